package com.tortario.android.view;

import com.tortario.android.adapters.SalesRepOrderDetailAdapter;

public interface SalesRepOrderDetailView
{
    void setAdapter(SalesRepOrderDetailAdapter adapter);
    /**
     * Both count and totalValue are boxed and may be null.
     */
    void getCount(Integer count, Double totalValue);

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void goNext();

    void noInternet();
}
