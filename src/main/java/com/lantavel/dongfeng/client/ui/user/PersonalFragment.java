/*
 * Hosts the personal-center screen by inflating its layout and binding a PersonalVM created with
 * this fragment. Each time the fragment becomes visible to the user, it asks the view model to
 * reload user info. The null check skips visibility calls that arrive before initBinding has
 * created the view model.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentPersonalBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;

public class PersonalFragment extends BaseFragment {

    private PersonalVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPersonalBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false);
        viewModel = new PersonalVM(this);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewModel != null) {
            viewModel.getUserInfoCenter();
        }
    }
}
