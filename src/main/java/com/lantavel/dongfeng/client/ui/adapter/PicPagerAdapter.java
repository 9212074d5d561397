/*
 * Serves one BasePicFragment per string in dataList. Each fragment gets the string under EXTRA_PIC
 * and its index under "position" as arguments, and is wired to the shared CustomOnItemClick.
 * Fragments it creates are cached in a map by position, so getItem returns the same instance for a
 * position. Pages leaving the pager are hidden through the fragment manager instead of being
 * passed to the superclass, and are shown again when instantiated.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;
import com.lantavel.dongfeng.client.ui.common.BasePicFragment;

import java.util.HashMap;
import java.util.List;

public class PicPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager mFragmentManager;
    private HashMap<Integer, Fragment> fragments;
    private CustomOnItemClick customOnItemClick;
    private List<String> dataList;

    public PicPagerAdapter(FragmentManager fm, List<String> dataList, CustomOnItemClick customOnItemClick) {
        super(fm);
        this.mFragmentManager = fm;
        this.customOnItemClick = customOnItemClick;
        this.dataList = dataList;
        fragments = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        BasePicFragment fragment;
        // A position that has no fragment yet reads as null, which triggers creation; the
        // arguments bundle is set before the fragment is attached.
        if (fragments.get(position) == null) {
            fragment = new BasePicFragment();
            Bundle bundle = new Bundle();
            bundle.putString(BasePicFragment.EXTRA_PIC, dataList.get(position));
            bundle.putInt("position", position);
            fragment.setCustomOnItemClick(customOnItemClick);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        } else {
            fragment = (BasePicFragment) fragments.get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A page restored by the fragment manager did not come from getItem, so it gets the
        // click handler here.
        ((BasePicFragment) fragment).setCustomOnItemClick(customOnItemClick);
        // Each instantiate commits its own show transaction, undoing the hide done in destroyItem.
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is looked up in the cache by position rather than taken from object.
        Fragment fragment = fragments.get(position);
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }

}
