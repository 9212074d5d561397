/*
 * Builds the settings screen: it shows the installed version name and wires four click targets to
 * repository calls or navigation. The logout button appears only when the repository reports a
 * logged-in user. After the user confirms, it calls the server, broadcasts a logout event on the
 * RxBus and closes the screen. The update row asks the server for the latest version and compares
 * its number with the installed version code; if the server's is newer, it offers to open the
 * download address in an external viewer. Network calls are bound to the fragment lifecycle and
 * wrapped in a progress-dialog subscriber.
 */
package com.lantavel.dongfeng.client.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.VersionInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.databinding.FragmentSysSettingBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.rxbus.event.DataUpdateEvent;
import com.lantavel.dongfeng.client.support.util.AppUtil;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;
import com.lantavel.dongfeng.client.ui.common.dialog.CustomConfirmDialog;

public class SysSettingFragment extends BaseFragment {

    private FragmentSysSettingBinding mBinding;
    private ZqsRepo zqsRepo;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching the root view to the container to the
        // fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sys_setting, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.setting);
        mBinding.tvVersion.setText("v" + AppUtil.getPackageInfo(mActivity).versionName);

        // Every listener below reads this repository. The login state is sampled only once here,
        // so logging in or out elsewhere does not change the button until the view is rebuilt.
        zqsRepo = Injection.provideZqsRepo();
        if (zqsRepo.getLoginState()) {
            mBinding.btnLogout.setVisibility(View.VISIBLE);
            mBinding.btnLogout.setOnClickListener(v -> {
                CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(mActivity, o -> {
                    // This runs only after the user confirms the dialog, and bindToLifecycle drops
                    // the result if the fragment goes away first.
                    zqsRepo.logout().compose(bindToLifecycle())
                            .subscribe(new ProgressSubscriber<Abs>((abs, pd) -> {
                                if(abs.isSuccess()) {
                                    // Other screens subscribed to the RxBus learn of the logout
                                    // from this event. On failure nothing is posted and the screen
                                    // stays open, but the server message is toasted in both cases.
                                    RxBus.getDefault().post(new DataUpdateEvent(Constants.LOGOUT));
                                    removeFragment();
                                }
                                ToastUtil.INSTANCE.toast(abs.getErrMsg());
                            }, mActivity, "正在退出..."));
                });
                customConfirmDialog.show();
            });
        } else {
            mBinding.btnLogout.setVisibility(View.GONE);
        }

        mBinding.tvClear.setOnClickListener(v -> {
            zqsRepo.clearCache(mActivity);
        });

        mBinding.tvAboutUs.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AboutUsActivity.class);
            startActivity(intent);
        });

        mBinding.llUpdate.setOnClickListener(v -> {
            zqsRepo.updateVersion().compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<VersionInfo>((versionInfo, pd) -> {
                        int versionCode = AppUtil.getPackageInfo(mActivity).versionCode;
                        // A null answer counts as up to date. For example, a server number of 12
                        // against an installed code of 12 shows the up-to-date toast, while 13
                        // opens the update dialog.
                        if(versionInfo == null || versionInfo.getVersionNumber() <= versionCode) {
                            ToastUtil.INSTANCE.toast("当前已是最新版本v" + versionCode);
                        } else {
                            CustomConfirmDialog customConfirmDialog = new CustomConfirmDialog(mActivity, "发现新版本，是否更新?", o2 -> {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(versionInfo.getDownloadUrl().matches("(?i)https?://.*")?versionInfo.getDownloadUrl():"http://" + versionInfo.getDownloadUrl()));
                                mActivity.startActivity(intent);
                            });
                            customConfirmDialog.show();
                        }
                    }, mActivity, "正在检测新版本..."));

        });
    }

}
