/*
 * Binds the fragment_find_pwd form: a root LinearLayout holding a phone input, a code input, a
 * get-code view and a next button, each found by id. No variables or observable fields exist, so
 * setVariable and onFieldChange always return false and executeBindings does nothing but reset the
 * dirty flag. The static inflate and bind methods create instances, and bind first checks that the
 * view carries this layout's root tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;

/**
 * Forgot-password form; the fragment reads and drives the views itself.
 */
public class FragmentFindPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 4 of the bindings array and the root takes slot 0. Example:
        // et_code maps to slot 2, so bindings[2] becomes etCode.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    /**
     * Typed as TextView, not Button, so code that casts it to Button would fail.
     */
    public final TextView btnGetCode;

    public final Button btnNext;

    public final EditText etCode;

    public final EditText etPhone;

    private final LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id views listed above. Each cast below must match the
        // view type in the layout, or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGetCode = (TextView) bindings[3];
        this.btnNext = (Button) bindings[4];
        this.etCode = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a second bind on the same view fails its tag
        // check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the single bit 0x1 and asks for a rebind, which later runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps hasPendingBindings consistent; there
        // are no view values to set afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a parent lets it supply layout params; attachToRoot decides whether the view is also
     * added to it.
     */
    public static FragmentFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFindPwdBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_find_pwd, root, attachToRoot, bindingComponent);
    }
    public static FragmentFindPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check runs here too.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_find_pwd, null, false), bindingComponent);
    }
    public static FragmentFindPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the fragment_find_pwd root tag, or one with a null tag, is rejected with
        // a RuntimeException that includes the tag it found.
        if (!"layout/fragment_find_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindPwdBinding(bindingComponent, view);
    }
}
