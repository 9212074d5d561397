/*
 * Binds the fragment_auth layout to an AuthVM: four EditTexts, two ImageViews, a Button and a
 * TextView. Data flows both ways. Changes to the view model's six ObservableField<String> values
 * reach onFieldChange, and setViewModel or invalidateAll also mark work to do. Each of these sets
 * a bit in a shared dirty mask. executeBindings takes and clears that mask under a lock, re-reads
 * only the affected values and pushes them into the views. Edits typed into the EditTexts go back
 * through the InverseBindingListeners, which write into the matching view model fields. The
 * constructor maps the views and calls invalidateAll, so the first pass binds everything,
 * including the text watchers.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.user.auth.AuthVM;

public class FragmentAuthBinding extends ViewDataBinding {

    /**
     * Both are set to null in the static block, so mapBindings gets no included layouts and no
     * extra id-only views. It collects only the views tagged for binding, at indexes 0 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * View index to role: 1 realName, 2 idNumber, 4 bankArea, 5 bankNumber, 6 front picture, 7
     * back picture, 8 confirm button, 3 tvBankName.
     */
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView4;
    private final EditText mboundView5;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final Button mboundView8;
    /**
     * The only view exposed publicly. It gets no text from this class, only the onBankClick
     * command in executeBindings.
     */
    public final TextView tvBankName;
    // variables
    private AuthVM mViewModel;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1 once setTextWatcher has installed it. It reads
        // mViewModel at call time, so it needs no reinstall after setViewModel. The set() call
        // comes back through onFieldChange as flag 0x2, and the next pass writes the same text
        // into the view again.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView1);
            // Set it.
            AuthVM androidViewModel = mViewModel;
            // if androidViewModel variable is not null
            if (androidViewModel != null) {
                // if androidViewModel.realName is not null
                if (androidViewModel.realName != null) {
                    // set the androidViewModel.realName value
                    androidViewModel.realName.set(value);
                }
            }
        }
    };
    /**
     * Same pattern as the realName listener, but it copies mboundView2's text into idNumber, whose
     * change comes back as flag 0x20. It does nothing while the view model or its idNumber field
     * is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.get()
            //         is viewModel.idNumber.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            // Set it.
            AuthVM androidViewModel = mViewModel;
            // if androidViewModel variable is not null
            if (androidViewModel != null) {
                // if androidViewModel.idNumber is not null
                if (androidViewModel.idNumber != null) {
                    // set the androidViewModel.idNumber value
                    androidViewModel.idNumber.set(value);
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into bankArea, which comes back as flag 0x1. Note that view index
     * 4, not 3, is the bank area input.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankArea.get()
            //         is viewModel.bankArea.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView4);
            // Set it.
            AuthVM androidViewModel = mViewModel;
            // if androidViewModel variable is not null
            if (androidViewModel != null) {
                // if androidViewModel.bankArea is not null
                if (androidViewModel.bankArea != null) {
                    // set the androidViewModel.bankArea value
                    androidViewModel.bankArea.set(value);
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into bankNumber, which comes back as flag 0x10.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankNumber.get()
            //         is viewModel.bankNumber.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView5);
            // Set it.
            AuthVM androidViewModel = mViewModel;
            // if androidViewModel variable is not null
            if (androidViewModel != null) {
                // if androidViewModel.bankNumber is not null
                if (androidViewModel.bankNumber != null) {
                    // set the androidViewModel.bankNumber value
                    androidViewModel.bankNumber.set(value);
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    private long mDirtyFlags = -1;

    public FragmentAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots the base class tracks. They match the local
        // field ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // The 9 is the size of the bindings array, one entry per bound view index 0 to 8. A layout
        // whose tagged views don't match these indexes or types fails on the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once mapBindings has used it for lookup, so its tag no
        // longer holds the layout's binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBankName = (TextView) bindings[3];
        this.tvBankName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every flag covered by the 0x80 bit, so the first executeBindings reads all
        // fields and commands and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed: 0x80 alone is enough because every check in
        // executeBindings includes bit 0x80. For example, 0x80 & 0xc1 = 0x80, which is non-zero,
        // so every block runs.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. The read is locked because onFieldChange and
        // setViewModel may set bits from other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, so callers can tell that the variable
        // doesn't belong to this layout. A value of the wrong type fails the AuthVM cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((AuthVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AuthVM viewModel) {
        // The field is assigned before the flag is set, so the scheduled pass sees the new model.
        // Null is accepted: every read then yields null, views get null text and commands, and
        // field registrations are dropped.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask except the watcher-only 0x80 check. A new view model
            // therefore re-reads all six fields, re-registers them and rebinds all four click
            // commands.
            mDirtyFlags |= 0x40L;
        }
        // Listeners observing this binding's own viewModel property are told it changed. This is
        // separate from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AuthVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
        // sets bit 1 << n; e.g. slot 3 (idFrontPic) sets 0x8. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBankArea((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIdBackPic((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIdFrontPic((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelBankNumber((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIdNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBankArea(ObservableField<String> ViewModelBankArea, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty. A true return asks the base class to schedule
            // a rebind.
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
     * Sets bit 0x2 on BR._all for realName and ignores any other fieldId, like the bankArea
     * handler.
     */
    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 covers idBackPic, which feeds the image in mboundView7.
     */
    private boolean onChangeViewModelIdBackPic(ObservableField<String> ViewModelIdBackPic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 covers idFrontPic, which feeds the image in mboundView6.
     */
    private boolean onChangeViewModelIdFrontPic(ObservableField<String> ViewModelIdFrontPic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 covers bankNumber, shown in mboundView5.
     */
    private boolean onChangeViewModelBankNumber(ObservableField<String> ViewModelBankNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 covers idNumber, shown in mboundView2.
     */
    private boolean onChangeViewModelIdNumber(ObservableField<String> ViewModelIdNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and asks for another pass, rather than being wiped out by a later
        // clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankAreaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankArea = null;
        java.lang.String viewModelRealNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelIdBackPicGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdBackPic = null;
        java.lang.String viewModelIdFrontPicGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdFrontPic = null;
        java.lang.String viewModelBankNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankNumber = null;
        java.lang.String viewModelIdNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnPicClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBankClick = null;
        com.lantavel.dongfeng.client.ui.user.auth.AuthVM viewModel = mViewModel;


        // 0xff covers all eight flags, so this holds on any pass that has work to do.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bankArea (0x1), viewModel (0x40) and invalidate (0x80). If only bankArea
            // changed, the mask is 0x1: 0x1 & 0xc1 = 0x1, so this block runs, while 0x1 & 0xc2 = 0
            // skips realName.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankArea
                        viewModelBankArea = viewModel.bankArea;
                    }
                    // Called even when the field is null, so the listener on a previous field
                    // object is dropped. The current field is watched under slot 0, so its set()
                    // calls reach onFieldChange.
                    updateRegistration(0, viewModelBankArea);


                    if (viewModelBankArea != null) {
                        // read viewModel.bankArea.get()
                        viewModelBankAreaGet = viewModelBankArea.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    updateRegistration(1, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            // The three commands depend only on the view model reference, not on any field, so
            // only 0x40 or 0x80 cause them to be re-read.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                    }


                    if (viewModel != null) {
                        // read viewModel.onBankClick
                        viewModelOnBankClick = viewModel.onBankClick;
                    }


                    if (viewModel != null) {
                        // read viewModel.onPicClick
                        viewModelOnPicClick = viewModel.onPicClick;
                    }
            }
            // 0xc4 selects idBackPic changes plus the view model and full-invalidate bits. Slot 2
            // is re-registered for the current field.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idBackPic
                        viewModelIdBackPic = viewModel.idBackPic;
                    }
                    updateRegistration(2, viewModelIdBackPic);


                    if (viewModelIdBackPic != null) {
                        // read viewModel.idBackPic.get()
                        viewModelIdBackPicGet = viewModelIdBackPic.get();
                    }
            }
            // 0xc8 selects idFrontPic. Slot 3 registration and the read follow the same
            // null-tolerant pattern as the other fields.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idFrontPic
                        viewModelIdFrontPic = viewModel.idFrontPic;
                    }
                    updateRegistration(3, viewModelIdFrontPic);


                    if (viewModelIdFrontPic != null) {
                        // read viewModel.idFrontPic.get()
                        viewModelIdFrontPicGet = viewModelIdFrontPic.get();
                    }
            }
            // 0xd0 selects bankNumber (0x10) together with the 0xc0 bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankNumber
                        viewModelBankNumber = viewModel.bankNumber;
                    }
                    updateRegistration(4, viewModelBankNumber);


                    if (viewModelBankNumber != null) {
                        // read viewModel.bankNumber.get()
                        viewModelBankNumberGet = viewModelBankNumber.get();
                    }
            }
            // 0xe0 selects idNumber (0x20) together with the 0xc0 bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumber
                        viewModelIdNumber = viewModel.idNumber;
                    }
                    updateRegistration(5, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.idNumber.get()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The same 0xc2 mask that gated the read above decides whether to write, so the local
            // is never used unread. A null value is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watchers are installed only when bit 0x80 is set, i.e. on the first pass or
            // after invalidateAll. They read mViewModel when fired, so a view model change doesn't
            // need them rebuilt.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdNumberGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBankAreaGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBankNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The front picture URL goes into mboundView6 through the library adapter, with
            // bg_id_front given as the drawable argument. The false flag is passed through
            // unchanged.
            ViewBindingAdapter.setCircleImageUrlWithsVagueHolders(this.mboundView6, viewModelIdFrontPicGet, false, getDrawableFromResource(mboundView6, R.drawable.bg_id_front));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The integer passed to clickCommand tells onPicClick which picture was tapped: 0 for
            // the front image view, 1 for the back one. The confirm button and tvBankName use
            // commands without a parameter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnPicClick, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnPicClick, 1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvBankName, viewModelOnBankClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setCircleImageUrlWithsVagueHolders(this.mboundView7, viewModelIdBackPicGet, false, getDrawableFromResource(mboundView7, R.drawable.bg_id_front));
        }
    }

    /**
     * Uses the default binding component. The other overloads differ in whether a parent and a
     * component are supplied.
     */
    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the result to
        // root when attachToRoot is true.
        return DataBindingUtil.<FragmentAuthBinding>inflate(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then runs the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.fragment_auth, null, false), bindingComponent);
    }

    public static FragmentAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root view must carry the tag layout/fragment_auth_0. Any other view,
        // including one with a null tag, throws with that tag in the message rather than building
        // a binding on the wrong layout.
        if (!"layout/fragment_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.bankArea
            flag 1 (0x2L): viewModel.realName
            flag 2 (0x4L): viewModel.idBackPic
            flag 3 (0x8L): viewModel.idFrontPic
            flag 4 (0x10L): viewModel.bankNumber
            flag 5 (0x20L): viewModel.idNumber
            flag 6 (0x40L): viewModel
            flag 7 (0x80L): null
        flag mapping end*/
}
