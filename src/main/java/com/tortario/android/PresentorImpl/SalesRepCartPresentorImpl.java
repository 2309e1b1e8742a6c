/*
 * Drives the sales rep's view of one customer's cart: loading, deleting, updating, counting and
 * totalling lines, and placing the order. Each of these goes through the shared
 * SalesRepCartInteractorImpl with this object as callback. Throughout, the customer ID doubles as
 * the cart ID. An order is built in placeOrder, parked in the order field, and only sent once the
 * address lookup returns; onGetAddressSuccessfully and onGetNoAddress both clear it.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.location.Location;

import com.fastrac.R;
import com.tortario.android.adapters.SalesRepCartAdapter;
import com.tortario.android.interactorimpl.SalesRepCartInteractorImpl;
import com.tortario.android.model.DeleteCartItemParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetCustomerAddressesResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.PlaceOrderParam;
import com.tortario.android.model.UpdateCartItemParam;
import com.tortario.android.presentor.SalesRepCartPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.SalesRepCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart of the rep's customer. Placing an order first asks for the customer's addresses: the order goes to the
 * first one, and a customer without one cannot order.
 */
public class SalesRepCartPresentorImpl implements SalesRepCartPresentor, SalesRepCartPresentor.OnGetCartListItems,
        SalesRepCartPresentor.OnCartItemDeleteCompleted, SalesRepCartPresentor.OnUpdateCartItem, SalesRepCartPresentor.OnCartCountCompleted,
        SalesRepCartPresentor.OnAddressCompleted, SalesRepCartPresentor.OnOrderPlaceSuccessfully {

    private final Activity activity;
    private final SalesRepCartView view;
    private final SalesRepCartInteractorImpl interactor = new SalesRepCartInteractorImpl();
    /**
     * Set by getAllCartListItems and read by deleteCartProduct, so a delete before any load sends
     * 0.
     */
    private int customerId;
    /**
     * Pending order waiting for an address, or null when none is waiting, so a plain getAddress
     * call never places an order.
     */
    private PlaceOrderParam order;

    public SalesRepCartPresentorImpl(Activity activity, SalesRepCartView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getAllCartListItems(int customerId) {
        this.customerId = customerId;
        view.showProgress();
        GetTempCartItemsParam param = new GetTempCartItemsParam();
        param.setUserID(CommonParams.userId(activity));
        param.setCustomerID(customerId);
        // Cart ID is the customer ID, as in the other requests here.
        param.setCardID(customerId);
        param.setIsPlacedByRep(true);
        param.setIsSavedOrder(false);
        interactor.getTempCartItems(activity, param, this);
    }

    @Override
    public void deleteCartProduct(Integer cartId) {
        view.showProgress();
        DeleteCartItemParam param = new DeleteCartItemParam();
        param.setCartItemID(cartId);
        param.setCustomerID(customerId);
        param.setCartID(customerId);
        interactor.deleteCartItem(activity, param, this);
    }

    @Override
    public void getCartCount(int customerId) {
        interactor.getCartCount(activity, CommonParams.repCartCount(activity, customerId), this);
    }

    /**
     * Only the quantity and unit of the line change; the backend keeps the line's own price.
     */
    @Override
    public void updateCartValue(Integer cartId, Integer productId, Integer quantity, float unitPrice, Integer unitId, Double lineTotalInclTax, boolean isFree, Boolean isUrgent, int customerId) {
        view.showProgress();
        UpdateCartItemParam param = new UpdateCartItemParam();
        param.setCartItemID(cartId);
        param.setCartID(customerId);
        param.setProductID(productId);
        param.setQuantity(quantity);
        param.setUnitId(unitId);
        interactor.updateProductToCart(activity, param, this);
    }

    @Override
    public void getAddress(int customerId) {
        GetCustomerAddressRepParam param = new GetCustomerAddressRepParam();
        param.setCustomerID(customerId);
        interactor.getAddress(activity, param, this);
    }

    /**
     * time_slot is the position in R.array.rep_time_slots (0: any time); its text goes as the order's CutOffTime.
     */
    @Override
    public void placeOrder(Integer shippingAddressId, String deliveryDate, Integer shippingMethod, String remarks, String poNumber, int customerId, long time_slot, Location location) {
        // Progress shown here stays up through the address lookup and is hidden by onGetNoAddress
        // or onPlaceOrderSuccessfully.
        view.showProgress();
        PlaceOrderParam param = new PlaceOrderParam();
        param.setCustomerID(customerId);
        param.setTempCartID(customerId);
        param.setCartID(customerId);
        param.setUserID(CommonParams.userId(activity));
        param.setOrderDate(deliveryDate);
        param.setComment(remarks);
        param.setPONumber(poNumber);
        // Slot 0 sends no cut-off time, and any other slot sends that array entry, so time_slot 2
        // sends the third string. The long is cast to int for the index.
        param.setCutOffTime(time_slot == 0 ? null : activity.getResources().getStringArray(R.array.rep_time_slots)[(int) time_slot]);
        param.setSaveOrder(false);
        param.setIsOrderPlpacedByRep(true);
        param.setRunNo(PreferenceHandler.readString(activity, Constants.KEY_RUN_NUMBER, ""));
        param.setDeviceType(Constants.DEVICE_TYPE);
        // Without a location both coordinates are null; otherwise they go as decimal strings.
        param.setLatitude(location == null ? null : String.valueOf(location.getLatitude()));
        param.setLongitude(location == null ? null : String.valueOf(location.getLongitude()));
        // The order is stored, not sent, because the address ID is still missing.
        order = param;
        getAddress(customerId);
    }

    @Override
    public void calculateCartValueText(ArrayList<Double> lineTotalInclTax) {
        // Sums every line total and formats the sum into rep_cart_value, so lines of 2.5 and 4.0
        // give 6.5. An empty list gives 0.
        double total = 0;
        for (Double lineTotal : lineTotalInclTax) {
            total += lineTotal;
        }
        view.updateCartValueText(activity.getString(R.string.rep_cart_value, total));
    }

    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount) {
        view.hideProgress();
        // A fresh adapter is built on each load, with an empty string list as third argument.
        view.setAdapter(new SalesRepCartAdapter(activity, cartItems, view), totalAmount, new ArrayList<String>());
        ArrayList<Double> lineTotals = new ArrayList<>();
        for (GetTempCartItemsResponse.CartItem item : cartItems) {
            // Line total is price times quantity, so price 3.0 and quantity 4 give 12.0.
            lineTotals.add(item.getPrice() * item.getQuantity());
        }
        view.updateCartValue(lineTotals);
    }

    @Override
    public void onFail(String message) {
        view.hideProgress();
        view.setNoData(message);
    }

    @Override
    public void onDeleteItemSuccessfully(String message) {
        view.showMessage(message);
        // The view gets a null total after a delete, where onUpdateItem passes its total.
        view.onUpdateCartValue(null);
    }

    @Override
    public void onDeleteFailItem(String failureMessage) {
        view.showMessage(failureMessage);
    }

    @Override
    public void onUpdateItem(Double total) {
        view.hideProgress();
        view.onUpdateCartValue(total);
    }

    @Override
    public void onUpdateFailCartItem(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        view.getCount(count, totalValue);
    }

    @Override
    public void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result) {
        if (order != null) {
            // The result must hold at least one address. Order is cleared right after sending, so
            // a later address result does not send it again.
            order.setAddressID(result.get(0).getAddressId());
            interactor.placeOrder(activity, order, this);
            order = null;
        }
    }

    @Override
    public void onGetNoAddress(String message) {
        view.hideProgress();
        view.setErrorMessage(message);
        // The error message is shown after any empty address lookup, but noAddressFound only when
        // an order was waiting.
        if (order != null) {
            order = null;
            view.noAddressFound();
        }
    }

    @Override
    public void onPlaceOrderSuccessfully(String message) {
        view.hideProgress();
        view.showDialogPlaceOrder(message);
    }

    @Override
    public void onPlaceOrderFail(String failMessage) {
        view.showMessage(failMessage);
    }
}
