/*
 * Declares product comments for a customer: fetching a page of comments, adding one and deleting
 * one by id. Each of the three operations has its own callback interface with a success method and
 * a failure method, and every one of those methods carries a String except the list success, which
 * carries the comment results.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetCustomerCommentResponse;

import java.util.List;

public interface GetCustomerCommentPresentor {

    interface OnCompleted{
        void onSuccesfully(List<GetCustomerCommentResponse.Result>list);
        void onFail(String message);

    }

    interface OnAddCommentCompleted{
        void onAddCommentSuccessfully(String message);
        void onAddCommentFail(String message);
    }

    interface OnDeleteCommentCompleted{
        void onDeleteCommentSuccessfully(String message);
        void onDeleteCommentFail(String message);
    }

    /**
     * Both ids are boxed Integer and can be passed as null, but commentPage is a primitive int and
     * cannot be null.
     */
    void getCommentList(Integer customerId,Integer productId,boolean isLoading,int commentPage);
    /**
     * customerId is a primitive int here, while getCommentList takes an Integer, so a null id has
     * to be unboxed before this call.
     */
    void addCustomerComment(String comment,Integer productId,int customerId,boolean isLoading);
    void deleteComment(Integer commentId,boolean isLoading);

}
