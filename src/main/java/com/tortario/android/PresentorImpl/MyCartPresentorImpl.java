/*
 * Turns cart-screen actions into request objects for MyCartInteractorImpl and routes each
 * asynchronous result back to MyCartView. The class is its own callback for every cart, address,
 * order and saved-order call, so each request method pairs with one of the on... handlers further
 * down. Request methods that show progress rely on the matching success handler to hide it.
 * Throughout, the cart ID sent to the backend is a customer ID, either read from Utilities or
 * passed in by the caller.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.location.Location;

import com.fastrac.R;
import com.tortario.android.adapters.GetAllCartItemsListAdapter;
import com.tortario.android.interactorimpl.MyCartInteractorImpl;
import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetCustomerFeatureResponse;
import com.tortario.android.model.GetOrderDetailsParam;
import com.tortario.android.model.GetOrderDetailsResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.presentor.MyCartPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.MyCartView;

import java.util.ArrayList;
import java.util.List;

public class MyCartPresentorImpl implements MyCartPresentor, MyCartPresentor.OnGetCartListItems, MyCartPresentor.OnCartItemDeleteCompleted,
        MyCartPresentor.OnUpdateCartItem, MyCartPresentor.OnCartCountCompleted, MyCartPresentor.OnAddressCompleted,
        MyCartPresentor.OnOrderPlaceSuccessfully, MyCartPresentor.OnSaveOrderCompleted, MyCartPresentor.OnGetSavedOrderCompleted {

    private final Activity activity;
    private final MyCartView myCartView;
    /**
     * One interactor serves every request this presenter makes for its whole life.
     */
    private final MyCartInteractorImpl myCartInteractor = new MyCartInteractorImpl();

    public MyCartPresentorImpl(Activity activity, MyCartView myCartView) {
        this.activity = activity;
        this.myCartView = myCartView;
    }

    @Override
    public void getAllCartListItems(Integer customerId, boolean isShowLoading) {
        // Silent refreshes pass false so the list reloads without a spinner; onSuccesfully and
        // onFail hide progress either way.
        if (isShowLoading) {
            myCartView.showProgress();
        }
        GetTempCartItemsParam param = new GetTempCartItemsParam();
        param.setUserID(CommonParams.userId(activity));
        param.setCustomerID(customerId);
        // The cart ID is set to the same customer ID, following the cart-as-customer rule the
        // other requests use.
        param.setCardID(customerId);
        // Both flags are false, so the request asks for the live cart rather than one flagged as
        // placed by rep or as a saved order.
        param.setIsPlacedByRep(false);
        param.setIsSavedOrder(false);
        myCartInteractor.getTempCartItems(activity, param, this);
    }

    @Override
    public void deleteCartProduct(Integer cartId) {
        myCartView.showProgress();
        DeleteCartItemParam param = new DeleteCartItemParam();
        param.setCartItemID(cartId);
        // The customer comes from Utilities, not from a parameter, and the next line copies it
        // into the cart ID, so a customer must already be stored before deleting.
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setCartID(param.getCustomerID());
        myCartInteractor.deleteCartItem(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isOpen) {
        // The isOpen flag is not used; CommonParams builds the count request, and the answer
        // arrives in onCartCountSuccessfully.
        myCartInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    /**
     * Only the quantity and unit of the line change; the backend keeps the line's own price.
     */
    @Override
    public void updateCartValue(Integer cartId, Integer productId, Integer price, float quantity, Integer unitId, Double lineTotalInclTax, Boolean isFree, Integer addressId) {
        // Progress is hidden in onUpdateItem, which then asks the view to reload the cart value.
        myCartView.showProgress();
        UpdateCartItemParam param = new UpdateCartItemParam();
        param.setCartItemID(cartId);
        // The cart ID is the stored customer ID, while the cartId argument identifies the line
        // itself.
        param.setCartID(Utilities.getCustomerId(activity));
        param.setProductID(productId);
        param.setQuantity(quantity);
        param.setUnitId(unitId);
        myCartInteractor.updateProductToCart(activity, param, this);
    }

    @Override
    public void getAddress() {
        myCartInteractor.getAddress(activity, this);
    }

    @Override
    public void placeOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, long customerId, String poNumber, boolean IsSavedCart, boolean isUrgent, Location latLong) {
        myCartView.showProgress();
        // orderParam fills the cart, user, address, date and comment fields. The next line then
        // overrides the customer ID with the one passed in, but the temp cart and cart IDs keep
        // the stored customer ID copied inside orderParam.
        PlaceOrderParam param = orderParam(shippingAddressId, deliveryDate, remarks, IsSavedCart);
        // The long is narrowed to int, so a value outside the int range wraps.
        param.setCustomerID((int) customerId);
        param.setPONumber(poNumber);
        // Without a location both coordinates are sent as null rather than 0; otherwise each is
        // sent as the decimal text of its degree value, for example -33.86.
        param.setLatitude(latLong == null ? null : String.valueOf(latLong.getLatitude()));
        param.setLongitude(latLong == null ? null : String.valueOf(latLong.getLongitude()));
        myCartInteractor.placeOrder(activity, param, this);
    }

    /**
     * Builds the fields that placeOrder and saveOrder share. The customer ID is set first because
     * the temp cart and cart IDs are copied from it.
     */
    private PlaceOrderParam orderParam(Integer shippingAddressId, String deliveryDate, String remarks, boolean saveOrder) {
        PlaceOrderParam param = new PlaceOrderParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setTempCartID(param.getCustomerID());
        param.setCartID(param.getCustomerID());
        param.setUserID(CommonParams.userId(activity));
        param.setAddressID(shippingAddressId);
        param.setOrderDate(deliveryDate);
        param.setComment(remarks);
        param.setSaveOrder(saveOrder);
        param.setIsOrderPlpacedByRep(false);
        param.setDeviceType(Constants.DEVICE_TYPE);
        return param;
    }

    /**
     * Shows the cart value; below the first delivery charge's order value its freight message follows.
     */
    @Override
    public void calculateCartValueText(ArrayList<Double> lineTotalInclTax) {
        // Example: line totals 12.5 and 30.0 sum to 42.5; if the first delivery charge has an
        // order value of 50, the text becomes the cart value line, a newline, then that charge's
        // freight message. An empty list sums to 0.
        double total = 0;
        for (Double lineTotal : lineTotalInclTax) {
            total += lineTotal;
        }
        String text = activity.getString(R.string.cart_value, total);
        // The feature response is read back from shared preferences and its result is used
        // directly, so it must have been stored before this runs.
        GetCustomerFeatureResponse features = (GetCustomerFeatureResponse) Utilities.getInstance(activity)
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        List<GetCustomerFeatureResponse.DeliveryCharge> charges = features.getResult().getDeliveryCharges();
        // Only the first charge is compared. A null or empty list adds no message, and neither
        // does a total exactly equal to the order value.
        if (charges != null && !charges.isEmpty() && total < charges.get(0).getOrderValue()) {
            text += "\n" + charges.get(0).getFrightMessage();
        }
        myCartView.updateCartValueText(text);
    }

    @Override
    public void saveOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, boolean isUrgent) {
        myCartView.showProgress();
        // Saving reuses orderParam with the save flag forced to true; shippingMethod and isUrgent
        // are not sent.
        myCartInteractor.saveOrder(activity, orderParam(shippingAddressId, deliveryDate, remarks, true), this);
    }

    @Override
    public void getSavedOrderItem(Integer orderId) {
        // On success the view only reloads its cart value, because onGetSavedOrderSuccessfully
        // does not read the returned lines.
        GetOrderDetailsParam param = new GetOrderDetailsParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setUserID(CommonParams.userId(activity));
        param.setOrderID(orderId);
        // false marks this as a saved-order lookup, whereas OrderDetailPresentorImpl passes true
        // for order history.
        param.setIsOrderHistory(false);
        myCartInteractor.getSavedOrder(activity, param, this);
    }

    @Override
    public void getCustomerAddress(OnGetAddressesCompleted onAddressCompleted) {
        // The caller's own callback receives the addresses, not this presenter.
        myCartInteractor.getCustomerAddresses(activity, onAddressCompleted);
    }

    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount) {
        myCartView.hideProgress();
        // A new adapter is built on every load, and the view also gets the raw items, the total
        // and an empty string list.
        myCartView.setAdapter(new GetAllCartItemsListAdapter(activity, cartItems, myCartView), cartItems, totalAmount, new ArrayList<String>());
    }

    @Override
    public void onFail(String message) {
        myCartView.hideProgress();
        // The failure message is handed to the view as its no-data state.
        myCartView.setNoData(message);
    }

    @Override
    public void onDeleteItemSuccessfully(String message) {
        myCartView.showMessage(message);
        // After a delete, the view reloads its totals through onUpdateCartValue.
        myCartView.onUpdateCartValue();
    }

    @Override
    public void onDeleteFailItem(String message) {
        myCartView.showMessage(message);
    }

    @Override
    public void onUpdateItem() {
        myCartView.hideProgress();
        myCartView.onUpdateCartValue();
    }

    @Override
    public void onUpdateFailCartItem(String msg) {
        myCartView.showMessage(msg);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Float totalAmount, Float discount) {
        myCartView.getCount(count, totalAmount, discount);
    }

    @Override
    public void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result) {
        myCartView.showAddressDialog(result);
    }

    @Override
    public void onGetNoAddress(List<GetCustomerAddressesResponse.Result> result) {
        // When there are no addresses, the list still goes to the view, but through
        // noCustomerAddress instead of the address dialog.
        myCartView.noCustomerAddress(result);
    }

    @Override
    public void onPlaceOrderSuccessfully(String message) {
        myCartView.hideProgress();
        // Only success paths hide progress here; the failure handlers below just show the message.
        myCartView.showDialogPlaceOrder(message);
    }

    @Override
    public void onPlaceOrderFail(String failMessage) {
        myCartView.showMessage(failMessage);
    }

    @Override
    public void onSaveOrderSucessfully(String message) {
        myCartView.hideProgress();
        myCartView.showSaveOrderMessage(message);
    }

    @Override
    public void onSaveOrderFail(String message) {
        myCartView.showMessage(message);
    }

    @Override
    public void onGetSavedOrderSuccessfully(List<GetOrderDetailsResponse.Result> result) {
        myCartView.onUpdateCartValue();
    }

    @Override
    public void onGetSavedOrderFail(String message) {
        myCartView.showMessage(message);
    }
}
