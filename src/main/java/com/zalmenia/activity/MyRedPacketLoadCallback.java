/*
 * Handles a red-packet list reply. On success it updates the summary amounts and counts, gives
 * each row an expiry hint from its days left, appends the rows to records, closes load-more when
 * the page is empty, picks the header image by redType and shows it only when records is empty. On
 * failure it shows a message and steps page back by one; both paths reset the footer and the
 * refresh layout.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.RedBagMapPageInfoRowModel;
import com.zalmenia.model.RedBagModel;
import com.zalmenia.util.DateUtils;

class MyRedPacketLoadCallback implements HttpCallback {
    final MyRedPacketActivity activity;

    MyRedPacketLoadCallback(MyRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        activity.showEmptyView(false);
        if (DecodeJsonManage.isSuccess(response)) {
            RedBagModel redbagModel = DecodeJsonManage.getRedBagModel(response);
            try {
                activity.listView.resetFooter();
                activity.dismissLoading();
                activity.refreshLayout.showResult(0);

                // The summary is updated only when the reply has a map, so the previous figures
                // stay otherwise.
                if (redbagModel.getMap() != null) {
                    activity.updateSummary(redbagModel.getMap().getTzAmount(), redbagModel.getMap().getTzCount(), redbagModel.getMap().getXjAmount(), redbagModel.getMap().getXjCount());
                }
                // A missing map, missing rows or an empty page means no more pages: load-more is
                // closed and records stays as it was.
                if (redbagModel.getMap() == null || redbagModel.getMap().getPageInfo().getRows() == null || redbagModel.getMap().getPageInfo().getRows().size() == 0) {
                    // 设置加载状态
                    activity.listView.setIscloseload(true);
                } else {
                    for (RedBagMapPageInfoRowModel bagRow : redbagModel.getMap().getPageInfo().getRows()) {
                        // Day difference from now to the invalid date, parsed as yyyy-MM-dd: 0
                        // gives the expires-today hint, 1 tomorrow, 2 the day after, and any other
                        // value, past or further off, leaves the hint empty.
                        int daysLeft = DateUtils.daysBetween(DateUtils.now(), DateUtils.parse(bagRow.getInvalidDate(), "yyyy-MM-dd"));
                        if (daysLeft == 0) {
                            bagRow.setExpDescStr("今天到期");
                        } else if (daysLeft == 1) {
                            bagRow.setExpDescStr("明天到期");
                        } else if (daysLeft == 2) {
                            bagRow.setExpDescStr("后天到期");
                        } else {
                            bagRow.setExpDescStr("");
                        }
                        // Rows are appended to what records already holds, so earlier pages stay
                        // in the list.
                        activity.records.add(bagRow);
                    }

                    activity.listView.setIscloseload(false);
                }
                // redType "0", "1" and anything else select three header images; the same view
                // serves as the empty-list notice below.
                if (activity.redType.equals("0")) {
                    activity.headerImage.setImageResource(2130837709);
                } else if (activity.redType.equals("1")) {
                    activity.headerImage.setImageResource(2130837708);
                } else {
                    activity.headerImage.setImageResource(2130838003);
                }

                if (activity.records == null || activity.records.size() == 0) {
                    // 没有优惠券
                    activity.headerImage.setVisibility(View.VISIBLE);
                } else {
                    activity.headerImage.setVisibility(View.GONE);
                }

                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        activity.showToast(DecodeJsonManage.getErrorMsg(response));
    }

    @Override
    public void onFailure(String response, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
        // The page that failed is not counted, so the next load-more asks for it again.
        activity.page--;

        if (activity.records == null || activity.records.size() != 0) {
            activity.showEmptyView(false);
        } else {
            activity.showEmptyView(false);
        }
        try {
            activity.listView.resetFooter();
            activity.dismissLoading();
            activity.refreshLayout.showResult(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
