/*
 * ShakeDetector calls onShake when a reading crosses its threshold.
 */
package com.zalmenia.util;

public interface OnShakeListener {
  public void onShake();
}
