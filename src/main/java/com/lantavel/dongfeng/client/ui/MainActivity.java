/*
 * Hosts three tabbed pages in a ViewPager with a linked TabLayout. The three fragments are created
 * once per onCreate and handed to a FragmentPagerAdapter. Tab titles come from a string-array
 * resource, matched to the pages by index. All pages are kept alive offscreen, so switching tabs
 * does not rebuild their views.
 */
package com.lantavel.dongfeng.client.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.base.BaseActivity;
import com.lantavel.dongfeng.client.ui.home.HomeFragment;
import com.lantavel.dongfeng.client.ui.job.JobPublishedListFragment;
import com.lantavel.dongfeng.client.ui.user.PersonalFragment;

/**
 * 主页面：首页、我的发布、个人中心
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The array order fixes both page order and title pairing: page 0 takes titles[0], and so
        // on. The string array therefore needs at least three entries.
        final Fragment[] fragments = {new HomeFragment(), new JobPublishedListFragment(), new PersonalFragment()};
        final String[] titles = getResources().getStringArray(R.array.tab_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_main);
        // A limit of 3, the page count, keeps every page's view alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above, so each position always maps to the same
                // fragment object.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_main)).setupWithViewPager(viewPager);
    }
}
