package com.zalmenia.fragment;

class RecordTabPageListener implements android.support.v4.view.aq {
    final RecordTabsFragment owner;

    RecordTabPageListener(RecordTabsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void a(int position, float offset, int pixels) {
    }

    /**
     * Forwards this position to owner.onTabChanged; the other two callbacks do nothing.
     */
    @Override
    public void a(int position) {
        owner.onTabChanged(position);
    }
}
