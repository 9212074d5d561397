/*
 * Stand-in for the unserved com.kelin.mvvmlight library: click commands for any view.
 */
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    public static void clickCommand(View view, final ReplyCommand<Integer> clickCommand, final int parameter) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute(parameter);
            }
        });
    }
}
