/*
 * Order history screens receive an adapter, messages and errors, opening a detail by id and order
 * number, and progress calls.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.GetOrderHistoryAdapter;

public interface OrderHistoryView {

    void setAdapter(GetOrderHistoryAdapter mOrderHistoryAdapter);

    void noInterent();

    void showMessage(String message);

    void errorMessage(String errorMsg);

    void goDetail(Integer id, String orderNumber);

    void showProgress();

    void hideProgress();
}
