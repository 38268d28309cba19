/*
 * Receives the result of an update check and reacts on the owner's context. Status 0 shows the
 * update dialog with the returned details. Status 1 shows a toast that the app is already current,
 * 2 that updates run only over Wi-Fi and none is connected, and 3 that the check timed out. Any
 * other status is ignored.
 */
package com.zalmenia.util;

import android.widget.Toast;

class UpdateResultListener implements com.umeng.update.UmengUpdateListener
{

  UpdateResultListener(NavigationHandler paramSkipUtil)
  {
    owner = paramSkipUtil;
  }

  final NavigationHandler owner;

  @Override
  public void onUpdateReturned(int paramInt, com.umeng.update.UpdateResponse paramUmengUpdateResponse)
  {
    switch (paramInt)
    {
    default:
      return;
    case 0:
      com.umeng.update.UmengUpdateAgent.showUpdateDialog(this.owner.context, paramUmengUpdateResponse);
      return;
    case 1:
      Toast.makeText(this.owner.context, "你当前已是最新版本啦！", Toast.LENGTH_SHORT).show();
      return;
    case 2:
      Toast.makeText(this.owner.context, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
      return;
    case 3:
      Toast.makeText(this.owner.context, "检查更新超时了", Toast.LENGTH_SHORT).show();
      return;
    }
    
  }
}
