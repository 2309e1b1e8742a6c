/*
 * Holds one boolean read from the JSON key result. If the key is absent, the primitive stays
 * false.
 */
package com.tortario.android.model;

import lombok.Data;

@Data

public class GetSplashStatusResponse {

    public boolean result;

}
