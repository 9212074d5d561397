/*
 * Stand-in for the unserved com.kelin.mvvmlight library: puts the cursor after the bound text.
 */
package com.kelin.mvvmlight.bindingadapter.edittext;

import android.widget.EditText;

public class ViewBindingAdapter {
    public static void setSection(EditText editText, String content) {
        if (content != null) {
            editText.setSelection(Math.min(content.length(), editText.getText().length()));
        }
    }
}
