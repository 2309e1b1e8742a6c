package com.tortario.android.interfaces;

/**
 * Interface for Listener For EditText OnTextChange Complete.
 */
public interface TextWatcherCompleteListener {
    /**
     * No text is passed; the callback only signals that typing is complete.
     */
    void onTextWatcherCompletion();
}
