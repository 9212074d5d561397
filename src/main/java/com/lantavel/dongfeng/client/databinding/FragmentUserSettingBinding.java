/*
 * Binds the user-settings layout to a UserSettingVM. The constructor locates sixteen views.
 * executeBindings then copies the view model's observable fields into text views, edit texts, the
 * avatar image and the two sex radio buttons, and attaches one click command to seven views, each
 * with its own integer. Three edit texts also write typed text back into the view model through
 * inverse listeners. The shared state is the bit mask mDirtyFlags, guarded by this object's lock:
 * setViewModel, invalidateAll and the per-field change handlers set bits, and executeBindings
 * takes and clears them, refreshing only the views tied to set bits. Field data appears only after
 * setViewModel or setVariable supplies a view model; before that the text views receive null.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.user.UserSettingVM;

public class FragmentUserSettingBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views located by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rg_sex lands in slot 15. That is why the constructor reads rgSex from bindings[15] and,
        // unlike the other views, clears no tag on it.
        sViewsWithIds.put(R.id.rg_sex, 15);
    }
    // views
    public final EditText etName;
    /**
     * Private views are reachable only through this class's bindings. etName, rbFamale, rbMale and
     * rgSex are public so callers can use them directly.
     */
    private final LinearLayout layoutRoot;
    private final ImageView ivAvatar;
    private final TextView tvUserEducation;
    private final EditText etSalaryExpectation;
    private final TextView tvDesiredWorkplace;
    private final TextView tvClickItem6;
    private final TextView tvClickItem4;
    private final TextView tvUserLoginName;
    private final TextView tvIncumbencyItem;
    private final TextView tvAgeItem;
    private final EditText etUserAddress;
    private final TextView tvUserIncumbency;
    public final RadioButton rbFamale;
    public final RadioButton rbMale;
    public final RadioGroup rgSex;
    // variables
    private UserSettingVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameTextChanged = new InverseBindingListener() {
        // Installed on etName during the first executeBindings pass after invalidateAll. It runs
        // on each text change, takes the current text as a String and stores it into
        // viewModel.userName.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            UserSettingVM viewModel = mViewModel;

            // The view model is read once into a local, so a setViewModel on another thread cannot
            // swap it between this check and the write. If either the view model or its userName
            // field is null, the typed text is discarded and nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelUserName, which marks bit 0x8 and
                    // causes etName to be given the same text again on the next pass.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etSalaryExpectationTextChanged = new InverseBindingListener() {
        // Same pattern as the name listener, writing etSalaryExpectation's text into
        // viewModel.salaryExpectation.
        @Override
        public void onChange() {
            // Inverse of viewModel.salaryExpectation.get()
            //         is viewModel.salaryExpectation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSalaryExpectation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.salaryExpectation
            android.databinding.ObservableField<java.lang.String> viewModelSalaryExpectation = null;
            // viewModel
            UserSettingVM viewModel = mViewModel;
            // viewModel.salaryExpectation != null
            boolean viewModelSalaryExpectationJavaLangObjectNull = false;

            // With a null view model or a null salaryExpectation field, the edit is kept only in
            // the view and never reaches the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSalaryExpectation = viewModel.salaryExpectation;

                viewModelSalaryExpectationJavaLangObjectNull = (viewModelSalaryExpectation) != (null);
                if (viewModelSalaryExpectationJavaLangObjectNull) {

                    // The write marks bit 0x200 through onChangeViewModelSalaryExpectation, so the
                    // edit text is refreshed from the model on the next pass.
                    viewModelSalaryExpectation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etUserAddressTextChanged = new InverseBindingListener() {
        // Same pattern again, writing etUserAddress's text into viewModel.userAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.userAddress.get()
            //         is viewModel.userAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserAddress);
            // localize variables for thread safety
            // viewModel.userAddress
            android.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
            // viewModel
            UserSettingVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAddress != null
            boolean viewModelUserAddressJavaLangObjectNull = false;

            // The text is dropped when the view model or its userAddress field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserAddress = viewModel.userAddress;

                viewModelUserAddressJavaLangObjectNull = (viewModelUserAddress) != (null);
                if (viewModelUserAddressJavaLangObjectNull) {

                    // The write marks bit 0x40, which schedules etUserAddress to be set from the
                    // model on the next pass.
                    viewModelUserAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.userAge
        flag 1 (0x2L): viewModel.userIncumbency
        flag 2 (0x4L): viewModel.userEducation
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.isMale
        flag 5 (0x20L): viewModel.workExperience
        flag 6 (0x40L): viewModel.userAddress
        flag 7 (0x80L): viewModel.desiredWorkplace
        flag 8 (0x100L): viewModel.userLoginName
        flag 9 (0x200L): viewModel.salaryExpectation
        flag 10 (0x400L): viewModel.avatar
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    public FragmentUserSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the number of observable local field ids, 0 to 10, that this binding can
        // register. They match the ids passed to updateRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 11);
        // mapBindings walks the view tree and fills 16 slots. Tagged views go to their tag index,
        // and the id-mapped view goes to slot 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[4];
        // Each tagged view has its binding marker tag cleared once it is mapped, leaving the tag
        // free for other code.
        this.etName.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvUserEducation = (TextView) bindings[10];
        this.tvUserEducation.setTag(null);
        this.etSalaryExpectation = (EditText) bindings[11];
        this.etSalaryExpectation.setTag(null);
        this.tvDesiredWorkplace = (TextView) bindings[12];
        this.tvDesiredWorkplace.setTag(null);
        this.tvClickItem6 = (TextView) bindings[13];
        this.tvClickItem6.setTag(null);
        this.tvClickItem4 = (TextView) bindings[14];
        this.tvClickItem4.setTag(null);
        this.tvUserLoginName = (TextView) bindings[2];
        this.tvUserLoginName.setTag(null);
        this.tvIncumbencyItem = (TextView) bindings[3];
        this.tvIncumbencyItem.setTag(null);
        this.tvAgeItem = (TextView) bindings[7];
        this.tvAgeItem.setTag(null);
        this.etUserAddress = (EditText) bindings[8];
        this.etUserAddress.setTag(null);
        this.tvUserIncumbency = (TextView) bindings[9];
        this.tvUserIncumbency.setTag(null);
        this.rbFamale = (RadioButton) bindings[6];
        this.rbFamale.setTag(null);
        this.rbMale = (RadioButton) bindings[5];
        this.rbMale.setTag(null);
        this.rgSex = (RadioGroup) bindings[15];
        // Stores this binding on the root view so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Replaces the initial all-ones mask with only 0x1000. Every block in executeBindings
        // tests that bit, so the first pass reads every field and also installs the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12. It is contained in every mask tested in executeBindings and
                // is the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x1000 right after construction
            // and before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller that this layout
        // declares no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                // The cast throws ClassCastException if an object that is not a UserSettingVM is
                // passed under BR.viewModel.
                setViewModel((UserSettingVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UserSettingVM viewModel) {
        // The field is assigned outside the lock. Only the flag update is synchronized, and
        // executeBindings reads mViewModel after taking its flag snapshot.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 appears in every field mask, so a new view model makes each block re-read
            // its field, re-register its listener and reset its view.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public UserSettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id handed to updateRegistration in executeBindings. The casts rely
        // on that pairing, so changing an id there also requires changing the case here and the
        // bit in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserIncumbency((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserEducation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMale((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelWorkExperience((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDesiredWorkplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserLoginName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSalaryExpectation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 10 return false, and no rebind is requested.
        return false;
    }
    /**
     * Marks bit 0x1 for userAge. Returning true lets the base class schedule a rebind, and only
     * the age block and tvAgeItem are then refreshed.
     */
    private boolean onChangeViewModelUserAge(android.databinding.ObservableField<java.lang.String> ViewModelUserAge, int fieldId) {
        // Only BR._all marks the field dirty. Any other id returns false and leaves the view as
        // it is.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, which refreshes tvUserIncumbency only.
     */
    private boolean onChangeViewModelUserIncumbency(android.databinding.ObservableField<java.lang.String> ViewModelUserIncumbency, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4, which refreshes tvUserEducation only.
     */
    private boolean onChangeViewModelUserEducation(android.databinding.ObservableField<java.lang.String> ViewModelUserEducation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes etName's text only.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isMale is an ObservableBoolean, not an ObservableField. Its bit 0x10 refreshes both radio
     * buttons together.
     */
    private boolean onChangeViewModelIsMale(android.databinding.ObservableBoolean ViewModelIsMale, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20, which refreshes tvClickItem4's text from workExperience.
     */
    private boolean onChangeViewModelWorkExperience(android.databinding.ObservableField<java.lang.String> ViewModelWorkExperience, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40, which refreshes etUserAddress.
     */
    private boolean onChangeViewModelUserAddress(android.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80, which refreshes tvDesiredWorkplace.
     */
    private boolean onChangeViewModelDesiredWorkplace(android.databinding.ObservableField<java.lang.String> ViewModelDesiredWorkplace, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100, which refreshes tvUserLoginName.
     */
    private boolean onChangeViewModelUserLoginName(android.databinding.ObservableField<java.lang.String> ViewModelUserLoginName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200, which refreshes etSalaryExpectation.
     */
    private boolean onChangeViewModelSalaryExpectation(android.databinding.ObservableField<java.lang.String> ViewModelSalaryExpectation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x400, which reloads the avatar image.
     */
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads the flags and clears them under one lock. A change that arrives while this pass is
        // running sets fresh bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userAge
        android.databinding.ObservableField<java.lang.String> viewModelUserAge = null;
        // viewModel.userAge != null
        boolean viewModelUserAgeJavaLangObjectNull = false;
        // viewModel.userIncumbency
        android.databinding.ObservableField<java.lang.String> viewModelUserIncumbency = null;
        // viewModel.userIncumbency != null
        boolean viewModelUserIncumbencyJavaLangObjectNull = false;
        // viewModel.userEducation
        android.databinding.ObservableField<java.lang.String> viewModelUserEducation = null;
        // viewModel.userEducation != null
        boolean viewModelUserEducationJavaLangObjectNull = false;
        // viewModel.userName
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.userName != null
        boolean viewModelUserNameJavaLangObjectNull = false;
        // viewModel.isMale.get()
        boolean viewModelIsMaleGet = false;
        // viewModel.isMale
        android.databinding.ObservableBoolean viewModelIsMale = null;
        // viewModel.userIncumbency.get()
        java.lang.String viewModelUserIncumbencyGet = null;
        // viewModel.avatar != null
        boolean viewModelAvatarJavaLangObjectNull = false;
        // viewModel.userAge.get()
        java.lang.String viewModelUserAgeGet = null;
        // viewModel.userLoginName
        android.databinding.ObservableField<java.lang.String> viewModelUserLoginName = null;
        // viewModel.avatar
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // viewModel.desiredWorkplace != null
        boolean viewModelDesiredWorkplaceJavaLangObjectNull = false;
        // viewModel.salaryExpectation.get()
        java.lang.String viewModelSalaryExpectationGet = null;
        // !viewModel.isMale.get()
        boolean viewModelIsMaleGetViewModelIsMaleBooleanTrueViewModelIsMaleBooleanFalse = false;
        // viewModel.avatar.get()
        java.lang.String viewModelAvatarGet = null;
        // viewModel.salaryExpectation != null
        boolean viewModelSalaryExpectationJavaLangObjectNull = false;
        // viewModel.workExperience != null
        boolean viewModelWorkExperienceJavaLangObjectNull = false;
        // viewModel.desiredWorkplace
        android.databinding.ObservableField<java.lang.String> viewModelDesiredWorkplace = null;
        // viewModel.workExperience.get()
        java.lang.String viewModelWorkExperienceGet = null;
        // viewModel.userAddress != null
        boolean viewModelUserAddressJavaLangObjectNull = false;
        // viewModel
        UserSettingVM viewModel = mViewModel;
        // viewModel.userLoginName.get()
        java.lang.String viewModelUserLoginNameGet = null;
        // viewModel.userEducation.get()
        java.lang.String viewModelUserEducationGet = null;
        // viewModel.desiredWorkplace.get()
        java.lang.String viewModelDesiredWorkplaceGet = null;
        // viewModel.userLoginName != null
        boolean viewModelUserLoginNameJavaLangObjectNull = false;
        // viewModel.isMale != null
        boolean viewModelIsMaleJavaLangObjectNull = false;
        // viewModel.onClick
        ReplyCommand<Integer> viewModelOnClick = null;
        // viewModel.salaryExpectation
        android.databinding.ObservableField<java.lang.String> viewModelSalaryExpectation = null;
        // viewModel.workExperience
        android.databinding.ObservableField<java.lang.String> viewModelWorkExperience = null;
        // viewModel.userAddress.get()
        java.lang.String viewModelUserAddressGet = null;
        // viewModel.userAddress
        android.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;

        // 0x1fff is bits 0 through 12 together. When none is set, the read phase is skipped and
        // each locally held value stays null.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each read block tests its own bit plus 0x800 and 0x1000. For example, a userAge
            // change sets only 0x1: 0x1 & 0x1801 is nonzero, so this block runs, while 0x1 &
            // 0x1802 is zero, so the incumbency block skips.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAge
                        viewModelUserAge = viewModel.userAge;
                    }
                    // Attaches the change listener to the current userAge instance under id 0 and
                    // detaches it from any earlier instance. With a null view model, null is
                    // passed and no listener stays attached.
                    updateRegistration(0, viewModelUserAge);

                    // A null field leaves the age text null, which the setText step below then
                    // shows.
                    viewModelUserAgeJavaLangObjectNull = (viewModelUserAge) != (null);
                if (viewModelUserAgeJavaLangObjectNull) {

                    // read viewModel.userAge.get()
                    viewModelUserAgeGet = viewModelUserAge.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIncumbency
                        viewModelUserIncumbency = viewModel.userIncumbency;
                    }
                    // Id 1 must match case 1 in onFieldChange and bit 0x2 in the flag mapping.
                    updateRegistration(1, viewModelUserIncumbency);

                    viewModelUserIncumbencyJavaLangObjectNull = (viewModelUserIncumbency) != (null);
                if (viewModelUserIncumbencyJavaLangObjectNull) {

                    // read viewModel.userIncumbency.get()
                    viewModelUserIncumbencyGet = viewModelUserIncumbency.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEducation
                        viewModelUserEducation = viewModel.userEducation;
                    }
                    // Id 2 pairs with case 2 and bit 0x4.
                    updateRegistration(2, viewModelUserEducation);

                    viewModelUserEducationJavaLangObjectNull = (viewModelUserEducation) != (null);
                if (viewModelUserEducationJavaLangObjectNull) {

                    // read viewModel.userEducation.get()
                    viewModelUserEducationGet = viewModelUserEducation.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Id 3 pairs with case 3 and bit 0x8. The same field is what the etName
                    // inverse listener writes to.
                    updateRegistration(3, viewModelUserName);

                    viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
                    }
                    // Id 4 pairs with case 4 and bit 0x10.
                    updateRegistration(4, viewModelIsMale);

                    viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                // With a null isMale field the value stays false, so rbMale is unchecked and
                // rbFamale checked.
                if (viewModelIsMaleJavaLangObjectNull) {

                    // read viewModel.isMale.get()
                    viewModelIsMaleGet = viewModelIsMale.get();
                }
                    // the female button is checked whenever isMale is not set
                    viewModelIsMaleGetViewModelIsMaleBooleanTrueViewModelIsMaleBooleanFalse = !viewModelIsMaleGet;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workExperience
                        viewModelWorkExperience = viewModel.workExperience;
                    }
                    // Id 5 pairs with case 5 and bit 0x20.
                    updateRegistration(5, viewModelWorkExperience);

                    viewModelWorkExperienceJavaLangObjectNull = (viewModelWorkExperience) != (null);
                if (viewModelWorkExperienceJavaLangObjectNull) {

                    // read viewModel.workExperience.get()
                    viewModelWorkExperienceGet = viewModelWorkExperience.get();
                }
            }
            // onClick is not registered for changes. Only a new view model (0x800) or a full
            // invalidate (0x1000) re-reads it, so replacing the command inside the same view model
            // does not reach the views.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAddress
                        viewModelUserAddress = viewModel.userAddress;
                    }
                    // Id 6 pairs with case 6 and bit 0x40, the field written by the etUserAddress
                    // inverse listener.
                    updateRegistration(6, viewModelUserAddress);

                    viewModelUserAddressJavaLangObjectNull = (viewModelUserAddress) != (null);
                if (viewModelUserAddressJavaLangObjectNull) {

                    // read viewModel.userAddress.get()
                    viewModelUserAddressGet = viewModelUserAddress.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desiredWorkplace
                        viewModelDesiredWorkplace = viewModel.desiredWorkplace;
                    }
                    // Id 7 pairs with case 7 and bit 0x80.
                    updateRegistration(7, viewModelDesiredWorkplace);

                    viewModelDesiredWorkplaceJavaLangObjectNull = (viewModelDesiredWorkplace) != (null);
                if (viewModelDesiredWorkplaceJavaLangObjectNull) {

                    // read viewModel.desiredWorkplace.get()
                    viewModelDesiredWorkplaceGet = viewModelDesiredWorkplace.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLoginName
                        viewModelUserLoginName = viewModel.userLoginName;
                    }
                    // Id 8 pairs with case 8 and bit 0x100.
                    updateRegistration(8, viewModelUserLoginName);

                    viewModelUserLoginNameJavaLangObjectNull = (viewModelUserLoginName) != (null);
                if (viewModelUserLoginNameJavaLangObjectNull) {

                    // read viewModel.userLoginName.get()
                    viewModelUserLoginNameGet = viewModelUserLoginName.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salaryExpectation
                        viewModelSalaryExpectation = viewModel.salaryExpectation;
                    }
                    // Id 9 pairs with case 9 and bit 0x200, the field written by the
                    // etSalaryExpectation inverse listener.
                    updateRegistration(9, viewModelSalaryExpectation);

                    viewModelSalaryExpectationJavaLangObjectNull = (viewModelSalaryExpectation) != (null);
                if (viewModelSalaryExpectationJavaLangObjectNull) {

                    // read viewModel.salaryExpectation.get()
                    viewModelSalaryExpectationGet = viewModelSalaryExpectation.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Id 10 pairs with case 10 and bit 0x400. The mask 0x1c00 is 0x1000, 0x800 and
                    // 0x400 together.
                    updateRegistration(10, viewModelAvatar);

                    viewModelAvatarJavaLangObjectNull = (viewModelAvatar) != (null);
                if (viewModelAvatarJavaLangObjectNull) {

                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
        }
        // Each apply block below uses the same mask as its read block, so a view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelUserNameGet);
            // The same name string is passed both as the text and to the library's setSection
            // adapter.
            ViewBindingAdapter.setSection(this.etName, viewModelUserNameGet);
        }
        // The watchers are attached only on a pass that carries 0x1000. setViewModel alone does
        // not reattach them; they keep working because the listeners read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSalaryExpectation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSalaryExpectationTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserAddressTextChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Loads the avatar URL, using the default avatar drawable from resources as the
            // placeholder. A null URL reaches the adapter unchanged when the view model or its
            // avatar field is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, viewModelAvatarGet, getDrawableFromResource(ivAvatar, R.drawable.ic_default_avatar), true);
        }
        // All seven views share one command, and the integer identifies the view: ivAvatar 0,
        // tvIncumbencyItem 1, tvAgeItem 2, tvUserIncumbency 3, tvUserEducation 4,
        // tvDesiredWorkplace 5, tvClickItem6 6. With a null view model, null is passed as the
        // command.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivAvatar, viewModelOnClick, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvUserEducation, viewModelOnClick, 4);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvDesiredWorkplace, viewModelOnClick, 5);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvClickItem6, viewModelOnClick, 6);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvIncumbencyItem, viewModelOnClick, 1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAgeItem, viewModelOnClick, 2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvUserIncumbency, viewModelOnClick, 3);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // tvUserEducation shows the education text and, from the block above, also carries
            // click index 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEducation, viewModelUserEducationGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSalaryExpectation, viewModelSalaryExpectationGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesiredWorkplace, viewModelDesiredWorkplaceGet);
        }
        // tvClickItem4 shows workExperience and gets no click command in this class.
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickItem4, viewModelWorkExperienceGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The login name goes to a plain TextView. It has no inverse listener, so it only
            // displays the model value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLoginName, viewModelUserLoginNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeItem, viewModelUserAgeGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserAddress, viewModelUserAddressGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserIncumbency, viewModelUserIncumbencyGet);
        }
        // The two buttons always receive opposite values. isMale true checks rbMale and unchecks
        // rbFamale, and false reverses that.
        if ((dirtyFlags & 0x1810L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbFamale, viewModelIsMaleGetViewModelIsMaleBooleanTrueViewModelIsMaleBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.rbMale, viewModelIsMaleGet);
        }
    }

    public static FragmentUserSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. The three-argument form lets DataBindingUtil
        // attach the inflated view under root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_user_setting and builds this binding through the
        // registered mapper.
        return DataBindingUtil.<FragmentUserSettingBinding>inflate(inflater, R.layout.fragment_user_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, so the root's layout parameters from the XML are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_user_setting, null, false), bindingComponent);
    }

    public static FragmentUserSettingBinding bind(View view) {
        // Binds an existing view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. Any other view, including a root from a
        // different layout, makes this throw with the tag found included in the message.
        if (!"layout/fragment_user_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserSettingBinding(bindingComponent, view);
    }
}
