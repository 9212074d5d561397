/*
 * Fills a grid of image cells from a list of strings, where each string is an image path or URL
 * loaded with Glide, or the marker "-1" for the add-picture cell.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lantavel.dongfeng.client.R;

import java.util.List;

/**
 * 图片网格，"-1"为添加图片
 */
public class BasePicAdatper extends BaseAdapter {

    /**
     * The list is kept by reference. Changes the caller makes show after notifyDataSetChanged.
     */
    private final Context context;
    private final List<String> dataList;

    public BasePicAdatper(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused, so its ImageView may still be tied to an earlier Glide
        // request.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
        }
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
        String pic = dataList.get(position);
        // "-1" is the marker for the add-picture tile.
        if ("-1".equals(pic)) {
            // Cancels any load still pending on this recycled view, so a late image cannot
            // overwrite the add icon.
            Glide.clear(ivPic);
            ivPic.setImageResource(R.drawable.ic_inc_pic);
        } else {
            // The placeholder shows while the image loads.
            Glide.with(context).load(pic).placeholder(R.drawable.ic_default_pic).into(ivPic);
        }
        return convertView;
    }
}
