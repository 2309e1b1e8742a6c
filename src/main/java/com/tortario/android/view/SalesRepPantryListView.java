/*
 * Declares two callbacks receiving a boxed count and a message string.
 */
package com.tortario.android.view;

public interface SalesRepPantryListView
{
    void getCount(Integer count);

    void showMessage(String message);
}
