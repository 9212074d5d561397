/*
 * Connects the login layout's six views to a LoginVM through the Android data binding runtime.
 * Account and password text is bound both ways: values flow from the view model's ObservableFields
 * into the two EditTexts, and edits flow back through the two inverse listeners. A bitmask records
 * which inputs changed. setViewModel, invalidateAll and the field-change callbacks set bits and
 * schedule a rebind. executeBindings then takes a snapshot of the mask, clears it, and updates
 * only the views whose bits are set. A single click command from the view model is attached to one
 * TextView and two Buttons, each with a distinct integer argument of 0, 1 or 2.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.ui.user.LoginVM;

public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Both null: mapBindings is given no included layouts and no id-only views, so the six bound
     * views are the only slots it fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Slot 1 of the binding array; its text is bound both ways to viewModel.account.
     */
    private final android.widget.EditText mAccountView;

    /**
     * Slot 2; its text is bound both ways to viewModel.password.
     */
    private final android.widget.EditText mPasswordView;

    /**
     * This view and the two Buttons receive the same onClick command, passed the arguments 0, 1
     * and 2 in that order.
     */
    private final android.widget.TextView mClickTextView;

    private final android.widget.Button mFirstButton;

    private final android.widget.Button mSecondButton;
    // variables
    private LoginVM mViewModel;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAccountTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires on every text change of the account EditText once executeBindings has installed it
        // with setTextWatcher. It reads the current text and stores it in viewModel.account.
        // Because that field is registered under local id 1, the set comes back through
        // onChangeViewModelAccount as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mAccountView);
            // viewModel
            com.lantavel.dongfeng.client.ui.user.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            android.databinding.ObservableField<java.lang.String> viewModelAccount = null;



            // A null view model or a null account field drops the typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;
                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors the account listener for mPasswordView and viewModel.password, whose change
        // returns as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mPasswordView);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lantavel.dongfeng.client.ui.user.LoginVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags


    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        // The 2 is the number of observable slots the base class tracks, matching local ids 0
        // (password) and 1 (account) used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Six slots, filled in the index order cast below; a layout whose slot holds a different
        // view type fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured.
        this.mRootLayout.setTag(null);
        this.mAccountView = (android.widget.EditText) bindings[1];
        this.mAccountView.setTag(null);
        this.mPasswordView = (android.widget.EditText) bindings[2];
        this.mPasswordView.setTag(null);
        this.mClickTextView = (android.widget.TextView) bindings[3];
        this.mClickTextView.setTag(null);
        this.mFirstButton = (android.widget.Button) bindings[4];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (android.widget.Button) bindings[5];
        this.mSecondButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);

        // Replaces the all-ones starting mask with the single 0x8 bit so that the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe). It
                // is also the only bit that installs the text watchers. Example: 0x8 & 0xd = 0x8,
                // so password is re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel. A value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
            switch (variableId) {

        case BR.viewModel :
            setViewModel((com.lantavel.dongfeng.client.ui.user.LoginVM) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which matches masks 0xc, 0xd and 0xe, so the click command and both text
     * fields are re-read from the new model. The text watchers are not reinstalled, since they
     * read mViewModel at change time.
     */
    public void setViewModel(com.lantavel.dongfeng.client.ui.user.LoginVM ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.user.LoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole value changed. Any other id returns false and schedules no
            // rebind.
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
     * Same rule as for password, but it sets bit 0x2.
     */
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onClick
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnClick = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet = null;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.account
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // viewModel
        com.lantavel.dongfeng.client.ui.user.LoginVM viewModel = mViewModel;



        // 0xf covers all four flags; with no bit set, every view is left as it is.
        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xc is viewModel (0x4) or invalidation (0x8). onClick is a plain field, so it is
            // re-read only on those two events.
            if (((dirtyFlags & 0xcL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }
            }
            // 0xd is password (0x1), viewModel (0x4) or invalidation (0x8). Example: an edit to
            // the password sets only 0x1. Then 0x1 & 0xd = 0x1 runs this branch, while 0x1 & 0xe =
            // 0 skips the account branch.
            if (((dirtyFlags & 0xdL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }

                    // The registration for id 0 moves to the current password field, or is dropped
                    // when that field is null. This keeps later changes to that field reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0xe is account (0x2), viewModel (0x4) or invalidation (0x8).
            if (((dirtyFlags & 0xeL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }

                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        // A missing view model or field leaves viewModelAccountGet null, and that null is what
        // setText receives.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAccountView, viewModelAccountGet);
        }
        // This runs only after invalidateAll, so each EditText gets its inverse listener once and
        // not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAccountView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAccountTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordView, viewModelPasswordGet);
        }
        // With no view model, a null command is passed to all three views.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mClickTextView, viewModelOnClick, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mFirstButton, viewModelOnClick, 1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mSecondButton, viewModelOnClick, 2);
        }
    }

    /**
     * Inflates through DataBindingUtil with the layout resource and the default binding component.
     */
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string; any other tag, including null, throws
        // a RuntimeException before any binding is built.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
