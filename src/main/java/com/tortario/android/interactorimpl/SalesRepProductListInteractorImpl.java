/*
 * Handles each server call behind the sales rep product list screen. These cover the default
 * pantry products, product search, adding to the cart and reading the cart count, filters,
 * favourite lists, a customer's pantry, temporary cart items and the pantry sort order. Each
 * method builds the ApiEndpointInterface proxy from RetroUtils, sends one asynchronous request and
 * maps the reply to a specific method on a presenter callback, mostly OnComplete. The callback
 * method chosen tells the presenter which operation ended. For example, getProducts and
 * searchProductsList share one endpoint and onSuccess, but fail through onPantryFail and
 * onSearchProductFail. Most transport errors end in onFail with the localized server_error string.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.SalesRepProductListInteractor;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddUpdateFavouriteListResponse;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.AllProductToFavResponse;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetRepCustomerPantryParam;
import com.tortario.android.model.GetRepCustomerPantryResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.SalesRepGetCartCountResponse;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.model.SetPantryItemsSortOrderResponse;
import com.tortario.android.presentor.SalesRepProductListPresentor;
import com.tortario.android.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SalesRepProductListInteractorImpl implements SalesRepProductListInteractor {

    /**
     * Loads the default pantry listing. It sends GetDefaultPantryListModel, while
     * searchProductsList sends GetProductListParam to the same getProducts endpoint.
     */
    @Override
    public void getProducts(final Activity activity, GetDefaultPantryListModel params, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getProducts(params, new Callback<GetProductListResponse>() {
                    @Override
                    public void success(GetProductListResponse getProductListResponse, Response response) {
                        // Three checks guard the chain: the result, its product list, and a
                        // non-empty list. The whole response object, not just the list, goes to
                        // onSuccess.
                        if (getProductListResponse.getResult() != null && getProductListResponse.getResult().getProducts() != null && getProductListResponse.getResult().getProducts().size() > 0) {
                            onComplete.onSuccess(getProductListResponse);
                        } else {
                            // An empty pantry is reported through onPantryFail with the server's
                            // message, which keeps it apart from onFail, used for transport
                            // errors.
                            onComplete.onPantryFail(getProductListResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any RetrofitError becomes onFail with the localized server_error string.
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    @Override
    public void addProductToCart(final Activity activity, AddProductToCartParam addProductToCartParam, final SalesRepProductListPresentor.OnComplete onComplete) {
        // The id is read before the request is sent and captured as final, so the callback reports
        // which product was added without reading it from the response.
        final Integer productId = addProductToCartParam.getCartItem().getProductID();
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .addToCart(addProductToCartParam, new Callback<AddProducttoCartResponse>() {
                    @Override
                    public void success(AddProducttoCartResponse addProducttoCartResponse, Response response) {
                        // Any message containing "Success" counts as added. Other text goes to
                        // onAddProductFail, which keeps server refusals apart from onFail.
                        if (addProducttoCartResponse.getMessage().contains("Success")) {
                            onComplete.onSuccessfullyAdded(productId);
                        } else {
                            onComplete.onAddProductFail(addProducttoCartResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Reads the rep's cart count and total price. The presenter hears nothing unless the code
     * matches.
     */
    @Override
    public void getCartCount(Activity activity, GetCartCountParam getCartCountParam, final SalesRepProductListPresentor.OnCartCountCompleted onCartCountCompleted) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCartCountRep(getCartCountParam, new Callback<SalesRepGetCartCountResponse>() {
                    @Override
                    public void success(SalesRepGetCartCountResponse salesRepGetCartCountResponse, Response response) {
                        // The response code is matched by substring, and both count and total
                        // price are passed on.
                        if (salesRepGetCartCountResponse.getResponseCode().contains("200")) {
                            onCartCountCompleted.onCartCountSuccessfully(salesRepGetCartCountResponse.getResult().getCount(), salesRepGetCartCountResponse.getResult().getTotalPrice());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    /**
     * No request body is sent; the filters come from the parameterless getFilters endpoint.
     */
    @Override
    public void getFilter(Activity activity, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).getFilters(new Callback<FilterResponse>() {
            @Override
            public void success(FilterResponse filterResponse, Response response) {
                // A null or empty filter list and any RetrofitError both end in onFilterFail,
                // which carries no message, so the two cases reach the presenter the same way.
                if (filterResponse.getResult() != null && filterResponse.getResult().size() > 0)
                    onComplete.onFilterSuccess(filterResponse.getResult());
                else
                    onComplete.onFilterFail();
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFilterFail();
            }
        });
    }

    /**
     * Adds a product to a favourite list and reports through the shared OnComplete callback.
     */
    @Override
    public void addProductToFavList(final Activity activity, AddProductToFavParam addProductToFavParam, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).addProductToFavList(addProductToFavParam, new Callback<AllProductToFavResponse>() {
            @Override
            public void success(AllProductToFavResponse allProductToFavResponse, Response response) {
                // Success is any response code containing "200". Refusals reuse onAddProductFail
                // with the server's message.
                if (allProductToFavResponse.getResponseCode().contains("200")) {
                    onComplete.productAddedFavSuccesfully();
                } else {
                    onComplete.onAddProductFail(allProductToFavResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * productId is not sent with the request. The callback holds it and hands it back unchanged
     * alongside the lists.
     */
    @Override
    public void getAllLists(final Activity activity, GetFavouriteListParam getFavouriteListParam, final SalesRepProductListPresentor.OnComplete onComplete, final Integer productId) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getFavouriteList(getFavouriteListParam, new Callback<GetFavouriteListResponse>() {
                    @Override
                    public void success(GetFavouriteListResponse getFavouriteListResponse, Response response) {
                        // Null or empty lists go to onSuccessfullyGetListFail with the server's
                        // message, so the success path always receives at least one list.
                        if (getFavouriteListResponse.getResult() != null && getFavouriteListResponse.getResult().size() > 0)
                            onComplete.onSuccessfullyGetList(getFavouriteListResponse.getResult(), productId);
                        else
                            onComplete.onSuccessfullyGetListFail(getFavouriteListResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Creates or updates a favourite list. Only the response code decides the outcome.
     */
    @Override
    public void addUpdateFavourite(final Activity activity, AddUpdatePantryListParam param, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class).addUpdateFavouriteList(param, new Callback<AddUpdateFavouriteListResponse>() {
            @Override
            public void success(AddUpdateFavouriteListResponse addUpdateFavouriteListResponse, Response response) {
                // This onSuccess is the no-argument overload, separate from the one that receives
                // a GetProductListResponse in getProducts.
                if (addUpdateFavouriteListResponse.getResponseCode().contains("200"))
                    onComplete.onSuccess();
                else
                    onComplete.onFailMessage(addUpdateFavouriteListResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                onComplete.onFail(activity.getString(R.string.server_error));
            }
        });
    }

    /**
     * Loads the pantry of the customer that the rep is working with.
     */
    @Override
    public void getCustomerPantryList(final Activity activity, GetRepCustomerPantryParam getRepCustomerPantryParam, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getCustomerPantryList(getRepCustomerPantryParam, new Callback<GetRepCustomerPantryResponse>() {
                    @Override
                    public void success(GetRepCustomerPantryResponse getRepCustomerPantryResponse, Response response) {
                        // This uses an exact equals on "200", unlike the contains checks elsewhere
                        // in this class. The whole response goes to onSuccessfullyList, and any
                        // other code goes to onPantryFail.
                        if (getRepCustomerPantryResponse.getResponseCode().equals("200"))
                            onComplete.onSuccessfullyList(getRepCustomerPantryResponse);
                        else
                            onComplete.onPantryFail(getRepCustomerPantryResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Uses the same endpoint and success path as getProducts; only the request type and the
     * empty-result callback differ.
     */
    @Override
    public void searchProductsList(final Activity activity, GetProductListParam params, final SalesRepProductListPresentor.OnComplete onComplete) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getProducts(params, new Callback<GetProductListResponse>() {
                    @Override
                    public void success(GetProductListResponse getProductListResponse, Response response) {
                        // These are the same three checks as in getProducts: a present result, a
                        // present list, and at least one product.
                        if (getProductListResponse.getResult() != null && getProductListResponse.getResult().getProducts() != null && getProductListResponse.getResult().getProducts().size() > 0) {
                            onComplete.onSuccess(getProductListResponse);
                        } else {
                            // An empty search result goes to onSearchProductFail, a different
                            // method from the onPantryFail used for an empty pantry.
                            onComplete.onSearchProductFail(getProductListResponse.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onComplete.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Reports to a separate OnGetCartListItems callback and not to OnComplete.
     */
    @Override
    public void getTempCartItems(final Activity activity, GetTempCartItemsParam getTempCartItemsParam, final SalesRepProductListPresentor.OnGetCartListItems onGetCartListItems) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .getTempCartItems(getTempCartItemsParam, new Callback<GetTempCartItemsResponse>() {
                    @Override
                    public void success(GetTempCartItemsResponse getTempCartItemsResponse, Response response) {
                        // Only the result and its cart items need to be non-null, so an empty item
                        // list still succeeds, unlike the product checks above. The items and the
                        // cart total are passed together.
                        if (getTempCartItemsResponse.getResult() != null && getTempCartItemsResponse.getResult().getCartItems() != null)
                            onGetCartListItems.onSuccesfully(getTempCartItemsResponse.getResult().getCartItems(), getTempCartItemsResponse.getResult().getCartTotal());
                        else
                            onGetCartListItems.onFail(getTempCartItemsResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        onGetCartListItems.onFail(activity.getString(R.string.server_error));
                    }
                });
    }

    /**
     * Saves a new order for the pantry items and passes on the server's message on both paths.
     */
    @Override
    public void setPantryItemsSortOrder(final Activity activity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, final SalesRepProductListPresentor.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder) {
        RetroUtils.getHostAdapter(activity, "https://api.ordering.example/service/").create(ApiEndpointInterface.class)
                .setPantryItemsSortOrder(setPantryItemsSortOrderParams, new Callback<SetPantryItemsSortOrderResponse>() {
                    @Override
                    public void success(SetPantryItemsSortOrderResponse setPantryItemsSortOrderResponse, Response response) {
                        // Any response code containing "200" counts as sorted. Otherwise the
                        // server's message goes to onPantrySortingFail.
                        if (setPantryItemsSortOrderResponse.getResponseCode().contains("200"))
                            onSetPantryItemsSortOrder.onPantrySortingSuccess(setPantryItemsSortOrderResponse.getMessage());
                        else
                            onSetPantryItemsSortOrder.onPantrySortingFail(setPantryItemsSortOrderResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A RetrofitError reaches the same fail method with the localized
                        // server_error text.
                        onSetPantryItemsSortOrder.onPantrySortingFail(activity.getString(R.string.server_error));
                    }
                });
    }
}
