/*
 * Holds one email value, which Gson serializes under the lowercase key email.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ForgotPasswordParam {
    String email;
}
