/*
 * Declares listing, adding and deleting customer comments. Each call takes the Activity, its own
 * parameter object and a distinct callback nested in GetCustomerCommentPresentor, so a presentor
 * can tell which of the three calls finished.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddCustomerCommentParam;
import com.tortario.android.model.DeleteCustomerCommentParam;
import com.tortario.android.model.GetCustomerCommentParam;
import com.tortario.android.presentor.GetCustomerCommentPresentor;

public interface GetCustomerCommentInteractor {
    void getCustomerCommentlist(Activity activity, GetCustomerCommentParam getCustomerCommentParam, GetCustomerCommentPresentor.OnCompleted onCompleted);

    void addCustomerComment(Activity activity, AddCustomerCommentParam param, GetCustomerCommentPresentor.OnAddCommentCompleted onCompleted);

    void deleteCustomerComment(Activity activity, DeleteCustomerCommentParam mDeleteCustomerCommentParam, GetCustomerCommentPresentor.OnDeleteCommentCompleted onDeleteCommentCompleted);
}
