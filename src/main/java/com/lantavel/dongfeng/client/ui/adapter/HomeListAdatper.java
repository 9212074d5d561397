/*
 * Backs a list whose first slot is a header bound to HomeVM and whose remaining slots are job rows
 * bound to JobInfo entries of the shared dataList. Position 0 is view type 0 and every other
 * position is type 1, so a recycled view comes back with the matching binding stored in its tag.
 * Taps go to HomeVM.enterJobActivity: the header's four buttons pass codes 0 to 3 with an empty id
 * and 0, and a job row passes 103 with its id and position type. A job row instead opens
 * LoginActivity when loginState was false at construction. setData refills or extends the same
 * list and redraws.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.databinding.ItemHeadHomeBinding;
import com.lantavel.dongfeng.client.databinding.ItemJobBinding;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.ui.home.HomeVM;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import java.util.List;

public class HomeListAdatper extends BaseAdapter {

    private Context context;
    private List<JobInfo> dataList;
    private HomeVM homeVM;
    private boolean loginState;
    private ItemHeadHomeBinding itemHeadHomeBinding;
    private ItemJobBinding itemJobBinding;

    public HomeListAdatper(Context context, List<JobInfo> dataList, HomeVM homeVM, boolean loginState) {
        this.context = context;
        this.dataList = dataList;
        this.loginState = loginState;
        this.homeVM = homeVM;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes slot 0, so getCount includes it and dataList.get(0) is never bound as a
        // job; for example, 5 entries give one header and four job rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // A new view is inflated with a null parent and keeps its binding as its tag, while a
        // recycled view only recovers its binding from that tag. The binding fields hold the most
        // recently used binding of each type.
        if (null == convertView) {
            switch (type) {
                case 0:
                    itemHeadHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_head_home, null, false);
                    itemHeadHomeBinding.setViewModelHome(homeVM);
                    convertView = itemHeadHomeBinding.getRoot();
                    convertView.setTag(itemHeadHomeBinding);
                    break;
                case 1:
                    itemJobBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_job, null, false);
                    convertView = itemJobBinding.getRoot();
                    convertView.setTag(itemJobBinding);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    itemHeadHomeBinding = (ItemHeadHomeBinding) convertView.getTag();
                    break;
                case 1:
                    itemJobBinding = (ItemJobBinding) convertView.getTag();
                    break;
            }
        }

        // Row data and the click listener are set on every call because a recycled view still
        // carries an earlier row's job. The listener captures position and looks the job up again
        // when clicked.
        if (position != 0) {
            itemJobBinding.setJobInfo(dataList.get(position));
            itemJobBinding.rlJob.setOnClickListener(v -> {
                if (loginState) {
                    Logger.e(dataList.get(position).getId() + ",,,," + position);
                    homeVM.enterJobActivity(103, dataList.get(position).getId(), dataList.get(position).getPositionType());
                } else {
                    AppUtil.jumpActivity(context, LoginActivity.class);
                }

            });
        }
        // Once the header has been bound, this field stays non-null, so these four listeners are
        // attached again on every later call, including calls for job rows.
        if (itemHeadHomeBinding != null) {
            itemHeadHomeBinding.tvFulltime.setOnClickListener(v -> homeVM.enterJobActivity(0, "", 0));
            itemHeadHomeBinding.tvZerotime.setOnClickListener(v -> homeVM.enterJobActivity(2, "", 0));
            itemHeadHomeBinding.tvParttime.setOnClickListener(v -> homeVM.enterJobActivity(1, "", 0));
            itemHeadHomeBinding.tvNearJob.setOnClickListener(v -> homeVM.enterJobActivity(3, "", 0));
        }
        return convertView;
    }

    /**
     * 加载更多数据
     */
    public void setData(List<JobInfo> jobInfos, int pageNo) {
        // Page 1 keeps only the header slot, so the list must not be empty. The old rows are cleared
        // from the list passed in, so [h, a, b] on page 1 with [c] becomes [h, c]. Later pages
        // append.
        if (pageNo == 1) {
            dataList.subList(1, dataList.size()).clear();
        }
        dataList.addAll(jobInfos);
        notifyDataSetChanged();
    }
}
