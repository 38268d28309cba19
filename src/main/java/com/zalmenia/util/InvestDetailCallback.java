/*
 * Handles the reply to an investment-detail request. It hides the loading dialog first on both
 * paths, shows a toast on failure, and on success decodes the detail and passes it with the type
 * to the navigation handler's confirmInvest.
 */
package com.zalmenia.util;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.view.LoadingDialogHelper;

class InvestDetailCallback implements HttpCallback
{

  InvestDetailCallback(NavigationHandler handler, String type)
  {
    this.owner = handler;
    this.type = type;
  }

  private final String type;
  final NavigationHandler owner;

  @Override
  public void onFailure(String response, int statusCode)
  {
    LoadingDialogHelper.dismissLoading();
    ToastUtil.showToast(this.owner.context, 2131427459, 0);
  }

  @Override
  public void onSuccess(String response)
  {
    LoadingDialogHelper.dismissLoading();
    if (!DecodeJsonManage.isSuccess(response))
    {
      ToastUtil.showToast(this.owner.context, DecodeJsonManage.getErrorMsg(response), 0);
      return;
    }
	    InvestDetailModel investDetailModel = DecodeJsonManage.getInvestDetail(response);
	    investDetailModel.getCommodity().setNum(0);
	    // For "zqzr" the model is rebuilt from the debt detail in the same response, so the
	    // setNum(0) above applies only to the other types.
	    if (this.type.equals("zqzr")) investDetailModel = CommonUtils.toInvestDetail(DecodeJsonManage.getDebtDetail(response));
	    this.owner.confirmInvest(investDetailModel, this.type);
  }
}
