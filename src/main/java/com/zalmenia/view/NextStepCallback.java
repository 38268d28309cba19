package com.zalmenia.view;

/**
 * The choice made in a StepDialog: go on to the next step, or cancel.
 */
public interface NextStepCallback {
	void onNext();

	void onCancel();
}
