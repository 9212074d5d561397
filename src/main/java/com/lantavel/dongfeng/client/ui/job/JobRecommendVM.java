/*
 * Collects friend names and mobile numbers for one job position and submits them as a single
 * recommendation request. The constructor seeds a list with one empty entry plus a final entry
 * whose id is -1, and gives that same list to the adapter shown by the binding's list view.
 * onRecommendClick reads the list back, checks every entry except the last, builds a JSON array
 * from those entries and sends it with the position id. A successful reply closes the fragment.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.lantavel.dongfeng.client.databinding.FragmentJobRecommendBinding;
import com.lantavel.dongfeng.client.support.util.RegularUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.adapter.RecommendAdatper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobRecommendVM {
    private ZqsRepo zqsRepo;
    /**
     * The same list object is handed to mAdapter and later read by onRecommendClick. Both loops
     * there treat the last element as the id -1 entry and skip it.
     */
    private List<JobRecommendInfo> items = new ArrayList<>();
    private String positionId;
    private RecommendAdatper mAdapter;
    private JobRecommendFragnent mFragment;

    /**
     * The fragment supplies mActivity for the adapter and the progress dialog, and the lifecycle
     * that the request is bound to. id is kept as positionId and passed unchanged to
     * recommendFriends.
     */
    public JobRecommendVM(JobRecommendFragnent fragment, String id, FragmentJobRecommendBinding mBinding) {
        mFragment = fragment;
        zqsRepo = Injection.provideZqsRepo();
        positionId = id;
        JobRecommendInfo info = new JobRecommendInfo();
        items.add(info);
        JobRecommendInfo addInfo = new JobRecommendInfo();
        addInfo.setId(-1);

        items.add(addInfo);
        mAdapter = new RecommendAdatper(fragment.mActivity, items);
        mBinding.lvContacts.setAdapter(mAdapter);

    }


    public ReplyCommand onRecommendClick = new ReplyCommand(() -> {
        // The first failing check toasts and returns, so no request is sent until every row
        // passes.
        for (int i = 0; i < items.size(); i++) {
            // The index is compared with size - 1 on each pass, so the row count can change
            // between clicks. Example: for [a, b, sentinel], rows 0 and 1 are checked, and a blank
            // name on b toasts with row number 2 (i + 1).
            if (i != items.size() - 1) {
                JobRecommendInfo jobRecommendInfo = items.get(i);
                if (TextUtils.isEmpty(jobRecommendInfo.getFriendsName())) {
                    ToastUtil.INSTANCE.toast("请输入第" + (i + 1) + "列好友姓名");
                    return;
                }
                if (TextUtils.isEmpty(jobRecommendInfo.getFriendsMobile())) {
                    ToastUtil.INSTANCE.toast("请输入第" + (i + 1) + "列好友电话");
                    return;
                }
                // This runs only for a non-empty mobile, because the check above returns first.
                if (!RegularUtil.isMobile(jobRecommendInfo.getFriendsMobile())) {
                    ToastUtil.INSTANCE.toast("第" + (i + 1) + "列好友电话格式错误");
                    return;
                }
            }
        }

        JSONArray jsonArray = new JSONArray();
        // This pass runs only after every row has been checked, so a request never carries a
        // partly checked list.
        for (int i = 0; i < items.size(); i++) {
            if (i != items.size() - 1) {
                JobRecommendInfo jobRecommendInfo = items.get(i);
                JSONObject jsonObject = new JSONObject();
                // If put throws, the error is only printed, and the object is still appended below
                // with whatever keys it already holds.
                try {
                    jsonObject.put("friendsMobile", jobRecommendInfo.getFriendsMobile());
                    jsonObject.put("friendsName", jobRecommendInfo.getFriendsName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

        }
        // bindToLifecycle ties the request to the fragment. ProgressSubscriber is given the
        // activity and a progress text to show while the request runs.
        zqsRepo.recommendFriends(positionId, jsonArray).compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        // The server message is toasted on success and on failure alike. Only
                        // success removes the fragment, so on failure the entered rows stay for
                        // another try.
                        ToastUtil.INSTANCE.toast(abs.getErrMsg());
                        if (abs.isSuccess()) {
                            mFragment.removeFragment();
                        }
                    }
                }, mFragment.mActivity, "正在提交..."));
    });


}
