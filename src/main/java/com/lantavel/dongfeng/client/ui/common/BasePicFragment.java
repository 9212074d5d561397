/*
 * Shows one picture in a pager page and reports taps on it. The picture's address and the page
 * index come from the fragment's arguments under EXTRA_PIC and "position". The picture is loaded
 * into the image view once the view exists. Taps are forwarded as the position to the listener set
 * through setCustomOnItemClick.
 */
package com.lantavel.dongfeng.client.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentBasePicBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;

public class BasePicFragment extends BaseFragment {

    /**
     * Argument key under which the caller stores the address that Glide loads into the image view.
     */
    public static String EXTRA_PIC = "pic_str";
    private FragmentBasePicBinding mBinding;
    private CustomOnItemClick customOnItemClick;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_pic, container, false);

        // Looks up the index under the "position" argument only at tap time, so
        // setCustomOnItemClick must be called before the first tap.
        mBinding.ivPic.setOnClickListener(v -> customOnItemClick.onItemClick(getArguments().getInt("position")));

        return mBinding.getRoot();
    }

    public void setCustomOnItemClick(CustomOnItemClick customOnItemClick) {
        this.customOnItemClick = customOnItemClick;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading happens here rather than in initBinding because onViewCreated runs after
        // mBinding is inflated; the placeholder shows until the image arrives.
        Glide.with(getActivity())
                .load(getArguments().getString(EXTRA_PIC))
                .placeholder(R.drawable.ic_inc_pic)
                .into(mBinding.ivPic);
    }
}
