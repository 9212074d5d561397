/*
 * Hosts the login flow through BaseFragmentActivity, with a new LoginFragment as the root
 * fragment.
 */
package com.lantavel.dongfeng.client.ui.user;

import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;

public class LoginActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new LoginFragment();
    }
}
