/*
 * Runs the personal authentication screen. It inflates the data-bound layout, gives the binding to
 * a new AuthVM and sets the toolbar title. Image picks that the view model starts come back here,
 * and the first chosen path is passed with its request code to AuthVM.setPic.
 */
package com.lantavel.dongfeng.client.ui.user.auth;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentAuthBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;

import java.util.ArrayList;
import java.util.List;

public class AuthFragment extends BaseFragment {

    private AuthVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAuthBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false);
        // The view model takes the binding itself because it writes the bank label directly
        // through it.
        viewModel = new AuthVM(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.personal_auth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> pics = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data.getExtras() != null){
            pics = data.getStringArrayListExtra(RxBusFlag.SELECT_IMGS);
            // An empty or absent list is ignored. Only the first path is used because the picker
            // is opened for a single image.
            boolean ic = (pics != null) && (pics.size() > 0);
            if (ic){
                viewModel.setPic(pics.get(0), requestCode);
            }
        }
    }
}
