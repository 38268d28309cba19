package com.zalmenia.base;

/**
 * Base of the inner screens. No swipe-to-go-back here: it is the plain BaseFragmentActivity.
 */
public abstract class BaseSwipeBackActivity extends BaseFragmentActivity {
}
