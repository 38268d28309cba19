/*
 * Supplies rows for an Android list from a list of InvestModel items. A row layout is inflated
 * only when no recycled view is given, and its child views are cached in a CompactViewHolder
 * stored as the view's tag. Each getView call rebinds every child from the item at that position:
 * title, status flag, colored period text, year-rate counter, sale state, commodity image, and
 * icon and label views built at bind time. Row and buy-button clicks go through
 * CompactItemClickListener to the callback set with setOnItemClickListener. The entry animation
 * plays once per position, and each item's need-animation flag is cleared after its first counter
 * bind.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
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

public class CompactListAdapter extends BaseAdapter {
    /**
     * Stored by reference from setItems. A null list gives a count of 0, but getView assumes the
     * list is non-null and the position is in range.
     */
    private List<InvestModel> items;
    /**
     * Holder of the row currently being bound. It is overwritten on every getView call, so it only
     * means something within one call.
     */
    private CompactViewHolder holder;
    /**
     * Package-private so CompactItemClickListener can read it when a click happens. While it is
     * null, row clicks do nothing.
     */
    CompactItemCallback listener;
    /**
     * Positions whose entry animation has already run, with each key and value being the same
     * position. Nothing shown clears it, so a new list from setItems does not replay the animation
     * for positions already seen.
     */
    private Map<Integer, Integer> animatedPositions = new HashMap<Integer, Integer>();
    private Context context;

    /**
     * Returns a copy of input with the characters from start (inclusive) to end (exclusive) tinted
     * with a color resource. Example: period "12" plus its unit, with start 0 and end 2, colors
     * only the two digits. Indices outside the text make setSpan throw IndexOutOfBoundsException.
     */
    private SpannableString makeColorSpan(CharSequence input, int start, int end) {
        SpannableString sp = new SpannableString(input);
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131296289)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Configures a CounterView to count from 0 toward the numeric value of source, then starts it.
     * Commas are stripped first and empty text becomes "0". Text that is still not a number makes
     * Double.valueOf throw NumberFormatException. When isAni is false, the start value is replaced
     * by the parsed value, so the start and end values match.
     */
    private void bindCounter(CounterView counterView, String source, boolean isAni) {
        String plain = MoneyFormat.removeCommas(source);
        if (plain.isEmpty()) {
            plain = "0";
        }
        // The value is parsed twice: the Double becomes the end value and the Float becomes the
        // start value when not animating. Example: "1,234.5" becomes 1234.5 in both.
        Double num = Double.valueOf(plain);
        Float numOri = Float.valueOf(plain);
        counterView.setTypeface(Typeface.DEFAULT);
        counterView.setAutoFormat(false);
        counterView.setAutoStart(false);
        counterView.setStartValue(0f);
        // A zero value gets end value 0 and counter type NUMBER; any other value gets its own end
        // value and type BOTH. The comparisons unbox num.
        if (num == 0 || num == 0.00 || num == 0.00) {
            counterView.setEndValue(0d);
            counterView.setCounterType(CounterType.NUMBER);
        } else {
            counterView.setEndValue(num);
            counterView.setCounterType(CounterType.BOTH);
        }

        // This tests the raw source, not plain, so source must be non-null here. The increment is
        // a fixed 0.5 whatever the value.
        if (!source.isEmpty()) {
            float value = (float) (num / 30);
            counterView.setIncrement(0.5f);
        }

        // The formatter is created with false and no label, unlike the invest adapter's counter.
        counterView.setFormatter(new CounterFormatter(context, false));
        counterView.setTimeInterval(1);

        // isAni false means the item was already counted once. Starting at the value itself leaves
        // start equal to end, and a zero value keeps the 0f start set above.
        if (!isAni) {
            if (numOri == 0 || numOri == 0 || numOri == 0) {
                counterView.setStartValue(0f);
            } else {
                counterView.setStartValue(numOri);
            }
        }
        // Called only after the start value, end value, type, increment, formatter and interval
        // are all set.
        counterView.start();
    }

    public CompactListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Can be set before or after rows are bound, because each click listener reads the adapter's
     * field at click time.
     */
    public void setOnItemClickListener(CompactItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Stores the list without notifying. Call notifyDataSetChanged afterwards so the list view
     * rebinds. Later changes made to the same list object appear on the next bind.
     */
    public void setItems(List<InvestModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns the boxed position, not the InvestModel, so callers must index the list themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids are positions, so an id follows the slot rather than the item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row. When convertView is given it reuses the view and its tagged holder. Otherwise
     * it inflates the layout with no parent, looks up each child once, tags the view with the
     * holder and loads the entry animation. Every shown field is then reset from the item at
     * position, because a recycled view still shows the previous row's data.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new CompactViewHolder();
            convertView = LayoutInflater.from(context).inflate(2130903212, null);

            holder.tvPeriod = (TextView) convertView.findViewById(2131231540);
            holder.tvTitle = (TextView) convertView.findViewById(2131231217);
            holder.counterYearRate = (CounterView) convertView.findViewById(2131230861);
            holder.tvCommodityName = (TextView) convertView.findViewById(2131231000);
            holder.tvRiseRate = (TextView) convertView.findViewById(2131230863);
            holder.ivStatusFlag = (ImageView) convertView.findViewById(2131230864);
            holder.ivCommodity = (ImageView) convertView.findViewById(2131231153);
            holder.tvState = (TextView) convertView.findViewById(2131231033);
            holder.tvBuy = (TextView) convertView.findViewById(2131231661);
            holder.llState = (LinearLayout) convertView.findViewById(2131231549);
            holder.llItemArea = (LinearLayout) convertView.findViewById(2131230860);
            holder.llSpecIcons = (LinearLayout) convertView.findViewById(2131231662);
            holder.llLabels = (LinearLayout) convertView.findViewById(2131231663);

            // The tag carries the holder to later calls that receive this view as convertView.
            convertView.setTag(holder);
            // Loaded once per inflated row and kept in the holder. The cast requires the animation
            // resource to be a set.
            holder.itemAnimation = (AnimationSet) AnimationUtils.loadAnimation(context,
                    2130968606);
        } else {
            holder = (CompactViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(this.items.get(position).getTitle());

        // Sets the raw year-rate text before bindCounter reconfigures the same view below.
        holder.counterYearRate.setText(items.get(position).getYearRate());

        // Reset first (default image, invisible) so a recycled row never keeps another item's
        // flag. Status 1007 and status 1011 each show their own image. Any other status shows the
        // default image only at position 0. getStatus must be non-null.
        holder.ivStatusFlag.setImageResource(2130837858);
        holder.ivStatusFlag.setVisibility(View.INVISIBLE);
        if (items.get(position).getStatus().equals("1007")) {
            holder.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.ivStatusFlag.setImageResource(2130837861);
        } else if (items.get(position).getStatus().equals("1011")) {
            holder.ivStatusFlag.setVisibility(View.VISIBLE);
            holder.ivStatusFlag.setImageResource(2130837859);
        } else {
            if (position == 0) {
                holder.ivStatusFlag.setVisibility(View.VISIBLE);
                holder.ivStatusFlag.setImageResource(2130837858);
            }
        }

        // The span covers the length of the period string. Example: period "6" plus its unit
        // colors index 0 to 1, which is only the number, whatever the unit text.
        holder.tvPeriod.setText("");
        String periodText = items.get(position).getRepayPeriod() + items.get(position).getRepayUnitChange();
        holder.tvPeriod.setText(makeColorSpan(periodText, 0, items.get(position).getRepayPeriod().length()));

        // The need-animation flag is read and then cleared. Only the first bind after the flag is
        // set counts up from 0; later binds, such as after scrolling back, start at the value
        // itself.
        bindCounter(holder.counterYearRate, items.get(position).getYearRate(), items.get(position).isNeedAmin());
        items.get(position).setNeedAmin(false);

        // New listeners on each bind replace those left by the view's previous row and capture
        // this position.
        holder.tvBuy.setOnClickListener(new CompactItemClickListener(this, position));
        holder.llItemArea.setOnClickListener(new CompactItemClickListener(this, position));

        // The rise text is visible only when the rise rate is non-null and nonzero and the
        // category is not "xszx". Otherwise it is INVISIBLE and keeps its space. getCategoryName
        // must be non-null whenever a nonzero rise rate exists.
        if (items.get(position).getRiseYearRate() != null && items.get(position).getRiseYearRate() != 0) {
            if (!items.get(position).getCategoryName().equals("xszx")) {
                holder.tvRiseRate.setVisibility(View.VISIBLE);
            } else {
                holder.tvRiseRate.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvRiseRate.setVisibility(View.INVISIBLE);
        }

        // Hidden by default, and the value -1 keeps it hidden. Values 0, 1 and 2 each set their
        // own state text. Any other value shows the row, and tvState keeps whatever text it last
        // had.
        holder.llState.setVisibility(View.GONE);
        if (!(items.get(position).getFloatValue() == -1)) {
            holder.llState.setVisibility(View.VISIBLE);
            if (items.get(position).getFloatValue() == 0)
                holder.tvState.setText("在售中");
            else if (items.get(position).getFloatValue() == 1)
                holder.tvState.setText("已售罄");
            else if (items.get(position).getFloatValue() == 2)
                holder.tvState.setText("已还款");
        }

        holder.tvCommodityName.setText(items.get(position).getCommodityName());
        // Only a non-empty path is loaded; otherwise ivCommodity is left as it was. The path must
        // be non-null for equals.
        String path = CommonUtils.getImageUrl(items.get(position).getCommodityNum(), 1);
        if (!path.equals("")) {
            ImageLoaderUtil.displayImage(path, holder.ivCommodity);
        }

        // The animation runs only on a position's first bind.
        if (!animatedPositions.containsKey(position)) {
            // The position is recorded before the animation starts, so a rebind of the same
            // position does not start it again.
            animatedPositions.put(position, position);
            convertView.startAnimation(holder.itemAnimation);
        }

        // Both containers are emptied first because a recycled row still holds the previous item's
        // views. They are then rebuilt from the item's icon list.
        holder.llSpecIcons.removeAllViews();
        holder.llLabels.removeAllViews();
        // An icon of type "spec" adds one image to llSpecIcons, and type "label" adds an image
        // followed by a memo text to llLabels. Other types add nothing. The icon list and each
        // type must be non-null.
        for (int i = 0; i < items.get(position).getIconList().size(); i++) {
            if (items.get(position).getIconList().get(i).getType().equals("spec")) {

                ImageView ivAwardView = new ImageView(context);
                // The square side is the getScreenSize(context, 0) value times 36/720 in integer
                // math. Example: 1080 gives 38880 / 720 = 54, and 720 gives 36. Multiplying first
                // avoids 36/720 truncating to 0.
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

                // The memo text is 12 scaled pixels, single-line and bottom-aligned, and its color
                // comes from a resource.
                TextView text = new TextView(context);
                text.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setSingleLine(true);
                text.setTextSize(12);
                text.setTextColor(context.getResources().getColor(2131296286));
                text.setText(items.get(position).getIconList().get(i).getMemo());
                text.setGravity(Gravity.BOTTOM);

                // The image is added before its text, so each label reads icon then memo.
                holder.llLabels.addView(ivAwardView);
                holder.llLabels.addView(text);
            }
        }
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
