/*
 * Declares no fields, so when Gson maps a reply into it, nothing is read.
 */
package com.tortario.android.model;

public class GetSavedOrderResponse {
}
