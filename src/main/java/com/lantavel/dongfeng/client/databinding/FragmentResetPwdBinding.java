/*
 * Exposes the reset form's two password fields and its confirm button as final fields, filled once
 * in the constructor from one pass over the inflated tree. The static inflate overloads either
 * delegate to DataBindingUtil or inflate detached and go through bind, which checks the root's
 * layout tag. With no variables declared, setVariable refuses every id and the dirty flag only
 * marks the pending pass, which writes nothing.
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

import com.lantavel.dongfeng.client.R;

/**
 * Reset-password form; the fragment reads and drives the views itself.
 */
public class FragmentResetPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * et_pwd, et_re_pwd and btn_confirm get slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_pwd, 1);
        sViewsWithIds.put(R.id.et_re_pwd, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public final Button btnConfirm;

    public final EditText etPwd;

    public final EditText etRePwd;

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentResetPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[3];
        this.etPwd = (EditText) bindings[1];
        this.etRePwd = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, calling bind on this same view later throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running executeBindings on this call.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with invalidateAll, so no request is lost between the
            // read and the reset.
            mDirtyFlags = 0;
        }
    }
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root; attachToRoot decides whether the new tree is added
        // to it.
        return DataBindingUtil.<FragmentResetPwdBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_reset_pwd, root, attachToRoot, bindingComponent);
    }
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentResetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_reset_pwd, null, false), bindingComponent);
    }
    public static FragmentResetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentResetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag, gets a RuntimeException naming that tag.
        if (!"layout/fragment_reset_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResetPwdBinding(bindingComponent, view);
    }
}
