/*
 * Shows a yes/no dialog with a title and confirm and cancel buttons. The title defaults to a fixed
 * logout question unless the three-argument constructor supplies one. Confirm calls the listener
 * and then dismisses the dialog; cancel only dismisses it. The listener can be given in a
 * constructor or replaced later through setOnClickListener, but it must be set before confirm is
 * tapped.
 */
package com.lantavel.dongfeng.client.ui.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.support.widget.impl.CustomOnItemClick;

public class CustomConfirmDialog extends AlertDialog {

    private CustomOnItemClick onClickListener;
    private String title = "是否退出登录？";

    /**
     * Leaves the listener null, so setOnClickListener must be called before confirm is tapped.
     */
    protected CustomConfirmDialog(Context context) {
        super(context);
    }

    public CustomConfirmDialog(Context context, CustomOnItemClick onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    public CustomConfirmDialog(Context context, String title, CustomOnItemClick onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCancelable(true);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        Button btnConfirm = (Button) findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);

        tvTitle.setText(title);
        // The listener receives a new placeholder Object, so it can tell only that confirm was
        // pressed.
        btnConfirm.setOnClickListener(v -> {
            onClickListener.onItemClick(new Object());
            dismiss();
        });
        // Cancel closes the dialog without telling the listener; back presses and outside taps
        // also close it because the dialog is cancelable.
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(CustomOnItemClick onClickListener) {
        this.onClickListener = onClickListener;
    }
}
