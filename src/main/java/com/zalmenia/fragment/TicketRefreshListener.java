/*
 * Handles the pull-to-refresh gesture on the ticket list by reloading from page 1, which replaces
 * the shown rows once the reply succeeds.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class TicketRefreshListener implements PullToRefreshListener {
    final TicketListFragment owner;

    TicketRefreshListener(TicketListFragment ticketlistfragment) {
        owner = ticketlistfragment;
    }

    public void onPullToRefresh(PullToRefreshLayout pulltorefreshlayout) {
        owner.loadTickets(1);
    }
}
