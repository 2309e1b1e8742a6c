/*
 * Declares two callbacks, one clearing a list and one searching with a query and clear flag.
 */
package com.tortario.android.view;

public interface SearchProductCallBack
{
    void clearList();

    void searchProduct(String query,boolean clear);
}
