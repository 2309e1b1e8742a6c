/*
 * An empty type: deserializing into it keeps no reply data.
 */
package com.tortario.android.model;

public class MessageResponse {}
