/*
 * Inflates the login layout and attaches a LoginVM, which holds the form fields and handles the
 * screen's clicks.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentLoginBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class LoginFragment extends BaseFragment{

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // The view model gets this fragment so it can add fragments, read string resources, start
        // activities and tie requests to the fragment's lifecycle.
        mBinding.setViewModel(new LoginVM(this));
        return mBinding.getRoot();
    }
}
