/*
 * Order detail screens receive an adapter, a count, messages, empty-data text, navigation and
 * progress calls.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.OrderDetailAdapter;

public interface OrderDetailView {

    void setAdapter(OrderDetailAdapter mOrderDetailAdapter);

    void getCount(Integer size);

    void showMessage(String message);

    void noInternet();

    void setNoData(String errorMsg);

    void goNext();

    void showProgress();

    void hideProgress();

}
