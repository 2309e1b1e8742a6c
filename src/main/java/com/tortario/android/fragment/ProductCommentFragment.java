/*
 * Lists one product's comments for one customer through a presenter, starting at page 1 and
 * fetching the next page when the list is scrolled to its end. setAdapter keeps the latest list,
 * which the scroll check compares with the page count. Adding a comment ends in goNext, which
 * clears the field and reloads from page 1. Messages hide the progress bar before a long toast.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.GetCustomerCommentPresentorImpl;
import com.tortario.android.adapters.GetCustomerCommentAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.GetCustomerCommentResponse;
import com.tortario.android.presentor.GetCustomerCommentPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.GetCustomerCommentView;

import java.util.List;

/**
 * The customer's comments on one product, a page at a time; add one, delete one. Opened with the
 * arguments Constants.KEY_CUSTOMER_ID and Constants.KEY_PRODUCTID (ints), see newInstance.
 */
public class ProductCommentFragment extends BaseFragment implements GetCustomerCommentView {

    private EditText etComment;
    private View btnAddComment;
    private RecyclerView rvComments;
    private GetCustomerCommentPresentor commentPresentor;
    private List<GetCustomerCommentResponse.Result> commentList;
    /**
     * page is the highest page requested so far and starts at 1.
     */
    private int customerId, productId, page = 1;

    public static ProductCommentFragment newInstance(int customerId, int productId) {
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_CUSTOMER_ID, customerId);
        args.putInt(Constants.KEY_PRODUCTID, productId);
        ProductCommentFragment fragment = new ProductCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_product_comment, container, false);
        customerId = getArguments().getInt(Constants.KEY_CUSTOMER_ID);
        productId = getArguments().getInt(Constants.KEY_PRODUCTID);
        etComment = (EditText) view.findViewById(R.id.etComment);
        btnAddComment = view.findViewById(R.id.btnAddComment);
        rvComments = (RecyclerView) view.findViewById(R.id.rvComments);
        rvComments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested when the list cannot scroll further down and the list
                // size equals page times PAGE_SIZE, meaning every page so far came back full. For
                // example, with a PAGE_SIZE of 10, a first page of 10 comments gives 10 = 1 × 10,
                // so page 2 is requested. If the list then holds 17, 17 is not 2 × 10 and loading
                // stops.
                if (!recyclerView.canScrollVertically(1) && commentList != null && commentList.size() == page * Constants.PAGE_SIZE) {
                    // page is raised before the call, so the request carries the new page number.
                    commentPresentor.getCommentList(customerId, productId, true, ++page);
                }
            }
        });
        btnAddComment.setOnClickListener(this);
        commentPresentor = new GetCustomerCommentPresentorImpl(getActivity(), whileAdded(this));
        // The first page is requested only after the scroll listener and presenter are in place.
        commentPresentor.getCommentList(customerId, productId, true, page);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnAddComment) {
            // The comment text is sent as typed, without trimming.
            commentPresentor.addCustomerComment(etComment.getText().toString(), productId, customerId, true);
        }
    }

    @Override
    public void setAdapter(GetCustomerCommentAdapter commentAdapter, List<GetCustomerCommentResponse.Result> commentList) {
        this.commentList = commentList;
        // The adapter is set only when it is a different instance, so a later page delivered to
        // the same adapter leaves the RecyclerView's adapter in place.
        if (rvComments.getAdapter() != commentAdapter) {
            rvComments.setAdapter(commentAdapter);
        }
    }

    @Override
    public void setComment(GetCustomerCommentResponse.Result newCommentItem, Integer position) {
        // The given comment's text is put into the input field.
        etComment.setText(newCommentItem.getCommentDescription());
    }

    @Override
    public void setProductComment(GetCustomerCommentResponse.Result newCommentItem, int position) {
        setComment(newCommentItem, position);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void sameAddComment(String message) {
        showMessage(message);
    }

    @Override
    public void goNext() {
        etComment.setText("");
        // Resetting page to 1 matches the reload from the first page, so the scroll check starts
        // over.
        page = 1;
        commentPresentor.getCommentList(customerId, productId, false, page);
    }

    @Override
    public void noInternet() {
        showMessage(getString(R.string.no_internet));
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void onCommentDeletedSuccessfully() {
        // Shows a fixed string; the list is not reloaded here.
        showMessage(getString(R.string.comment_deleted_successfully));
    }

    @Override
    public void onCommentDeletedFail(String message) {
        showMessage(message);
    }
}
