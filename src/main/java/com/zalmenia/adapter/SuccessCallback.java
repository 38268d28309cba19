/*
 * Notified, with no arguments, when an operation reports success.
 */
package com.zalmenia.adapter;

public interface SuccessCallback {
    void onSuccess();
}
