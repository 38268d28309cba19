/*
 * Callbacks for a finished drawing: match, mismatch, or the drawn path.
 */
package com.zalmenia.gesture;

public interface PatternListener {

	void onMatch();

	void onPatternDrawn(String pattern);

	void onMismatch();
}
