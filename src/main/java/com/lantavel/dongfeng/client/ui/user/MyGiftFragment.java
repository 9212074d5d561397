/*
 * Screen for the user's gifts. It inflates its layout, hands the binding and the fragment to
 * MyGiftVM, and sets the toolbar title once the view exists.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentMyGiftBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class MyGiftFragment extends BaseFragment{
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyGiftBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_gift, container, false);
        // MyGiftVM receives the binding itself as well as the fragment.
        mBinding.setViewModel(new MyGiftVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up after the base onViewCreated has run.
        initToolbar(R.string.my_gift);
    }
}
