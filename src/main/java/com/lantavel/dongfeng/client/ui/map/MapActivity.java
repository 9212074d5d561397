/*
 * Hosts a MapFragment built from the launching intent's extras.
 */
package com.lantavel.dongfeng.client.ui.map;

import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.LocationInfo;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;

public class MapActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        // A missing "locationInfo" extra passes null, and a missing type passes 0.
        return MapFragment.newInstance((LocationInfo)getIntent().getParcelableExtra("locationInfo"),getIntent().getIntExtra(Constants.EXTRA_TYPE,0));
    }
}
