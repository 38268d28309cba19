/*
 * Handles the reply to one TicketListFragment.loadTickets request and carries that request's
 * clearPage flag and the page number from before it. Both outcomes dismiss the loading indicator,
 * reset the list footer and report a result to the refresh layout. A success then merges the rows,
 * count and tips into the fragment and advances page.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.TicketModel;
import com.zalmenia.net.HttpCallback;

import java.util.List;

class TicketResponseCallback implements HttpCallback {
    final TicketListFragment owner;
    private final int requestPage;
    private final int pageBefore;

    TicketResponseCallback(TicketListFragment ticketlistfragment, int requestPage, int pageBefore) {
        owner = ticketlistfragment;
        this.requestPage = requestPage;
        this.pageBefore = pageBefore;
    }

    public void onFailure(String response, int statusCode) {
        owner.dismissLoading();
        owner.listView.resetFooter();
        owner.refreshLayout.showResult(1);
        owner.showToast(R.string.error_network);
        // The rows shown stay, so load-more goes on from the page they reached.
        owner.page = pageBefore;
        // The error view appears only when no rows are shown; otherwise the old rows stay visible.
        if (owner.tickets != null && owner.tickets.size() == 0) {
            owner.showErrorView(true);
        } else {
            owner.dismissLoading();
        }
    }

    public void onSuccess(String response) {
        owner.dismissLoading();
        owner.dismissLoading();
        owner.listView.resetFooter();
        owner.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(response)) {
            // A refresh or first load replaces the rows; any other request appends to them.
            if (requestPage == 1) {
                owner.tickets.clear();
            }
            List<TicketModel> list = owner.tickets;
            owner.tickets = DecodeJsonManage.getTicketList(response, list);
            // An empty result shows the empty-state header.
            owner.updateHeader(owner.tickets.size() == 0);
            owner.adapter.notifyDataSetChanged();
            owner.ticketData = DecodeJsonManage.getTicketData(response);
            owner.tips = owner.ticketData.getTips();
            String count;
            // A type of 0 shows the unused count; any other type shows the used count.
            if (owner.type == 0)
                count = (new StringBuilder()).append(
                        owner.ticketData.getUnusedCount()).toString();
            else
                count = (new StringBuilder()).append(
                        owner.ticketData.getUsedCount()).toString();
            owner.countText.setText(count);

            if (DecodeJsonManage.isHasNextPage(response)) {
                owner.listView.setIscloseload(false);
            } else {
                owner.listView.setIscloseload(true);
            }

            // Advances after every successful reply, including a refresh: page 1 becomes 2, so the
            // next onListPull asks for page 2.
            owner.page = 1 + owner.page;

        } else {
            // A reply the server marks as failed leaves the rows and page unchanged.
            owner.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }
}
