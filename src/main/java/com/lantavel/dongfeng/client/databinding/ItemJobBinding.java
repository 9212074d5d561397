/*
 * Binds one JobInfo to a job row (layout item_job). The constructor maps the row's views once.
 * setJobInfo and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later turns those bits into view updates. executeBindings takes the bits under the lock, reads
 * the JobInfo fields it needs and pushes text, visibility, the logo image and the label list into
 * the views. positionType picks the content: when it equals 1 the title and logo come from
 * positionName and userLogo, otherwise from companyName and companyImg. The static inflate and
 * bind helpers build instances and refuse views whose tag does not match this layout.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class ItemJobBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; ll_company_name is mapped to slot 8 so
     * mapBindings stores it after the eight bound views in slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_company_name, 8);
    }

    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llCompanyName;
    public final android.support.v7.widget.RecyclerView recyclerLabel;
    public final android.widget.RelativeLayout rlJob;
    public final android.widget.TextView tvRegion;
    public final android.widget.TextView tvReward;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvSalary;
    private final android.widget.TextView tvPositionName;
    private com.lantavel.dongfeng.client.data.bean.JobInfo mJobInfo;
    /**
     * Bit 0x1 means the JobInfo changed and bit 0x2 means a full refresh. Any nonzero value means
     * a bind is pending. The starting value of all ones is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemJobBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of nine slots from the inflated tree, indexed by the binding index of
        // each view, so every cast below depends on the layout's slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivLogo = (android.widget.ImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.llCompanyName = (android.widget.LinearLayout) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSalary = (android.widget.TextView) bindings[3];
        this.tvSalary.setTag(null);
        this.tvPositionName = (android.widget.TextView) bindings[5];
        this.tvPositionName.setTag(null);
        this.recyclerLabel = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerLabel.setTag(null);
        this.rlJob = (android.widget.RelativeLayout) bindings[0];
        this.rlJob.setTag(null);
        this.tvRegion = (android.widget.TextView) bindings[6];
        this.tvRegion.setTag(null);
        this.tvReward = (android.widget.TextView) bindings[7];
        this.tvReward.setTag(null);
        // Links the binding to the root view, then schedules the first bind so the views get their
        // values without waiting for setJobInfo.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing because 0x2 alone opens every block in executeBindings:
                // both 0x3 blocks and the 0x2 block that installs the layout manager.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so a flag set on
            // another thread is seen.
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
     * Accepts null; executeBindings then leaves every read at its default, so positionType 0 takes
     * the not-1 branch and recommendPrizes 0 selects the none string. Only bit 0x1 is set, so the
     * layout manager is not reinstalled.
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
        // Takes a copy of the flags and clears them in one locked step. Changes that arrive during
        // the bind set fresh bits and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobInfoSalary = null;
        java.lang.String jobInfoRegion = null;
        java.lang.String jobInfoCompanyImg = null;
        com.lantavel.dongfeng.client.data.bean.JobInfo jobInfo = mJobInfo;
        int jobInfoPositionTypeInt1ViewINVISIBLEViewVISIBLE = 0;
        int jobInfoPositionType = 0;
        int jobInfoPositionTypeInt1ViewGONEViewVISIBLE = 0;
        java.lang.String jobInfoUserLogo = null;
        java.lang.String jobInfoPositionTypeInt1JobInfoCompanyNameJobInfoPositionName = null;
        java.lang.String jobInfoPositionTypeInt1JobInfoCompanyImgJobInfoUserLogo = null;
        int jobInfoRecommendPrizes = 0;
        java.util.List<com.lantavel.dongfeng.client.data.bean.LabelListBean> jobInfoLabelList = null;
        boolean jobInfoPositionTypeInt10 = false;
        java.lang.String jobInfoCompanyName = null;
        java.lang.String jobInfoPositionName = null;
        com.kelin.mvvmlight.collectionadapter.ItemView jobInfoLabelItemView = null;
        java.lang.String recommendPrizesPrizesStringRecommendPrizesStringNoneString = null;
        boolean recommendPrizesPrizesInt0Boolean = false;
        boolean jobInfoPositionTypeInt1 = false;

        // Bit 0x3 covers both a new JobInfo (0x1) and a full refresh (0x2). Either one re-reads
        // the object.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null JobInfo the locals keep null, 0 and false, and those values are what the
            // views receive.
            if (jobInfo != null) {
                // read jobInfo.salary
                jobInfoSalary = jobInfo.getSalary();
                // read jobInfo.region
                jobInfoRegion = jobInfo.getRegion();
                // read jobInfo.positionType
                jobInfoPositionType = jobInfo.getPositionType();
                // read jobInfo.recommendPrizes
                jobInfoRecommendPrizes = jobInfo.getRecommendPrizes();
                // read jobInfo.labelList
                jobInfoLabelList = jobInfo.getLabelList();
                // read jobInfo.positionName
                jobInfoPositionName = jobInfo.getPositionName();
                // read jobInfo.labelItemView
                jobInfoLabelItemView = jobInfo.labelItemView;
            }


            // read jobInfo.positionType == 1
            jobInfoPositionTypeInt1 = jobInfoPositionType == 1 ? true : false;
            // read jobInfo.positionType != 1
            jobInfoPositionTypeInt10 = jobInfoPositionType != 1 ? true : false;
            // read jobInfo.recommendPrizes == 0
            recommendPrizesPrizesInt0Boolean = jobInfoRecommendPrizes == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(jobInfoPositionTypeInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Adds local bits that gate the reads further down. positionType other than 1 adds
            // 0x80 and 0x200, so companyName and companyImg are read; positionType 1 adds 0x100,
            // so only userLogo is read. Example: positionType 2 gives 0x80|0x200, and userLogo
            // stays null.
            if ((dirtyFlags & 0x3L) != 0) {
                if(jobInfoPositionTypeInt10) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recommendPrizesPrizesInt0Boolean) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read jobInfo.positionType == 1 ? View.INVISIBLE : View.VISIBLE
            jobInfoPositionTypeInt1ViewINVISIBLEViewVISIBLE = ((jobInfoPositionTypeInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read jobInfo.positionType == 1 ? View.GONE : View.VISIBLE
            jobInfoPositionTypeInt1ViewGONEViewVISIBLE = ((jobInfoPositionTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The label text comes from string resources reached through tvRegion's Resources.
            // recommendPrizes 0 selects R.string.none, and any other value, such as 3, selects
            // R.string.recommend_prizes. The count itself is not shown.
            if(recommendPrizesPrizesInt0Boolean) {
                    // read jobInfo.recommendPrizes == 0 ? @string/none : @string/recommend_prizes
                    recommendPrizesPrizesStringRecommendPrizesStringNoneString = tvRegion.getResources().getString(R.string.none);
            } else {
                    // read jobInfo.recommendPrizes == 0 ? @string/none : @string/recommend_prizes
                    recommendPrizesPrizesStringRecommendPrizesStringNoneString = tvRegion.getResources().getString(R.string.recommend_prizes);
            }
        }
        // 0x200 is set only by the positionType != 1 branch above, so companyImg is read only when
        // it will be shown.
        if ((dirtyFlags & 0x200L) != 0) {

                if (jobInfo != null) {
                    // read jobInfo.companyImg
                    jobInfoCompanyImg = jobInfo.getCompanyImg();
                }
        }
        // 0x100 comes only from the positionType == 1 branch, so userLogo is fetched for that case
        // alone.
        if ((dirtyFlags & 0x100L) != 0) {

                if (jobInfo != null) {
                    // read jobInfo.userLogo
                    jobInfoUserLogo = jobInfo.getUserLogo();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (jobInfo != null) {
                    // read jobInfo.companyName
                    jobInfoCompanyName = jobInfo.getCompanyName();
                }
        }
        // Picks the title and logo source. The field of the branch not taken was never read and
        // stays null, but the ternary never selects it. Example: positionType 1 gives title
        // positionName and logo userLogo.
        if ((dirtyFlags & 0x3L) != 0) {
            // read jobInfo.positionType != 1 ? jobInfo.companyName : jobInfo.positionName
            jobInfoPositionTypeInt1JobInfoCompanyNameJobInfoPositionName = ((jobInfoPositionTypeInt10) ? (jobInfoCompanyName) : (jobInfoPositionName));
            // read jobInfo.positionType != 1 ? jobInfo.companyImg : jobInfo.userLogo
            jobInfoPositionTypeInt1JobInfoCompanyImgJobInfoUserLogo = ((jobInfoPositionTypeInt10) ? (jobInfoCompanyImg) : (jobInfoUserLogo));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the chosen logo URL into ivLogo, with ic_default_pic passed as the placeholder
            // drawable. The URL may be null when the JobInfo is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithsVagueHolders(this.ivLogo, jobInfoPositionTypeInt1JobInfoCompanyImgJobInfoUserLogo, false, getDrawableFromResource(this.ivLogo, R.drawable.ic_default_pic));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, jobInfoPositionTypeInt1JobInfoCompanyNameJobInfoPositionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, jobInfoSalary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionName, jobInfoPositionName);
            // For positionType 1 the position name becomes INVISIBLE, so it keeps its space, while
            // the label list becomes GONE and frees its space.
            this.tvPositionName.setVisibility(jobInfoPositionTypeInt1ViewINVISIBLEViewVISIBLE);
            this.recyclerLabel.setVisibility(jobInfoPositionTypeInt1ViewGONEViewVISIBLE);
            // Rebuilds the label RecyclerView adapter from the JobInfo's own item view and label
            // list. The factory, id, view holder and command arguments are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerLabel, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(jobInfoLabelItemView), jobInfoLabelList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, recommendPrizesPrizesStringRecommendPrizesStringNoneString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, jobInfoRegion);
        }
        // Runs only on a full refresh (bit 0x2), which means at construction or after
        // invalidateAll. A plain setJobInfo keeps the horizontal layout manager already installed.
        if ((dirtyFlags & 0x2L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerLabel, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
    }
    public static ItemJobBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to DataBindingUtil, which inflates item_job and returns
     * its binding.
     */
    public static ItemJobBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job, root, attachToRoot, bindingComponent);
    }
    public static ItemJobBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job, null, false), bindingComponent);
    }
    public static ItemJobBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_job carries the tag layout/item_job_0. Any other view, or one with no
        // tag, ends in a RuntimeException instead of a binding with wrong casts.
        if (!"layout/item_job_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobBinding(bindingComponent, view);
    }
}
