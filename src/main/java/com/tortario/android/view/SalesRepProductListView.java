/*
 * Declares the callbacks for a sales rep product list: product and pantry adapters, quantity
 * pop-ups, cart and favourite additions, price info, filters, paging, sorting and order margin.
 * The interface keeps no state and fixes no call order, and several methods pair an item with an
 * int position.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepCustomerPantryAdapter;
import com.tortario.android.adapters.SalesRepFilterAdapter;
import com.tortario.android.adapters.SalesRepProductListAdapter;
import com.tortario.android.model.AllFeaturesResponse;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetRepCustomerPantryResponse;

import java.util.ArrayList;
import java.util.List;

public interface SalesRepProductListView
{
    /**
     * Receives the adapter and the response in one call, as setAdapter further down does for the
     * pantry adapter and GetRepCustomerPantryResponse.
     */
    void setProductAdapter(SalesRepProductListAdapter salesRepProductListAdapter, GetProductListResponse response);

    /**
     * Here comments is a Boolean and comingSoon a String, while qty and discount are boxed, and
     * position, cartId, catId, isSpecial and canShowDate are primitives.
     */
    void showQuantityPopUP(GetProductListResponse.Product product, int position, int cartId, Integer qty,
                           int catId, Double discount, boolean isSpecial, Boolean comments, Boolean isLimitedStock,
                           String comingSoon, boolean canShowDate);

    /**
     * Here comments is a String, unlike showQuantityPopUP, and isLimitedStock and isCuslimitedItem
     * are boxed Booleans that may be null.
     */
    void addToCart(GetProductListResponse.Product product, Integer quantity, float price,
                   Integer qty, Double discount, int position, boolean scheduleDate,
                   Boolean isLimitedStock, Boolean isCuslimitedItem, String comments, boolean canShowDate);

    void showMessage(String message);

    void showProgress();

    void selectProduct(String prodId);

    void hideProgress();

    void getCount(Integer count,Double cardTotal);

    /**
     * The order differs from SalesRepPantryListCallBack.sendDataPriceInfoDialog: after position
     * and marinePercenet come ea and scheduleVaueDate, then isBundle, so values cannot be
     * forwarded unchanged.
     */
    void sendDataPriceInfoDialog(Double specialDiscountValue, Float tierPrice, String unitCount, Integer quantity,
                                 int position, Float marinePercenet,
                                 String ea, Float scheduleVaueDate,
                                 boolean isBundle, AllFeaturesResponse result,
                                 Boolean IsComingSoon);

    void onSelectProduct(Integer prodId);

    void updateCartValue(ArrayList<Double> lineTotals);

    void updateCartValueText(String text);

    void addToFavList(GetProductListResponse.Product product, int position);

    void removeSelectedItemBackground();

    /**
     * Here pos is a primitive int, whereas ProductListView takes a boxed Integer.
     */
    void setPantryListSorting(Integer[] sortArray,int pos);

    void showAddProductFail(String message);

    void showGetFavListFail(String message);

    void addPantrySuccessFully();

    void productAddedSuccessfully(Integer prodId);

    void productAddedFavListSuccessfully();

    void onSearchProductFail(String message);

    void refreshSelectedPantry();

    void refreshAfterDelete();

    void samePantryExist(String message);

    void showPantryMessage(String message);

    void setFilterAdapter(SalesRepFilterAdapter adapter, List<FilterResponse.Result> filterArrayList);

    void selectFilter(Integer filterId, int position);

    void noFilter();

    void incrementPage();

    void close();

    void setAdapter(SalesRepCustomerPantryAdapter adapter, GetRepCustomerPantryResponse response);

    void setUpdatedPrice();

    void showOrderMargin(double orderMargin);
}
