/*
 * Edits a list of friend recommendations in place. Each ordinary row has name and phone inputs
 * plus a delete button. The row whose bean has id -1 is an add button. Text typed into a row is
 * written straight into its bean through text watchers, so the list always holds the current
 * input. Add and delete change the shared list and then refresh through notifyDataSetChanged.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.databinding.ItemJobRecommendAddBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobRecommendBinding;
import com.lantavel.dongfeng.client.support.base.BaseActivity;

import java.util.List;

/**
 * 推荐好友：每行填写姓名、电话，可删除；最后一项(id为-1)为添加按钮
 */
public class RecommendAdatper extends BaseAdapter {

    private final BaseActivity mActivity;
    /**
     * The list is shared with the caller and changed here by add and delete. The caller reads the
     * results from it.
     */
    private final List<JobRecommendInfo> dataList;

    public RecommendAdatper(BaseActivity activity, List<JobRecommendInfo> dataList) {
        this.mActivity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add button and type 0 is an editable row. getViewTypeCount must stay at 2
        // to match.
        return dataList.get(position).getId() == -1 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        JobRecommendInfo info = dataList.get(position);
        if (getItemViewType(position) == 1) {
            ItemJobRecommendAddBinding addBinding = DataBindingUtil.inflate(inflater, R.layout.item_job_recommend_add, parent, false);
            addBinding.getRoot().setOnClickListener(v -> {
                // Inserts before the last element, on the assumption that the add button stays at
                // the end. For example, [A, add] becomes [A, new, add].
                dataList.add(dataList.size() - 1, new JobRecommendInfo());
                notifyDataSetChanged();
            });
            return addBinding.getRoot();
        }
        // 输入框各自监听，不复用行
        ItemJobRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_job_recommend, parent, false);
        // The text is filled before the watchers are attached, so this initial setText does not
        // write back into the bean.
        binding.setRecommendInfo(info);
        binding.etName.setText(info.getFriendsName());
        binding.etPhone.setText(info.getFriendsMobile());
        watch(binding.etName, info, true);
        watch(binding.etPhone, info, false);
        binding.ivDelete.setOnClickListener(v -> {
            // remove(Object) removes the first element equal to this bean, not the element at this
            // position.
            dataList.remove(info);
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    /**
     * Copies every text change into either the name or the mobile field of the bean.
     */
    private static void watch(EditText editText, JobRecommendInfo info, boolean isName) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isName) {
                    info.setFriendsName(s.toString());
                } else {
                    info.setFriendsMobile(s.toString());
                }
            }
        });
    }
}
