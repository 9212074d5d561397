/*
 * Binds the system-settings layout's root and five id-bearing views into typed fields without
 * binding any data. mapBindings finds those views through the id-to-index table built in the
 * static block. The public fields expose them so callers can attach their own text and listeners.
 * No variable is accepted and no observable is registered, so executeBindings only clears the
 * dirty flags.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;

public class FragmentSysSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array that the constructor reads; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_clear, 1);
        sViewsWithIds.put(R.id.ll_update, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.tv_about_us, 4);
        sViewsWithIds.put(R.id.btn_logout, 5);
    }

    /**
     * Exposed for the caller to wire up; nothing in this binding sets text or listeners on these
     * views.
     */
    public final TextView btnLogout;

    public final LinearLayout llUpdate;

    public final TextView tvAboutUs;

    public final TextView tvClear;

    public final TextView tvVersion;

    private final LinearLayout mboundView0;

    /**
     * Only bit 0x1, set by invalidateAll, is ever used.
     */
    private long mDirtyFlags = -1L;

    public FragmentSysSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogout = (TextView) bindings[5];
        this.llUpdate = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.tvAboutUs = (TextView) bindings[4];
        this.tvClear = (TextView) bindings[1];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is refused, so setting any variable reports false to the caller.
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
        // The flags are cleared with no view updates because nothing in this layout is bound to
        // data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentSysSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSysSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSysSettingBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_sys_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSysSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSysSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_sys_setting, null, false), bindingComponent);
    }
    public static FragmentSysSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSysSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/fragment_sys_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSysSettingBinding(bindingComponent, view);
    }
}
