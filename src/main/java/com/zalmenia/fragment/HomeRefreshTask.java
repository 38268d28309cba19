package com.zalmenia.fragment;

/**
 * Runs on its own thread and hands the refresh type to the home fragment's handler, which does the
 * reload on the main thread.
 */
class HomeRefreshTask implements Runnable {
    HomeRefreshTask(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    final HomeFragment fragment;
    private final int type;

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(type);
    }
}
