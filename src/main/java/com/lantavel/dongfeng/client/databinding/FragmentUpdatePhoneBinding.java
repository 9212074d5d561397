/*
 * Connects the update-phone layout to an UpdatePhoneVM in both directions: three
 * ObservableField<String> values (code, oldPhone, newPhone) are copied into their text views, and
 * each view's text edits are written back into the matching field. A bitmask of dirty flags
 * records what changed: field listeners, setViewModel and invalidateAll set bits, and
 * requestRebind later leads to executeBindings. That method clears the mask under the lock and
 * refreshes only the views whose bits were set. It also attaches the two click commands and, on a
 * full rebind, the text watchers that feed the inverse listeners.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class FragmentUpdatePhoneBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds views only through the binding tags set in the layout,
     * with no included layouts or extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button btnNext;
    /**
     * Two-way bound to viewModel.code: executeBindings writes into it and
     * etCodeandroidTextAttrChanged reads from it.
     */
    public final android.widget.EditText etCode;
    public final android.widget.TextView tvGetCode;
    /**
     * Root view, held only so its binding tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way bound to viewModel.oldPhone through executeBindings and
     * mboundView1androidTextAttrChanged.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Two-way bound to viewModel.newPhone through executeBindings and
     * mboundView2androidTextAttrChanged.
     */
    private final android.widget.EditText mboundView2;
    // variables
    private com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to etCode whenever the
        // full-rebind bit 0x10 is set, so it runs on every text change in that view.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;



            // If no view model is set yet, the typed text is dropped and no field is updated.
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                // The field is read again on each change, so a view model whose code field is
                // replaced later still gets the edit.
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field makes its listener call onFieldChange with id 0, which
                    // sets bit 0x1 and rebinds etCode. The library's setText leaves the view alone
                    // when the text already matches, so this round trip ends there.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView1, attached by executeBindings; it copies the view's text
     * into viewModel.oldPhone when both the view model and the field are non-null.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPhone.get()
            //         is viewModel.oldPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.oldPhone
            android.databinding.ObservableField<java.lang.String> viewModelOldPhone = null;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPhone != null
            boolean viewModelOldPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPhone = viewModel.oldPhone;

                viewModelOldPhoneJavaLangObjectNull = (viewModelOldPhone) != (null);
                if (viewModelOldPhoneJavaLangObjectNull) {




                    viewModelOldPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView2, attached by executeBindings; it copies the view's text
     * into viewModel.newPhone when both the view model and the field are non-null.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.get()
            //         is viewModel.newPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;
            // viewModel.newPhone
            android.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhone = viewModel.newPhone;

                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {




                    viewModelNewPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUpdatePhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, ids 0 to 2, that onFieldChange and
        // updateRegistration use for code, oldPhone and newPhone.
        super(bindingComponent, root, 3);
        // The layout holds 6 tagged views, and their tag indexes match the casts below: 0 root, 1
        // oldPhone text, 2 newPhone text, 3 code, 4 get-code text, 5 next button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[5];
        // Clearing each binding tag leaves the views' tags free for other uses once they are
        // mapped.
        this.btnNext.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetCode = (android.widget.TextView) bindings[4];
        this.tvGetCode.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Field initializers run before this line, so the all-ones starting value of mDirtyFlags
        // is replaced here by 0x10, and the first executeBindings does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings includes it, so each section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is under the same lock that executeBindings and the change handlers use to
        // update the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Any id other than BR.viewModel is rejected with false, not an
                // exception.
                case BR.viewModel :
                    setViewModel((com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8. Every section mask in executeBindings except 0x10
     * includes 0x8, so the next pass reads all fields, commands and texts from the new view model
     * again, but does not attach the watchers again.
     */
    public void setViewModel(com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes close together
        // can share one pass.
        super.requestRebind();
    }

    public com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots given to updateRegistration in executeBindings: 0 code, 1
        // oldPhone, 2 newPhone. Any other id returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only BR._all, a change of the whole value, marks the field dirty. Returning false for
        // any other id means no rebind is needed.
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
     * As with code, only BR._all counts; it sets bit 0x2, which the 0x1a sections of
     * executeBindings check.
     */
    private boolean onChangeViewModelOldPhone(android.databinding.ObservableField<java.lang.String> ViewModelOldPhone, int fieldId) {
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
     * Only BR._all counts; it sets bit 0x4, which the 0x1c sections of executeBindings check.
     */
    private boolean onChangeViewModelNewPhone(android.databinding.ObservableField<java.lang.String> ViewModelNewPhone, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives during the view updates
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.newPhone.get()
        java.lang.String viewModelNewPhoneGet = null;
        // viewModel.code != null
        boolean viewModelCodeJavaLangObjectNull = false;
        // viewModel.oldPhone != null
        boolean viewModelOldPhoneJavaLangObjectNull = false;
        // viewModel.onGetCodeClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnGetCodeClick = null;
        // viewModel
        com.lantavel.dongfeng.client.ui.user.UpdatePhoneVM viewModel = mViewModel;
        // viewModel.newPhone != null
        boolean viewModelNewPhoneJavaLangObjectNull = false;
        // viewModel.newPhone
        android.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;
        // viewModel.code
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.oldPhone.get()
        java.lang.String viewModelOldPhoneGet = null;
        // viewModel.onConfirmClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        // viewModel.oldPhone
        android.databinding.ObservableField<java.lang.String> viewModelOldPhone = null;

        // 0x1f is the union of all five flags. Example: a change to code alone gives flags 0x1,
        // which matches 0x19 but not 0x18, 0x1a or 0x1c, so only etCode's text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are read only when the view model changed (0x8) or on a full rebind
            // (0x10), because changes to the observable fields do not touch them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                        // read viewModel.onGetCodeClick
                        viewModelOnGetCodeClick = viewModel.onGetCodeClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Runs even when viewModelCode is null; the listener on slot 0 then moves to
                    // the current field, so changes to a replaced field no longer reach this
                    // binding.
                    updateRegistration(0, viewModelCode);


                    // read viewModel.code != null
                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                // A missing field leaves viewModelCodeGet null, which is passed to setText below.
                if (viewModelCodeJavaLangObjectNull) {


                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.oldPhone
                        viewModelOldPhone = viewModel.oldPhone;
                    }
                    updateRegistration(1, viewModelOldPhone);


                    // read viewModel.oldPhone != null
                    viewModelOldPhoneJavaLangObjectNull = (viewModelOldPhone) != (null);
                if (viewModelOldPhoneJavaLangObjectNull) {


                        // read viewModel.oldPhone.get()
                        viewModelOldPhoneGet = viewModelOldPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPhone
                        viewModelNewPhone = viewModel.newPhone;
                    }
                    updateRegistration(2, viewModelNewPhone);


                    // read viewModel.newPhone != null
                    viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {


                        // read viewModel.newPhone.get()
                        viewModelNewPhoneGet = viewModelNewPhone.get();
                }
            }
        }
        // With a null view model both commands stay null and are still passed to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnNext, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvGetCode, viewModelOnGetCodeClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Only invalidateAll sets 0x10, so the three watchers are attached on a full rebind and
        // not when only the view model or a field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Writes oldPhone into mboundView1 when oldPhone, the view model, or everything is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPhoneGet);
        }
        // Writes newPhone into mboundView2 under the same rule, with mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPhoneGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; the four-argument overload does the inflation.
     */
    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUpdatePhoneBinding>inflate(inflater, R.layout.fragment_update_phone, root, attachToRoot, bindingComponent);
    }

    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the view comes back detached and with no
        // parent layout params applied.
        return bind(inflater.inflate(R.layout.fragment_update_phone, null, false), bindingComponent);
    }

    public static FragmentUpdatePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root tag names the layout it was inflated from; a view from any other
        // layout fails here with a RuntimeException that reports the tag it found.
        if (!"layout/fragment_update_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdatePhoneBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.oldPhone
        flag 2 (0x4L): viewModel.newPhone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
