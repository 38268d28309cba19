/*
 * Receives an error message and numeric code; the dispatcher tasks deliver their results through
 * it.
 */
package com.zalmenia.util;

public abstract interface ResultCallback
{
  public abstract void onResult(String errorMessage, int errorCode);
}
