/*
 * Bean for one dated entry: a long amount sum plus String forms of the sum, another amount and a
 * date, with toString reduced to the date text.
 */
package com.zalmenia.model;

public class AppointWithdrawDateModel {
	private long amountSum;
	private String predictRepayDateStr;
	private String amountSumStr;
	private String resAmount;
	private String resAmountStr;

	public long getAmountSum() {
		return amountSum;
	}

	public String getAmountSumStr() {
		return amountSumStr;
	}

	public String getPredictRepayDateStr() {
		return predictRepayDateStr;
	}

	public String getResAmount() {
		return resAmount;
	}

	public String getResAmountStr() {
		return resAmountStr;
	}

	public void setAmountSum(long amountSum) {
		this.amountSum = amountSum;
	}

	public void setAmountSumStr(String amountSumStr) {
		this.amountSumStr = amountSumStr;
	}

	public void setPredictRepayDateStr(String predictRepayDateStr) {
		this.predictRepayDateStr = predictRepayDateStr;
	}

	public void setResAmount(String resAmount) {
		this.resAmount = resAmount;
	}

	public void setResAmountStr(String resAmountStr) {
		this.resAmountStr = resAmountStr;
	}

	@Override
	public String toString() {
		// Returns only the date string, so anything that renders this object through toString
		// shows just that date; the result is null until setPredictRepayDateStr is called.
		return this.predictRepayDateStr;
	}
}
