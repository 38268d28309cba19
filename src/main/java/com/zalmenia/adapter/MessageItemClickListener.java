/*
 * Toggles a message's expanded state when any part of its row is tapped, then redraws the list so
 * MessageListAdapter applies the new line limit and arrow. It also reports the tap to the item
 * listener, passing the container layout id rather than the id of the tapped view.
 */
package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.R;

class MessageItemClickListener implements View.OnClickListener {
	private int position = 0;
	final MessageListAdapter adapter;

	public MessageItemClickListener(MessageListAdapter messageListAdapter,
			int position) {
		this.adapter = messageListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.messages.get(position).isOpen()) {
			adapter.messages.get(position).setOpen(false);
		} else {
			adapter.messages.get(position).setOpen(true);
		}
		adapter.notifyDataSetChanged();

		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onItemClick(v, position, R.id.container_layout);
		}

		switch (v.getId()) {
		}
	}
}
