/*
 * Declares the callbacks for a product list: adapters, quantity and date pop-ups, cart and
 * favourite additions, filters, paging, search outcomes and pantry messages. The interface keeps
 * no state and fixes no call order. Many methods pair a GetProductListResponse.Product with an int
 * position, so the implementer gets both the item and its index.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.FilterAdapter;
import com.tortario.android.adapters.ProductsAdapter;
import com.tortario.android.model.GetProductListResponse;

public interface ProductListView
{
    void setAdapter(ProductsAdapter productsAdapter, GetProductListResponse response);

    void setValue(int position, GetProductListResponse.Product product);

    /**
     * Mixes boxed and primitive types: qty, unitId, discount and isSpecial are boxed and may be
     * null, while position, cartId and allowPriceEdit are primitives and always hold a value.
     */
    void showQuantityPopUP(GetProductListResponse.Product product, int position, Integer qty,Integer unitId ,
                           int cartId, Double discount, Boolean isSpecial, String comments, boolean allowPriceEdit);

    void goToCartScreen();

    void deleteItemFromFavPantry(Integer id,String orderId,int position);

    void setFilterAdapter(FilterAdapter adapter);

    void onFailed(String message);

    void showMessage(String message);

    void showErrorMessage(String message);

    void showProgress();

    void hideProgress();

    void sendItemEnquiry(String comments, Integer prodId);

    void showSendItemEnquiryMessage(String message);

    void noFilter();

    void selectFilter(Integer filterId,int position);

    void selectProduct(String prodId);

    void getCount(Integer count);

    void onSelectProduct(Integer prodId);

    void onDeleteSucces(int position);

    /**
     * The sort options arrive as an Integer array and the current choice as a boxed Integer, so
     * pos and any element may be null.
     */
    void setPantryListSorting(Integer[] sortArray,Integer pos);

    void showGetFavListFail(String message);

    void productAddedSuccessfully();

    void productAddedFavListSuccessfully();

    void showAddProductFail(String message);

    void noProduct();

    void incrementPage();

    void searchedProductFound();

    void noSearchedProductFound();

    void samePantryExist(String message);

    void noPantryExist(String message);

    void showFavPantryMessage();

    void showDeleteSavedMessage(String message);

    void amendSavedOrder();

    void amendOrderFail(String message);

    void close();

    /**
     * Price is a primitive float but specialDiscountValue is a boxed Double, and isBundle is a
     * boxed Boolean beside the primitive isFavorites and canShowDate, so unboxing a null isBundle
     * or discount throws NullPointerException.
     */
    void showDatePicker(GetProductListResponse.Product product,
                        Integer quantity, float tierPrice,
                        Integer unitId, Double specialDiscountValue,
                        int position, boolean isFavorites,Boolean isBundle, String productComment, boolean canShowDate);

    /**
     * Its first six parameters match those of showDatePicker and addToCart in order and type, so
     * one set of values can be forwarded to any of the three.
     */
    void showBuyInPopUp(GetProductListResponse.Product product,
                        Integer quantity, float tierPrice,
                        Integer unitId, Double specialDiscountValue,
                        int position, Boolean isComingSoon, String productComment);

    void addToFavList(GetProductListResponse.Product product, int position);

    void addToCart(GetProductListResponse.Product product,
                   Integer quantity, float tierPrice,
                   Integer unitId, Double specialDiscountValue, int position,
                   Boolean isLimitedStock,String productComment);
}
