/*
 * Loads, adds and deletes the comments a customer has left on a product, one page at a time. Every
 * page goes into one comments list owned here and shown through a single adapter made on the first
 * answer. Page 1 replaces the list and later pages append to it. commentPage holds the page of the
 * latest request, so every answer is handled by that value. A delete records its id and, on
 * success, removes matching rows locally without reloading.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.adapters.GetCustomerCommentAdapter;
import com.tortario.android.interactorimpl.GetCustomerCommentInteractorImpl;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.AddCustomerCommentParam;
import com.tortario.android.model.DeleteCustomerCommentParam;
import com.tortario.android.model.GetCustomerCommentParam;
import com.tortario.android.model.GetCustomerCommentResponse;
import com.tortario.android.presentor.GetCustomerCommentPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.GetCustomerCommentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetCustomerCommentPresentorImpl implements GetCustomerCommentPresentor, GetCustomerCommentPresentor.OnCompleted,
        GetCustomerCommentPresentor.OnAddCommentCompleted, GetCustomerCommentPresentor.OnDeleteCommentCompleted,
        InterfaceOnAdapterButtonClickListener {

    private final Activity activity;
    private final GetCustomerCommentView commentView;
    private final GetCustomerCommentInteractorImpl commentInteractor = new GetCustomerCommentInteractorImpl();
    /**
     * The one list the adapter shows. It is cleared and refilled, never replaced, so the adapter
     * keeps the same object.
     */
    private final List<GetCustomerCommentResponse.Result> comments = new ArrayList<>();
    private GetCustomerCommentAdapter commentAdapter;
    /**
     * Page of the most recent getCommentList call; 1 marks a fresh load.
     */
    private int commentPage;
    private Integer deletedCommentId;

    public GetCustomerCommentPresentorImpl(Activity activity, GetCustomerCommentView commentView) {
        this.activity = activity;
        this.commentView = commentView;
    }

    @Override
    public void getCommentList(Integer customerId, Integer productId, boolean isLoading, int commentPage) {
        // Progress is shown only when asked for; showComments hides it either way.
        if (isLoading) {
            commentView.showProgress();
        }
        this.commentPage = commentPage;
        GetCustomerCommentParam param = new GetCustomerCommentParam();
        param.setCustomerID(customerId);
        param.setProductID(productId);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(commentPage);
        commentInteractor.getCustomerCommentlist(activity, param, this);
    }

    @Override
    public void addCustomerComment(String comment, Integer productId, int customerId, boolean isLoading) {
        // Whitespace-only comments are rejected before any progress shows; comment must not be
        // null.
        if (TextUtils.isEmpty(comment.trim())) {
            commentView.showMessage(activity.getString(R.string.error_empty_comment));
            return;
        }
        if (isLoading) {
            commentView.showProgress();
        }
        AddCustomerCommentParam param = new AddCustomerCommentParam();
        param.setCustomerID(customerId);
        param.setCommentDescription(comment.trim());
        param.setProductID(productId);
        param.setProduct(true);
        commentInteractor.addCustomerComment(activity, param, this);
    }

    @Override
    public void deleteComment(Integer commentId, boolean isLoading) {
        if (isLoading) {
            commentView.showProgress();
        }
        deletedCommentId = commentId;
        DeleteCustomerCommentParam param = new DeleteCustomerCommentParam();
        param.setCommentID(commentId);
        commentInteractor.deleteCustomerComment(activity, param, this);
    }

    /**
     * The delete button of a row.
     */
    @Override
    public void onButtonClick(int position) {
        // The row's comment id is read through the adapter, and progress is shown for the delete.
        deleteComment(commentAdapter.getItem(position).getCommentID(), true);
    }

    @Override
    public void onSuccesfully(List<GetCustomerCommentResponse.Result> list) {
        showComments(list);
    }

    @Override
    public void onFail(String message) {
        // A failed first page clears the shown list so old comments don't remain; a failed later
        // page keeps what is already loaded.
        if (commentPage == 1) {
            showComments(Collections.<GetCustomerCommentResponse.Result>emptyList());
        }
        commentView.showMessage(message);
    }

    private void showComments(List<GetCustomerCommentResponse.Result> list) {
        commentView.hideProgress();
        // For example, page 1 with 10 results leaves 10 rows, and then page 2 with 10 more leaves
        // 20.
        if (commentPage == 1) {
            comments.clear();
        }
        comments.addAll(list);
        // The adapter is built once over the shared list; later answers only notify it.
        if (commentAdapter == null) {
            commentAdapter = new GetCustomerCommentAdapter(activity, comments, commentView, this);
        }
        commentAdapter.notifyDataSetChanged();
        commentView.setAdapter(commentAdapter, comments);
    }

    @Override
    public void onAddCommentSuccessfully(String message) {
        commentView.showMessage(message);
        commentView.goNext();
    }

    @Override
    public void onAddCommentFail(String message) {
        commentView.sameAddComment(message);
    }

    @Override
    public void onDeleteCommentSuccessfully(String message) {
        commentView.hideProgress();
        // Runs backwards so removals don't skip entries; each row with the deleted id is removed.
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).getCommentID().equals(deletedCommentId)) {
                comments.remove(i);
            }
        }
        commentAdapter.notifyDataSetChanged();
        commentView.onCommentDeletedSuccessfully();
    }

    @Override
    public void onDeleteCommentFail(String message) {
        commentView.onCommentDeletedFail(message);
    }
}
