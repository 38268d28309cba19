/*
 * Builds a fixed, hard-coded list of eight BannerAppModel entries, each with a display title, a
 * skip-address string and an isLogin flag. A new list is created on every call, so a caller may
 * reorder or change it without affecting later calls.
 */
package com.zalmenia.util;

import com.zalmenia.model.BannerAppModel;

import java.util.ArrayList;
import java.util.List;

public class BannerData {
	
	public static List<BannerAppModel> getBannerList() {
		List<BannerAppModel> list = new ArrayList<BannerAppModel>();
		
		BannerAppModel repayment = new BannerAppModel();
		repayment.setTitle("平台还款");
		repayment.setSkipAdress("2");
		repayment.setIsLogin(0);
		
		BannerAppModel shake = new BannerAppModel();
		shake.setTitle("天天摇");
		shake.setSkipAdress("3");
		shake.setIsLogin(0);
		
		BannerAppModel seckill = new BannerAppModel();
		seckill.setTitle("天天秒");
		seckill.setSkipAdress("5");
		seckill.setIsLogin(0);
		
		BannerAppModel pointsExchange = new BannerAppModel();
		pointsExchange.setTitle("积分兑换");
		pointsExchange.setSkipAdress("7");
		pointsExchange.setIsLogin(0);
		
		BannerAppModel recharge = new BannerAppModel();
		recharge.setTitle("充值提现");
		recharge.setSkipAdress("303");
		// This is the only entry with isLogin set to 1; the other seven pass 0.
		recharge.setIsLogin(1);
		
		BannerAppModel serviceCenter = new BannerAppModel();
		serviceCenter.setTitle("服务中心");
		serviceCenter.setSkipAdress("15");
		serviceCenter.setIsLogin(0);
		
		BannerAppModel news = new BannerAppModel();
		news.setTitle("最新资讯");
		news.setSkipAdress("22");
		news.setIsLogin(0);
		
		BannerAppModel share = new BannerAppModel();
		share.setTitle("分享有赚");
		share.setSkipAdress("17");
		share.setIsLogin(0);
		
		// List position follows the order of these add calls, from repayment first to share last,
		// not the order the models were created.
		list.add(repayment);
		list.add(shake);
		list.add(seckill);
		list.add(pointsExchange);
		list.add(recharge);
		list.add(serviceCenter);
		list.add(news);
		list.add(share);
		
		return list;
	}
}
