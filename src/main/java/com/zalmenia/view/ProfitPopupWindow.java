/*
 * A popup that lists up to three income lines, each with a label, next to an anchor view. The
 * constructor stores the three strings, sets the window's size, touch handling and background,
 * then inflates the content. showAtView hides each line whose string is empty, shrinks the height
 * to fit the visible lines and places the popup by the anchor's screen position. setIncomes can
 * replace the strings before the next showAtView.
 */
package com.zalmenia.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmenia.R;

/**
 * 收益弹出窗口
 */
public class ProfitPopupWindow extends PopupWindow {
    private String principalIncome = "";
    private String rewardIncome = "";
    private String bonusIncome = "";
    private Context context;
    public View contentView;

    // 定义UI界面
    private TextView principalView;
    private TextView rewardView;
    private TextView bonusView;

    public ProfitPopupWindow(Context context, String principalIncome, String rewardIncome, String bonusIncome) {
        this.context = context;
        setIncomes(principalIncome, rewardIncome, bonusIncome);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(this.context.getResources().getDimensionPixelSize(2131361869));
        setHeight(this.context.getResources().getDimensionPixelSize(2131361870));
        // 设置弹出窗体的背景
        setBackgroundDrawable(this.context.getResources().getDrawable(2130837778));
    }

    private void initViews() {
        contentView = View.inflate(this.context, 2130903267, null);
        setContentView(contentView);

        // 预计本金收益
        principalView = (TextView) contentView.findViewById(R.id.profit_0);
        // 贴息奖励收益
        rewardView = (TextView) contentView.findViewById(R.id.profit_1);
        // 预计加息收益
        bonusView = (TextView) contentView.findViewById(R.id.profit_2);
    }

    /**
     * 显示在指定View
     */
    public void showAtView(View view) {
        // Counts the visible lines; each one takes a third of the configured full height.
        int rows = 0;
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the line.
        if (TextUtils.isEmpty(principalIncome)) {
            principalView.setVisibility(View.GONE);
        } else {
            rows++;
            principalView.setVisibility(View.VISIBLE);
            principalView.setText("预计本金收益:");
            principalView.append(principalIncome);
        }

        if (TextUtils.isEmpty(rewardIncome)) {
            rewardView.setVisibility(View.GONE);
        } else {
            rows++;
            rewardView.setVisibility(View.VISIBLE);
            rewardView.setText("贴息奖励收益:");
            rewardView.append(rewardIncome);
        }

        if (TextUtils.isEmpty(bonusIncome)) {
            bonusView.setVisibility(View.GONE);
        } else {
            rows++;
            bonusView.setVisibility(View.VISIBLE);
            bonusView.setText("预计加息收益:");
            bonusView.append(bonusIncome);
        }

        int scrollViewHeight = this.context.getResources().getDimensionPixelSize(2131361870);
        // For example, a full height of 300 with two non-empty incomes gives 2 * (300 / 3) = 200;
        // with no incomes the height is 0.
        setHeight(rows * (scrollViewHeight / 3));
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int width = locations[0];
        int height = locations[1];
        // x is the anchor's left edge minus half the popup width, so the popup is centered on that
        // edge; y starts the popup a quarter of its height above the anchor's top.
        showAtLocation(view, Gravity.LEFT|Gravity.TOP, (width - (getWidth()/2)), (height - getHeight()/4));
    }

    /**
     * 设置需要显示的收益信息
     */
    public void setIncomes(String principal, String reward, String bonus) {
        principalIncome = principal;
        rewardIncome = reward;
        bonusIncome = bonus;
    }
}
