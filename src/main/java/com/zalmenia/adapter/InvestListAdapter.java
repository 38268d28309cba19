/*
 * Supplies rows for an Android list from InvestModel items, using the same holder-and-tag
 * recycling as the compact adapter but with more fields: investor count, remaining amount, period,
 * rise rate, interest-ticket tip and activity link. getView resets every child from the item at
 * its position, sets up a labeled year-rate counter and rebuilds the icon and label views. Row and
 * buy clicks go through InvestItemClickListener to the callback from setOnItemClickListener. The
 * activity link uses InvestLinkClickListener, which reads items and context directly. Entry
 * animations run once per position, and each item's need-animation flag is cleared after its first
 * counter bind.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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

import com.zalmenia.model.InvestModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.view.counterview.CounterFormatter;
import com.zalmenia.view.counterview.CounterType;
import com.zalmenia.view.counterview.CounterView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestListAdapter extends BaseAdapter {
    /**
     * Package-private so InvestLinkClickListener can read the item at click time. Stored by
     * reference; null gives a count of 0.
     */
    List<InvestModel> items;
    /**
     * Shared with InvestLinkClickListener, which uses it to start the web activity and read the
     * title resource.
     */
    Context context;
    InvestItemCallback listener;
    /**
     * Holder of the row being bound; it is reassigned on every getView call.
     */
    private InvestListViewHolder holder;
    /**
     * Positions whose entry animation has run, keyed and valued by position. Nothing shown clears
     * it.
     */
    private Map<Integer, Integer> animatedPositions = new HashMap<Integer, Integer>();

    /**
     * Returns a copy of input with the text from index 2 to the end drawn 1.2 times larger, so
     * input needs at least 2 characters. Example: if the rise rate prints as 1.5, the rise text
     * has 7 characters and the span covers indexes 2 to 7, which are the space, "1.5" and "%".
     */
    private SpannableString makeLargeSpan(CharSequence input) {
        SpannableString sp = new SpannableString(input);
        sp.setSpan(new RelativeSizeSpan(1.2f), 2, input.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Tints the characters from start (inclusive) to end (exclusive) with a color resource.
     * Out-of-range indices make setSpan throw IndexOutOfBoundsException.
     */
    private SpannableString makeColorSpan(CharSequence input, int start, int end) {
        SpannableString sp = new SpannableString(input);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131296289)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Same setup as the compact adapter's counter, except that the formatter is created with true
     * and labeled with suffix. Commas are stripped and empty text becomes "0"; other non-numeric
     * text throws NumberFormatException.
     */
    private void bindCounter(CounterView counterView, String source, String suffix, boolean isAni) {
        String plain = MoneyFormat.removeCommas(source);
        if (plain.isEmpty()) {
            plain = "0";
        }
        // The Double is the end value and the Float is the start value used when not animating.
        // Example: "1,234.5" gives 1234.5 for both.
        Double num = Double.valueOf(plain);
        Float numOri = Float.valueOf(plain);
        counterView.setTypeface(Typeface.DEFAULT);
        counterView.setAutoFormat(false);
        counterView.setAutoStart(false);
        counterView.setStartValue(0f);
        // Zero gets end value 0 and type NUMBER; any nonzero value gets type BOTH.
        if (num == 0 || num == 0.00 || num == 0.00) {
            counterView.setEndValue(0d);
            counterView.setCounterType(CounterType.NUMBER);
        } else {
            counterView.setEndValue(num);
            counterView.setCounterType(CounterType.BOTH);
        }

        // This tests the raw source, so source must be non-null. The increment is a fixed 0.5.
        if (!source.isEmpty()) {
            float value = (float) (num / 30);
            counterView.setIncrement(0.5f);
        }
        counterView.setFormatter(new CounterFormatter(context, true).withLabel(suffix));
        counterView.setTimeInterval(1);

        // Without animation the start value equals the parsed value; zero keeps the 0f start set
        // above.
        if (!isAni) {
            if (numOri == 0 || numOri == 0 || numOri == 0) {
                counterView.setStartValue(0f);
            } else {
                counterView.setStartValue(numOri);
            }
        }
        // Called after all start, end, type, increment, formatter and interval settings.
        counterView.start();
    }

    public InvestListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Can be set at any time, because each click listener reads this field when clicked.
     */
    public void setOnItemClickListener(InvestItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Stores the list without notifying, so call notifyDataSetChanged afterwards. Changes made to
     * the same list object appear on the next bind.
     */
    public void setItems(List<InvestModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns the boxed position, not the model.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row. It reuses convertView and its tagged holder when given, or else inflates the
     * layout, looks up each child once and loads the entry animation. Every field is then reset
     * from the item at position, since a recycled view still holds the previous row's values.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new InvestListViewHolder();
            // Set only when the row is inflated, so a recycled holder keeps the position it was
            // first created for.
            holder.position = position;
            convertView = LayoutInflater.from(context).inflate(2130903213, null);

            holder.tvPeriod = (TextView) convertView.findViewById(2131231540);
            holder.tvTitle = (TextView) convertView.findViewById(2131231217);
            holder.tvRemaining = (TextView) convertView.findViewById(2131231145);
            holder.tvOrderCount = (TextView) convertView.findViewById(2131231702);
            holder.counterYearRate = (CounterView) convertView.findViewById(2131230861);
            holder.tvRiseRate = (TextView) convertView.findViewById(2131230863);
            holder.ivStatusFlag = (ImageView) convertView.findViewById(2131230864);
            holder.tvState = (TextView) convertView.findViewById(2131231033);
            holder.tvRiseTip = (TextView) convertView.findViewById(2131231666);
            holder.tvBuy = (TextView) convertView.findViewById(2131231661);
            holder.llState = (LinearLayout) convertView.findViewById(2131231549);
            holder.llItemArea = (LinearLayout) convertView.findViewById(2131230860);
            holder.llSpecIcons = (LinearLayout) convertView.findViewById(2131231662);
            holder.llLabels = (LinearLayout) convertView.findViewById(2131231663);
            holder.tvTicketTip = (TextView) convertView.findViewById(2131230985);
            holder.tvActivityLink = (TextView) convertView.findViewById(2131231703);

            convertView.setTag(holder);
            // Loaded once per inflated row; the cast requires the resource to be an animation set.
            holder.itemAnimation = (AnimationSet) AnimationUtils.loadAnimation(context,
                    2130968606);
        } else {
            holder = (InvestListViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(this.items.get(position).getTitle());

        // Year-rate text longer than 6 characters is cut to its first 7. Example: "12.345678"
        // shows "12.3456". bindCounter below still parses the full text.
        holder.counterYearRate.setText(items.get(position).getYearRate());
        if (items.get(position).getYearRate().length() > 6) {
            holder.counterYearRate.setText(items.get(position).getYearRate().substring(0, 7));
        }

        // Reset to the default image and hidden first. Statuses 1007, 1011 and 1004 each show
        // their own image. Any other status shows the default image only at position 0. getStatus
        // must be non-null.
        holder.ivStatusFlag.setImageResource(2130837858);
        holder.ivStatusFlag.setVisibility(View.INVISIBLE);
        if (items.get(position).getStatus().equals("1007")) {
            holder.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.ivStatusFlag.setImageResource(2130837861);
        } else if (items.get(position).getStatus().equals("1011")) {
            holder.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.ivStatusFlag.setImageResource(2130837859);
        } else if (items.get(position).getStatus().equals("1004")) {
            holder.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.ivStatusFlag.setImageResource(2130837862);
        } else {
            if (position == 0) {
                holder.ivStatusFlag.setVisibility(View.VISIBLE);
                holder.ivStatusFlag.setImageResource(2130837858);
            }
        }
        // The span covers the last two characters of the suffix. Example: order count 15 gives a
        // 5-character text, and indexes 3 to 5 are colored.
        holder.tvOrderCount.setText("");
        String invNumText = items.get(position).getOrderCount() + "人已投";
        holder.tvOrderCount.setText(makeColorSpan(invNumText, invNumText.length() - 2, invNumText.length()));

        // Both the remaining text and the period text color only their two-character prefix
        // (indexes 0 to 2), leaving the amount or period plain.
        holder.tvRemaining.setText("");
        String corText = "剩余" + items.get(position).getCurrentPriceTotalStr();
        holder.tvRemaining.setText(makeColorSpan(corText, 0, 2));
        holder.tvPeriod.setText("");
        String periodText = "期限" + items.get(position).getRepayPeriod() + items.get(position).getRepayUnitChange();
        holder.tvPeriod.setText(makeColorSpan(periodText, 0, 2));

        // The need-animation flag is read and then cleared, so only the first bind after it is set
        // counts up from 0.
        bindCounter(holder.counterYearRate, items.get(position).getYearRate(), "预期年化收益率", items.get(position).isNeedAmin());
        items.get(position).setNeedAmin(false);

        // The text is built even when the rise rate is null; string concatenation then puts "null"
        // into it.
        holder.tvRiseRate.setText("");
        String uproot = "升至 " + items.get(position).getRiseYearRate() + "%";
        holder.tvRiseRate.setText(makeLargeSpan(uproot));
        // New listeners on each bind replace the previous row's listeners and capture this
        // position.
        holder.tvBuy.setOnClickListener(new InvestItemClickListener(this, position));
        holder.llItemArea.setOnClickListener(new InvestItemClickListener(this, position));
        // The rise views are shown only for a nonzero rise rate outside category "xszx".
        if (items.get(position).getRiseYearRate() != null && items.get(position).getRiseYearRate() != 0) {
            if (!items.get(position).getCategoryName().equals("xszx")) {
                holder.tvRiseRate.setVisibility(View.VISIBLE);
                holder.tvRiseTip.setVisibility(View.VISIBLE);
            } else {
                holder.tvRiseRate.setVisibility(View.GONE);
                holder.tvRiseTip.setVisibility(View.GONE);
            }
        } else {
            holder.tvRiseRate.setVisibility(View.GONE);
            holder.tvRiseTip.setVisibility(View.GONE);
        }
        // Hidden by default, and the value -1 keeps it hidden. Values 0 to 3 each set their own
        // state text. Any other value shows the row, and tvState keeps its last text.
        holder.llState.setVisibility(View.GONE);
        if (!(items.get(position).getFloatValue() == -1)) {
            holder.llState.setVisibility(View.VISIBLE);
            if (items.get(position).getFloatValue() == 0)
                holder.tvState.setText("在售中");
            else if (items.get(position).getFloatValue() == 1)
                holder.tvState.setText("已售罄");
            else if (items.get(position).getFloatValue() == 2)
                holder.tvState.setText("已还款");
            else if (items.get(position).getFloatValue() == 3)
                holder.tvState.setText("预热中");
        }

        // The animation runs only the first time a position is bound.
        if (!animatedPositions.containsKey(position)) {
            animatedPositions.put(position, position);
            convertView.startAnimation(holder.itemAnimation);
        }

        // Emptied first because a recycled row keeps the previous item's icons; both containers
        // are rebuilt below.
        holder.llSpecIcons.removeAllViews();
        holder.llLabels.removeAllViews();
        // Type "spec" adds one image to llSpecIcons, and type "label" adds an image and memo text
        // to llLabels. Other types are skipped. The icon list and each type must be non-null.
        for (int i = 0; i < items.get(position).getIconList().size(); i++) {
            if (items.get(position).getIconList().get(i).getType().equals("spec")) {

                ImageView ivAwardView = new ImageView(context);
                // The side is getScreenSize(context, 0) times 36/720 in integer math, so 1080
                // gives 54. Multiplying first avoids 36/720 truncating to 0.
                LinearLayout.LayoutParams aLayoutParams = new LinearLayout.LayoutParams(
                        CommonUtils.getScreenSize(context, 0) * 36 / 720,
                        CommonUtils.getScreenSize(context, 0) * 36 / 720);
                aLayoutParams.setMargins(5, 0, 0, 0);
                ivAwardView.setLayoutParams(aLayoutParams);
                ivAwardView.setBackgroundDrawable(null);
                ivAwardView.setPadding(0, 0, 2, 0);

                ImageLoaderUtil.displayImage(items.get(position).getIconList().get(i).getIcoUrl(), ivAwardView);
                holder.llSpecIcons.addView(ivAwardView);
            }
            if (items.get(position).getIconList().get(i).getType().equals("label")) {
                holder.llLabels.setVisibility(View.VISIBLE);

                ImageView ivAwardView = new ImageView(context);
                LinearLayout.LayoutParams aLayoutParams = new LinearLayout.LayoutParams(
                        CommonUtils.getScreenSize(context, 0) * 36 / 720,
                        CommonUtils.getScreenSize(context, 0) * 36 / 720);
                aLayoutParams.setMargins(5, 0, 0, 0);
                ivAwardView.setLayoutParams(aLayoutParams);
                ivAwardView.setBackgroundDrawable(null);
                ivAwardView.setPadding(0, 0, 2, 0);

                ImageLoaderUtil.displayImage(items.get(position).getIconList().get(i).getIcoUrl(), ivAwardView);

                // The memo follows its icon in llLabels: 12 scaled pixels, single-line,
                // bottom-aligned, with its color from a resource.
                TextView text = new TextView(context);
                text.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setSingleLine(true);
                text.setTextSize(12);
                text.setTextColor(context.getResources().getColor(2131296286));
                text.setText(items.get(position).getIconList().get(i).getMemo());
                text.setGravity(Gravity.BOTTOM);

                holder.llLabels.addView(ivAwardView);
                holder.llLabels.addView(text);
            }
        }

        // A ticket flag of 0 hides tvRiseTip and tvTicketTip, and any other value shows them. This
        // replaces the tvRiseTip visibility chosen from the rise rate above.
        if (items.get(position).getIsUseInterestTicket() == 0) {
            holder.tvRiseTip.setVisibility(View.GONE);
            holder.tvTicketTip.setVisibility(View.GONE);
        } else {
            holder.tvRiseTip.setVisibility(View.VISIBLE);
            holder.tvTicketTip.setVisibility(View.VISIBLE);
        }
        // An empty description hides the link. getSendTypeDescription must be non-null. The text
        // and click listener are set in both cases.
        if (items.get(position).getSendTypeDescription().equals("")) {
            holder.tvActivityLink.setVisibility(View.GONE);
        } else {
            holder.tvActivityLink.setVisibility(View.VISIBLE);
        }
        holder.tvActivityLink.setText(items.get(position).getSendTypeDescription().toString());
        holder.tvActivityLink.setOnClickListener(new InvestLinkClickListener(this, position));

        // Because these run last, tvRiseTip, tvRiseRate and tvTicketTip end up GONE on every bind,
        // whatever the checks above set. Only tvActivityLink keeps its computed visibility.
        holder.tvRiseTip.setVisibility(View.GONE);
        holder.tvRiseRate.setVisibility(View.GONE);
        holder.tvTicketTip.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Only delegates to BaseAdapter, which makes the attached list view rebind its rows.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
