/*
 * Runnable posted by PatternPathView.resetAfterDelay. It wipes the drawn path, the segments and
 * the cell states, then accepts touches again.
 */
package com.zalmenia.gesture;

import java.util.Iterator;
import java.util.List;

final class PatternClearTask implements Runnable {

	final PatternPathView view;

	PatternClearTask(PatternPathView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.pathBuilder = new StringBuilder();
		view.segments.clear();
		view.redrawPath();
		List<GesturePoint> cells = view.cells;
		for (Iterator<GesturePoint> iterator = cells.iterator(); iterator
				.hasNext();) {
			GesturePoint cell = iterator.next();
			// State 0 returns each cell to unselected, so every cell can be drawn through again.
			cell.setState(0);

		}
		view.invalidate();
		view.enabled = true;
	}
}
