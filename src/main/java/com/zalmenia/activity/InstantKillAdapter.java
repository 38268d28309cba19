/*
 * Feeds a Gallery of instant-kill items, drawing each row from the activity's progress flags and
 * the item's number and lucky number. setItems supplies the list, setSelectedPosition marks one
 * entry and redraws, and getView recycles a view holder per row. getView colours the bars and icon
 * by isInProgress, picks the status and participant texts from isInProgress, isNotStarted and the
 * lucky number, and enlarges the selected row. The activity's state is read again on every
 * getView, so a redraw is needed after that state changes.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InstantKillAdapter extends BaseAdapter {
    final InstantKillActivity activity;
    private Context context;
    /**
     * Index of the row drawn enlarged; it starts at 0, so the first row is enlarged until another
     * position is set.
     */
    private int selectedPosition;
    /**
     * Starts empty, so getCount returns 0 before setItems is called; setItems stores the caller's
     * list itself, so later changes to that list show on the next redraw.
     */
    private List<InstantKillItem> items = new ArrayList<>();

    public InstantKillAdapter(final InstantKillActivity instantKillActivity, Context context) {
        activity = instantKillActivity;
        this.context = context;
    }

    /**
     * Redraws only on a real change: passing the current position again does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Observers are not notified here, so the new list appears only after the caller triggers a
     * redraw.
     */
    public void setItems(List<InstantKillItem> numberList) {
        items = numberList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstantKillViewHolder instantKillViewHolder;
        // The holder is built once per inflated view and kept as its tag, so recycled views skip
        // the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2130903185, null);
            instantKillViewHolder = new InstantKillViewHolder();
            instantKillViewHolder.container = (RelativeLayout) convertView.findViewById(R.id.title_instantkill_item_layout);
            instantKillViewHolder.icon = (ImageView) convertView.findViewById(R.id.title_instantkill_item_icon);
            instantKillViewHolder.number = (TextView) convertView.findViewById(R.id.title_instantkill_item_number);
            instantKillViewHolder.badge = (TextView) convertView.findViewById(R.id.title_instantkill_item_badge);
            instantKillViewHolder.statusText = (TextView) convertView.findViewById(R.id.title_instantkill_item_status_text);
            instantKillViewHolder.participantsText = (TextView) convertView.findViewById(R.id.title_instantkill_item_participants_text);
            instantKillViewHolder.leftBar = convertView.findViewById(R.id.title_instantkill_item_left_bar);
            instantKillViewHolder.rightBar = convertView.findViewById(R.id.title_instantkill_item_right_bar);
            convertView.setTag(instantKillViewHolder);
        } else {
            instantKillViewHolder = (InstantKillViewHolder) convertView.getTag();
        }

        // The idle state uses #7F7F7F bars and one icon, the in-progress state #F1BD36 bars and
        // another icon; the badge is hidden in both.
        if (!activity.isInProgress()) {
            instantKillViewHolder.badge.setVisibility(View.GONE);
            instantKillViewHolder.icon.setImageResource(2130838009);
            instantKillViewHolder.leftBar.setBackgroundColor(Color.parseColor("#7F7F7F"));
            instantKillViewHolder.rightBar.setBackgroundColor(Color.parseColor("#7F7F7F"));
        } else {
            instantKillViewHolder.badge.setVisibility(View.GONE);
            instantKillViewHolder.icon.setImageResource(2130838008);
            instantKillViewHolder.leftBar.setBackgroundColor(Color.parseColor("#F1BD36"));
            instantKillViewHolder.rightBar.setBackgroundColor(Color.parseColor("#F1BD36"));
        }

        // A number of 0 counts as no number, and the text is cleared.
        if (items.get(position).getNumber() != 0) {
            instantKillViewHolder.number.setText(items.get(position).getNumber() + "");
        } else {
            instantKillViewHolder.number.setText("");
        }

        // Three cases: not in progress gives the current-period label; in progress and started
        // gives the no-lucky-number prompt when the lucky number is empty, else the current-max
        // label; in progress but also flagged not started gives the previous-period label.
        if (!activity.isInProgress()) {
            instantKillViewHolder.statusText.setText("当期最大幸运号码");
        } else if (!activity.isNotStarted() && activity.isInProgress()) {
            if (items.get(position).getLuckyNumber().length() == 0) {
                instantKillViewHolder.statusText.setText("尚未产生幸运号码，速占山头？");
            } else {
                instantKillViewHolder.statusText.setText("当前最大幸运号码");
            }
        } else {
            instantKillViewHolder.statusText.setText("上期最大幸运号码");
        }

        // A non-empty lucky number is shown at the normal size. With none, a started in-progress
        // round hides the text but keeps its space (INVISIBLE, other size), and any other state
        // shows the nobody-took-part text.
        if (items.get(position).getLuckyNumber() != null && items.get(position).getLuckyNumber().length() > 0) {
            instantKillViewHolder.participantsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                    .getDimensionPixelSize(2131361856));
            instantKillViewHolder.participantsText.setVisibility(View.VISIBLE);
            instantKillViewHolder.participantsText.setText(items.get(position).getLuckyNumber());
        } else if (!activity.isNotStarted() && activity.isInProgress()) {
            instantKillViewHolder.participantsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
                    .getResources().getDimensionPixelSize(2131361857));
            instantKillViewHolder.participantsText.setVisibility(View.INVISIBLE);
        } else {
            instantKillViewHolder.participantsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                    .getDimensionPixelSize(2131361856));
            instantKillViewHolder.participantsText.setVisibility(View.VISIBLE);
            instantKillViewHolder.participantsText.setText("无人参加");
        }

        // The selected row's container grows by the deviation in both directions: with width 100
        // px, height 120 px and deviation 10 px it is laid out at 110 by 130 px, others at 100 by
        // 120, and its number uses the larger text size.
        int layoutHeight = context.getResources().getDimensionPixelSize(2131361850);
        int layoutWidth = context.getResources().getDimensionPixelSize(2131361851);
        int deviation = context.getResources().getDimensionPixelSize(2131361855);
        instantKillViewHolder.number.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(2131361852));
        if (selectedPosition == position) {
            instantKillViewHolder.number.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(2131361854));
            instantKillViewHolder.container.setLayoutParams(new Gallery.LayoutParams(layoutWidth + deviation, layoutHeight + deviation));
        } else {
            instantKillViewHolder.number.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(2131361852));
            instantKillViewHolder.container.setLayoutParams(new Gallery.LayoutParams(layoutWidth, layoutHeight));
        }
        return convertView;
    }
}
