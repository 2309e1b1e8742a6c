package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepOrderHistoryAdapter;

public interface SalesRepOrderHistoryView
{
    void setAdapter(SalesRepOrderHistoryAdapter adapter);

    void showProgress();

    void hideProgress();

    /**
     * Receives a numeric id together with a separate String OrderId.
     */
    void goDetail(Integer id ,String OrderId);

    void errorMessage(String error);

    void noInterent();
}
