/*
 * Declares one void call that sends a SendSpecialProductRequestParam and reports to
 * SpecialProdReqPresentor.OnSucessFully.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.SendSpecialProductRequestParam;
import com.tortario.android.presentor.SpecialProdReqPresentor;

public interface SpecialProdReqInteractor {
    void sendSplProdReq(Activity mActivity, SendSpecialProductRequestParam params, SpecialProdReqPresentor.OnSucessFully onSucessFully);
}
