/*
 * Declares a single refresh callback for any component that can be told to refresh.
 */
package com.zalmenia.view;

public interface Refreshable {
	void refresh();
}
