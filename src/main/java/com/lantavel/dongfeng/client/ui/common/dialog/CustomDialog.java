/*
 * Shows a list of strings in a dialog and reports which row was picked. The context, strings and
 * listener come from the public constructor and are used in onCreate to fill the list view. A tap
 * closes the dialog and then passes the row index to the listener.
 */
package com.lantavel.dongfeng.client.ui.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;
import com.lantavel.dongfeng.client.ui.adapter.BaseTextAdatper;

import java.util.List;

public class CustomDialog extends AlertDialog {

    private CustomOnItemClick onClickListener;
    private List<String> dataList;
    private Context context;

    /**
     * Leaves context, dataList and the listener null, so onCreate would build the adapter with no
     * data.
     */
    protected CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, List<String> dataList, CustomOnItemClick onClickListener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);

        ListView listView = (ListView) findViewById(R.id.lv_list);
        BaseTextAdatper textAdatper = new BaseTextAdatper(context, dataList);
        listView.setAdapter(textAdatper);
        // The listener gets the clicked row's index, which matches the position in dataList; the
        // dialog is dismissed before the callback runs.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            onClickListener.onItemClick(position);
        });
    }

    public void setOnClickListener(CustomOnItemClick onClickListener) {
        this.onClickListener = onClickListener;
    }
}
