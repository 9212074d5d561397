/*
 * Shows a list of strings, one TextView row per entry, reusing recycled rows.
 */
package com.lantavel.dongfeng.client.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;

import java.util.List;

/**
 * 文字列表，一行一项
 */
public class BaseTextAdatper extends BaseAdapter {

    private final Context context;
    private final List<String> dataList;

    public BaseTextAdatper(Context context, List<String> dataList) {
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
        if (convertView == null) {
            // The cast that follows requires the root of item_text to be the TextView itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        ((TextView) convertView).setText(dataList.get(position));
        return convertView;
    }
}
