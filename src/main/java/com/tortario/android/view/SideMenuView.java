/*
 * Declares callbacks for showing a message and updating an image from a request code string.
 */
package com.tortario.android.view;

public interface SideMenuView
{
    void showMessage(String message);

    void updateImage(String reqCode);
}
