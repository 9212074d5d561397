/*
 * Connects the fragment_job_publish layout to a JobPublishVM in both directions. executeBindings
 * reads the view model's observable fields and writes their text into the layout's views. It also
 * colors four labels and hides etMoney according to the type value, and attaches the view model's
 * two reply commands to the clickable views. The InverseBindingListener fields work the other way,
 * copying edited text back into the matching ObservableField. The two directions meet in
 * mDirtyFlags: setViewModel, invalidateAll and the onChange methods set bits, and executeBindings
 * takes and clears them, redoing only the parts whose mask hits a set bit. Instances come from the
 * static inflate and bind methods, which end in the constructor.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

/**
 * Keeps one reference per bound view, the current view model, and one change listener per two-way
 * text view. Every view update runs inside executeBindings, and every write back into the view
 * model runs inside a listener's onChange.
 */
public class FragmentJobPublishBinding extends ViewDataBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by resource id through this map; the value
     * is the slot in the bindings array where mapBindings stores the view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The 17 is the slot the constructor reads back as bindings[17] for gvPic, one past the
        // highest expression slot (16, btnCommit), which is why mapBindings is asked for 18 slots.
        sViewsWithIds.put(R.id.gv_pic, 17);
    }
    // views
    public final android.widget.Button btnCommit;
    /**
     * Money input, two-way bound to viewModel.money; it is set INVISIBLE when type is 3.
     */
    public final android.widget.EditText etMoney;
    /**
     * Name input, two-way bound to viewModel.name and also handed to the mvvmlight edittext
     * setSection adapter.
     */
    public final android.widget.EditText etName;
    /**
     * Found only by id; no binding expression in this class reads or writes it.
     */
    public final android.widget.GridView gvPic;
    /**
     * Layout root, slot 0 of the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target only: it fires viewModel.onClick with argument 0 and shows no bound text.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Two-way bound to viewModel.contacts.
     */
    private final android.widget.EditText mboundView12;
    /**
     * Two-way bound to viewModel.contactWay.
     */
    private final android.widget.EditText mboundView13;
    /**
     * Click target only: it fires viewModel.onClick with argument 1.
     */
    private final android.widget.TextView mboundView14;
    /**
     * Two-way bound to viewModel.details.
     */
    private final android.widget.TextView mboundView15;
    /**
     * mboundView3 to mboundView6 are the four labels whose color follows the type value: label n
     * (n = 0..3, in that order) is tc_red when type equals n and tc_gray otherwise, and a click on
     * it fires onWayClick with that same n.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * Two-way bound to viewModel.location, and a click fires onClick with argument 5.
     */
    private final android.widget.TextView mboundView7;
    /**
     * Two-way bound to viewModel.startTime, and a click fires onClick with argument 3.
     */
    private final android.widget.TextView mboundView8;
    /**
     * Two-way bound to viewModel.endTime, and a click fires onClick with argument 4.
     */
    private final android.widget.TextView mboundView9;
    /**
     * Shows viewModel.requirement one way only; no listener copies its text back.
     */
    public final android.widget.TextView textView;
    // variables
    private com.lantavel.dongfeng.client.ui.job.JobPublishVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after etName's text changes and copies the new text into viewModel.name. It reads
        // mViewModel at call time, so it keeps working after setViewModel swaps the model, even
        // though the watcher is installed only once.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The listener can fire before a view model is set or after it is cleared. With a null
            // model or a null name field, the edit is dropped rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.name;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    // set() reports BR._all, which reaches onChangeViewModelName, sets bit 0x40
                    // and schedules a rebind that writes the same text back into etName.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, which stops the round trip after one pass.
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView12's text into viewModel.contacts. Through onChangeViewModelContacts
        // this sets bit 0x1, and the next pass writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.contacts.get()
            //         is viewModel.contacts.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.contacts != null
            boolean viewModelContactsJavaLangObjectNull = false;
            // viewModel.contacts
            android.databinding.ObservableField<java.lang.String> viewModelContacts = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContacts = viewModel.contacts;
                viewModelContactsJavaLangObjectNull = (viewModelContacts) != (null);
                if (viewModelContactsJavaLangObjectNull) {
                    viewModelContacts.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView13's text into viewModel.contactWay. Through
        // onChangeViewModelContactWay this sets bit 0x2, and the next pass writes the same text
        // back.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactWay.get()
            //         is viewModel.contactWay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.contactWay != null
            boolean viewModelContactWayJavaLangObjectNull = false;
            // viewModel.contactWay
            android.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContactWay = viewModel.contactWay;
                viewModelContactWayJavaLangObjectNull = (viewModelContactWay) != (null);
                if (viewModelContactWayJavaLangObjectNull) {
                    viewModelContactWay.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView15's text into viewModel.details, which sets bit 0x8. If either the
        // model or its details field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.details.get()
            //         is viewModel.details.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // viewModel.details != null
            boolean viewModelDetailsJavaLangObjectNull = false;
            // viewModel.details
            android.databinding.ObservableField<java.lang.String> viewModelDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDetails = viewModel.details;
                viewModelDetailsJavaLangObjectNull = (viewModelDetails) != (null);
                if (viewModelDetailsJavaLangObjectNull) {
                    viewModelDetails.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etMoney's text into viewModel.money, which sets bit 0x100. The watcher stays
        // attached while type 3 makes the field invisible.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.money
            android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMoney = viewModel.money;
                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {
                    viewModelMoney.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView7's text into viewModel.location, which sets bit 0x80. The same view
        // also fires onClick with argument 5 when clicked.
        @Override
        public void onChange() {
            // Inverse of viewModel.location.get()
            //         is viewModel.location.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.location != null
            boolean viewModelLocationJavaLangObjectNull = false;
            // viewModel.location
            android.databinding.ObservableField<java.lang.String> viewModelLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLocation = viewModel.location;
                viewModelLocationJavaLangObjectNull = (viewModelLocation) != (null);
                if (viewModelLocationJavaLangObjectNull) {
                    viewModelLocation.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView8's text into viewModel.startTime, which sets bit 0x4. The same view
        // also fires onClick with argument 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.startTime
            android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartTime = viewModel.startTime;
                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {
                    viewModelStartTime.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies mboundView9's text into viewModel.endTime, which sets bit 0x20. The same view
        // also fires onClick with argument 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
            // viewModel.endTime
            android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEndTime = viewModel.endTime;
                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {
                    viewModelEndTime.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Runs after the field initializers, so all eight inverse listeners already exist when the
     * first executeBindings installs them.
     */
    public FragmentJobPublishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots this binding tracks, matching registration ids
        // 0 to 9 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10);
        // Walks the view tree under root. Views tagged for binding land at their expression index,
        // and gvPic lands at 17 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[16];
        // Clears the tag that mapBindings used to locate this view, so it no longer carries the
        // binding marker. Each bound view below gets the same treatment.
        this.btnCommit.setTag(null);
        this.etMoney = (android.widget.EditText) bindings[2];
        this.etMoney.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        // gvPic was found by id rather than by tag, so its tag is left as it is.
        this.gvPic = (android.widget.GridView) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (android.widget.TextView) bindings[11];
        this.textView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask in executeBindings includes it, so the next
                // pass re-reads every field, re-registers every observable and is the only case
                // that installs the text watchers. Plain assignment is enough because this flag
                // already covers whatever bits were set before.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the redraw does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view or registration is out of date until executeBindings
            // consumes it.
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
            // Only BR.viewModel is taken. Any other id returns false so the caller knows the value
            // was not taken. A non-null value of another class throws ClassCastException.
            case BR.viewModel :
                // A null argument passes the cast and clears the model; the next pass then
                // unregisters every field and writes null into every bound view.
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobPublishVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the bound model and marks flag 10 (0x400), which every field mask in
     * executeBindings includes.
     */
    public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel) {
        // The text listeners read this field directly, so edits made before the rebind runs
        // already go to the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // The whole model changed, so every field must be re-read and re-registered. The text
            // watchers are not reinstalled here, because flag 0x800 is not set.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding as an Observable learn that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.job.JobPublishVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n. For example, slot 8 is money, so a change there sets
        // 0x100, which the 0xd00 mask later picks up to refresh etMoney. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContacts((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactWay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetails((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRequirement((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                // Slot 9 holds the one Integer field; the other nine slots hold String fields.
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelContacts(android.databinding.ObservableField<java.lang.String> ViewModelContacts, int fieldId) {
        // BR._all is the whole-value change that ObservableField.set reports. Any other property
        // id returns false and marks nothing dirty. The same rule holds for every onChange method
        // below.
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
    private boolean onChangeViewModelContactWay(android.databinding.ObservableField<java.lang.String> ViewModelContactWay, int fieldId) {
        // Slot 1, contactWay: sets bit 0x2, refreshing mboundView13 through mask 0xc02.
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
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Slot 2, startTime: sets bit 0x4, refreshing mboundView8 through mask 0xc04.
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
    private boolean onChangeViewModelDetails(android.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        // Slot 3, details: sets bit 0x8, refreshing mboundView15 through mask 0xc08.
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
    private boolean onChangeViewModelRequirement(android.databinding.ObservableField<java.lang.String> ViewModelRequirement, int fieldId) {
        // Slot 4, requirement: sets bit 0x10, refreshing textView through mask 0xc10.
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
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        // Slot 5, endTime: sets bit 0x20, refreshing mboundView9 through mask 0xc20.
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
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Slot 6, name: sets bit 0x40, refreshing etName's text and section through mask 0xc40.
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
    private boolean onChangeViewModelLocation(android.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        // Slot 7, location: sets bit 0x80, refreshing mboundView7 through mask 0xc80.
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
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Slot 8, money: sets bit 0x100, refreshing etMoney's text through mask 0xd00.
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
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        // Slot 9, type: sets bit 0x200, which drives all four label colors and etMoney's
        // visibility through mask 0xe00.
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

    @Override
    protected void executeBindings() {
        // Works on a local copy, so bits set while this pass runs are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A field change that arrives during
            // the pass sets a fresh bit and schedules another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContacts = null;
        android.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
        java.lang.String viewModelRequirementGet = null;
        java.lang.String viewModelContactsGet = null;
        java.lang.String viewModelDetailsGet = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRequirement = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        int viewModelTypeInt3Visibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelTypeInt2TextColor = 0;
        int viewModelTypeInt0TextColor = 0;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnWayClick = null;
        int viewModelTypeInt1TextColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        java.lang.Integer viewModelTypeGet = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        int viewModelTypeInt3TextColor = 0;
        java.lang.String viewModelLocationGet = null;
        java.lang.String viewModelContactWayGet = null;
        // The model is read once, so the whole pass sees a single model even if setViewModel runs
        // meanwhile.
        com.lantavel.dongfeng.client.ui.job.JobPublishVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        boolean viewModelTypeInt0 = false;
        boolean viewModelTypeInt3 = false;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;

        // 0xfff covers flags 0 to 11, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1: contacts is re-read on a full invalidate, on a new
            // model, or when the contacts field itself changed. Each field block below follows the
            // same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contacts
                        viewModelContacts = viewModel.contacts;
                    }
                    // Points slot 0's listener at the current field, dropping any listener on a
                    // previous model's field. Passing null, when there is no model, leaves the
                    // slot unregistered.
                    updateRegistration(0, viewModelContacts);

                    // A null field leaves viewModelContactsGet null, and the view is then set to
                    // null text.
                    if (viewModelContacts != null) {
                        // read viewModel.contacts.get()
                        viewModelContactsGet = viewModelContacts.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactWay
                        viewModelContactWay = viewModel.contactWay;
                    }
                    // Slot 1 follows contactWay the same way, so a change in it arrives as
                    // localFieldId 1.
                    updateRegistration(1, viewModelContactWay);

                    if (viewModelContactWay != null) {
                        // read viewModel.contactWay.get()
                        viewModelContactWayGet = viewModelContactWay.get();
                    }
            }
            // The commands are not observables, so no slot is registered for them. They are
            // re-read only on a full invalidate or a new model, and replacing onClick or
            // onWayClick inside the same model is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                        // read viewModel.onWayClick
                        viewModelOnWayClick = viewModel.onWayClick;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Slot 2 follows startTime.
                    updateRegistration(2, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.details;
                    }
                    // Slot 3 follows details.
                    updateRegistration(3, viewModelDetails);

                    if (viewModelDetails != null) {
                        // read viewModel.details.get()
                        viewModelDetailsGet = viewModelDetails.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requirement
                        viewModelRequirement = viewModel.requirement;
                    }
                    // Slot 4 follows requirement.
                    updateRegistration(4, viewModelRequirement);

                    if (viewModelRequirement != null) {
                        // read viewModel.requirement.get()
                        viewModelRequirementGet = viewModelRequirement.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Slot 5 follows endTime.
                    updateRegistration(5, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 6 follows name.
                    updateRegistration(6, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                    }
                    // Slot 7 follows location.
                    updateRegistration(7, viewModelLocation);

                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the money bit plus the two whole-refresh flags.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(8, viewModelMoney);

                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200. The type value is compared against 0, 1, 2 and 3 to
            // choose each label's color and etMoney's visibility.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Slot 9 follows type, so a change in it arrives as localFieldId 9.
                    updateRegistration(9, viewModelType);

                    // With no model, no type field or a null value, viewModelTypeGet stays null.
                    // safeUnbox turns null into 0, so that case matches type 0: mboundView3 turns
                    // red and etMoney stays visible.
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }

                    // read viewModel.type.get() == 0
                    viewModelTypeInt0 = (DynamicUtil.safeUnbox(viewModelTypeGet)) == (0);
                    // read viewModel.type.get() == 3
                    viewModelTypeInt3 = (DynamicUtil.safeUnbox(viewModelTypeGet)) == (3);
                    // read viewModel.type.get() == 1
                    viewModelTypeInt1 = (DynamicUtil.safeUnbox(viewModelTypeGet)) == (1);
                    // read viewModel.type.get() == 2
                    viewModelTypeInt2 = (DynamicUtil.safeUnbox(viewModelTypeGet)) == (2);

                // These bits are set only on the local copy, after every mask read that they could
                // affect.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelTypeInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelTypeInt3) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelTypeInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.type.get() == 0 ? @color/tc_red : @color/tc_gray
                    viewModelTypeInt0TextColor = ((viewModelTypeInt0) ? (getColorFromResource(mboundView3, R.color.tc_red)) : (getColorFromResource(mboundView3, R.color.tc_gray)));
                    // read viewModel.type.get() == 3 ? View.INVISIBLE : View.VISIBLE
                    viewModelTypeInt3Visibility = ((viewModelTypeInt3) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.type.get() == 3 ? @color/tc_red : @color/tc_gray
                    viewModelTypeInt3TextColor = ((viewModelTypeInt3) ? (getColorFromResource(mboundView6, R.color.tc_red)) : (getColorFromResource(mboundView6, R.color.tc_gray)));
                    // read viewModel.type.get() == 1 ? @color/tc_red : @color/tc_gray
                    viewModelTypeInt1TextColor = ((viewModelTypeInt1) ? (getColorFromResource(mboundView4, R.color.tc_red)) : (getColorFromResource(mboundView4, R.color.tc_gray)));
                    // read viewModel.type.get() == 2 ? @color/tc_red : @color/tc_gray
                    viewModelTypeInt2TextColor = ((viewModelTypeInt2) ? (getColorFromResource(mboundView5, R.color.tc_red)) : (getColorFromResource(mboundView5, R.color.tc_gray)));
            }
        }
        // Hooks up every click target together. The last argument is the value passed to the
        // command, so btnCommit and the six onClick views each send a different number (0 to 5). A
        // null command is passed as is when there is no model.
        if ((dirtyFlags & 0xc00L) != 0) {

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnCommit, viewModelOnClick, 2);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnClick, 0);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOnClick, 1);

                    // onWayClick arguments 0 to 3 on mboundView3 to mboundView6 equal the type
                    // values that turn those same labels red.
                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnWayClick, 0);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnWayClick, 1);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnWayClick, 2);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnWayClick, 3);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnClick, 5);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnClick, 3);

                    com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnClick, 4);
        }
        // The refresh happens on a money change or a full refresh; a type change alone leaves the
        // text as it is.
        if ((dirtyFlags & 0xd00L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGet);
        }
        // Worked case for type 2: Int2 is true and the others false, so mboundView5 gets tc_red,
        // mboundView3, mboundView4 and mboundView6 get tc_gray, and etMoney stays VISIBLE. With
        // type 3, mboundView6 is red and etMoney becomes INVISIBLE, which keeps its space in the
        // layout.
        if ((dirtyFlags & 0xe00L) != 0) {

                    this.etMoney.setVisibility(viewModelTypeInt3Visibility);
                    this.mboundView3.setTextColor(viewModelTypeInt0TextColor);
                    this.mboundView4.setTextColor(viewModelTypeInt1TextColor);
                    this.mboundView5.setTextColor(viewModelTypeInt2TextColor);
                    this.mboundView6.setTextColor(viewModelTypeInt3TextColor);
        }
        // Runs only when flag 0x800 is set, that is, after invalidateAll. Each of the eight
        // editable views gets a watcher whose only active part is its inverse listener; the
        // before, on and after callbacks are null.
        if ((dirtyFlags & 0x800L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // etName's text and the setSection adapter get the same value, so both are refreshed
        // together on a name change or a full refresh.
        if ((dirtyFlags & 0xc40L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
                com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setSection(this.etName, viewModelNameGet);
        }
        // Text for the remaining views is written last, after the watchers are in place. When a
        // written value differs from the view's text, it can trigger that view's listener, which
        // stores the same value back into the field it came from.
        if ((dirtyFlags & 0xc01L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelContactsGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelContactWayGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDetailsGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLocationGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEndTimeGet);
        }
        // requirement is the only field shown without a write-back path.
        if ((dirtyFlags & 0xc10L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelRequirementGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contacts
        flag 1 (0x2L): viewModel.contactWay
        flag 2 (0x4L): viewModel.startTime
        flag 3 (0x8L): viewModel.details
        flag 4 (0x10L): viewModel.requirement
        flag 5 (0x20L): viewModel.endTime
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.location
        flag 8 (0x100L): viewModel.money
        flag 9 (0x200L): viewModel.type
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    public static FragmentJobPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component for the binding adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, honouring attachToRoot, and builds the
        // binding from the result.
        return android.databinding.DataBindingUtil.<FragmentJobPublishBinding>inflate(inflater, R.layout.fragment_job_publish, root, attachToRoot, bindingComponent);
    }
    public static FragmentJobPublishBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobPublishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout params from the XML are not applied, and the view is
        // left unattached for the caller to place.
        return bind(inflater.inflate(R.layout.fragment_job_publish, null, false), bindingComponent);
    }
    public static FragmentJobPublishBinding bind(android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobPublishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with a null tag, is rejected before a constructor call could cast its children wrongly.
        if (!"layout/fragment_job_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobPublishBinding(bindingComponent, view);
    }
}
