/*
 * Handles the reply to an order-confirmation request. On success it pairs the decoded confirmation
 * with the investment detail passed in and opens the order commit screen. On a business error it
 * shows the server message in a toast and, when no payment password is set, opens the settings
 * screen. The loading dialog is hidden before either path.
 */
package com.zalmenia.util;

import android.content.Intent;

import com.zalmenia.activity.OrderCommitActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.model.OrderCommitModel;
import com.zalmenia.model.OrderConfirmModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.view.LoadingDialogHelper;

class OrderConfirmCallback
  implements HttpCallback
{
  OrderConfirmCallback(NavigationHandler handler, InvestDetailModel detailModel, String type)
  {
    this.owner = handler;
    this.detailModel = detailModel;
    this.type = type;
  }

  private final InvestDetailModel detailModel;
  private final String type;
  final NavigationHandler owner;

  @Override
  public void onFailure(String response, int statusCode)
  {
    LoadingDialogHelper.dismissLoading();
    ToastUtil.showToast(this.owner.context, 2131427459, 0);
  }

  @Override
  public void onSuccess(String response) {

    LoadingDialogHelper.dismissLoading();
    if (DecodeJsonManage.isSuccess(response))
    {
      OrderConfirmModel orderConfirmModel = DecodeJsonManage.getOrderConfirmModel(response);
      OrderCommitModel orderCommitModel = new OrderCommitModel();
      orderCommitModel.setConfirmModel(orderConfirmModel);
      orderCommitModel.setDetailModel(this.detailModel);
      
      // For "zqzr" the screen gets a fromDebt flag of true instead of the type string, so that
      // case is signalled through a different extra.
      if (!this.type.equals("zqzr"))
        this.owner.context.startActivity(new Intent(this.owner.context, OrderCommitActivity.class).putExtra("model", orderCommitModel).putExtra("type",type));
      else {
        this.owner.context.startActivity(new Intent(this.owner.context, OrderCommitActivity.class).putExtra("model", orderCommitModel).putExtra("fromDebt", true));
      }
      return;
    }
    // Only unsuccessful responses reach here, since the success branch returns; the toast still
    // shows when the settings screen opens right after.
    ToastUtil.showToast(this.owner.context, DecodeJsonManage.getErrorMsg(response), 0);
    
    // 未设置支付密码时跳转到设置页面
    if(! DecodeJsonManage.getErrorMsgData(response).isPayPwdSet()){
    	Intent mIntent = new Intent( owner.context, SettingMainActivity.class );
		owner.context.startActivity(mIntent);
    }
    
  }
}
