/*
 * Shows the registration screen by inflating its layout and binding a RegisterVM that receives
 * both this fragment and the binding. Once the view exists in onViewCreated, the toolbar title is
 * set to the register string, after the base class has done its own view setup.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentRegisterBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class RegisterFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        mBinding.setViewModel(new RegisterVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.register);
    }
}
