/*
 * Full-screen popup holding a ListView over a TopCornerAdapter. The adapter and dismissOnSelect
 * fields are package-visible so the separate item-click, long-click and dismiss listeners can move
 * the selection and close the window. The constructor fills the adapter, marks row 0 selected and
 * wires the listeners. setSelectable and setMultiSelectable change how rows are drawn and reset
 * the selection to row 0.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zalmenia.R;
import com.zalmenia.adapter.TopCornerAdapter;
import com.zalmenia.model.TopCornerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup listing TopCornerModel rows. A tap or long press stores the position in the
 * adapter and closes the window (a tap leaves it open after setDismissOnSelect(false)).
 */
public class ShowTopCentorWindow extends PopupWindow {
    private Activity activity;
    private View contentView;
    private RelativeLayout overlayLayout;
    private ListView listView;
    private TopCornerSelectListener listener;
    private List<TopCornerModel> items = new ArrayList<TopCornerModel>();
    TopCornerAdapter adapter;
    /**
     * Read by TopCornerItemClickListener on every tap.
     */
    boolean dismissOnSelect = true;

    public ShowTopCentorWindow(Activity activity, List<TopCornerModel> data,
                               TopCornerSelectListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.show_top_centor_window, null);
        listView = (ListView) contentView.findViewById(R.id.listView);

        adapter = new TopCornerAdapter(this.activity);
        adapter.setModels(data);
        // Row 0 starts out marked before the user picks anything.
        adapter.setSelectedPosition(0);
        listView.setAdapter(adapter);

        // This listener keeps the constructor's list, not later setItems lists, for the model it
        // reports.
        listView.setOnItemClickListener(new TopCornerItemClickListener(this,
                listener, data));

        listView.setOnItemLongClickListener(new TopCornerItemLongClickListener(
                this));

        overlayLayout = (RelativeLayout) contentView
                .findViewById(R.id.rl_empty);
        // A tap on the rl_empty area around the list closes the window.
        overlayLayout.setOnClickListener(new WindowDismissClickListener(this));

        setContentView(contentView);
        setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(android.view.WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(2130837521);
        setBackgroundDrawable(dw);
    }

    public ShowTopCentorWindow(Context context, AttributeSet attrs, int defStyle) {
        // Builds no content, so adapter and listView stay null. Only setSelectable and
        // setMultiSelectable check for that case.
        super(context, attrs, defStyle);
    }

    public void setItems(List<TopCornerModel> items) {
        this.items = items;
        adapter.setModels(items);
        // Setting the adapter again makes the list rebuild from the new models.
        listView.setAdapter(adapter);

    }

    public void setSelectable(boolean selectable) {
        if (adapter != null) {
            adapter.setShowCheck(selectable);
            // The selection returns to row 0 whenever the check display is switched.
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    /** With false, a tap moves the selection and leaves the window open. */
    public void setDismissOnSelect(boolean dismiss) {
        dismissOnSelect = dismiss;
    }

    public void setMultiSelectable(boolean selectable) {
        if (adapter != null) {
            adapter.setShowIcon(selectable);
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
