/*
 * Lets the user edit one block of text (a job's requirements, details or experience) and hands the
 * result to other screens over RxBus. newInstance stores the type and the starting text as
 * fragment arguments. onViewCreated reads both back, fills the edit field and puts the cursor at
 * the end. The toolbar's confirm item posts a DataUpdateEvent and closes the fragment, or shows a
 * toast and stays open when the text is empty.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.databinding.FragmentJobInputBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.ToastUtil;

/**
 * Description：职位要求、工作内容等输入
 */
public class JobInputFragment extends BaseFragment {
    private int type;// 0 job_require 1 job_details else job_experience
    private FragmentJobInputBinding mBinding;

    public static JobInputFragment newInstance(int type,String content) {

        Bundle args = new Bundle();
        args.putInt(Constants.EXTRA_TYPE, type);
        args.putString("content", content);
        JobInputFragment fragment = new JobInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_input, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to 0 when the argument is missing, which selects the requirement flag on
        // confirm.
        type = getArguments().getInt(Constants.EXTRA_TYPE, 0);
        initToolbar(R.string.input_content);
        mBinding.etContent.setText(getArguments().getString("content"));
        // Places the cursor after the last character so editing continues at the end of the
        // existing text.
        mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_confirm);
        toolbar.setOnMenuItemClickListener(item -> {
            // This value is returned as the listener's handled result, so it is false only for an
            // empty confirm and true for any other item id.
            boolean canClose = true;
            switch (item.getItemId()) {
                case R.id.menu_confirm:
                    String content = mBinding.etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        canClose = false;
                        ToastUtil.INSTANCE.toast(getResources().getString(R.string.tips_input_content));
                    } else {
                        // Picks the bus flag from type, for example type 2 (or any value other
                        // than 0 and 1) gives INPUT_EXPERIENCE.
                        String flag = type == 0 ? RxBusFlag.INPUT_REQUIRE : type == 1 ? RxBusFlag.INPUT_DETAILS : RxBusFlag.INPUT_EXPERIENCE;
                        RxBus.getDefault().post(new DataUpdateEvent(flag, content));
                        // The fragment is removed only after posting, so a listener receives the
                        // text even as this screen closes.
                        removeFragment();
                    }
                    break;
            }
            return canClose;
        });
    }
}
