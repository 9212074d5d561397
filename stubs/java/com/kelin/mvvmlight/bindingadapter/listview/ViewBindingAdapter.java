/*
 * Stand-in for the unserved com.kelin.mvvmlight library: item clicks of a ListView run a command
 * with the position.
 */
package com.kelin.mvvmlight.bindingadapter.listview;

import android.widget.ListView;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {
    public static void onItemClickCommand(ListView listView, final ReplyCommand<Integer> onItemClickCommand) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickCommand != null) {
                onItemClickCommand.execute(position);
            }
        });
    }
}
