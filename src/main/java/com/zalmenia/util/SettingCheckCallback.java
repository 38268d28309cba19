/*
 * Handles the reply to a settings-state request. Depending on the action code given at
 * construction, it either opens the matching settings screen or shows a dialog saying what must be
 * set first. The decoded SettingMainModel supplies the flags for phone, payment password and
 * identity card. A response that is unsuccessful or decodes to null does nothing at all.
 */
package com.zalmenia.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.activity.AuthIdentificationActivity;
import com.zalmenia.activity.SettingChangeLoginPasswdActivity;
import com.zalmenia.activity.SettingChangePayPasswdActivity;
import com.zalmenia.activity.TelIdChangeActivity;
import com.zalmenia.activity.TelIdSetActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.SettingMainModel;
import com.zalmenia.net.HttpCallback;

class SettingCheckCallback implements HttpCallback {
  final NavigationHandler owner;

  /**
   * The text view, dialog and content view are used only in the dialog branches; there the content
   * view must be a LinearLayout and the context an Activity, or the casts throw.
   */
  SettingCheckCallback(NavigationHandler paramSkipUtil, int paramInt, TextView paramTextView, Dialog paramDialog, View paramView)
  {
    this.owner = paramSkipUtil;
    this.actionType = paramInt;
    this.messageView = paramTextView;
    this.dialog = paramDialog;
    this.contentView = paramView;
  }

  private final int actionType;
  private final View contentView;
  private final Dialog dialog;
  private final TextView messageView;

  /**
   * Failures show the network error in a toast.
   */
  @Override
  public void onFailure(String response, int statusCode)
  {
    ToastUtil.showToast(this.owner.context, R.string.internet, 0);
  }

  @Override
  public void onSuccess(String response) {
    if (DecodeJsonManage.isSuccess(response)) {
      SettingMainModel settingMainModel = DecodeJsonManage.getSettingMainModel(response);
      if (settingMainModel != null)
        switch (this.actionType) {
        // This action opens the login-password screen without checking any flag.
        case 2131231273:
          // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
          // Activity.
          Intent modifyIntent = new Intent( owner.context, SettingChangeLoginPasswdActivity.class ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
          owner.context.startActivity( modifyIntent );
          break;
        case 2131231286:
          // There are three outcomes. With no phone set, the phone-setup screen opens. With a
          // phone and a payment password, the phone-change screen opens. With a phone but no
          // payment password, the dialog is shown instead.
          if (!settingMainModel.getMap().isTel()) {
            Intent intent = new Intent(this.owner.context, TelIdSetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.context.startActivity(intent);
          } else if (settingMainModel.getMap().isPayPwd()) {
            Intent intent = new Intent(this.owner.context, TelIdChangeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.context.startActivity(intent);
          } else {
            this.messageView.setText(this.owner.context.getResources().getString(2131427785));
            // The dialog is shown before its window content is replaced, so the supplied view
            // takes the place of whatever the dialog installs on show.
            this.dialog.show();
            this.dialog.getWindow().setContentView((LinearLayout)this.contentView);
            WindowManager.LayoutParams localLayoutParams = this.dialog.getWindow().getAttributes();
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            ((Activity)this.owner.context).getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            // The width is the screen width in pixels less 100, so a 1080-pixel screen gives a
            // 980-pixel dialog; the height keeps the window's own value.
            localLayoutParams.width = (localDisplayMetrics.widthPixels - 100);
            this.dialog.getWindow().setAttributes(localLayoutParams);
          }
          break;
        case 2131231288:
          // Only a missing identity card leads anywhere; when one is already set nothing happens.
          if (!settingMainModel.getMap().isIdentityCard()) {
            Intent localIntent = new Intent(this.owner.context, AuthIdentificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.context.startActivity(localIntent);
          }
          break;
        case 2131231291:
          if (settingMainModel.getMap().isTel()) {
            Intent intent = new Intent(this.owner.context, SettingChangePayPasswdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The "type" extra carries whether a payment password already exists.
            intent.putExtra("type", settingMainModel.getMap().isPayPwd());
            this.owner.context.startActivity(intent);
          } else {
            // Without a phone the payment-password screen is not opened; the dialog shows a
            // different message string instead.
            this.messageView.setText(this.owner.context.getResources().getString(2131427786));
            this.dialog.show();
            this.dialog.getWindow().setContentView((LinearLayout)this.contentView);
            WindowManager.LayoutParams localLayoutParams = this.dialog.getWindow().getAttributes();
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            ((Activity)this.owner.context).getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            localLayoutParams.width = (localDisplayMetrics.widthPixels - 100);
            this.dialog.getWindow().setAttributes(localLayoutParams);
          }
          break;
        default: break;
        }
    }
  }
}
