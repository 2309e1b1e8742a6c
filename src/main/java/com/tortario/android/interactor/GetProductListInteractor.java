/*
 * Declares the operations behind a product list. These load favourite lists, default pantry
 * products, searched products and filters; change the cart, favourites and pantry; send item
 * enquiries; and handle saved orders. Every method returns void and reports through a callback
 * type nested in ProductListPresenter. OnComplete is shared by eight of the methods, so their
 * results all arrive through the same callback type. getProducts is overloaded.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.DeleteItemFromPantryParam;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.presentor.ProductListPresenter;

public interface GetProductListInteractor {


    /**
     * productId is a boxed Integer, so the signature admits null, unlike the int position in
     * deleteItemFromFavPantry.
     */
    void getAllLists(final Activity activityContext, GetFavouriteListParam getFavouriteListParam, ProductListPresenter.OnComplete onComplete, Integer productId);

    /**
     * This overload takes a GetDefaultPantryListModel and has no isClear flag. The other overload
     * takes a GetProductListParam plus isClear, so Java picks the variant from the argument types.
     */
    void getProducts(Activity mActivity, GetDefaultPantryListModel params, ProductListPresenter.OnComplete onComplete);


    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, ProductListPresenter.OnCartCountCompleted onCartCountCompleted);

    /**
     * Takes no parameter object, only the Activity and the shared OnComplete callback.
     */
    void getFilter(Activity mActivity, ProductListPresenter.OnComplete onComplete);

    void sendItemEnquiy(Activity mActivity, SendItemEnquiryParam params, ProductListPresenter.OnSendEnquiryCompleted onComplete);



    void getProducts(Activity mActivity, GetProductListParam params, ProductListPresenter.OnComplete onComplete, boolean isClear);

    void addProductToCart(final Activity activityContext, AddProductToCartParam addProductToCartParam, ProductListPresenter.OnComplete onComplete);

    void addUpdateFavourite(Activity mActivity, AddUpdatePantryListParam param, ProductListPresenter.OnComplete onComplete);

    void addProductToFavList(final Activity activityContext, AddProductToFavParam addProductToFavParam, ProductListPresenter.OnComplete onComplete);

    /**
     * adapterPosition is passed alongside the delete parameters. The result comes back on the
     * shared OnComplete callback, not on a delete-specific one.
     */
    void deleteItemFromFavPantry(Activity mActivity, DeleteItemFromPantryParam params, ProductListPresenter.OnComplete onComplete, int adapterPosition);

    /**
     * Deleting and amending saved orders each use their own callback type, unlike the cart and
     * favourite calls, which share OnComplete.
     */
    void deleteSavedOrder(Activity mActivity, DeleteSavedOrderParam params, ProductListPresenter.OnDeleteSavedOrderCompleted deleteSavedOrderCompleted);

    void amendSavedOrder(Activity mActivity, ReorderParam reorderParam, ProductListPresenter.OnAmendSavedOrderSuccessfully amendSavedOrderSuccessfully);

    void setPantryItemsSortOrder(Activity mActivity, SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, ProductListPresenter.OnSetPantryItemsSortOrder onSetPantryItemsSortOrder);
}
