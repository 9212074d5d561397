/*
 * Chooses the fragment this activity hosts from an integer extra, so one activity serves the
 * profile form, system settings, two job list modes, gifts, withdrawals, authentication and
 * published jobs.
 */
package com.lantavel.dongfeng.client.ui.user;

import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;
import com.lantavel.dongfeng.client.ui.job.JobListFragment;
import com.lantavel.dongfeng.client.ui.job.JobPublishedListFragment;
import com.lantavel.dongfeng.client.ui.user.auth.AuthFragment;
import com.lantavel.dongfeng.client.ui.user.withdrawals.WithdrawalsFragment;

public class UserActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        // A missing extra reads as 0. Together with 1, 2 and any unlisted value, it falls to
        // UserSettingFragment, while 5 and 8 share MyGiftFragment.
        int type = getIntent().getIntExtra(Constants.EXTRA_TYPE, 0);
        BaseFragment fragment;
        switch (type) {
            case 0:
            case 1:
            case 2:
                fragment = new UserSettingFragment();
                break;
            case 3:
                fragment = new SysSettingFragment();
                break;
            case 4:
                // Cases 4 and 6 pass their own type number to JobListFragment.newInstance, so one
                // list class is opened in two modes from this switch.
                fragment = JobListFragment.newInstance(4);
                break;
            case 5:
            case 8:
                fragment = new MyGiftFragment();
                break;
            case 6:
                fragment = JobListFragment.newInstance(6);
                break;
            case 7:
                fragment = new WithdrawalsFragment();
                break;
            case 9:
                fragment = new AuthFragment();
                break;
            case 10:
                fragment = new JobPublishedListFragment();
                break;
            default:
                fragment = new UserSettingFragment();
                break;
        }
        return fragment;
    }
}
