package com.zalmenia.activity;

/**
 * Receives the selected corner item's flag and its id as investsId.
 */
public interface InvestManageFlagCallback {
    /**
     * Notifies when the flag changes
     * 
     * @param flag
     *            current Flag
     * 
     */
    void onFlagChanged(int flag, String investsId);

}
