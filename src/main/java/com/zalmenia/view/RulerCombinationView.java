/*
 * Compound input that keeps a number EditText and a horizontal money ruler in step. Text changes,
 * ruler touches and ruler scrolls are handled by helper listeners created in initView, and
 * setNumber is the single place where the stored value is capped, reported to the listener and
 * turned into a ruler scroll.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalmenia.R;
import com.zalmenia.util.EventTracker;

public class RulerCombinationView extends LinearLayout{
	/**
	 * Starting value, and the cap applied by setNumber.
	 */
	int number = 10000;
	int maxNumber = 200000;
	EditText numberEditText;
	MoneyRuler ruler;
	RulerScrollView rulerScroll;
	OnValueChangeListener numberChangedListener;

	public RulerCombinationView(Context context) {
		super(context);
		initView(context);
	}

	public RulerCombinationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		inflate(context, R.layout.view_ruler_combination, this);
		numberEditText = (EditText) findViewById(R.id.combinationViewNumber_EditText);
		numberEditText.addTextChangedListener(new RulerInputWatcher(this));
		
		ruler = (MoneyRuler) findViewById(R.id.viewRulerCombinationMoneyRuler);
		rulerScroll = (RulerScrollView) findViewById(R.id.combinationViewRuler_RulerScrollView);
		
		rulerScroll.setOnTouchListener(new RulerTouchListener(this));
		rulerScroll.setOnScrollChangedListener(new RulerScrollListener(this));
	}
	
	public EditText getEtNumber(){
		return numberEditText;
	}
	/**
	 * @return the current number
	 */
	public int getNumber(){
		return number;
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	
	/**
	 * @param num the number, capped at the maximum
	 */
	public void setNumber(int num) {
		// Only the upper bound is enforced, so values below zero pass through unchanged.
		if (num > maxNumber) {
			num = maxNumber;
		}
		number = num ;
		
		if (numberChangedListener != null) {
			// The listener gets the value rounded down to a multiple of 100. For example, 12345 is
			// reported as 12300 while number stays 12345.
			numberChangedListener.onValueChanged(num-num%100);
		}
		
		if (num%100 == 0) {
			EventTracker.logEvent("(number/100)*mRuler.getItemWidth()", ""+((num/100)*ruler.getItemWidth()));
			// The scroll is posted to the ruler's message queue rather than run directly, and
			// happens only for exact multiples of 100.
			rulerScroll.post(new RulerScrollTask(this));
		}
	}

	public void setOnNumberChangedListener(OnValueChangeListener listener){
		this.numberChangedListener = listener;
	}

}
