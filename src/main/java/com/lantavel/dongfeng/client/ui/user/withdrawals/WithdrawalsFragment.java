/*
 * Inflates the withdrawal screen, binds a new view model to it, and sets the toolbar title once
 * the view exists.
 */
package com.lantavel.dongfeng.client.ui.user.withdrawals;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentWithdrawalsBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

/**
 * 提现
 */
public class WithdrawalsFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWithdrawalsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawals, container, false);
        // A new view model is created on every view inflation; the fragment keeps no reference to
        // it.
        mBinding.setViewModel(new WithdrawalsVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initToolbar runs in onViewCreated, after the binding's root view has been returned.
        initToolbar(R.string.withdrawals);
    }
}
