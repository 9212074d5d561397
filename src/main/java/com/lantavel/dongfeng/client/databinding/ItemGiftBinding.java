/*
 * Binds one JobRecommendInfo to the row's four TextViews. setGift, or setVariable with BR.gift,
 * stores the object, raises dirty bit 0x1 and schedules a pass; invalidateAll raises 0x2 instead.
 * executeBindings takes the flags under the lock. When either bit is set, it reads the four
 * getters and writes the texts in view order 1 to 4.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;

/**
 * One reward row of my gifts: position, friend, friend's phone and the reward.
 */
public class ItemGiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table: mapBindings still places the root at 0 and the four TextViews at 1 to 4, which
     * the casts below rely on.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private JobRecommendInfo mGift;
    /**
     * Bit 0x1 means the gift changed and bit 0x2 means rebind everything; -1L starts with both
     * set.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which copies whatever gift has been set by the
        // time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than OR-ing and still loses nothing, since 0x2 alone makes
            // executeBindings rewrite all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // BR.gift is the only accepted id; any other id returns false without touching the
            // binding.
            case BR.gift :
                setGift((JobRecommendInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setGift(JobRecommendInfo Gift) {
        this.mGift = Gift;
        synchronized (this) {
            // OR-ing keeps a pending 0x2. For example, invalidateAll then setGift leaves the flags
            // at 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the gift property changed, then the pass is
        // scheduled.
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    public JobRecommendInfo getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four texts come from the same object even if setGift runs
        // during the pass.
        JobRecommendInfo gift = mGift;
        java.lang.String giftPositionName = null;
        java.lang.String giftFriendsName = null;
        java.lang.String giftMobile = null;
        java.lang.String giftRecommendAmount = null;

        // 0x3 covers both bits, 0x1 from setGift and 0x2 from invalidateAll; with neither set, the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null gift leaves all four strings null, so the previous item's texts are
            // overwritten with null rather than kept.
            if (gift != null) {
                giftPositionName = gift.getPositionName();
                giftFriendsName = gift.getFriendsName();
                giftMobile = gift.getMobile();
                giftRecommendAmount = gift.getRecommendAmount();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftPositionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftFriendsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftRecommendAmount);
        }
    }

    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGiftBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_gift, root, attachToRoot, bindingComponent);
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_gift, null, false), bindingComponent);
    }
    public static ItemGiftBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGiftBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_gift, or one already bound by this class, since
        // the constructor clears the root's tag.
        if (!"layout/item_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGiftBinding(bindingComponent, view);
    }

}
