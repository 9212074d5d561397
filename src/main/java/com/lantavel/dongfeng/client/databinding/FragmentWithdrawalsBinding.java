/*
 * Binds the withdrawal layout's six views to a WithdrawalsVM. The bankCard and moneyText fields
 * fill two TextViews, the money field is two-way bound to an EditText, and one onClick command is
 * attached to two views. Changes are recorded as bits in mDirtyFlags under a lock: 0x1 for
 * bankCard, 0x2 for moneyText, 0x4 for money, 0x8 for the view model itself and 0x10 for full
 * invalidation. requestRebind later leads to executeBindings, which reads and clears those bits
 * and refreshes only the views whose mask matches. Observable fields are registered again on each
 * relevant pass, so their changes come back through onFieldChange with local ids 0 to 2.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.user.withdrawals.WithdrawalsVM;

public class FragmentWithdrawalsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * etMoney is the only public view, taken from binding index 2, and is the target of the
     * two-way money binding.
     */
    public final EditText etMoney;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    // writes the edited text back into viewModel.money
    private InverseBindingListener etMoneyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typing into etMoney copies the text into viewModel.money. Once that field is
            // registered, the set can report back as bit 0x4 and lead to a pass that writes money
            // into etMoney. When the view model or its money field is null, the edit is dropped.
            String etMoneyGetTextString = TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel
            WithdrawalsVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money
            ObservableField<String> viewModelMoney = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMoney = viewModel.money;

                if ((viewModelMoney) != (null)) {
                    viewModelMoney.set(etMoneyGetTextString);
                }
            }
        }
    };
    /**
     * Starts as -1L so every bit is set, and the first pass refreshes all views, including the
     * text watcher step that runs only on 0x10.
     */
    private long mDirtyFlags = -1L;
    // variables
    private WithdrawalsVM mViewModel;

    public FragmentWithdrawalsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding can track, which matches the local
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the layout's 6 bound views into an array indexed by binding position; the tag
        // of each view is then set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[2];
        this.etMoney.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Scheduling a first pass here means the views are bound even before a view model is set;
        // with a null model they all receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone matches every mask in executeBindings, so
            // all fields are read again and the text watcher is attached again, and no pending bit
            // is lost.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a binding pass still has work to do.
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
            // Any id other than BR.viewModel returns false and is ignored.
            case BR.viewModel:
                setViewModel((WithdrawalsVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WithdrawalsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x8 is set. Because 0x8 falls inside the masks 0x18, 0x19, 0x1a and 0x1c, the
            // next pass reads onClick and all three fields from the new model, but the text
            // watcher step, which needs 0x10, is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public WithdrawalsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for bankCard, 1 for moneyText
        // and 2 for money. A true result marks the binding as needing a new pass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBankCard((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMoneyText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBankCard(ObservableField<String> ViewModelBankCard, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty. Any other id returns false and schedules
            // nothing.
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 is tested only by mask 0x19, so only mboundView1 is refreshed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMoneyText(ObservableField<String> ViewModelMoneyText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x2 is tested only by mask 0x1a, so only mboundView3 is refreshed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMoney(ObservableField<String> ViewModelMoney, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x4 is tested only by mask 0x1c, so the next pass reads money again and
                    // writes it into etMoney.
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
        // Takes a snapshot and clears the flags under the lock. A change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.bankCard
        ObservableField<String> viewModelBankCard = null;
        // viewModel.money
        ObservableField<String> viewModelMoney = null;
        // viewModel.bankCard.get()
        String viewModelBankCardGet = null;
        // viewModel
        WithdrawalsVM viewModel = mViewModel;
        // viewModel.money.get()
        String viewModelMoneyGet = null;
        // viewModel.moneyText.get()
        String viewModelMoneyTextGet = null;
        // viewModel.moneyText
        ObservableField<String> viewModelMoneyText = null;
        // viewModel.onClick
        ReplyCommand<Integer> viewModelOnClick = null;

        // 0x1f is the union of all five bits; each inner check reads only what its own views need.
        if (((dirtyFlags & 0x1fL) != 0)) {

            // onClick is read only when the model is replaced or on full invalidation. It is a
            // plain field, so it is not registered.
            if (((dirtyFlags & 0x18L) != 0)) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnClick = viewModel.onClick;
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelBankCard = viewModel.bankCard;
                }

                // Registers slot 0 with the current field, or with null when the model is null. As
                // a result, only the current model's bankCard reports to onFieldChange.
                updateRegistration(0, viewModelBankCard);

                if ((viewModelBankCard) != (null)) {

                    viewModelBankCardGet = viewModelBankCard.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMoneyText = viewModel.moneyText;
                }

                updateRegistration(1, viewModelMoneyText);

                if ((viewModelMoneyText) != (null)) {

                    viewModelMoneyTextGet = viewModelMoneyText.get();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMoney = viewModel.money;
                }

                updateRegistration(2, viewModelMoney);

                if ((viewModelMoney) != (null)) {

                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
        }
        // Trace: if only money changed (flags 0x4), this is the only view update whose mask
        // matches. etMoney is written, and the other views keep their content.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, which is set at construction and by invalidateAll, so
            // replacing the view model does not attach the watcher again.
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMoneyAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelBankCardGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMoneyTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same onClick command goes to both views, with 0 for mboundView4 and 1 for
            // mboundView5. A null model passes a null command.
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnClick, 0);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnClick, 1);
        }
    }

    public static FragmentWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with root as parent; attachToRoot decides whether the new view is added to it.
        return DataBindingUtil.<FragmentWithdrawalsBinding>inflate(inflater, R.layout.fragment_withdrawals, root, attachToRoot, bindingComponent);
    }

    public static FragmentWithdrawalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawalsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.fragment_withdrawals, null, false), bindingComponent);
    }

    public static FragmentWithdrawalsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawalsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before any view is mapped.
        if (!"layout/fragment_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdrawalsBinding(bindingComponent, view);
    }
}
