/*
 * Holds a single message string, mapped from the lowercase message key.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ForgotPasswordError {
    String message;
}
