/*
 * Tests SelectImageActivity by registering DeviceMedia under MediaStore.AUTHORITY so that its
 * image query returns two known paths. It then opens the picker with a limit of one, clicks both
 * images and confirms. The test expects a limit toast and a result list that holds only the first
 * image clicked.
 */
package com.lantavel.dongfeng.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.lantavel.dongfeng.client.ui.common.SelectImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The image picker that the profile, authentication and publish screens open. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The device's media store, as the system would serve it: two pictures. */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores projection, selection, arguments and order, and always returns the same two
            // rows in the same order: a.png at position 0 and b.png at position 1. The cursor has
            // only the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.png"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Registering under the media store's authority makes the app's media queries reach
        // DeviceMedia instead of a real device store.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Test
    public void picksUpToTheAllowedNumberAndReturnsThePaths() {
        // The max_selected_img extra of 1 sets the limit that the second click is expected to
        // break.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class).putExtra("max_selected_img", 1);
        SelectImageActivity picker = Host.launch(SelectImageActivity.class, intent);
        GridView grid = (GridView) picker.findViewById(R.id.gv_images);
        assertEquals(2, grid.getAdapter().getCount());
        // Clicks position 1 (b.png) first and position 0 (a.png) second. The second click exceeds
        // the limit of 1, which gives the toast, so the returned list should hold only b.png.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Host.settle();
        assertEquals("最多选择1张图片", Host.toast());
        // Confirming from the menu is what sets the result code and the select_img_from_glance
        // list read below.
        Host.menu(picker, R.id.menu_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra("select_img_from_glance");
        assertEquals(1, paths.size());
        assertEquals("/sdcard/DCIM/b.png", paths.get(0));
    }
}
