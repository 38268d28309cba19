/*
 * A ListAdapter that also reports whether the row at a given position can be selected.
 */
package com.zalmenia.view;

import android.widget.ListAdapter;

public interface SelectableListAdapter extends ListAdapter {
	boolean isSelectable(int position);
}
