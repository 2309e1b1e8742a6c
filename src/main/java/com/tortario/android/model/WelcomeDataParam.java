/*
 * Request carrying a single customer id, which stays 0 unless set.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class WelcomeDataParam {
    int customerID ;
}
