/*
 * Hosts the user profile form. initBinding inflates the layout and attaches a UserSettingVM that
 * owns all form state. The toolbar's update menu calls the view model's commit, and a picked image
 * coming back from the picker is handed to the view model as the new avatar.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.databinding.FragmentUserSettingBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;

import java.util.ArrayList;
import java.util.List;

public class UserSettingFragment extends BaseFragment {

    private UserSettingVM viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserSettingBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_setting, container, false);
        // The view model is created here, before onViewCreated sets up the toolbar, so the menu
        // listener and onActivityResult can rely on it being set.
        viewModel = new UserSettingVM(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.update_userinfo);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_update);
        // Any menu item click commits, and returning true marks the click as handled.
        toolbar.setOnMenuItemClickListener(
                item -> {
                    viewModel.commit();
                    return true;
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> imgList = new ArrayList<>();
        // 100 is the request code used when starting the image picker
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            List<String> pics = data.getStringArrayListExtra(RxBusFlag.SELECT_IMGS);
            // Only the first picked path is used, matching the limit of one image set when the
            // picker is started. An empty list leaves the avatar unchanged.
            if (pics.size() > 0) {
                viewModel.editPic(pics.get(0));
            }
        }
    }
}
