/*
 * Binds the job-details fragment layout to a JobInfo and a JobDeatilsVM view model. The two
 * setters and the observed pageStatus field record what changed as bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. JobInfo drives the texts, the label list and which views are shown, and the view
 * model supplies the click and retry commands plus the loading status. A full invalidation also
 * installs the label list's layout manager, and instances come from the static inflate and bind
 * methods, which hand the root view to the constructor.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.LabelListBean;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.job.JobDeatilsVM;

import java.util.List;

public class FragmentJobDetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in slots 12 to 14 after the twelve
     * bound views in slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_pic, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.vp_job, 14);
    }

    // views
    @NonNull
    public final Button btnApply;
    @NonNull
    public final FrameLayout flPic;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LoadingFrameLayout loadingFrameLayout;
    @NonNull
    private final Button btnCall;
    @NonNull
    private final TextView tvCompanyName;
    @NonNull
    private final TextView tvSalary;
    @NonNull
    private final RecyclerView rvLabels;
    @NonNull
    private final TextView tvPositionName;
    @NonNull
    private final TextView tvSettlementMode;
    @NonNull
    private final TextView tvRegion;
    @NonNull
    private final TextView tvRecommend;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final ViewPager vpJob;
    // variables
    private JobInfo mJobInfo;
    private JobDeatilsVM mViewModel;
    // 0x1: viewModel.pageStatus, 0x2: jobInfo, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1;

    /**
     * Reached only through bind, after the root view's tag has been checked.
     */
    public FragmentJobDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // local field id 0 used for viewModel.pageStatus.
        super(bindingComponent, root, 1);
        // 15 slots cover the twelve tagged views plus the three views found by id in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[10];
        // Each bound view's tag is cleared once it has been mapped. flPic, tabLayout and vpJob are
        // located by id, so their tags are left untouched.
        this.btnApply.setTag(null);
        this.flPic = (FrameLayout) bindings[12];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.btnCall = (Button) bindings[11];
        this.btnCall.setTag(null);
        this.tvCompanyName = (TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        this.tvSalary = (TextView) bindings[3];
        this.tvSalary.setTag(null);
        this.rvLabels = (RecyclerView) bindings[4];
        this.rvLabels.setTag(null);
        this.tvPositionName = (TextView) bindings[6];
        this.tvPositionName.setTag(null);
        this.tvSettlementMode = (TextView) bindings[7];
        this.tvSettlementMode.setTag(null);
        this.tvRegion = (TextView) bindings[8];
        this.tvRegion.setTag(null);
        this.tvRecommend = (TextView) bindings[9];
        this.tvRecommend.setTag(null);
        this.tabLayout = (TabLayout) bindings[13];
        this.tvReward = (TextView) bindings[5];
        this.tvReward.setTag(null);
        this.vpJob = (ViewPager) bindings[14];
        // invalidateAll must come last, once every view field is assigned, so the first
        // executeBindings finds all views and runs every block.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x8 rather than OR-ing it in. 0x8 is part of every mask that executeBindings
     * tests (0xa, 0xd, 0xc and 0x8), so one full pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, including one set by a field change not yet bound, counts as a pending
     * rebind.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.jobInfo and BR.viewModel are taken. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (5 == variableId) {
            setJobInfo((JobInfo) variable);
        } else if (11 == variableId) {
            setViewModel((JobDeatilsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 reaches only the 0xa block, so a new JobInfo redraws the texts, labels and
     * visibilities but leaves the commands and loading status alone. A null value is accepted and
     * shows empty texts.
     */
    public void setJobInfo(@Nullable JobInfo JobInfo) {
        this.mJobInfo = JobInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jobInfo);
        super.requestRebind();
    }

    @Nullable
    public JobInfo getJobInfo() {
        return mJobInfo;
    }

    /**
     * Bit 0x4 reaches both the 0xd and 0xc blocks. The commands are read again and pageStatus is
     * registered again, so a replaced view model drops the old model's status field.
     */
    public void setViewModel(@Nullable JobDeatilsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public JobDeatilsVM getViewModel() {
        return mViewModel;
    }

    /**
     * Only local field id 0 is ever registered, by updateRegistration in executeBindings. A true
     * result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageStatus((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableInt ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports its change with BR._all. That sets bit 0x1, which only
            // reaches the 0xd block, so the loading status is redrawn without re-reading the
            // commands.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. Each block is guarded by the mask of the
     * inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is under way sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String jobInfoSalary = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView jobInfoLabelItemView = null;
        String jobInfoRegion = null;
        ReplyCommand viewModelOnApplyClick = null;
        boolean jobInfoRecommendPrizesIs0 = false;
        int jobInfoRecommendPrizes = 0;
        int jobInfoPositionType = 0;
        int recommendPrizesViewGONEViewVISIBLE = 0;
        String rewardTvRewardAndroidStringNone = null;
        String jobInfoSettlementModeText = null;
        int pageStatusGet0 = 0;
        ObservableInt viewModelPageStatus = null;
        int positionTypeViewGONEViewVISIBLE = 0;
        List<LabelListBean> jobInfoLabelList = null;
        String jobInfoCompanyName = null;
        ReplyCommand viewModelOnRecommendClick = null;
        ReplyCommand viewModelOnCallClick = null;
        // Both variables are read once into locals, so a setter call during this pass cannot mix
        // two objects in one binding.
        JobInfo jobInfo = mJobInfo;
        String jobInfoPositionName = null;
        JobDeatilsVM viewModel = mViewModel;
        boolean jobInfoPositionTypeIs1 = false;

        // With a null jobInfo every text stays null and both ints stay 0. Position type 0 is not
        // 1, so those views become VISIBLE; prizes 0 hides tvRecommend and makes the reward text
        // R.string.none.
        if ((dirtyFlags & 0xaL) != 0) {
            if (jobInfo != null) {
                // read jobInfo.salary
                jobInfoSalary = jobInfo.getSalary();
                // read jobInfo.region
                jobInfoRegion = jobInfo.getRegion();
                // read jobInfo.positionType
                jobInfoPositionType = jobInfo.getPositionType();
                // read jobInfo.settlementModeText
                jobInfoSettlementModeText = jobInfo.getSettlementModeText();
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


            // read jobInfoPositionType == 1
            jobInfoPositionTypeIs1 = jobInfoPositionType == 1;
            // read jobInfoRecommendPrizes == 0
            jobInfoRecommendPrizesIs0 = jobInfoRecommendPrizes == 0;

            if ((dirtyFlags & 0xaL) != 0) {
                if (jobInfoPositionTypeIs1) {
                    dirtyFlags |= 0x80L;
                } else
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (jobInfoRecommendPrizesIs0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // When only 0x1 is set, the four command locals stay null. That is harmless, because the
        // 0xc block that applies them does not run on that pass.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onEmptyRetryCommand
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                // read viewModel.onApplyClick
                viewModelOnApplyClick = viewModel.onApplyClick;
                // read viewModel.onRecommendClick
                viewModelOnRecommendClick = viewModel.onRecommendClick;
                // read viewModel.onCallClick
                viewModelOnCallClick = viewModel.onCallClick;
            }

            // pageStatus is read even on a pure status change, because the 0xd block needs its
            // current value.
            if (viewModel != null) {
                // read viewModel.pageStatus
                viewModelPageStatus = viewModel.pageStatus;
            }

            // This keeps the status field registered as local field 0 so its changes reach
            // onFieldChange. If the view model or its field is null, null is passed.
            updateRegistration(0, viewModelPageStatus);


            // A missing status field leaves the value at 0, and that 0 is still sent to
            // changeLoadingStatus.
            if (viewModelPageStatus != null) {
                // read viewModel.pageStatus.get()
                pageStatusGet0 = viewModelPageStatus.get();
            }
        }
        // For example, positionType 1 with recommendPrizes 50 hides btnApply, rvLabels and
        // tvReward and shows tvRecommend. positionType 2 with prizes 0 shows those three, hides
        // tvRecommend and sets the reward text from R.string.none.
        if ((dirtyFlags & 0xaL) != 0) {

            // read jobInfoPositionType == 1 ? View.GONE : View.VISIBLE
            positionTypeViewGONEViewVISIBLE = jobInfoPositionTypeIs1 ? View.GONE : View.VISIBLE;
            // read jobInfoRecommendPrizes == 0 ? View.GONE : View.VISIBLE
            recommendPrizesViewGONEViewVISIBLE = jobInfoRecommendPrizesIs0 ? View.GONE : View.VISIBLE;
            // read jobInfoRecommendPrizes == 0 ? tvReward.getResources().getString(R.string.none) : tvReward.getResources().getString(R.string.recommend_prizes)
            rewardTvRewardAndroidStringNone = jobInfoRecommendPrizesIs0 ? tvReward.getResources().getString(R.string.none) : tvReward.getResources().getString(R.string.recommend_prizes);


            // btnApply, rvLabels and tvReward all share the visibility derived from positionType.
            this.btnApply.setVisibility(positionTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCompanyName, jobInfoCompanyName);
            TextViewBindingAdapter.setText(this.tvSalary, jobInfoSalary);
            this.rvLabels.setVisibility(positionTypeViewGONEViewVISIBLE);
            // The item layout comes from jobInfo.labelItemView. The adapter factory, item ids,
            // view holder factory and both item commands are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvLabels, BindingCollectionAdapters.toItemViewArg(jobInfoLabelItemView), jobInfoLabelList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
            TextViewBindingAdapter.setText(this.tvPositionName, jobInfoPositionName);
            TextViewBindingAdapter.setText(this.tvSettlementMode, jobInfoSettlementModeText);
            TextViewBindingAdapter.setText(this.tvRegion, jobInfoRegion);
            // tvRecommend follows recommendPrizes, while the tvReward text switches between
            // R.string.none and R.string.recommend_prizes on the same zero test.
            this.tvRecommend.setVisibility(recommendPrizesViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvReward, rewardTvRewardAndroidStringNone);
            this.tvReward.setVisibility(positionTypeViewGONEViewVISIBLE);
        }
        // Commands are re-applied only when the view model changes or on a full invalidation, not
        // when pageStatus alone changes.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.clickCommand(this.btnApply, viewModelOnApplyClick);
            // The retry command is attached to the loading layout, which uses it in its empty or
            // error state.
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnEmptyRetryCommand);
            ViewBindingAdapter.clickCommand(this.btnCall, viewModelOnCallClick);
            ViewBindingAdapter.clickCommand(this.tvRecommend, viewModelOnRecommendClick);
        }
        // Reached by a status change, a new view model or a full invalidation, so the loading
        // state always reflects the current pageStatus value.
        if ((dirtyFlags & 0xdL) != 0) {
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, pageStatusGet0);
        }
        // The layout manager does not depend on any variable, so it is set only when the whole
        // binding is invalidated, as on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal, not reversed
            BindingRecyclerViewAdapters.setLayoutManager(this.rvLabels, LayoutManagers.linear(0, false));
        }
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_job_details and builds the binding for its root view.
        return DataBindingUtil.<FragmentJobDetailsBinding>inflate(inflater, R.layout.fragment_job_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the new root through the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_job_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJobDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of a view inflated from this layout carries this tag. A view from any other
        // layout is rejected here before the constructor maps its children.
        if (!"layout/fragment_job_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobDetailsBinding(bindingComponent, view);
    }
}
