package com.zalmenia.view.pulltorefreshlib;

/**
 * Which ends of a PullToRefreshBase may be pulled.
 */
public enum Mode {
	PULL_FROM_START, BOTH
}
