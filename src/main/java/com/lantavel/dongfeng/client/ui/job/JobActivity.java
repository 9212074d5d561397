/*
 * Picks this activity's single root fragment from the integer type extra on the launching intent.
 * Codes 3 and 100 to 103 open the map, area picker, job search, job publish and job details
 * screens. Any other value, including the default 0 when the extra is absent, opens the job list
 * with that value as its type.
 */
package com.lantavel.dongfeng.client.ui.job;

import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.LocationInfo;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.base.BaseFragmentActivity;
import com.lantavel.dongfeng.client.ui.map.MapFragment;

public class JobActivity extends BaseFragmentActivity {


    @Override
    protected BaseFragment getRootFragment() {
        int type = getIntent().getIntExtra(Constants.EXTRA_TYPE, 0);
        if (type == 3) {
            return MapFragment.newInstance(new LocationInfo(), 2);
        }else if (type == 100) {
            return new JobAreaFragment();
        }else if (type == 101) {
            return JobSearchFragment.newInstance(0);
        }else if (type == 102) {
            return JobPublishFragment.newInstance(getIntent().getStringExtra(Constants.EXTRA_POSITION_ID));
        }else if (type == 103) {
            // The details screen gets the position id and a positionType extra, which defaults to
            // 0 when the intent lacks it.
            return JobDeatilsFragment.newInstance(getIntent().getStringExtra(Constants.EXTRA_POSITION_ID),
                    getIntent().getIntExtra("positionType", 0));
        }else {
            return JobListFragment.newInstance(type);
        }
    }


}
