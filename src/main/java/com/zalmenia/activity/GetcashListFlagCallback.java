package com.zalmenia.activity;

/**
 * Receives the selected position as flag and the item's id as flatFormId.
 */
public interface GetcashListFlagCallback {
    /**
     * Notifies when the flag changes
     * 
     * @param flag
     *            current Flag
     * 
     */
    void onFlagChanged(int flag, String flatFormId);
}
