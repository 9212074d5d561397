/*
 * Hosts the phone-change form: it inflates the layout and attaches an UpdatePhoneVM that receives
 * both this fragment and the binding, then sets the toolbar title once the view exists. All input
 * checks and network calls live in the view model.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentUpdatePhoneBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class UpdatePhoneFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUpdatePhoneBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_phone, container, false);
        mBinding.setViewModel(new UpdatePhoneVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.update_phone);
    }

}
