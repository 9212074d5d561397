/*
 * Connects a registration form to a RegisterVM. Five text inputs stay in two-way sync with the
 * view model's ObservableField<String> properties, and one button and one text view run its
 * ReplyCommand click handlers. invalidateAll, setViewModel and the onChangeViewModel handlers
 * record changes as bits in mDirtyFlags and ask for a rebind; executeBindings later takes those
 * bits, reads only the affected view-model values and pushes them into the views. Going the other
 * way, the InverseBindingListener fields copy edited text back into the matching ObservableField,
 * which can raise a field change and another rebind. Instances come from the static inflate and
 * bind factories, which end in the constructor.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.ui.user.RegisterVM;

public class FragmentRegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id here; every view the constructor reads comes from the bindings
     * array filled by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Shows and edits viewModel.password under dirty bit 0x10; edits flow back through
     * editTextandroidTextAttrChanged.
     */
    public final EditText editText;

    /**
     * Runs viewModel.onGetCodeClick when clicked; the command is re-attached only when bit 0x20 or
     * 0x40 is set.
     */
    public final TextView tvGetCode;

    private final LinearLayout mboundView0;

    /**
     * Two-way bound to viewModel.userName under dirty bit 0x2.
     */
    private final EditText mboundView1;

    /**
     * Two-way bound to viewModel.phone under dirty bit 0x4.
     */
    private final EditText mboundView2;

    /**
     * Two-way bound to viewModel.code under dirty bit 0x1.
     */
    private final EditText mboundView3;

    /**
     * Two-way bound to viewModel.rePassword under dirty bit 0x8.
     */
    private final EditText mboundView6;

    /**
     * Runs viewModel.onConfirmClick when clicked.
     */
    private final Button mboundView7;

    /**
     * May be null; every read of it in executeBindings and in the inverse listeners is
     * null-guarded, so a null model leaves the values passed to the views null and drops edits.
     */
    private RegisterVM mViewModel;

    /**
     * Bit layout: 0x1 code, 0x2 userName, 0x4 phone, 0x8 rePassword, 0x10 password, 0x20 model
     * replaced, 0x40 full rebind. Reads and writes after construction happen under
     * synchronized(this). The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, matching the local field ids 0 to 4 passed to
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // 8 is the number of bound views; slots 0 to 7 are cast below, so each slot must hold the
        // view type cast here or a ClassCastException follows.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[5];
        // Each bound view's tag is cleared once it has been found; setRootTag then marks the root
        // with this binding.
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGetCode = (TextView) bindings[4];
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view, installs the
        // text watchers and attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
            // executeBindings includes it: for example, 0x40 & 0x61 is non-zero, so the code
            // branch runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last executeBindings is still waiting.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the only variable accepted here. Any other id returns false so the caller
            // can report an unknown variable.
            case BR.viewModel:
                // A variable of another type throws ClassCastException here rather than returning
                // false.
                setViewModel((RegisterVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterVM ViewModel) {
        // The reference is stored before the dirty bit and the rebind request, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 re-reads every view-model field and both commands, because every mask
            // except the watcher one includes it. It does not reinstall the text watchers; they
            // read mViewModel on each edit, so they follow the new model anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RegisterVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 code, 1
        // userName, 2 phone, 3 rePassword, 4 password. Returning true means a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelRePassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        // Unknown slot ids leave the flags untouched.
        return false;
    }

    /**
     * Slot 0: maps a change of viewModel.code to dirty bit 0x1.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only BR._all (the whole ObservableField changed) marks the field dirty. Any other id
        // is ignored.
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: maps a change of viewModel.userName to bit 0x2, under the same rule as
     * onChangeViewModelCode.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: maps a change of viewModel.phone to bit 0x4.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: maps a change of viewModel.rePassword to bit 0x8.
     */
    private boolean onChangeViewModelRePassword(ObservableField<String> ViewModelRePassword, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: maps a change of viewModel.password to bit 0x10.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A field change that arrives while the
        // views are updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        java.lang.String viewModelRePasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelCodeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnGetCodeClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // The model is read once, so the whole pass works against a single model reference even if
        // setViewModel runs meanwhile.
        com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;

        // 0x7f is the union of all seven bits. When none is set no value is read, and the view
        // updates below test the same bits, so they are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are read as plain fields that no slot watches, so they are refreshed
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                        // read viewModel.onGetCodeClick
                        viewModelOnGetCodeClick = viewModel.onGetCodeClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Runs even when viewModelCode is null. That drops the listener held in slot 0, so
                // a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelCode);


                // With no model or no field, the value passed to setText below stays null.
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Slot 1 is re-pointed at the current model's userName field, or released when it
                // is null.
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Slot 2 follows the current model's phone field.
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rePassword
                    viewModelRePassword = viewModel.rePassword;
                }
                // Slot 3 follows the current model's rePassword field.
                updateRegistration(3, viewModelRePassword);


                if (viewModelRePassword != null) {
                    // read viewModel.rePassword.get()
                    viewModelRePasswordGet = viewModelRePassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 4 follows the current model's password field.
                updateRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Mask 0x70 is the password bit 0x10, the model bit 0x20 or the full bit 0x40. A password
        // change sets only 0x10, so among the text updates only this setText runs.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelPasswordGet);
        }
        // Watchers are attached only on a full rebind; each one reports edits through the matching
        // inverse listener below.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Runs for a userName change, a model change or a full rebind.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // The code text goes into mboundView3, the view that mboundView3androidTextAttrChanged
        // reads back.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRePasswordGet);
        }
        // clickCommand receives the commands read above, or null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvGetCode, viewModelOnGetCodeClick);
        }
    }
    /**
     * Copies the password box's text into viewModel.password. When that set notifies, slot 4's
     * handler sets bit 0x10 and the next rebind writes the value back to editText.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;



            // With no model, or a model whose password field is null, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView1's text into viewModel.userName, under the same null rules as the password
     * listener.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into viewModel.phone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewModel.code.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewModel.rePassword.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword.get()
            //         is viewModel.rePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.lantavel.dongfeng.client.ui.user.RegisterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePassword != null
            boolean viewModelRePasswordJavaLangObjectNull = false;
            // viewModel.rePassword
            android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePassword = viewModel.rePassword;

                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {




                    viewModelRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_register under the given parent; attachToRoot decides whether the
        // inflated root is added to that parent.
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_register, null, false), bindingComponent);
    }
    public static FragmentRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_register, including one with a null tag, throws
        // RuntimeException instead of binding to the wrong views.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
}
