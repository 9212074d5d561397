/*
 * Pages through the images listed in the guide_img array resource, inflating one item_guide view
 * per page and loading each image into its ImageView with Glide. The page view itself is the key
 * the pager tracks: it is added to the container on instantiate and removed on destroy. Only the
 * page at position 2 shows its start button, which clears the first-launch flag in the repository,
 * opens MainActivity and finishes the hosting GuideActivity.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.ui.MainActivity;
import com.lantavel.dongfeng.client.ui.user.GuideActivity;

public class GuideAdapter extends PagerAdapter {

    private final GuideActivity mActivity;
    private final TypedArray mGuideImgs;

    public GuideAdapter(GuideActivity context) {
        this.mActivity = context;
        // The typed array is read once and held for the adapter's lifetime, and getCount is its
        // length, so an extra entry in guide_img adds a page.
        this.mGuideImgs = context.getResources().obtainTypedArray(R.array.guide_img);
    }

    @Override
    public int getCount() {
        return mGuideImgs.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_guide, container, false);
        ImageView ivGuideBg = (ImageView) view.findViewById(R.id.iv_guide_bg);
        // getResourceId falls back to 0 when the entry at this position holds no resource id.
        Glide.with(mActivity).load(mGuideImgs.getResourceId(position, 0)).into(ivGuideBg);
        Button btnStart = (Button) view.findViewById(R.id.btn_start);
        btnStart.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        if (position == 2) {
            btnStart.setOnClickListener(v -> {
                Injection.provideZqsRepo().setFirstLanuncher(false);
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                // Finishing the guide takes it off the back stack, so Back from MainActivity does
                // not return here.
                mActivity.finish();
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
