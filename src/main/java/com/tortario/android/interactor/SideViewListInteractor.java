/*
 * Declares the operations behind a side list view. These post comments, read temporary cart items,
 * the cart count and the address, delete a saved order, set a special price and load warehouse
 * availability. Each returns void and reports through its own callback nested in
 * SideViewListPresentor.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetWareHouseItemAvailParam;
import com.tortario.android.model.SalesRepAddCommentsParam;
import com.tortario.android.presentor.SideViewListPresentor;

public interface SideViewListInteractor {

    /**
     * Comments are passed as an array of SalesRepAddCommentsParam, so several are sent in one
     * call. The signature also admits an empty array.
     */
    void addCustomerComment(Activity activity, SalesRepAddCommentsParam[] salesRepAddCommentsParam, SideViewListPresentor.OnAddCommentCompleted onAddCommentCompleted);

    void getTempCartItems(Activity mActivity, GetTempCartItemsParam getTempCartItemsParam, SideViewListPresentor.OnGetCartListItems onGetCartListItems);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SideViewListPresentor.OnCartCountCompleted onCartCountCompleted);

    void getAddress(Activity mActivity, GetCustomerAddressRepParam param, SideViewListPresentor.OnAddressCompleted addressCompleted);

    void deleteSavedOrder(Activity activity, DeleteSavedOrderParam deleteSavedOrderParam, SideViewListPresentor.OnDeleteSavedOrderCompleted onDeleteSavedOrderCompleted);

    void addSpecialPrice(Activity activity, AddSpecialPriceParam addSpecialPriceParam, SideViewListPresentor.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted);

    void getWareHouseProductList(Activity mActivity, GetWareHouseItemAvailParam getWareHouseItemAvailParam, SideViewListPresentor.onCompleted onCompleted);


}
