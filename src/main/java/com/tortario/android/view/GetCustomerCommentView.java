/*
 * Comment list screens receive an adapter with its list, single comment updates at a position,
 * messages, delete results, navigation and progress calls. setComment takes a boxed Integer
 * position while setProductComment takes an int, so only setComment can receive null.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.GetCustomerCommentAdapter;
import com.tortario.android.model.GetCustomerCommentResponse;

import java.util.List;

public interface GetCustomerCommentView {

    void setAdapter(GetCustomerCommentAdapter commentAdapter, List<GetCustomerCommentResponse.Result> commentList);

    void setComment(GetCustomerCommentResponse.Result newCommentItem, Integer position);

    void setProductComment(GetCustomerCommentResponse.Result newCommentItem, int position);

    void showMessage(String message);

    void sameAddComment(String message);

    void goNext();
    void noInternet();
    void showProgress();

    void hideProgress();

    void onCommentDeletedSuccessfully();

    void onCommentDeletedFail(String message);
}
