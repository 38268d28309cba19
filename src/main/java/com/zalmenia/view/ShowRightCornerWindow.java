/*
 * Popup that lists RightCornerModel entries in a ListView, with the first entry marked selected. A
 * click on an entry is handled by a RightCornerItemClickListener given this window, the callback
 * and the same item list. The main constructor also initializes ShareSDK for the activity and
 * builds the content view. The three-argument constructor only calls the superclass and sets no
 * content. The show methods just delegate.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;

import com.zalmenia.R;
import com.zalmenia.adapter.RightCornerAdapter;
import com.zalmenia.model.RightCornerModel;

import java.util.ArrayList;
import java.util.List;

public class ShowRightCornerWindow extends PopupWindow {
	private Activity activity;
	private View contentView;
	private ListView listView;
	RightCornerAdapter adapter;
	private List<RightCornerModel> items = new ArrayList<RightCornerModel>();
	private RightCornerSelectListener itemSelectedCallback;
	
	public ShowRightCornerWindow(Activity activity, List<RightCornerModel> rightCornerItems, RightCornerSelectListener itemCallback) {
		super(activity);
		this.itemSelectedCallback = itemCallback;
		this.activity = activity;
		// ShareSDK is initialized with the activity every time a window is built this way.
		ShareSDK.initSDK(this.activity);
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.right_corner_notice_popupwindow, null);
        
        listView = (ListView) contentView.findViewById(R.id.rightCorner_ListView);
        adapter = new RightCornerAdapter(ShowRightCornerWindow.this.activity);
        // The adapter and the click listener receive the same list instance, so a clicked position
        // maps to the same entry shown.
        adapter.setModels(rightCornerItems);
        // Position 0 is marked as selected before the list is first displayed.
        adapter.setSelectedPosition(0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RightCornerItemClickListener(this, itemCallback, rightCornerItems));
        
        setContentView(contentView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// A transparent background leaves only the list content visible around the popup.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        update();
	}
	
	
	/**
	 * Leaves activity, the list and the callback unset and never sets a content view.
	 */
	public ShowRightCornerWindow(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	

	
	@Override
	public void showAsDropDown (View anchor){
		super.showAsDropDown(anchor);
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff){
		super.showAsDropDown(anchor, xoff, yoff);
	}
	
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y){
		super.showAtLocation(parent, gravity, x, y);
	}
}
