package com.tortario.android.presentor;

/**
 * Contract for sending a customer's free-text special product request, with a callback pair that
 * the interactor uses to report the server's message or a server error.
 */
public interface SpecialProdReqPresentor {
    interface OnSucessFully {
        void onSuccess(String message);

        void onFail(String message);
    }

    void sendSplProdReq(int customerId, String details);
}
