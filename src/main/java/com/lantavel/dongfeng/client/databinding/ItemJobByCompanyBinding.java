/*
 * Binds one JobInfo to the item_job_by_company row: company name, pay, position name, region, a
 * reward label and a horizontal list of labels. The constructor maps the seven views, and
 * setJobInfo or invalidateAll mark dirty bits and request a rebind. executeBindings reads the
 * JobInfo fields once and writes them to the views. The inflate and bind helpers create instances
 * and refuse views tagged for another layout.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class ItemJobByCompanyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view this class keeps has a binding expression, so all seven come
        // from binding slots.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout llContainer;
    private final android.support.v7.widget.RecyclerView recyclerLabel;
    private final android.widget.TextView tvPositionName;
    private final android.widget.TextView tvRegion;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvReward;
    private com.lantavel.dongfeng.client.data.bean.JobInfo mJobInfo;
    /**
     * Bit 0x1 is set when the JobInfo changes and bit 0x2 on a full refresh. The starting value of
     * all ones is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemJobByCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per bound view. Slot 0 is the root container and the casts below follow
        // the layout's slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.recyclerLabel = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerLabel.setTag(null);
        this.tvPositionName = (android.widget.TextView) bindings[5];
        this.tvPositionName.setTag(null);
        this.tvRegion = (android.widget.TextView) bindings[6];
        this.tvRegion.setTag(null);
        this.tvCompanyName = (android.widget.TextView) bindings[1];
        this.tvCompanyName.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[2];
        this.tvPay.setTag(null);
        this.tvReward = (android.widget.TextView) bindings[4];
        this.tvReward.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the layout manager is installed even if no
        // JobInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone opens both the layout-manager block and the 0x3 data block in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.jobInfo :
                setJobInfo((com.lantavel.dongfeng.client.data.bean.JobInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set under the lock. A null JobInfo leaves every text
     * null and selects the none reward string, because the prize count stays 0.
     */
    public void setJobInfo(com.lantavel.dongfeng.client.data.bean.JobInfo JobInfo) {
        this.mJobInfo = JobInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobInfo);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.data.bean.JobInfo getJobInfo() {
        return mJobInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setJobInfo that runs during the bind
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobInfoSalary = null;
        java.lang.String jobInfoRegion = null;
        com.lantavel.dongfeng.client.data.bean.JobInfo jobInfo = mJobInfo;
        int jobInfoRecommendPrizes = 0;
        java.util.List<com.lantavel.dongfeng.client.data.bean.LabelListBean> jobInfoLabelList = null;
        java.lang.String jobInfoCompanyName = null;
        java.lang.String jobInfoPositionName = null;
        com.kelin.mvvmlight.collectionadapter.ItemView jobInfoLabelItemView = null;
        boolean recommendPrizesPrizesInt0Boolean = false;
        java.lang.String recommendPrizesPrizesStringRecommendPrizesStringNoneString = null;

        // Either a new JobInfo (0x1) or a full refresh (0x2) re-reads all fields. Unlike
        // ItemJobBinding there is no positionType switch, so every field is read together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null JobInfo every local keeps its default, and the views are cleared to null
            // text and an adapter with a null list.
            if (jobInfo != null) {
                // read jobInfo.salary
                jobInfoSalary = jobInfo.getSalary();
                // read jobInfo.region
                jobInfoRegion = jobInfo.getRegion();
                // read jobInfo.recommendPrizes
                jobInfoRecommendPrizes = jobInfo.getRecommendPrizes();
                // read jobInfo.labelList
                jobInfoLabelList = jobInfo.getLabelList();
                // read jobInfo.companyName
                jobInfoCompanyName = jobInfo.getCompanyName();
                // read jobInfo.positionName
                jobInfoPositionName = jobInfo.getPositionName();
                // read jobInfo.labelItemView
                jobInfoLabelItemView = jobInfo.labelItemView;
            }


            // read jobInfo.recommendPrizes == 0
            recommendPrizesPrizesInt0Boolean = jobInfoRecommendPrizes == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // The reward text depends only on whether recommendPrizes is 0. For example, 0
                // selects R.string.none and 2 selects R.string.recommend_prizes, both looked up
                // through tvReward's Resources.
                if(recommendPrizesPrizesInt0Boolean) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read jobInfo.recommendPrizes == 0 ? @string/none : @string/recommend_prizes
            recommendPrizesPrizesStringRecommendPrizesStringNoneString = ((recommendPrizesPrizesInt0Boolean) ? (tvReward.getResources().getString(R.string.none)) : (tvReward.getResources().getString(R.string.recommend_prizes)));
        }
        // Installed only on a full refresh. This block runs before the adapter block, so on the
        // first bind the RecyclerView has its horizontal layout manager before the adapter is set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerLabel, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Builds the label adapter from the JobInfo's item view and label list. The factory,
            // ids, view holder and command arguments are null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerLabel, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(jobInfoLabelItemView), jobInfoLabelList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionName, jobInfoPositionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, jobInfoRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, jobInfoCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, jobInfoSalary);
            // Shows the resource string chosen from recommendPrizes, not the number itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, recommendPrizesPrizesStringRecommendPrizesStringNoneString);
        }
    }
    public static ItemJobByCompanyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobByCompanyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobByCompanyBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_by_company, root, attachToRoot, bindingComponent);
    }
    public static ItemJobByCompanyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobByCompanyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_job_by_company with no parent and checks it through bind, so a layout
        // without the expected root tag fails there.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_by_company, null, false), bindingComponent);
    }
    public static ItemJobByCompanyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobByCompanyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected root tag is layout/item_job_by_company_0. Any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_job_by_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobByCompanyBinding(bindingComponent, view);
    }
}
