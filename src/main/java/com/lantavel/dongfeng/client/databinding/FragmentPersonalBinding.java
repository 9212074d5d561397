/*
 * Connects the fragment_personal layout to a PersonalVM, so that the view model's nickname, age,
 * money, sex and avatar values appear in text and image views and one click command is wired to
 * ten views. A change is recorded as a bit in mDirtyFlags and the rebind is only requested. The
 * bit comes from setViewModel (0x20), invalidateAll (0x40) or onFieldChange when a registered
 * ObservableField reports (0x1 to 0x10). executeBindings later takes and clears that mask under
 * the instance lock and refreshes only the views whose masks intersect it.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.user.PersonalVM;

public class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression, so
     * mapBindings can place them at indices 13 and 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rlInfo;
    public final TextView textView2;
    public final TextView tvAge;
    /**
     * May stay null; executeBindings then leaves every bound value null and registers no
     * observable fields.
     */
    private PersonalVM mViewModel;
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final ImageButton mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // The static block fills the id map at class load, before any constructor passes it to
        // mapBindings.
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.textView2, 14);
    }

    public FragmentPersonalBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable-field slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Fifteen slots: indices 0 to 12 are views found by their layout tags, and 13 and 14 are
        // views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has located a view by its tag, the tag is cleared; views found by id
        // (rlInfo, textView2) keep theirs untouched.
        this.mboundView0.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlInfo = (RelativeLayout) bindings[13];
        this.textView2 = (TextView) bindings[14];
        this.tvAge = (TextView) bindings[1];
        this.tvAge.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views inside the constructor
        // itself.
        invalidateAll();
    }

    public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    public static FragmentPersonalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    public static FragmentPersonalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view inflated from another layout
        // fails here with a RuntimeException naming the tag it actually has.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet loses nothing, because 0x40 is contained in every mask
            // tested in executeBindings, so all views are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one whose rebind has already been requested, counts as pending
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not used.
        switch (variableId) {
            case BR.viewModel:
                // A value of another type fails this cast with ClassCastException.
                setViewModel((PersonalVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PersonalVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 marks a replaced view model, which forces the click command and all five
            // fields to be read again from the new object.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public PersonalVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, so slot 2
        // always refers to money and slot 4 to avatar; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNickName((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAge((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSex((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelAvatar((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNickName(android.databinding.ObservableField<String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty. Any other id returns false and triggers no
            // rebind.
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
     * Like the nickname handler, this and the next three handlers differ only in the bit they set:
     * age 0x2, money 0x4, sex 0x8, avatar 0x10.
     */
    private boolean onChangeViewModelAge(android.databinding.ObservableField<String> ViewModelAge, int fieldId) {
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

    private boolean onChangeViewModelMoney(android.databinding.ObservableField<String> ViewModelMoney, int fieldId) {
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

    private boolean onChangeViewModelSex(android.databinding.ObservableField<String> ViewModelSex, int fieldId) {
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

    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<String> ViewModelAvatar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelMoneyGet = null;
        android.databinding.ObservableField<String> viewModelMoney = null;
        java.lang.String viewModelNickNameGet = null;
        android.databinding.ObservableField<String> viewModelNickName = null;
        java.lang.String viewModelAgeGet = null;
        android.databinding.ObservableField<String> viewModelAge = null;
        java.lang.String viewModelSexGet = null;
        android.databinding.ObservableField<String> viewModelSex = null;
        java.lang.String viewModelAvatarGet = null;
        // Read once into a local, so a concurrent setViewModel cannot swap the object halfway
        // through this pass.
        com.lantavel.dongfeng.client.ui.user.PersonalVM viewModel = mViewModel;
        android.databinding.ObservableField<String> viewModelAvatar = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnClick = null;

        // 0x7f covers all seven flag bits; an empty mask skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // onClick is a plain field, not observable, so it is re-read only when the view model
            // itself changed (0x20) or everything was invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
            }
            // 0x61 is the nickname bit plus 0x20 and 0x40. For example, an age change sets only
            // 0x2, and 0x2 & 0x61 is 0, so the nickname is neither re-read nor rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        // Registering under slot 0 replaces the listener on any previous nickname
                        // field; passing null, when there is no view model, drops that
                        // registration.
                        updateRegistration(0, viewModelNickName);


                // A null field leaves the string null, so the text view is set to null rather than
                // keeping its old text.
                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.age
                            viewModelAge = viewModel.age;
                        }
                        updateRegistration(1, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.money
                            viewModelMoney = viewModel.money;
                        }
                        updateRegistration(2, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelSex = viewModel.sex;
                        }
                        updateRegistration(3, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatar;
                        }
                        updateRegistration(4, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same command serves all ten views; the trailing integer, 0 to 9, is passed along
            // with it and is the only thing that tells the views apart.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnClick, 7);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnClick, 8);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnClick, 9);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnClick, 1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnClick, 2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnClick, 3);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnClick, 4);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnClick, 5);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnClick, 6);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAge, viewModelOnClick, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSexGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The avatar URL is passed with ic_default_avatar as the placeholder drawable; it is
            // refreshed on an avatar change (0x10) or a view-model change (0x20 or 0x40).
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView3, viewModelAvatarGet, getDrawableFromResource(mboundView3, R.drawable.ic_default_avatar), true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // nickName is shown in mboundView5, money in mboundView9, sex in mboundView2 and age
            // in tvAge.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMoneyGet);
        }
        // Age is written last, after the clickCommand above already attached code 0 to the same
        // tvAge view.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.age
        flag 2 (0x4L): viewModel.money
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
