/*
 * Shows one HTML text passed in as the "content" argument in a scrollable text view. Html.fromHtml
 * runs on a new thread because the image getter downloads each embedded image synchronously. The
 * parsed text is kept in a field and set on the view after switching back to the main thread.
 * Instances must come from newInstance so the arguments contain the content.
 */
package com.lantavel.dongfeng.client.ui.job;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.databinding.FragmentJobDetailsChildBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.util.DensityUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobDetailsChildFragment extends BaseFragment {

    private FragmentJobDetailsChildBinding mBinding;

    public JobInfo jobInfo;
    /**
     * Written on the worker thread and read on the main thread only after the observeOn switch has
     * happened.
     */
    private Spanned text;


    /**
     * Html.fromHtml calls this once for each img source and blocks until the download finishes or
     * fails.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable;
            try {
                Logger.e(source);
                URL url = new URL(source);
                try (InputStream stream = url.openStream()) {
                    drawable = Drawable.createFromStream(stream, "img");
                }
                if (drawable == null) {
                    throw new IOException("not an image: " + source);
                }
            } catch (Exception e) {
                // A bad URL, a failed download or data that is no image falls back to the default
                // picture, so the rest of the text still renders.
                drawable = getResources().getDrawable(R.drawable.ic_default_pic);
            }
            // scale the image to the screen width
            int width = DensityUtils.getScreenWidth(mActivity) - DensityUtils.dip2px(20);
            // The scale factor keeps the aspect ratio: if width is 1020 and the image is 510 by
            // 300, i is 2.0 and the bounds become 1020 by 600.
            float i = (float) width / drawable.getIntrinsicWidth();
            drawable.setBounds(0,0,(int) (drawable.getIntrinsicWidth()* i),(int) (drawable.getIntrinsicHeight()* i));
            return drawable;
        }
    };

    /**
     * The content is stored under "content", which onViewCreated reads back; the arguments survive
     * fragment recreation.
     */
    public static JobDetailsChildFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        JobDetailsChildFragment fragment = new JobDetailsChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details_child, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String content = getArguments().getString("content");
        // Lets the TextView scroll long content by itself.
        mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Observable.just(true) only triggers the work; the first observeOn moves parsing off the
        // main thread and the second brings setText back onto it.
        Observable.just(true).observeOn(Schedulers.newThread())
                .doOnNext(aBoolean -> text = Html.fromHtml(content, imgGetter,null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    mBinding.tvContent.setText(text);
                });
    }
}
