/*
 * Runnable that scrolls the ruler to the offset for its current number, the reverse of
 * RulerScrollListener's mapping.
 */
package com.zalmenia.view;

class RulerScrollTask implements Runnable {
	final RulerCombinationView ruler;

	RulerScrollTask(RulerCombinationView ruler) {
		this.ruler = ruler;
	}

	public void run() {
		ruler.rulerScroll.scrollTo(ruler.number / 100 * ruler.ruler.getItemWidth(), 0);
	}
}
