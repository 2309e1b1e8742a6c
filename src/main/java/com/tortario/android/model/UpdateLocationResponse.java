/*
 * Declares no fields, so any body parsed into it keeps nothing.
 */
package com.tortario.android.model;

public class UpdateLocationResponse {
}
