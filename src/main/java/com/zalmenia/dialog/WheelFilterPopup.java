/*
 * Shows a popup with two linked wheels for choosing a pair of filter items, and reports the chosen
 * pair to an OnScreenSelectListener. allItems must hold at least two lists. List 0 fills the first
 * wheel unchanged, and list 1, filtered by the id of the first wheel's current item, fills the
 * second. Turning the first wheel refills the second through onChanged. Confirm reports the pair
 * and closes, and cancel just closes. showAtLocation dims the activity window to 0.7 alpha, and
 * dismiss restores it to 1.
 */
package com.zalmenia.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalmenia.R;
import com.zalmenia.model.ScreenItemModel;
import com.zalmenia.view.wheel.OnWheelChangedListener;
import com.zalmenia.view.wheel.WheelView;
import com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelFilterPopup extends PopupWindow implements View.OnClickListener,
		OnWheelChangedListener {

	private Context context;

	private WheelView firstWheel;
	private WheelView secondWheel;
	private WheelView thirdWheel;

	private Button cancelButton;
	private Button confirmButton;

	/**
	 * Package-visible so OutsideTouchListener can find the panel inside it.
	 */
	View contentView;

	private List<List<ScreenItemModel>> allItems = new ArrayList<List<ScreenItemModel>>();
	/**
	 * Backing lists for the wheel adapters. They are cleared and refilled in place rather than
	 * replaced.
	 */
	private List<ScreenItemModel> firstItems = new ArrayList<ScreenItemModel>();
	private List<ScreenItemModel> secondItems = new ArrayList<ScreenItemModel>();

	private ArrayWheelAdapter<ScreenItemModel> firstAdapter;
	private ArrayWheelAdapter<ScreenItemModel> secondAdapter;

	private OnScreenSelectListener listener;

	/**
	 * The context must be an Activity, because initViews and setWindowAlpha cast it to change the
	 * activity's window.
	 */
	public WheelFilterPopup(Activity context,
			List<List<ScreenItemModel>> allItems) {
		super(context);
		this.context = context;

		this.allItems = allItems;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated before initViews, which looks up every wheel and button in this view.
		contentView = inflater.inflate(R.layout.wheel_filter_dialog, null);

		initViews();
	}

	// Index 0 returns the given items unchanged; index 1 keeps only the
	// items whose id equals the given id.
	private List<ScreenItemModel> filterItems(List<ScreenItemModel> items,
			String id, int index) {
		// For any index other than 0 or 1, the result stays an empty list.
		List<ScreenItemModel> trueItems = new ArrayList<ScreenItemModel>();

		switch (index) {
		case 0:
			// Returns the caller's own list, not a copy.
			trueItems = items;
			break;
		case 1:

			for (ScreenItemModel item : items) {

				// Calls equals on each item's id, so ids must be non-null. For example, with id
				// "A" and items with ids A, B, A, the result holds the two A items.
				if (item.getId().equals(id)) {
					trueItems.add(item);
				}

			}

			break;
		}

		return trueItems;
	}

	/**
	 * Sets up the wheels and buttons, makes the popup full width and focusable, and then fills the
	 * wheels. The second wheel is filled last because its contents depend on the first wheel's
	 * selection.
	 */
	private void initViews() {
		((Activity) context).getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		firstWheel = (WheelView) contentView.findViewById(R.id.first);
		firstWheel.addChangedListener(this);
		// Each wheel shows seven rows at once. The third wheel is hidden, so only two levels are
		// chosen.
		firstWheel.setVisibleItems(7);
		secondWheel = (WheelView) contentView.findViewById(R.id.second);
		secondWheel.addChangedListener(this);
		secondWheel.setVisibleItems(7);
		thirdWheel = (WheelView) contentView.findViewById(R.id.third);
		thirdWheel.setVisibility(View.GONE);

		cancelButton = (Button) contentView.findViewById(R.id.wheel_cancel);
		cancelButton.setOnClickListener(this);
		confirmButton = (Button) contentView.findViewById(R.id.wheel_confirm);
		confirmButton.setOnClickListener(this);

		setContentView(contentView);

		setWidth(LayoutParams.MATCH_PARENT);

		setHeight(LayoutParams.WRAP_CONTENT);

		setAnimationStyle(R.style.popwin_anim_style);

		setFocusable(true);

		// A mostly transparent black background drawable.
		setBackgroundDrawable(new ColorDrawable(0x0c000000));

		// Touches on the root view go to OutsideTouchListener, which closes the popup for a tap
		// above the panel.
		contentView.setOnTouchListener(new OutsideTouchListener(this));

		populateFirstWheel();
	}

	private void populateFirstWheel() {

		firstItems.clear();

		// Index 0 ignores the id, so the first wheel shows all of list 0.
		firstItems.addAll(filterItems(allItems.get(0), "", 0));

		firstAdapter = new ArrayWheelAdapter<ScreenItemModel>(context,
				firstItems);

		firstWheel.setViewAdapter(firstAdapter);

		// Starts at the first item, then fills the second wheel to match it.
		firstWheel.setCurrentItem(0);

		populateSecondWheel();

	}

	private void populateSecondWheel() {

		int firstIndex = firstWheel.getCurrentItem();

		// An empty first list leaves the second wheel as it was, since there is no item to match.
		if (firstItems == null || firstItems.size() <= 0) {
			return;
		}

		ScreenItemModel firstItem = firstItems.get(firstIndex);

		secondItems.clear();

		if (firstItem != null) {
			// For example, if the first item's id is "5", the second wheel gets only the list 1
			// entries whose id is also "5".
			secondItems.addAll(filterItems(allItems.get(1), firstItem.getId(),
					1));

			// A new adapter is built on each refill so the wheel shows the new list, and the
			// selection goes back to the first entry.
			secondAdapter = new ArrayWheelAdapter<ScreenItemModel>(context,
					secondItems);
			secondWheel.setViewAdapter(secondAdapter);
			secondWheel.setCurrentItem(0);
		}

	}

	/**
	 * Reports the current pair to the listener, then dismisses. The popup closes even when no
	 * listener is set, or when the second wheel is empty and there is no pair to report.
	 */
	private void confirmSelection() {

		// Empty placeholders are used when an index falls outside its list.
		ScreenItemModel firstItem = new ScreenItemModel();
		ScreenItemModel secondItem = new ScreenItemModel();

		int firstIndex = firstWheel.getCurrentItem();
		if (firstItems != null && firstIndex < firstItems.size()) {
			firstItem = firstItems.get(firstIndex);
		}

		int secondIndex = secondWheel.getCurrentItem();
		if (secondItems != null && secondIndex < secondItems.size()) {
			secondItem = secondItems.get(secondIndex);
			secondItem.setName(secondItem.getName());
		}

		// With an empty second wheel, index 0 is not below size 0, so nothing is reported.
		if (listener != null && secondIndex < secondItems.size()) {
			listener.onSelect(firstItem, secondItem);
		}

		dismiss();

	}

	/**
	 * Sets the opacity of the whole activity window, which is used to dim it while the popup
	 * shows.
	 */
	public void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = ((Activity) context).getWindow()
				.getAttributes();
		lp.alpha = alpha;
		((Activity) context).getWindow().setAttributes(lp);

	}

	public void setOnSelectListener(OnScreenSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

		// Only first-wheel changes refill the second wheel. Second-wheel changes are read only at
		// confirm.
		if (wheel == firstWheel) {
			populateSecondWheel();
		}

	}

	@Override
	public void dismiss() {

		// Restores full opacity before closing, so the activity is not left dimmed.
		setWindowAlpha(1f);
		super.dismiss();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wheel_cancel:
			dismiss();
			break;
		case R.id.wheel_confirm:
			confirmSelection();
			break;
		default:
			break;
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// Drop-down display keeps the activity at full opacity, and only showAtLocation dims it.
		setWindowAlpha(1f);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		setWindowAlpha(1f);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Dims the activity to 70% opacity, and dismiss sets it back to 1.
		setWindowAlpha(0.7f);
	}

}
