/*
 * Callback returning comment text with scope flags, or a cancel.
 */
package com.tortario.android.view;

public interface CommentLineCallBack {
    void onSendListener(String str, Integer products, boolean isAllComment, boolean isOneComment, String updatedComment);
    void onCancelListener();
}
