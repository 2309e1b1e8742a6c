/*
 * Invoice list screens receive an adapter, an empty-list message, PDF opening by URL and name,
 * plain messages, navigation and progress calls.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.GetInvoicesListAdapter;

public interface InvoicesView {
    void setAdapter(GetInvoicesListAdapter mInvoicesAdapter);

    void noInvoicesList(String message);

    void goNext();

    void noInternet();

    void showProgress();

    void hideProgress();

    void openPdf(String url, String name);

    void setMessage(String message);
}
