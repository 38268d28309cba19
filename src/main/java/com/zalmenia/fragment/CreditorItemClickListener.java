/*
 * Item click listener attached to the creditor list view, holding a reference to the owning
 * CreditorListFragment.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.widget.AdapterView;

	class CreditorItemClickListener implements AdapterView.OnItemClickListener {

		final CreditorListFragment fragment;

		CreditorItemClickListener(CreditorListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
		}
	}
