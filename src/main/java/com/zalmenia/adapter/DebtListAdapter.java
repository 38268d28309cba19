/*
 * Binds the debt transfer list. Each row shows the title, the yearly rate as a counter, the amount
 * and remaining term with a coloured label, the remaining interest, a status icon and sale state,
 * and icons or labels loaded from URLs. Rows are inflated once with a tag-stored holder and an
 * appear animation, which plays only the first time a position is shown. The counter counts up
 * only while the model's needAmin flag is set, and getView clears that flag after binding. Clicks
 * on the detail button or the row go through ItemClickListener to the listener given to
 * setItemClickListener.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.DebtModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.view.counterview.CounterFormatter;
import com.zalmenia.view.counterview.CounterType;
import com.zalmenia.view.counterview.CounterView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebtListAdapter extends BaseAdapter {

    private Context context;
    private List<DebtModel> debts;
    /**
     * Records the positions whose appear animation has already run. Only the keys matter, and the
     * shown code only adds to it, so a position never animates twice even after the data changes.
     */
    private Map<Integer, Integer> animatedPositions = new HashMap<Integer, Integer>();

    public DebtListAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Colours the characters from startIndex up to, but not including, endIndex with
     * counterTextColor. Callers pass 0 and 4 to colour a four-character leading label.
     */
    private SpannableString highlightRange(CharSequence text, int startIndex, int endIndex) {
        SpannableString selectedText = new SpannableString(text);
        selectedText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.counterTextColor)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return selectedText;
    }


    /**
     * Sets up the counter to run from 0 to the numeric value of value after commas are stripped.
     * With animate false, the start is moved to the value itself, so the counter shows the final
     * number without counting.
     */
    private void bindCounter(CounterView view, String value, String prefixText, boolean animate) {

        String number = MoneyFormat.removeCommas(value);
        // An empty result becomes "0" so the parses below don't throw. Any other non-numeric text
        // still throws NumberFormatException.
        if (number.isEmpty()) {
            number = "0";
        }
        // The same text is parsed twice: once as a Double for the end value, once as a Float for
        // the non-animated start value.
        Double end = Double.valueOf(number);
        Float start = Float.valueOf(number);
        view.setTypeface(Typeface.DEFAULT);
        view.setAutoFormat(false);
        view.setAutoStart(false);
        view.setStartValue(0f);

        // A zero value ends at 0 with CounterType.NUMBER; any other value uses CounterType.BOTH.
        if (end == 0l || end == 0D || end == 0f) {
            view.setEndValue(0D);
            view.setCounterType(CounterType.NUMBER);
        } else {
            view.setEndValue(end);
            view.setCounterType(CounterType.BOTH);
        }

        // The increment is set only for a non-empty value and is always 0.5.
        if (!value.isEmpty()) {
            float gap = (float) (end / 30);
            view.setIncrement(0.5f);
        }

        view.setFormatter(new CounterFormatter(context, true).setPrefix(prefixText));
        view.setTimeInterval(1l);
        if (!animate) {
            // The condition holds for any non-zero start. For a zero start both branches give 0,
            // so the start always equals the parsed value.
            if (start != 0l || start != 0 || start != 0f) {
                view.setStartValue(start);
            } else {
                view.setStartValue(0f);
            }
        }
        view.start();
    }

    private DebtViewHolder holder;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives row clicks through ItemClickListener; while it is null, clicks do nothing.
     */
    OnItemClickListener itemClickListener;

    public void setDebts(List<DebtModel> debts) {
        this.debts = debts;
    }

    @Override
    public int getCount() {
        return debts != null ? debts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows build their holder and load the appear animation. Recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            holder = new DebtViewHolder();
            convertView =
                    LayoutInflater.from(this.context).inflate(R.layout.listview_item_debt_list, null);

            holder.amountView = (TextView) convertView.findViewById(R.id.debtListTransferMoney);
            holder.titleView = (TextView) convertView.findViewById(R.id.debtListItemTitle);
            holder.remainingView = (TextView) convertView.findViewById(R.id.debtListRemainingDate);
            holder.rateView = (CounterView) convertView.findViewById(R.id.debtListItemRate);
            holder.interestView = (TextView) convertView.findViewById(R.id.activityDebtListItemInterests);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.loanListItemStatusIcon);
            holder.statusText = (TextView) convertView.findViewById(R.id.loanListItemStatusText);
            holder.surplusView = (TextView) convertView.findViewById(R.id.activityDebtListTransferSurplusMoney);
            holder.detailButton = (TextView) convertView.findViewById(R.id.applyRedeem);
            holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.activitydebtListItemStatusLayout);
            holder.specIconLayout = (LinearLayout) convertView.findViewById(R.id.activityDebtSpecIconLayout);
            holder.clickLayout = (LinearLayout) convertView.findViewById(R.id.debtListClick);
            holder.labelLayout = (LinearLayout) convertView.findViewById(R.id.debtLabelIconLayout);
            convertView.setTag(holder);

            // Loaded once per inflated row and kept in the holder for reuse when the row is
            // recycled.
            holder.animation = (AnimationSet) AnimationUtils.loadAnimation(this.context, R.anim.appear);
        } else {
            holder = (DebtViewHolder) convertView.getTag();
        }

        holder.titleView.setText(debts.get(position).getTitle().trim());//两端
        holder.rateView.setText(debts.get(position).getYearRate());
        // Rates longer than six characters are cut to their first seven, so "12.34567%" (nine
        // characters) becomes "12.3456".
        if (debts.get(position).getYearRate().length() > 6) {
            holder.rateView.setText(debts.get(position).getYearRate().substring(0, 7));
        }

        holder.statusIcon.setImageResource(2130837858);
        // The icon is hidden before the status check; both branches below set an image and make it
        // visible again.
        holder.statusIcon.setVisibility(View.INVISIBLE);//imageView图片默认清空
        // Status "1001" selects the transferable icon, and any other status selects the transfer
        // icon.
        if (debts.get(position).getStatus().equals("1001")) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.uk_istransferable);

        } else {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.uk_transfer);
        }
        //转让金额
        holder.amountView.setText("");
        String loanersNumber = "转让金额" + debts.get(position).getPriceAmountStr() + "元";
        // With an amount of "5,000.00" the text is the four-character label, then 5,000.00, then
        // the currency character; only the label is coloured.
        holder.amountView.setText(highlightRange(loanersNumber, 0, 4));//字体颜色

        //剩余期限
        holder.remainingView.setText("");
        String loanersNumber2 = "剩余期限" + debts.get(position).getEndMonthDay();
        holder.remainingView.setText(highlightRange(loanersNumber2, 0, 4));//字体颜色

        // The rate text becomes the counter value, so it must be numeric once commas are removed.
        bindCounter(holder.rateView, debts.get(position).getYearRate(), "预期年化收益率    ", debts.get(position).isNeedAmin());
        // Clearing the flag after binding means the count-up plays once per model. Later rebinds
        // of the same model show the value without counting.
        debts.get(position).setNeedAmin(false);

        holder.interestView.setText("");
        String surplusInterest = debts.get(position).getSurplusInterestStr() + "元";
        holder.interestView.setText(surplusInterest);

        // New listeners on each bind keep the captured position matched to the row's current
        // position.
        holder.detailButton.setOnClickListener(new ItemClickListener(this, position));
        holder.clickLayout.setOnClickListener(new ItemClickListener(this, position));

        // The status layout is hidden unless floatValue is not -1. Values 0, 1 and 2 show on sale,
        // sold out and repaid. Any other value leaves the text from the row's earlier use.
        holder.statusLayout.setVisibility(View.GONE);
        if (debts.get(position).getFloatValue() != -1) {
            holder.statusLayout.setVisibility(View.VISIBLE);
            if (debts.get(position).getFloatValue() == 0) {
                holder.statusText.setText("在售中");
            } else if (debts.get(position).getFloatValue() == 1) {
                holder.statusText.setText("已售罄");
            } else if (debts.get(position).getFloatValue() == 2) {
                holder.statusText.setText("已还款");
            }
        }

        //增加HashMap判断是否经行过动画，防止进行第二次
        if (!animatedPositions.containsKey(position)) {
            animatedPositions.put(position, position);    //更新已监听位置集合

            convertView.startAnimation(holder.animation);
        }

        // Icons from an earlier bind are removed before this item's icons are added, since row
        // views are reused.
        holder.specIconLayout.removeAllViews();
        holder.labelLayout.removeAllViews();
        // An icon entry of type "spec" adds one image; type "label" adds an image plus its memo
        // text and shows the label layout. Other types add nothing.
        for (int i = 0; i < debts.get(position).getIconList().size(); i++) {
            //循环 iconList
            if (debts.get(position).getIconList().get(i).getType().equals("spec")) {
                //获取相应控件
                ImageView img = new ImageView(context);
                LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The side length scales the value from CommonUtils.getScreenSize(context, 0)
                // against a base of 720. A value of 1080 gives 36 * 1080 / 720 = 54 px;
                // multiplying first keeps integer truncation to the last step.
                itemParams2.height = 36 * CommonUtils.getScreenSize(context, 0) / 720;
                itemParams2.width = 36 * CommonUtils.getScreenSize(context, 0) / 720;

                // The margin and padding are raw pixels, not scaled like the size above.
                itemParams2.setMargins(5, 0, 0, 0);

                img.setLayoutParams(itemParams2);
                img.setBackgroundDrawable(null);
                img.setPadding(0, 0, 2, 0);

                //通过图片上的url地址，动态获取图片，并显示出来
                ImageLoaderUtil.displayImage(debts.get(position).getIconList().get(i).getIcoUrl(), img);

                //往上面添加
                holder.specIconLayout.addView(img);
            }


            if (debts.get(position).getIconList().get(i).getType().equals("label")) {
                holder.labelLayout.setVisibility(View.VISIBLE);

                //获取相应控件
                ImageView img = new ImageView(context);
                LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParams2.height = 36 * CommonUtils.getScreenSize(context, 0) / 720;
                itemParams2.width = 36 * CommonUtils.getScreenSize(context, 0) / 720;

                itemParams2.setMargins(5, 0, 0, 0);

                img.setLayoutParams(itemParams2);
                img.setBackgroundDrawable(null);
                img.setPadding(0, 0, 2, 0);

                //通过图片上的url地址，动态获取图片，并显示出来
                ImageLoaderUtil.displayImage(debts.get(position).getIconList().get(i).getIcoUrl(), img);

                //借款标签

                //获取相应控件
                TextView tv = new TextView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                tv.setLayoutParams(layoutParams);
                tv.setSingleLine(true);
                // Without a unit argument, setTextSize takes scaled pixels, so this is 12sp.
                tv.setTextSize(12);
                tv.setTextColor(context.getResources().getColor(R.color.bidButtonBlue));
                tv.setText(debts.get(position).getIconList().get(i).getMemo());
                tv.setGravity(Gravity.BOTTOM);


                //往上面添加
                holder.labelLayout.addView(img);
                holder.labelLayout.addView(tv);


            }

        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // This only delegates. animatedPositions is kept, so refreshed rows do not replay the
        // appear animation.
        super.notifyDataSetChanged();
    }


}
