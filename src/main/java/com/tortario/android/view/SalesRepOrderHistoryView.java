package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepOrderHistoryAdapter;

public interface SalesRepOrderHistoryView
{
    void setAdapter(SalesRepOrderHistoryAdapter adapter);

    void showProgress();

    void hideProgress();

    /**
     * Receives a numeric id together with a separate String orderNumber.
     */
    void goDetail(Integer id ,String orderNumber);

    void errorMessage(String error);

    void noInterent();
}
