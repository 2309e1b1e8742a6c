/*
 * Wraps four favourite-list endpoints: add or update a list, fetch all lists, delete a list, and
 * read the cart count. Each method creates its own endpoint proxy for the same base URL and sends
 * one asynchronous request. It then translates the reply into calls on the listener it was given,
 * and no state is held between calls. addUpdateFavourite and getAllLists share the OnComplete
 * listener, and onFail is common to both, so a failure carries no sign of which request it came
 * from.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.FavouriteListInteractor;
import com.tortario.android.model.AddUpdateFavouriteListResponse;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.DeleteFavListParam;
import com.tortario.android.model.DeleteFavoriteListResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.presentor.FavouriteListPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FavouriteListInteractorImpl implements FavouriteListInteractor {
    @Override
    public void addUpdateFavourite(final Activity activity, AddUpdatePantryListParam param, final FavouriteListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/")
                .create(ApiEndpointInterface.class)
                .addUpdateFavouriteList(param, new Callback<AddUpdateFavouriteListResponse>() {
                    @Override
                    public void success(AddUpdateFavouriteListResponse addUpdateFavouriteListResponse, Response response) {
                        // There are three outcomes. The exact code "200" calls onSuccess and the
                        // exact code "202" calls onFailMessage with the server text. Any other
                        // code goes to onFail, so 202 gets its own callback separate from ordinary
                        // rejection.
                        if (addUpdateFavouriteListResponse.getResponseCode().equals("200"))
                            onComplete.onSuccess();
                        else if(addUpdateFavouriteListResponse.getResponseCode().equals("202"))
                            onComplete.onFailMessage(addUpdateFavouriteListResponse.getMessage());
                        else
                            onComplete.onFail(addUpdateFavouriteListResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport failure reports the generic server_error string through the
                        // same onFail used for server-side rejections.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getAllLists(final Activity activity, GetFavouriteListParam param, final FavouriteListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/")
                .create(ApiEndpointInterface.class)
                .getFavouriteList(param, new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getPantryListResponse, Response response) {
                        // Only a non-empty list counts as success, and the whole response is
                        // passed on, not just the list. An empty or missing list reports the
                        // server message through onFail.
                        if(getPantryListResponse.getResult() != null && getPantryListResponse.getResult().size() > 0)
                            onComplete.onSuccessfullyGetList(getPantryListResponse);
                        else
                            onComplete.onFail(getPantryListResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void deleteFavouriteList(final Activity activity, DeleteFavListParam param, final FavouriteListPresentor.OnDeleteFavCompleted onDeleteFavCompleted) {
        // Deletion reports through its own listener, OnDeleteFavCompleted, so its results never
        // reach OnComplete.
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/")
                .create(ApiEndpointInterface.class)
                .deleteFavoriteList(param, new Callback<DeleteFavoriteListResponse>() {
                    @Override
                    public void success(DeleteFavoriteListResponse deleteFavoriteListResponse, Response response) {
                        // The success text comes from the app's own string resource, not from the
                        // server, while failures pass the server message through.
                        if(deleteFavoriteListResponse.getResponseCode().contains("200")){
                            onDeleteFavCompleted.onDeleteFavListSuccessfully(activity.getString(R.string.favorite_list_deleted_successfully));
                        }else
                            onDeleteFavCompleted.onDeleteFavListFail(deleteFavoriteListResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onDeleteFavCompleted.onDeleteFavListFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void getCartCount(final Activity activity, GetCartCountParam param, final FavouriteListPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class).getCartCountRep(param, new Callback<SalesRepGetCartCountResponse>() {
            @Override
            public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                // This follows the same rule as CategoryInteractorImpl.getCartCount. A code
                // containing "200" reports the count and total price, and other codes and
                // transport failures produce no callback.
                if(salesRepGetCartCountResponse.getResponseCode().contains("200")){
                    onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
