/*
 * Callback that receives an image, either as a Bitmap or as a byte array.
 */
package com.tortario.android.interfaces;

import android.graphics.Bitmap;

public interface CustomImageViewListener {

    void getImageBitmap(Bitmap bitmap);

    void getImageByteArray(byte[] imageInBase64);
}
