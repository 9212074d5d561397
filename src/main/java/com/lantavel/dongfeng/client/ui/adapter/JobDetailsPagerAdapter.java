/*
 * Supplies the job details pager with one child fragment per tab. Each fragment shows one text
 * field from a JobInfo.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.ui.job.JobDetailsChildFragment;

/**
 * 职位详情页签：职位描述、任职要求、公司介绍
 */
public class JobDetailsPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final String[] contents;

    public JobDetailsPagerAdapter(FragmentManager fm, String[] titles, JobInfo jobInfo) {
        super(fm);
        this.titles = titles;
        // The order must match titles: index 0 is the position details, 1 the recruitment
        // requirements, 2 the company details.
        this.contents = new String[]{jobInfo.getPositionDetails(), jobInfo.getRecruitmentRequirements(), jobInfo.getCompanyDetails()};
    }

    @Override
    public Fragment getItem(int position) {
        // A null field is shown as an empty string. The page count comes from titles, so titles
        // must not have more than three entries.
        return JobDetailsChildFragment.newInstance(contents[position] == null ? "" : contents[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
