/*
 * Lists device images from the media store and lets the user tick up to a maximum, then returns
 * the chosen paths as the activity result. Images are queried once, when the view is built, newest
 * first, into a list that the grid adapter shares. The selected list, not the grid's own check
 * state, decides what is returned; the grid is re-synced to it after each tap. Confirming with
 * nothing selected shows a toast and keeps the screen open.
 */
package com.lantavel.dongfeng.client.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBusFlag;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.ui.adapter.BasePicAdatper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选择图片，确定后以select_img_from_glance返回图片路径
 */
public class SelectImageFragment extends BaseFragment {

    private final List<String> images = new ArrayList<>();
    /**
     * Declared as ArrayList because putStringArrayListExtra takes an ArrayList.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxSelected;

    /**
     * Both values travel in the arguments bundle so they survive fragment re-creation.
     */
    public static SelectImageFragment newInstance(int maxSelected, boolean enableCut) {
        Bundle bundle = new Bundle();
        bundle.putInt(RxBusFlag.MAX_SELECTED_IMG, maxSelected);
        bundle.putBoolean(RxBusFlag.ENABLE_CUT_IMG, enableCut);
        SelectImageFragment fragment = new SelectImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to a single image when no maximum was passed.
        maxSelected = getArguments().getInt(RxBusFlag.MAX_SELECTED_IMG, 1);
        View view = inflater.inflate(R.layout.fragment_select_image, container, false);
        // Runs before the adapter is created, so the adapter sees the filled list. The query runs
        // on the calling thread.
        loadImages();
        GridView gvImages = (GridView) view.findViewById(R.id.gv_images);
        gvImages.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        gvImages.setAdapter(new BasePicAdatper(getActivity(), images));
        gvImages.setOnItemClickListener((parent, itemView, position, id) -> {
            String path = images.get(position);
            // Tapping a selected image removes it. Otherwise it is added only while below the
            // limit. With a maximum of 2 and two images chosen, a third tap only shows the toast.
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() < maxSelected) {
                selected.add(path);
            } else {
                ToastUtil.INSTANCE.toast("最多选择" + maxSelected + "张图片");
            }
            // In multiple-choice mode the grid toggles the item itself on click. This line resets
            // it to match selected, which also undoes a refused tick.
            gvImages.setItemChecked(position, selected.contains(path));
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.select_image);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_confirm);
        toolbar.setOnMenuItemClickListener(item -> {
            // Returning false keeps the screen open so the user can still pick.
            if (selected.isEmpty()) {
                ToastUtil.INSTANCE.toast("请选择图片");
                return false;
            }
            Intent data = new Intent();
            data.putStringArrayListExtra(RxBusFlag.SELECT_IMGS, selected);
            // The result goes to the host activity, which then finishes.
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
            return true;
        });
    }

    private void loadImages() {
        // Projects only the file-path column, sorted by date added, newest first.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the grid empty.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Column 0 is the single projected path column.
            images.add(cursor.getString(0));
        }
        cursor.close();
    }
}
