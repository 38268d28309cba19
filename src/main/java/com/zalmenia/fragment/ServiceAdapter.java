/*
 * Feeds ServiceFragment's items list to its ExpandableListView, reading owner.items on every call,
 * so the list shows whatever was loaded before setAdapter. Each item becomes one group: its title
 * fills the group row and its content fills the group's single child row. Rows are inflated with
 * the owner's inflater and reused through their GroupHolder and ChildHolder tags.
 */
package com.zalmenia.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.ServiceItem;

class ServiceAdapter extends BaseExpandableListAdapter {
	final ServiceFragment owner;

	ServiceAdapter(ServiceFragment servicefragment) {
		owner = servicefragment;
	}

	public ServiceItem getGroupItem(int i) {
		return owner.items.get(i);
	}

	/**
	 * The child index is ignored because each group has exactly one child, which is the group's
	 * own item.
	 */
	public ServiceItem getChildItem(int i, int j) {
		return owner.items.get(i);
	}

	public Object getChild(int i, int j) {
		return getChildItem(i, j);
	}

	public long getChildId(int i, int j) {
		return j;
	}

	/**
	 * A non-null convertView was built by this method earlier, so it already carries a ChildHolder
	 * tag.
	 */
	public View getChildView(int i, int j, boolean flag, View convertView,
			ViewGroup viewgroup) {
		View view;
		ChildHolder holder;
		if (convertView == null) {
			view = owner.inflater.inflate(
					R.layout.activity_bid_registration_child, null);
			holder = new ChildHolder(owner);
			holder.contentView = (TextView) view.findViewById(R.id.tv_content);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ChildHolder) view.getTag();
		}
		holder.contentView.setText(owner.items.get(i)
				.getContent());
		return view;
	}

	public int getChildrenCount(int i) {
		return 1;
	}

	public Object getGroup(int i) {
		return getGroupItem(i);
	}

	public int getGroupCount() {
		return owner.items.size();
	}

	public long getGroupId(int i) {
		return i;
	}

	public View getGroupView(int i, boolean flag, View convertView,
			ViewGroup viewgroup) {
		View view;
		GroupHolder holder;
		if (convertView == null) {
			view = owner.inflater.inflate(
					R.layout.activity_bid_registration_group, null);
			holder = new GroupHolder(owner);
			holder.titleView = (TextView) view.findViewById(R.id.tv_title);
			holder.arrowView = (ImageView) view.findViewById(R.id.iv_arrow);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (GroupHolder) view.getTag();
		}
		holder.titleView.setText(owner.items.get(i).getTitle());
		// flag is true for an expanded group, which gets the down arrow; a collapsed group gets
		// the up arrow.
		if (flag) {
			holder.arrowView.setBackgroundResource(R.drawable.img_arrow_down);
		} else {
			holder.arrowView.setBackgroundResource(R.drawable.img_arrow_up);
		}
		return view;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int i, int j) {
		return true;
	}
}
