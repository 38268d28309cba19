/*
 * Lists reward records from an untyped list whose items must be MyRewardMapPageInfoRowModel, since
 * getView casts each one. Rows show the referred user, share level, amounts, item count, date and
 * the rate as a percentage. The caller supplies the row layout, which must contain every view id
 * looked up below.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.MyRewardMapPageInfoRowModel;
import com.zalmenia.util.EventTracker;

import java.text.NumberFormat;
import java.util.List;

/**
 * 奖励列表的适配器
 *
 */
public class RewardListAdapter extends BaseAdapter {

	private Context context;
	private int layoutId;
	private RewardViewHolder holder = null;
	/**
	 * Must not be null, because getCount reads its size without a check.
	 */
	private List dataList = null;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 * @param layoutId
	 *            指定的布局ID
	 * @param dataList
	 *            表格模型中的数据对象
	 */
	public RewardListAdapter(Context context, int layoutId, List dataList) {
		this.context = context;
		this.layoutId = layoutId;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 通过LayoutInflater动态派生界面组件
	 * 
	 * @param position
	 *            数据项在适配器中的索引值
	 * @param convertView
	 *            当前界面组件（某个Item布局对应的UI组件）
	 * @param parent
	 *            List组件
	 * @return 某个Item布局对应的UI组件（一个子组件）
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(layoutId, null);
			holder = new RewardViewHolder(this);
			holder.regTelView = (TextView) convertView
					.findViewById(R.id.tel_tv);
			holder.levelView = (TextView) convertView
					.findViewById(R.id.level_tv);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.amount_tv);
			holder.itemNumView = (TextView) convertView
					.findViewById(R.id.num_tv);
			holder.rateView = (TextView) convertView.findViewById(R.id.rate_tv);
			holder.orderAmountView = (TextView) convertView
					.findViewById(R.id.order_amount_tv);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.create_date_tv);
			convertView.setTag(holder);
		} else {
			holder = (RewardViewHolder) convertView.getTag();
		}
		MyRewardMapPageInfoRowModel reward = (MyRewardMapPageInfoRowModel) dataList
				.get(position);
		
		// The registered phone is shown when it is non-empty; otherwise the registered user name
		// is shown.
		String userName = reward.getRegTel();
		if (userName.length() > 0) {
			userName = reward.getRegTel();
		} else {
			userName = reward.getRegUserName();
		}
		EventTracker.logEvent("dev", "userName = " + userName);
		// This "-"-prefixed text stays only for level labels other than the two matched below,
		// which replace it with a short level number.
		holder.levelView.setText("-" + reward.getDistributionLevl());
		String levelNum = "";
		if (reward.getDistributionLevl().equals("一级分享")) {
			levelNum = " 1级";
			holder.levelView.setText(levelNum);
		}
		// Second-level rows also append the second-level phone suffix, when present, to the shown
		// name.
		if (reward.getDistributionLevl().equals("二级分享")) {
			levelNum = " 2级";
			holder.levelView.setText(levelNum);
			if (reward.getSecondLevelRegTelSuffix() != null) {
				userName += reward.getSecondLevelRegTelSuffix();
			}
		}
		holder.regTelView.setText(userName);
		holder.amountView.setText("¥" + reward.getOperateAmountStr());
		holder.itemNumView.setText(reward.getItemNum());
		holder.orderAmountView.setText("¥" + reward.getOrderAmountStr());
		holder.dateView.setText(reward.getCreateDateStr());

		// The rate string is a fraction, turned into a percent with up to five decimals in the
		// default locale. "0.05" shows as "5%" and "0.123456" as "12.3456%". A string that is not
		// a number makes parseDouble throw.
		String rate = reward.getDistributionRate();
		EventTracker.logEvent("dev", "rate= " + rate);
		double rate1 = Double.parseDouble(rate);
		rate1 = rate1 * 100;
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(5);
		String result = numberFormat.format(rate1);
		holder.rateView.setText(result + "%");

		return convertView;
	}
}
