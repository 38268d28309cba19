package com.zalmenia.view.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A TextView that counts from a start value to an end value, adding increment every timeInterval
 * milliseconds. With no increment the end value shows at once. autoFormat groups thousands with
 * commas; autoStart starts counting when the view is attached to a window.
 */
public class CounterView extends TextView {
	private float startValue;
	private double endValue;
	private float increment;
	private long timeInterval = 5;
	private boolean autoFormat = true;
	private boolean autoStart;
	private CounterType counterType = CounterType.BOTH;
	private CounterFormatter formatter;
	private double current;
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			current += increment;
			if (increment <= 0 || current >= endValue) {
				show(endValue);
				return;
			}
			show(current);
			postDelayed(this, timeInterval);
		}
	};

	public CounterView(Context context) {
		super(context);
	}

	public CounterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CounterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAutoFormat(boolean autoFormat) {
		this.autoFormat = autoFormat;
	}

	public void setAutoStart(boolean autoStart) {
		this.autoStart = autoStart;
	}

	public void setStartValue(float startValue) {
		this.startValue = startValue;
	}

	public void setEndValue(double endValue) {
		this.endValue = endValue;
	}

	public void setIncrement(float increment) {
		this.increment = increment;
	}

	public void setTimeInterval(long timeInterval) {
		this.timeInterval = timeInterval;
	}

	public void setCounterType(CounterType counterType) {
		this.counterType = counterType;
	}

	public void setFormatter(CounterFormatter formatter) {
		this.formatter = formatter;
	}

	public void start() {
		removeCallbacks(ticker);
		current = startValue;
		show(current);
		if (current < endValue)
			postDelayed(ticker, timeInterval);
		else
			show(endValue);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoStart)
			start();
	}

	private void show(double value) {
		String pattern = counterType == CounterType.NUMBER ? "0" : "0.00";
		String number = new DecimalFormat(autoFormat ? "#,##" + pattern : pattern).format(value);
		setText(formatter == null ? number : formatter.format(number));
	}
}
