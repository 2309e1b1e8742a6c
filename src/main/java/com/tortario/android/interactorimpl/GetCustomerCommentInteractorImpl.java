/*
 * Lists, adds and deletes customer comments through three backend calls, each reporting to its own
 * listener type from GetCustomerCommentPresentor. Every method creates a new endpoint proxy for
 * the shared base URL and returns before the reply arrives, and the class holds no fields. Add and
 * delete report only success or failure with a message and pass back no list, so a caller must
 * request getCustomerCommentlist again to see the updated comments.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.GetCustomerCommentInteractor;
import com.tortario.android.model.AddCustomerCommentParam;
import com.tortario.android.model.AddCustomerCommentResponse;
import com.tortario.android.model.DeleteCustomerCommentParam;
import com.tortario.android.model.DeleteCustomerCommentResponse;
import com.tortario.android.model.GetCustomerCommentParam;
import com.tortario.android.model.GetCustomerCommentResponse;
import com.tortario.android.presentor.GetCustomerCommentPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetCustomerCommentInteractorImpl implements GetCustomerCommentInteractor {
    @Override
    public void getCustomerCommentlist(final Activity activity, GetCustomerCommentParam param, final GetCustomerCommentPresentor.OnCompleted mOnCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).getCustomerComment(param, new Callback<GetCustomerCommentResponse>() {
            @Override
            public void success(GetCustomerCommentResponse getCustomerCommentResponse, Response response) {
                // A null or empty list counts as failure and forwards the server message. A
                // request with no comments therefore reaches onFail rather than onSuccesfully with
                // an empty list.
                if(getCustomerCommentResponse.getResult() != null && getCustomerCommentResponse.getResult().size() > 0){
                    mOnCompleted.onSuccesfully(getCustomerCommentResponse.getResult());
                }else
                    mOnCompleted.onFail(getCustomerCommentResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or conversion failure gives the generic server_error text, not the
                // error details.
                mOnCompleted.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void addCustomerComment(final Activity activity, AddCustomerCommentParam param, final GetCustomerCommentPresentor.OnAddCommentCompleted onAddCommentCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).addCustomerComment(param, new Callback<AddCustomerCommentResponse>() {
            @Override
            public void success(AddCustomerCommentResponse addCustomerCommentResponse, Response response) {
                // A code counts as success when its text contains "200", so "200" itself matches.
                // The success message is the app's own comment_added_sucessfully resource, while a
                // rejection forwards the server's message.
                if(addCustomerCommentResponse.getResponseCode().contains("200")){
                    onAddCommentCompleted.onAddCommentSuccessfully(activity.getString(R.string.comment_added_sucessfully));
                }else
                    onAddCommentCompleted.onAddCommentFail(addCustomerCommentResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onAddCommentCompleted.onAddCommentFail(activity.getString(R.string.server_error));
            }
        });
    }

    @Override
    public void deleteCustomerComment(final Activity activity, DeleteCustomerCommentParam param, final GetCustomerCommentPresentor.OnDeleteCommentCompleted onDeleteCommentCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).deleteCustomerComment(param, new Callback<DeleteCustomerCommentResponse>() {
            @Override
            public void success(DeleteCustomerCommentResponse deleteCustomerCommentResponse, Response response) {
                // This follows the same pattern as adding: a code containing "200" gives the local
                // comment_deleted_successfully text, and anything else gives the server message.
                if(deleteCustomerCommentResponse.getResponseCode().contains("200")){
                    onDeleteCommentCompleted.onDeleteCommentSuccessfully(activity.getString(R.string.comment_deleted_successfully));
                }else
                    onDeleteCommentCompleted.onDeleteCommentFail(deleteCustomerCommentResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport errors here use the generic server_error string, as the list and add
                // calls do.
                onDeleteCommentCompleted.onDeleteCommentFail(activity.getString(R.string.server_error));
            }
        });
    }
}
