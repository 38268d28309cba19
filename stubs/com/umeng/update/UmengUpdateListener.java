// Stand-in for the Umeng update SDK's listener: receives the status of an update check
// (0 update found, 1 no update, 2 no wifi, 3 time-out) and the response.
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int status, UpdateResponse response);
}
