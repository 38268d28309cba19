/*
 * Receives which of the update dialog's two buttons was pressed, after the dialog has already
 * closed.
 */
package com.zalmenia.view;

public interface UpdateDialogCallback {
    void onUpdateConfirmed();
    void onUpdateCancelled();
}
