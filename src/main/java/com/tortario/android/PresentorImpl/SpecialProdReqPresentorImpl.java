/*
 * Checks the request text and, when it has content, sends it with the customer and the rep's
 * stored user id through an interactor that replies to the passed view.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.interactorimpl.SpecialProdReqInteractorImpl;
import com.tortario.android.model.SendSpecialProductRequestParam;
import com.tortario.android.presentor.SpecialProdReqPresentor;
import com.tortario.android.utils.PreferenceHandler;

/**
 * Asks the shop for a product that is not in the catalogue; the outcome goes to the screen's OnSucessFully.
 */
public class SpecialProdReqPresentorImpl implements SpecialProdReqPresentor {

    private final Activity activity;
    private final OnSucessFully view;

    public SpecialProdReqPresentorImpl(Activity activity, OnSucessFully view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void sendSplProdReq(int customerId, String details) {
        // Text of only spaces is refused with the error_special_request message, and nothing is
        // sent.
        if (TextUtils.isEmpty(details.trim())) {
            view.onFail(activity.getString(R.string.error_special_request));
            return;
        }
        SendSpecialProductRequestParam param = new SendSpecialProductRequestParam();
        param.setCustomerID(customerId);
        // The rep id comes from the USER_ID preference, or 0 when it is missing.
        param.setRepUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        // The trimmed text is what gets sent.
        param.setDetails(details.trim());
        new SpecialProdReqInteractorImpl().sendSplProdReq(activity, param, view);
    }
}
