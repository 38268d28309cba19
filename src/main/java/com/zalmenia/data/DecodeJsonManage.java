/*
 * Turns JSON response text from a server into the app's model objects, lists and string maps. Most
 * methods read an envelope whose payload sits under a "map" object. They then either copy fields
 * by hand with org.json's opt getters or hand a sub-object's text to Gson. Parse errors are mostly
 * caught and printed, including the NullPointerException raised when an expected object is absent,
 * so callers get a default, empty or partly filled result instead of an exception; the bare Gson
 * one-liners let exceptions through. List methods that take an existing list append to it, so a
 * caller can gather successive pages and check isHasNextPage or isHasNextPage2 between calls.
 */
package com.zalmenia.data;

import com.google.gson.Gson;
import com.zalmenia.model.AppointWithdrawBankModel;
import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.model.AppointWithdrawModel;
import com.zalmenia.model.AppointWithdrawRecordModel;
import com.zalmenia.model.BannerAppModel;
import com.zalmenia.model.BannerModel;
import com.zalmenia.model.BuyListModel;
import com.zalmenia.model.CarolBrandModel;
import com.zalmenia.model.ChangeLoginModel;
import com.zalmenia.model.ChangePayModel;
import com.zalmenia.model.CommitSuccessModel;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.model.CouponStatusModel;
import com.zalmenia.model.CouponTypeModel;
import com.zalmenia.model.CouponprizeNumModel;
import com.zalmenia.model.DebtDetailsListModel;
import com.zalmenia.model.DebtDetailsModel;
import com.zalmenia.model.DebtModel;
import com.zalmenia.model.DebtToTransferDetailsModel;
import com.zalmenia.model.DiscoverModel;
import com.zalmenia.model.ErrorMsgModel;
import com.zalmenia.model.FindFirstModel;
import com.zalmenia.model.FindSecondModel;
import com.zalmenia.model.GetCashListModel;
import com.zalmenia.model.GetCashModel;
import com.zalmenia.model.IdAuthModel;
import com.zalmenia.model.IdPhoneModel;
import com.zalmenia.model.IncomeStatementJsonModel;
import com.zalmenia.model.IndexHomeModel;
import com.zalmenia.model.InstantKillFinishModel;
import com.zalmenia.model.InstantKillModel;
import com.zalmenia.model.InvestAdModel;
import com.zalmenia.model.InvestBuyModel;
import com.zalmenia.model.InvestDetailListModel;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.model.InvestManageDetailModel;
import com.zalmenia.model.InvestManageModel;
import com.zalmenia.model.InvestModel;
import com.zalmenia.model.ItemIconModel;
import com.zalmenia.model.LoginInfoModel;
import com.zalmenia.model.MailModel;
import com.zalmenia.model.MessageListModel;
import com.zalmenia.model.MyAccountModel;
import com.zalmenia.model.MyAnotherAccount;
import com.zalmenia.model.MyRateCouponInfoModel;
import com.zalmenia.model.MyRewardModel;
import com.zalmenia.model.MyShareUserModel;
import com.zalmenia.model.NewsModel;
import com.zalmenia.model.OrderCommitModel;
import com.zalmenia.model.OrderConfirmModel;
import com.zalmenia.model.PlatformRepaymentModel;
import com.zalmenia.model.QrCodeModel;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.model.RechargeListModel;
import com.zalmenia.model.RedBagModel;
import com.zalmenia.model.RongInvestDetailModel;
import com.zalmenia.model.SettingMainModel;
import com.zalmenia.model.ShareContentModel;
import com.zalmenia.model.SwingModel;
import com.zalmenia.model.TicketModel;
import com.zalmenia.model.UpdateModel;
import com.zalmenia.model.UserAddressModel;
import com.zalmenia.model.UserConfirmInfoModel;
import com.zalmenia.model.UserInfoModel;
import com.zalmenia.model.WinngRecordDetailModel;
import com.zalmenia.model.XjRedbagModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holder of static decoders with no fields, so no call depends on an earlier one and each result
 * is built from its own input string alone.
 */
public class DecodeJsonManage {
	/**
	 * A missing "success" key or text that cannot be parsed as a JSON object both yield false, so
	 * false covers both a server refusal and an unreadable reply.
	 */
	public static boolean isSuccess(String data) {
		boolean success = false;
		try {
			JSONObject mainObject = new JSONObject(data);
			success = mainObject.optBoolean("success", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Passes isShowManbiao as true to the three-argument version, so the manbiaoList and
	 * yishuhuiList groups are included.
	 */
	public static List<InvestModel> getInvestMainList(String data, List<InvestModel> datas) {
		return getInvestMainList(data, datas, true);
	}

	/**
	 * Builds a full ErrorMsgModel but hands back only its errorMsg. Because optString is used, a
	 * missing "errorMsg" key comes back as an empty string. If data is not JSON, the result is
	 * whatever a fresh ErrorMsgModel holds.
	 */
	public static String getErrorMsg(String data) {
		ErrorMsgModel model = new ErrorMsgModel();
		try {
			JSONObject mainObject = new JSONObject(data);

			model.setErrorCode(mainObject.optString("errorCode"));
			model.setErrorMsg(mainObject.optString("errorMsg"));
			model.setMsg(mainObject.optString("msg"));
			model.setSuccess(mainObject.optBoolean("success", false));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model.getErrorMsg();
	}

	/**
	 * Reads the same top-level fields as getErrorMsg plus the pay-password flag, and returns the
	 * whole model. Unlike "success", which defaults to false, "isPayPwdSet" defaults to true when
	 * the key is absent, so only an explicit false marks the password as unset.
	 */
	public static ErrorMsgModel getErrorMsgData(String data) {
		ErrorMsgModel model = new ErrorMsgModel();
		try {
			JSONObject mainObject = new JSONObject(data);

			model.setErrorCode(mainObject.optString("errorCode"));
			model.setErrorMsg(mainObject.optString("errorMsg"));
			model.setMsg(mainObject.optString("msg"));
			model.setMsg(mainObject.optString("msg"));
			model.setSuccess(mainObject.optBoolean("success", false));
			model.setPayPwdSet(mainObject.optBoolean("isPayPwdSet", true));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Flattens up to four arrays under "map" into one list, appending to datas (a new list when
	 * null). The order is itemList, yurezhongList, manbiaoList, then yishuhuiList. The last three
	 * groups get type 3, 1 and 2, and only their first entry gets a floatValue equal to that type.
	 * Example: 2 itemList, 1 yurezhong, 2 manbiao and 1 yishuhui entries append 3 models with
	 * isShowManbiao false, and 6 with true.
	 */
	public static List<InvestModel> getInvestMainList(String data, List<InvestModel> datas, boolean isShowManbiao) {
		if (datas == null) {
			datas = new ArrayList<InvestModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			// A missing "map" throws a NullPointerException here; the catch then returns datas
			// unchanged.
			JSONArray listArray = mapObject.optJSONArray("itemList");
			JSONArray listArray2 = mapObject.optJSONArray("manbiaoList");
			JSONArray listArray3 = mapObject.optJSONArray("yishuhuiList");
			JSONArray listArray4 = mapObject.optJSONArray("yurezhongList");
			// itemList entries keep whatever type and floatValue Gson decoded; only the grouped
			// lists below get these overwritten.
			if (listArray != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject object = listArray.optJSONObject(i);
					InvestModel model = gson.fromJson(object.toString(),
							InvestModel.class);
					JSONArray labelListArray = object
							.optJSONArray("labelList");
					// Without a labelList, iconList is left as Gson decoded it rather than being
					// cleared.
					if (labelListArray != null) {
						List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
						for (int j = 0; j < labelListArray.length(); j++) {
							ItemIconModel iconModel = gson.fromJson(labelListArray
									.optJSONObject(j).toString(),
									ItemIconModel.class);
							iconList.add(iconModel);
						}
						model.setIconList(iconList);
					}

					datas.add(model);
				}
			}
			// Although read last above, the yurezhongList group is appended right after itemList,
			// before the manbiao group.
			if (listArray4 != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray4.length(); i++) {
					JSONObject object = listArray4.optJSONObject(i);
					InvestModel model = gson.fromJson(object.toString(),
							InvestModel.class);
					model.setType(3);
					JSONArray labelListArray = object
							.optJSONArray("labelList");
					if (labelListArray != null) {
						List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
						for (int j = 0; j < labelListArray.length(); j++) {
							ItemIconModel iconModel = gson.fromJson(labelListArray
									.optJSONObject(j).toString(),
									ItemIconModel.class);
							iconList.add(iconModel);
						}
						model.setIconList(iconList);
					}
					// Only index 0 of the group is marked. With three entries, the first gets 3
					// and the other two keep the Gson value.
					if (i == 0) {
						model.setFloatValue(3);
					}
					datas.add(model);
				}
			}
			if (listArray2 != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray2.length(); i++) {
					JSONObject object = listArray2.optJSONObject(i);
					InvestModel model = gson.fromJson(object.toString(),
							InvestModel.class);
					model.setType(1);
					JSONArray labelListArray = object
							.optJSONArray("labelList");
					if (labelListArray != null) {
						List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
						for (int j = 0; j < labelListArray.length(); j++) {
							ItemIconModel iconModel = gson.fromJson(labelListArray
									.optJSONObject(j).toString(),
									ItemIconModel.class);
							iconList.add(iconModel);
						}
						model.setIconList(iconList);
					}
					if (i == 0) {
						model.setFloatValue(1);
					}
					// When isShowManbiao is false these models are still decoded and labelled but
					// never added, so a bad entry here can still end the method through the catch.
					if (isShowManbiao) {
						datas.add(model);
					}
				}
			}
			if (listArray3 != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray3.length(); i++) {
					JSONObject object = listArray3.optJSONObject(i);
					InvestModel model = gson.fromJson(object.toString(),
							InvestModel.class);
					model.setType(2);
					JSONArray labelListArray = object
							.optJSONArray("labelList");
					if (labelListArray != null) {
						List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
						for (int j = 0; j < labelListArray.length(); j++) {
							ItemIconModel iconModel = gson.fromJson(labelListArray
									.optJSONObject(j).toString(),
									ItemIconModel.class);
							iconList.add(iconModel);
						}
						model.setIconList(iconList);
					}
					if (i == 0) {
						model.setFloatValue(2);
					}
					if (isShowManbiao) {
						datas.add(model);
					}
				}
			}
		} catch (Exception e) {
			// An exception part way leaves the entries already appended in datas, so the caller
			// gets a partial list with no other signal.
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Reads "message" and "targetUrl" from the top level of the response, not from "map". Absent
	 * keys become empty strings.
	 */
	public static LoginInfoModel getLoginInfo(String data) {
		LoginInfoModel model = new LoginInfoModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			model.setMessage(mainObject.optString("message"));
			model.setTargetUrl(mainObject.optString("targetUrl"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Gson decodes the whole response and there is no try block, so malformed JSON reaches the
	 * caller as Gson's unchecked exception.
	 */
	public static IdAuthModel getIdAuthModel(String data) {
		Gson gson = new Gson();
		IdAuthModel model = gson.fromJson(data, IdAuthModel.class);
		return model;
	}

	/**
	 * Same unguarded whole-response decode as getIdAuthModel, into ChangePayModel.
	 */
	public static ChangePayModel getChangePayModel(String data) {
		Gson gson = new Gson();
		ChangePayModel model = gson.fromJson(data, ChangePayModel.class);
		return model;
	}

	/**
	 * Unguarded whole-response decode; a parse error propagates to the caller.
	 */
	public static FindFirstModel getFindFirstModel(String data) {
		Gson gson = new Gson();
		FindFirstModel model = gson.fromJson(data, FindFirstModel.class);
		return model;
	}

	public static FindSecondModel getFindSecondModel(String data) {
		Gson gson = new Gson();
		FindSecondModel model = gson.fromJson(data, FindSecondModel.class);
		return model;
	}

	/**
	 * Decodes the whole "map" object into OrderConfirmModel, then replaces its xjRedList with a
	 * list decoded entry by entry. If "map" is absent, the NullPointerException is caught and the
	 * empty model created first is returned.
	 */
	public static OrderConfirmModel getOrderConfirmModel(String data) {
		OrderConfirmModel model = new OrderConfirmModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			Gson gson = new Gson();
			model = gson.fromJson(mapObject.toString(), OrderConfirmModel.class);
			JSONArray listArray = mapObject.optJSONArray("xjRedList");
			// Built even when xjRedList is absent, so a successful parse always leaves a non-null,
			// possibly empty, list on the model.
			ArrayList<XjRedbagModel> interestArray = new ArrayList<XjRedbagModel>();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					XjRedbagModel xjRedbagModel = gson
							.fromJson(listArray.optJSONObject(i).toString(),
									XjRedbagModel.class);
					interestArray.add(xjRedbagModel);
				}
			}

			model.setXjRedList(interestArray);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * The whole response, not just "map", is decoded, and there is no guard against malformed
	 * input.
	 */
	public static OrderCommitModel getOrderCommitModel(String data) {
		Gson gson = new Gson();
		OrderCommitModel model = gson.fromJson(data, OrderCommitModel.class);
		return model;
	}

	/**
	 * Returns the "map" object decoded by Gson. On any failure the empty model created first is
	 * returned.
	 */
	public static CommitSuccessModel getCommitSuccessModel(String data) {
		CommitSuccessModel model = new CommitSuccessModel();
		try {
			Gson gson = new Gson();
			JSONObject mainObject = new JSONObject(data);
			JSONObject object = mainObject.optJSONObject("map");
			model = gson.fromJson(object.toString(), CommitSuccessModel.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * itemDO gives the base model, and keys beside it in "map" fill the rest. Values from keys
	 * named with lht are stored through the Trb-named setters and getters.
	 */
	public static RongInvestDetailModel getRongInvestDetail(String data) {
		RongInvestDetailModel model = new RongInvestDetailModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject itemObject = mapObject.optJSONObject("itemDO");
			JSONArray listArray = mapObject.optJSONArray("spuAPPList");
			Gson gson = new Gson();
			model = gson.fromJson(itemObject.toString(),
					RongInvestDetailModel.class);
			// A null decode is replaced by a blank model, and the extra fields below are then
			// skipped.
			if (model == null) {
				model = new RongInvestDetailModel();
			} else {
				model.setInvesterNum(mapObject.optString("investerNum", ""));
				String value = mapObject.optString("bankRateLht");
				// bankRateLht arrives as text. For example "4.35" parses to 4.35, while a missing
				// key gives "", which fails to parse and leaves 0.
				double num = 0;
				try {
					num = Double.parseDouble(value);
				} catch (Exception e) {
					e.printStackTrace();
				}
				model.setBankRateTrb(num);

				JSONArray ruleInArray = mapObject.optJSONArray("lhtInvestRule");
				if (ruleInArray != null) {
					// Clearing first makes the response's array the only source of rules,
					// replacing anything Gson put in the list. When the array is absent, the
					// existing list is kept.
					model.getTrbInvestRule().clear();
					for (int i = 0; i < ruleInArray.length(); i++) {
						String rule = ruleInArray.optString(i);
						model.getTrbInvestRule().add(rule);
					}
				}
				JSONArray ruleOutArray = mapObject.optJSONArray("lhtOutRule");
				if (ruleOutArray != null) {
					model.getTrbOutRule().clear();
					for (int i = 0; i < ruleOutArray.length(); i++) {
						String rule = ruleOutArray.optString(i);
						model.getTrbOutRule().add(rule);
					}
				}
				// Always set, and empty when spuAPPList is absent.
				List<InvestDetailListModel> datas = new ArrayList<InvestDetailListModel>();
				if (listArray != null) {
					for (int i = 0; i < listArray.length(); i++) {
						InvestDetailListModel detailListModel = gson.fromJson(
								listArray.optJSONObject(i).toString(),
								InvestDetailListModel.class);
						datas.add(detailListModel);
					}
				}
				model.setList(datas);
				model.setAmount(mapObject.optString("amount"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Like getRongInvestDetail, itemDO gives the base model. Keys beside it in "map" then add or
	 * override itemBaseUrl, three InvestBuyModel order summaries, the spuAPPList entries, amount
	 * and spuAppAttrList.
	 */
	public static InvestDetailModel getInvestDetail(String data) {
		InvestDetailModel model = new InvestDetailModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject itemObject = mapObject.optJSONObject("itemDO");
			JSONArray listArray = mapObject.optJSONArray("spuAPPList");
			JSONArray spuAppAttrList = mapObject.optJSONArray("spuAppAttrList");
			Gson gson = new Gson();
			model = gson.fromJson(itemObject.toString(), InvestDetailModel.class);
			if (model == null) {
				model = new InvestDetailModel();
			} else {
				String pUrl = mapObject.optString("itemBaseUrl", "");
				// Only a non-empty itemBaseUrl overrides; an absent key leaves the value Gson
				// decoded from itemDO.
				if (pUrl != null && pUrl.length() > 0) {
					model.setItemBaseUrl(pUrl);
				}
				try {
					InvestBuyModel maxOrderObject = null;
					// getString throws when the key is missing, and the empty catch turns that, or
					// any Gson failure, into null. The field then keeps its itemDO value.
					try {
						maxOrderObject = gson.fromJson(
								mapObject.getString("maxOrderAmount"), InvestBuyModel.class);
					} catch (Exception e) {
					}
					if (maxOrderObject != null) {
						model.setMaxOrderAmount(maxOrderObject);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					return model;
				}

				try {
					// Same pattern for firstOrder: a missing or undecodable value leaves the field
					// as decoded from itemDO.
					InvestBuyModel firstOrderObject = null;
					try {
						firstOrderObject = gson.fromJson(
								mapObject.getString("firstOrder"), InvestBuyModel.class);
					} catch (Exception e) {
					}
					if (firstOrderObject != null) {
						model.setFirstOrder(firstOrderObject);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					return model;
				}

				// Same pattern for lastOrder, without the outer try.
				InvestBuyModel lastOrderObject = null;
				try {
					lastOrderObject = gson.fromJson(
							mapObject.getString("lastOrder"), InvestBuyModel.class);
				} catch (Exception e) {
				}
				if (lastOrderObject != null) {
					model.setLastOrder(lastOrderObject);
				}

				List<InvestDetailListModel> datas = new ArrayList<InvestDetailListModel>();
				if (listArray != null) {
					for (int i = 0; i < listArray.length(); i++) {
						InvestDetailListModel detailListModel = gson.fromJson(
								listArray.optJSONObject(i).toString(),
								InvestDetailListModel.class);
						datas.add(detailListModel);
					}
				}
				model.setList(datas);
				model.setAmount(mapObject.optString("amount"));

				// spuAppAttrList entries use the same InvestDetailListModel type as spuAPPList but
				// go to a separate field, which is always non-null after this point.
				List<InvestDetailListModel> spuAppAttrs = new ArrayList<InvestDetailListModel>();
				if (spuAppAttrList != null) {
					for (int j = 0; j < spuAppAttrList.length(); j++) {
						spuAppAttrs.add(gson.fromJson(spuAppAttrList.optJSONObject(j).toString(),
								InvestDetailListModel.class));
					}
				}
				model.setSpuAppAttrList(spuAppAttrs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Copies two keys from "map" under the same names. The only failures come before either put,
	 * and the catch returns a new empty map, so callers see both keys or neither.
	 */
	public static HashMap<String, String> getCashCreditMax(String data) {
		HashMap<String, String> datas = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			datas.put("depositAmountMax",
					mapObject.optString("depositAmountMax"));
			datas.put("depositAmountMaxStr",
					mapObject.optString("depositAmountMaxStr"));
		} catch (Exception e) {
			datas = new HashMap<String, String>();
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Fills only resAmount and resAmountStr. The amountSum and predictRepayDateStr fields that
	 * getAppointWithdrawData uses stay unset on this model.
	 */
	public static AppointWithdrawDateModel getMaxAppointWithdrawAmount(
			String data) {
		AppointWithdrawDateModel model = new AppointWithdrawDateModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			model.setResAmount(mapObject.optString("resAmount"));
			model.setResAmountStr(mapObject.optString("resAmountStr"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Converts a server date object, whose epoch milliseconds sit under "time", into a Date. A
	 * null object gives null. An object without "time" gives the epoch instant zero, because
	 * optLong defaults to 0.
	 */
	private static Date getDateFromJson(JSONObject dateObject) {
		Date date = null;
		if (dateObject != null) {
			date = new Date();
			date.setTime(dateObject.optLong("time"));
		}

		return date;
	}

	/**
	 * Builds addresses by hand. Several JSON keys go to differently named setters: address to
	 * detail, receiverMobile to userMobile, receiverName to userName and receiverTel to userPhone.
	 */
	public static List<UserAddressModel> getUserAddressList(String data) {
		List<UserAddressModel> datas = new ArrayList<UserAddressModel>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject.optJSONArray("addressList");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					// getJSONObject throws for a non-object element. The catch then ends the loop
					// and returns the addresses read before it.
					JSONObject object = listArray.getJSONObject(i);
					UserAddressModel model = new UserAddressModel();
					model.setId(object.optString("id"));
					model.setCity(object.optString("city"));
					// isDefault arrives as a number and only 1 counts as default, so 0 or 2 give
					// false. isDeleted, by contrast, is read as a boolean.
					model.setDefault(object.optInt("isDefault") == 1);
					model.setDeleted(object.optBoolean("isDeleted"));
					model.setDetail(object.optString("address"));
					model.setOperateId(object.optString("operateId"));
					model.setOperateName(object.optString("operateName"));
					model.setProvince(object.optString("province"));
					model.setUserId(object.optString("userId"));
					model.setUserMobile(object.optString("receiverMobile"));
					model.setUserName(object.optString("receiverName"));
					model.setUserPhone(object.optString("receiverTel"));
					model.setZipcode(object.optString("zipCode"));
					// Both timestamps go through getDateFromJson, so an absent date object leaves
					// the field null.
					model.setUpdateDate(getDateFromJson(object.optJSONObject("updateDate")));
					model.setCreateDate(getDateFromJson(object.optJSONObject("createDate")));

					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Maps userAddressDO with the same key-to-setter rules as getUserAddressList. It returns null
	 * rather than an empty model when the object is absent or the text can't be parsed, so callers
	 * must check for null.
	 */
	public static UserAddressModel getUserAddressModel(String data) {
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject object = mapObject.optJSONObject("userAddressDO");
			if (object != null) {
				UserAddressModel model = new UserAddressModel();
				model.setId(object.optString("id"));
				model.setCity(object.optString("city"));
				model.setDefault(object.optInt("isDefault") == 1);
				model.setDeleted(object.optBoolean("isDeleted"));
				model.setDetail(object.optString("address"));
				model.setOperateId(object.optString("operateId"));
				model.setOperateName(object.optString("operateName"));
				model.setProvince(object.optString("province"));
				model.setUserId(object.optString("userId"));
				model.setUserMobile(object.optString("receiverMobile"));
				model.setUserName(object.optString("receiverName"));
				model.setUserPhone(object.optString("receiverTel"));
				model.setZipcode(object.optString("zipCode"));
				model.setUpdateDate(getDateFromJson(object.optJSONObject("updateDate")));
				model.setCreateDate(getDateFromJson(object.optJSONObject("createDate")));
				return model;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unguarded Gson decode of the whole response into ShareContentModel.
	 */
	public static ShareContentModel getShareContentModel(String data){
		Gson gson = new Gson();
		ShareContentModel model = gson.fromJson(data, ShareContentModel.class);
		return model;
	}

	/**
	 * Unlike the other whole-response Gson decoders, this one swallows failures silently and
	 * returns null.
	 */
	public static DiscoverModel getDiscoverModel(String data){
		Gson gson = new Gson();
		DiscoverModel model = null;
		try {
			model = gson.fromJson(data, DiscoverModel.class);
		} catch (Exception e) {
		}
		return model;
	}

	/**
	 * Unguarded Gson decode; malformed input throws to the caller.
	 */
	public static SettingMainModel getSettingMainModel(String data){
		Gson gson = new Gson();
		SettingMainModel model = gson.fromJson(data, SettingMainModel.class);
		return model;
	}

	/**
	 * Returns the whole "map" decoded as UserConfirmInfoModel, or the empty starting model when
	 * parsing fails before the Gson call completes.
	 */
	public static UserConfirmInfoModel getUserConfirmInfo(String data) {
		UserConfirmInfoModel model = new UserConfirmInfoModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			Gson gson = new Gson();
			model = gson.fromJson(mapObject.toString(),
					UserConfirmInfoModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Updates the caller's model in place, or a new one when null, with realName and userId from
	 * "map". Its other fields are left as they were, and the same instance is returned.
	 */
	public static UserInfoModel getUserNameModel(String data, UserInfoModel model) {
		if (model == null) {
			model = new UserInfoModel();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			model.setRealName(mapObject.optString("realName"));
			model.setUserId(mapObject.optString("userId"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Copies four keys from "map" under their own names. On failure an empty map replaces anything
	 * already put.
	 */
	public static HashMap<String, String> getUserRealInfo(String data) {
		HashMap<String, String> datas = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			datas.put("idNo", mapObject.optString("idNo"));
			datas.put("realName", mapObject.optString("realName"));
			datas.put("yetTrade", mapObject.optString("yetTrade"));
			datas.put("yetTradeStr", mapObject.optString("yetTradeStr"));
		} catch (Exception e) {
			datas = new HashMap<String, String>();
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Collects the login fields from "map" into a string map keyed by the JSON names. Unlike
	 * getCashCreditMax, the catch keeps the map as built, so a missing "map" simply yields an
	 * empty map.
	 */
	public static HashMap<String, String> getLoginData(String data) {
		HashMap<String, String> datasMap = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			datasMap.put("userId", mapObject.optString("userId"));
			datasMap.put("userName", mapObject.optString("userName"));
			datasMap.put("mistake", mapObject.optString("mistake"));
			datasMap.put("remain", mapObject.optString("remain"));
			datasMap.put("groupCompanyId",
					mapObject.optString("groupCompanyId"));
			datasMap.put("isGroupCompany",
					mapObject.optString("isGroupCompany"));
			datasMap.put("invitationCode",
					mapObject.optString("invitationCode"));
			// Only the login reply carries "tel"; getRegisterData leaves it out.
			datasMap.put("tel", mapObject.optString("tel"));
			datasMap.put("mainPageImgUrl", mapObject.optString("mainPageImgUrl"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datasMap;
	}

	/**
	 * 解析返回的result信息中是否设置手势密码
	 * @param data 为result值
	 * @return map中isGesturesPassword的值，缺省为0
	 */
	public static int getLoginDataHasGesturesPassword(String data) {
		// The empty catch means unparsable text and a missing "map" both give 0, the same as
		// having no gesture password.
		int isGesturesPassword = 0;
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			isGesturesPassword = mapObject.optInt("isGesturesPassword", 0);
		} catch (Exception e) {
		}
		return isGesturesPassword;
	}

	/**
	 * 获取注册完成后的返回信息
	 */
	public static HashMap<String, String> getRegisterData(String data) {
		// Reads map.userDO and stores the same keys as getLoginData, except that the user's "id"
		// is stored under "userId" and "tel" is not included. Callers can therefore read both
		// results with the same keys.
		HashMap<String, String> datasMap = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject
					.optJSONObject("map").optJSONObject("userDO");
			datasMap.put("userId", mapObject.optString("id"));
			datasMap.put("userName", mapObject.optString("userName"));
			datasMap.put("mistake", mapObject.optString("mistake"));
			datasMap.put("remain", mapObject.optString("remain"));
			datasMap.put("groupCompanyId",
					mapObject.optString("groupCompanyId"));
			datasMap.put("isGroupCompany",
					mapObject.optString("isGroupCompany"));
			datasMap.put("invitationCode",
					mapObject.optString("invitationCode"));
			datasMap.put("mainPageImgUrl", mapObject.optString("mainPageImgUrl"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datasMap;
	}

	/**
	 * Unguarded Gson decode of the whole response into QrCodeModel.
	 */
	public static QrCodeModel getQrCodeModel(String s) {
		Gson gson = new Gson();
		QrCodeModel model = gson.fromJson(s, QrCodeModel.class);
		return model;
	}

	/**
	 * Appends one PlatformRepaymentModel per row of map.pageInfo.rows. Numeric fields become
	 * strings by concatenation, so the text follows Java's number formatting rather than the
	 * server's. For example, amount 1000 becomes "1000.0", a missing amount becomes "0.0" and a
	 * missing buyerNumber becomes "0".
	 */
	public static List<PlatformRepaymentModel> getPlatformPepaymetModelsList(
			String result, List<PlatformRepaymentModel> list) {
		if (list == null) {
			list = new ArrayList<PlatformRepaymentModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(result);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfoObj = mapObject.optJSONObject("pageInfo");

			JSONArray listArray = pageInfoObj.optJSONArray("rows");
			if (null != listArray) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject temp = listArray.optJSONObject(i);
					PlatformRepaymentModel model = new PlatformRepaymentModel();
					// The row's itemId, not an id key, becomes the model id.
					model.setId(temp.optString("itemId"));
					model.setTitle(temp.optString("title"));
					model.setAmount(temp.optDouble("amount", 0) + "");
					model.setBuyerNumber(temp.optInt("buyerNumber") + "");

					model.setRepayPeriod(temp.optInt("repayPeriod") + "");
					model.setAmount(temp.optDouble("amount", 0) + "");
					model.setBuyerNumber(temp.optInt("buyerNumber") + "");
					model.setInterests(temp.optString("interests") + "");
					
					model.setRepayUnit(temp.optString("repayUnit"));
					// yearRate follows the same double-to-text rule, so 8.5 gives "8.5" and 9
					// gives "9.0".
					model.setYearRate(temp.optDouble("yearRate", 0) + "");
					model.setShowChannel(temp.optString("showChannel"));
					list.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Returns totalNumber and unreadNumber as strings, or an empty map on any failure.
	 */
	public static HashMap<String, String> getMessageNum(String data) {
		HashMap<String, String> datas = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			datas.put("totalNumber", mapObject.optString("totalNumber"));
			datas.put("unreadNumber", mapObject.optString("unreadNumber"));
		} catch (Exception e) {
			datas = new HashMap<String, String>();
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Paged decoder that appends rows from map.pageInfo.rows, so repeated calls with the same list
	 * build up every loaded page. A missing pageInfo leaves the list unchanged.
	 */
	public static List<MessageListModel> getMessageList(String data,
			List<MessageListModel> datas) {
		if (datas == null) {
			datas = new ArrayList<MessageListModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					MessageListModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(), MessageListModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Same paged append pattern as getMessageList, for NewsModel rows.
	 */
	public static List<NewsModel> getNewsList(String data, List<NewsModel> datas) {
		if (datas == null) {
			datas = new ArrayList<NewsModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					NewsModel model = gson.fromJson(listArray.optJSONObject(i)
							.toString(), NewsModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Decodes map.bankList and moves fast-pay banks to the front. Each fast-pay bank is inserted
	 * at index 0, so they end up in reverse response order: A (normal), B (fast), C (fast) gives
	 * C, B, A.
	 */
	public static List<RechargeBankModel> getRechargeBank(String data) {
		List<RechargeBankModel> datas = new ArrayList<RechargeBankModel>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject.optJSONArray("bankList");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					RechargeBankModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(),
							RechargeBankModel.class);
					// Calling equals on getIsFastPay requires a non-null value; otherwise the
					// catch ends parsing with the banks collected so far.
					if (model.getIsFastPay().equals("1")) {
						datas.add(0, model);
					} else {
						datas.add(model);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Same paged append pattern for RechargeListModel rows.
	 */
	public static List<RechargeListModel> getRechargeList(String data,
			List<RechargeListModel> datas) {
		if (datas == null) {
			datas = new ArrayList<RechargeListModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					RechargeListModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(), RechargeListModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Pulls the single outPayId from map.vouchPayDO. An absent vouchPayDO gives an empty map.
	 */
	public static HashMap<String, String> getRechargeOrderInfo(String data) {
		HashMap<String, String> datas = new HashMap<String, String>();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject vouchPay = mapObject.optJSONObject("vouchPayDO");
			datas.put("outPayId", vouchPay.optString("outPayId"));
		} catch (Exception e) {
			datas = new HashMap<String, String>();
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Paged decoder for MyRateCouponInfoModel rows; the Gson instance is created only when rows
	 * exist.
	 */
	public static List<MyRateCouponInfoModel> getRateCouponList(String data,
			List<MyRateCouponInfoModel> datas) {
		if (datas == null) {
			datas = new ArrayList<MyRateCouponInfoModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			if (listArray != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray.length(); i++) {
					MyRateCouponInfoModel couponinfo = gson.fromJson(listArray.optJSONObject(i)
							.toString(), MyRateCouponInfoModel.class);
					datas.add(couponinfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Paged decoder for AppointWithdrawRecordModel rows, appended to the caller's list.
	 */
	public static List<AppointWithdrawRecordModel> getAppointWithdrawRecord(
			String data, List<AppointWithdrawRecordModel> datas) {
		if (datas == null) {
			datas = new ArrayList<AppointWithdrawRecordModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					AppointWithdrawRecordModel model = gson.fromJson(
							listArray.optJSONObject(i).toString(),
							AppointWithdrawRecordModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Decodes the whole "map" as GetCashModel; on failure the fresh model is returned.
	 */
	public static GetCashModel GetCashData(String s) {
		GetCashModel model = new GetCashModel();
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject mapObject = mainObject.optJSONObject("map");
			Gson gson = new Gson();
			model = gson.fromJson(mapObject.toString(), GetCashModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Paged decoder for GetCashListModel rows.
	 */
	public static List<GetCashListModel> getCashList(String data,
			List<GetCashListModel> datas) {
		if (datas == null) {
			datas = new ArrayList<GetCashListModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					GetCashListModel couponinfo = gson.fromJson(listArray.optJSONObject(i)
							.toString(), GetCashListModel.class);
					datas.add(couponinfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Reads the statusEnum array directly under "map". There is no pageInfo level, so this list is
	 * not paged.
	 */
	public static List<CouponStatusModel> getCouponStatusList(String s,
			List<CouponStatusModel> datas) {
		if (datas == null) {
			datas = new ArrayList<CouponStatusModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject.optJSONArray("statusEnum");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					CouponStatusModel couponinfo = gson.fromJson(listArray.optJSONObject(i)
							.toString(), CouponStatusModel.class);
					datas.add(couponinfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Reads map.commodityCategoryList, which is also unpaged.
	 */
	public static List<CouponTypeModel> getCouponTypeList(String data,
			List<CouponTypeModel> datas) {
		if (datas == null) {
			datas = new ArrayList<CouponTypeModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject
					.optJSONArray("commodityCategoryList");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					CouponTypeModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(), CouponTypeModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Paged decoder for CouponCodeModel rows.
	 */
	public static List<CouponCodeModel> getCouponCodeList(String data,
			List<CouponCodeModel> datas) {
		if (datas == null) {
			datas = new ArrayList<CouponCodeModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					CouponCodeModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(), CouponCodeModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Fills four string lists on one model. Each list is cleared and refilled only when its array
	 * is present, so an absent array leaves that list as the new model created it. Values are read
	 * with optString, so a number such as 5 comes out as "5".
	 */
	public static CouponprizeNumModel getCouponPrizeNumList(String data) {
		CouponprizeNumModel datas = new CouponprizeNumModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray prizenumArray1 = mapObject.optJSONArray("czCodePrizeNum");
			JSONArray prizenumArray2 = mapObject.optJSONArray("pingtaiQuanPrizeNum");
			JSONArray prizenumArray3 = mapObject.optJSONArray("thirdQuanPrizeNum");
			JSONArray prizenumArray4 = mapObject.optJSONArray("torotPrizeNum");
			if (prizenumArray1 != null) {
				datas.getCzCodePrizeNum().clear();
				for (int i = 0; i < prizenumArray1.length(); i++) {
					String model = prizenumArray1.optString(i);
					datas.getCzCodePrizeNum().add(model);
				}
			}
			if (prizenumArray2 != null) {
				datas.getPingtaiQuanPrizeNum().clear();
				for (int i = 0; i < prizenumArray2.length(); i++) {
					String model = prizenumArray2.optString(i);
					datas.getPingtaiQuanPrizeNum().add(model);
				}
			}
			if (prizenumArray3 != null) {
				datas.getThirdQuanPrizeNum().clear();
				for (int i = 0; i < prizenumArray3.length(); i++) {
					String model = prizenumArray3.optString(i);
					datas.getThirdQuanPrizeNum().add(model);
				}
			}
			if (prizenumArray4 != null) {
				datas.getTorotPrizeNum().clear();
				for (int i = 0; i < prizenumArray4.length(); i++) {
					String model = prizenumArray4.optString(i);
					datas.getTorotPrizeNum().add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Builds a Chinese sentence with the single and daily limits. Amounts of 10000 or more are
	 * divided by 10000 and suffixed with 万 (ten thousand), while smaller amounts keep the server's
	 * text. A missing or non-numeric amount makes Double.valueOf throw, and the empty string is
	 * returned.
	 */
	public static String getBankLimitData(String data) {
		String bankLimitData = "";
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			String singleAmount = mapObject.optString("singleAmount");
			String dayAmount = mapObject.optString("dayAmount");
			double single = Double.valueOf(singleAmount);
			double day = Double.valueOf(dayAmount);
			// Example: 50000 gives "5.0万", 12345 gives "1.2345万", and "5000" stays "5000" because
			// it is below the threshold.
			singleAmount = single >= 10000 ? (single / 10000 + "万") : singleAmount;
			dayAmount = day >= 10000 ? (day / 10000 + "万") : dayAmount;
			bankLimitData = "单笔限额" + singleAmount + "，单日限额" + dayAmount;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bankLimitData;
	}
	
	/**
	 * A Gson failure falls back to an empty MyShareUserModel instead of propagating.
	 */
	public static MyShareUserModel getMyShareUserModel(String data){
		MyShareUserModel model;
		try {
			Gson gson = new Gson();
			model = gson.fromJson(data, MyShareUserModel.class);
		} catch (Exception e) {
			model = new MyShareUserModel();
		}
		return model;
	}
	
	/**
	 * getMyRewardModel:(解析返利数据). <br/>
	 */
	public static MyRewardModel getMyRewardModel(String data){
		// Same fallback as getMyShareUserModel: any exception yields an empty MyRewardModel.
		MyRewardModel model;
		try {
			Gson gson = new Gson();
			model = gson.fromJson(data, MyRewardModel.class);
		} catch (Exception e) {
			model = new MyRewardModel();
		}
		return model;
	}
	
	/**
	 * Plain Gson decode with no guard; malformed input throws to the caller.
	 */
	public static MyAccountModel getMyAccountModel(String data){
		Gson gson = new Gson();
		MyAccountModel model = gson.fromJson(data, MyAccountModel.class);
		return model;
	}
	
	/**
	 * Unguarded whole-response decode into IdPhoneModel.
	 */
	public static IdPhoneModel getIdPhoneModel(String data){
		Gson gson = new Gson();
		IdPhoneModel model = gson.fromJson(data, IdPhoneModel.class);
		return model;
	}
	
	/**
	 * Unguarded whole-response decode into ChangeLoginModel.
	 */
	public static ChangeLoginModel getChangeLoginModel(String data){
		Gson gson = new Gson();
		ChangeLoginModel model = gson.fromJson(data, ChangeLoginModel.class);
		return model;
	}
	
	/**
	 * Unguarded whole-response decode into MailModel.
	 */
	public static MailModel getMailModel(String data){
		Gson gson = new Gson();
		MailModel model = gson.fromJson(data, MailModel.class);
		return model;
	}
	
	
	/**
	 * getInvestMainListAd:(列表banner广告). <br/>
	 */
	public static InvestAdModel getInvestMainListAd(String data){
		// Starts from an empty model, so a missing or empty item_list_app still gives a non-null
		// result.
		InvestAdModel model = new InvestAdModel();
		try {
			JSONObject mainObject;
			mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject.optJSONArray("item_list_app");
			// Only the first entry of item_list_app is used; any others are ignored.
			if (listArray != null && listArray.length()>0) {
				JSONObject object = listArray.optJSONObject(0);
				Gson gson = new Gson();
				model = gson.fromJson(object.toString(), InvestAdModel.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Covers a null from Gson, so this method never returns null.
		if (model == null) {
			model = new InvestAdModel();
		}
		return model;
	}
	
	/**
	 * Unguarded whole-response decode into MyAnotherAccount.
	 */
	public static MyAnotherAccount getUseAmountModel(String data){
		Gson gson = new Gson();
		MyAnotherAccount model = gson.fromJson(data, MyAnotherAccount.class);
		return model;
	}
	
	/**
	 * Unguarded whole-response decode into RedBagModel.
	 */
	public static RedBagModel getRedBagModel(String data){
		Gson gson = new Gson();
		RedBagModel model = gson.fromJson(data, RedBagModel.class);
		return model;
	}
	
	/**
	 * Paged decoder for InvestModel rows. Unlike getInvestMainList, it always sets iconList, using
	 * an empty list when labelList is absent. It also leaves type and floatValue as decoded.
	 */
	public static List<InvestModel> getInvestList(String data, List<InvestModel> datas) {
		if (datas == null) {
			datas = new ArrayList<InvestModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			if (listArray != null) {
				Gson gson = new Gson();
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject object = listArray.optJSONObject(i);
					InvestModel model = gson.fromJson(object.toString(),
							InvestModel.class);
					JSONArray labelListArray = object
							.optJSONArray("labelList");
					List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
					if (labelListArray != null) {
						for (int j = 0; j < labelListArray.length(); j++) {
							ItemIconModel iconModel = gson.fromJson(labelListArray
									.optJSONObject(j).toString(),
									ItemIconModel.class);
							iconList.add(iconModel);
						}
					}
					model.setIconList(iconList);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Reads map.soonFailureCount as an int, giving 0 when the key is absent or on failure.
	 */
	public static int getSoonFailureCount(String data) {
		int surplusChance = 0;
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject object = mainObject.optJSONObject("map");
			surplusChance = object.optInt("soonFailureCount", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return surplusChance;
	}
	
	/**
	 * Paged decoder for InvestManageModel rows.
	 */
	public static List<InvestManageModel> getInvestManageList(String data, List<InvestManageModel> datas) {
		if (datas == null) {
			datas = new ArrayList<InvestManageModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			JSONArray listArray = pageInfo.optJSONArray("rows");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					InvestManageModel model = gson.fromJson(listArray.optJSONObject(i)
							.toString(), InvestManageModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Compares pageOn with totalPage from map.pageInfo: page 2 of 3 gives true, and 3 of 3 gives
	 * false. Missing values read as 0, so 0 < 0 gives false. Failures also give false, which tells
	 * a caller there is nothing more to load.
	 */
	public static boolean isHasNextPage(String data) {
		boolean isNext = false;
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageInfo = mapObject.optJSONObject("pageInfo");
			int pageOn = pageInfo.optInt("pageOn");
			int totalPage = pageInfo.optInt("totalPage");
			if (pageOn < totalPage) {
				isNext = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isNext;
	}
	
	/**
	 * Decodes userOrderInfo twice: once into the detail model, and once into an InvestManageModel
	 * placed in a one-element list on that model. If userOrderInfo is absent, the empty starting
	 * model is returned.
	 */
	public static InvestManageDetailModel getInvestManageDetail(String data) {
		InvestManageDetailModel model = new InvestManageDetailModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject itemObject = mapObject.optJSONObject("userOrderInfo");
			Gson gson = new Gson();
			model = gson.fromJson(itemObject.toString(), InvestManageDetailModel.class);
			List<InvestManageModel> list = new ArrayList<InvestManageModel>();
			InvestManageModel model2 = gson.fromJson(itemObject.toString(), InvestManageModel.class);
			list.add(model2);
			model.setList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	/**
	 * Decodes the map.result array into CarolBrandModel entries, appended to datas.
	 */
	public static List<CarolBrandModel> getCarolBrandModelList(String data, List<CarolBrandModel> datas) {
		if (datas == null) {
			datas = new ArrayList<CarolBrandModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray resultArray = mapObject.optJSONArray("result");
			Gson gson = new Gson();
			if (resultArray != null) {
				for (int i = 0; i < resultArray.length(); i++) {
					CarolBrandModel model = gson.fromJson(resultArray.optJSONObject(i)
							.toString(), CarolBrandModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Fills header fields from map[result], where result is the key the caller passes. It then
	 * replaces the model's datas with entries built by hand from the fixed "result" array. Each
	 * part is applied only when present, so a reused model keeps earlier values for the parts that
	 * are missing.
	 */
	public static CarolBrandModel getCarolBrandModelData(String data, String result, CarolBrandModel model) {
		if (model == null) {
			model = new CarolBrandModel();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject resultObject = mapObject.optJSONObject(result);
			if (resultObject != null) {
				model.setColumnNum(resultObject.optInt("columnNum"));
				model.setFirstTitle(resultObject.optString("firstTitle"));
				model.setOperateId(resultObject.optString("operateId"));
				model.setParentPrizeNum(resultObject.optString("parentPrizeNum"));
				model.setRowNum(resultObject.optInt("rowNum"));
				model.setSecondTitle(resultObject.optString("secondTitle"));
			}
			
			JSONArray resultArray = mapObject.optJSONArray("result");
			if (resultArray != null) {
				List<CarolBrandModel> datas = new ArrayList<CarolBrandModel>();
				for (int i = 0; i < resultArray.length(); i++) {
					JSONObject object = resultArray.optJSONObject(i);
					CarolBrandModel model2 = new CarolBrandModel();
					// Only these six fields are copied per entry; other CarolBrandModel fields
					// stay at their defaults.
					model2.setCo(object.optString("co"));
					model2.setParentPrizeNum(object.optString("parentPrizeNum"));
					model2.setSortColumn(object.optString("sortColumn"));
					model2.setCommodityNum(object.optString("commodityNum"));
					model2.setCommodityName(object.optString("commodityName"));
					model2.setPrizeNum(object.optString("prizeNum"));
					datas.add(model2);
				}
				model.setDatas(datas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * getInstantKillModel:(获取秒杀详情). <br/>
	 */
	public static InstantKillModel getInstantKillModel(String data) {
		// Unguarded Gson decode of the whole response into InstantKillModel.
		Gson gson = new Gson();
		InstantKillModel model = gson.fromJson(data, InstantKillModel.class);
		return model;
	}
	
	/**
	 * getInstantKillFinishModel:(获取秒杀完成信息). <br/>
	 */
	public static InstantKillFinishModel getInstantKillFinishModel(String data) {
		// Unguarded Gson decode of the whole response into InstantKillFinishModel.
		Gson gson = new Gson();
		InstantKillFinishModel model = gson.fromJson(data, InstantKillFinishModel.class);
		return model;
	}
	
	/**
	 * Copies "map" fields by hand into the caller's SwingModel, or a new one. This includes the
	 * nested prizeDO and its commodityDO, written through the sub-models the getters return. Each
	 * nested block runs only when its object is present, so a reused model keeps the previous
	 * prize or commodity when the response omits it.
	 */
	public static SwingModel getSwingModelData(String data, SwingModel model) {
		if (model == null) {
			model = new SwingModel();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			if (mapObject != null) {
				model.setCountTimes(mapObject.optInt("countTimes"));
				model.setZtqNum(mapObject.optInt("ztqNum"));
				
				JSONObject prizeDOObject = mapObject.optJSONObject("prizeDO");
				if (prizeDOObject != null) {
					// Writes go into the object returned by getSwingDOModel, so that getter must
					// return an instance; a null would end parsing through the catch.
					model.getSwingDOModel().setActivitiesId(prizeDOObject.optString("activitiesId"));
					model.getSwingDOModel().setActivitiesName(prizeDOObject.optString("activitiesName"));
					model.getSwingDOModel().setAngle(prizeDOObject.optInt("angle"));
					model.getSwingDOModel().setBatchNum(prizeDOObject.optString("batchNum"));
					model.getSwingDOModel().setCacheCount(prizeDOObject.optInt("cacheCount"));
					model.getSwingDOModel().setCash(prizeDOObject.optInt("cash"));
					model.getSwingDOModel().setChance(prizeDOObject.optInt("chance"));
					model.getSwingDOModel().setCommodityInfo(prizeDOObject.optString("commodityInfo"));
					model.getSwingDOModel().setConsume(prizeDOObject.optInt("consume"));
					model.getSwingDOModel().setCount(prizeDOObject.optInt("count"));
					model.getSwingDOModel().setCountAll(prizeDOObject.optInt("countAll"));
					// createDate is kept as the raw string here, unlike addresses, whose dates go
					// through getDateFromJson.
					model.getSwingDOModel().setCreateDate(prizeDOObject.optString("createDate"));
					model.getSwingDOModel().setDescription(prizeDOObject.optString("description"));
					model.getSwingDOModel().setId(prizeDOObject.optString("id"));
					model.getSwingDOModel().setDefault(prizeDOObject.optBoolean("isDefault"));
					model.getSwingDOModel().setDeleted(prizeDOObject.optBoolean("isDeleted"));
					model.getSwingDOModel().setMerchantName(prizeDOObject.optString("merchantName"));
					model.getSwingDOModel().setMerchantNum(prizeDOObject.optString("merchantNum"));
					model.getSwingDOModel().setOperateId(prizeDOObject.optInt("operateId"));
					model.getSwingDOModel().setOperateName(prizeDOObject.optString("operateName"));
					model.getSwingDOModel().setPrizeName(prizeDOObject.optString("prizeName"));
					model.getSwingDOModel().setPrizeTypeName(prizeDOObject.optString("prizeTypeName"));
					model.getSwingDOModel().setPrizeTypeNum(prizeDOObject.optString("prizeTypeNum"));
					
					JSONObject commodityDOObject = prizeDOObject.optJSONObject("commodityDO");
					if (commodityDOObject != null) {
						// The same non-null requirement applies to getSwingCommodityDOModel for
						// every commodity field below.
						model.getSwingDOModel().getSwingCommodityDOModel().setCo(commodityDOObject.optString("co"));
						model.getSwingDOModel().getSwingCommodityDOModel().setCommodityName(commodityDOObject.optString("commodityName"));
						model.getSwingDOModel().getSwingCommodityDOModel().setCommodityNum(commodityDOObject.optString("commodityNum"));
						model.getSwingDOModel().getSwingCommodityDOModel().setCurrentStock(commodityDOObject.optInt("currentStock"));
						model.getSwingDOModel().getSwingCommodityDOModel().setExchangeCurrency(commodityDOObject.optString("exchangeCurrency"));
						model.getSwingDOModel().getSwingCommodityDOModel().setFaceValue(commodityDOObject.optInt("faceValue"));
						model.getSwingDOModel().getSwingCommodityDOModel().setGeneratingCodeType(commodityDOObject.optString("generatingCodeType"));
						model.getSwingDOModel().getSwingCommodityDOModel().setId(commodityDOObject.optString("id"));
						model.getSwingDOModel().getSwingCommodityDOModel().setIsSelfCommodity(commodityDOObject.optInt("isSelfCommodity"));
						model.getSwingDOModel().getSwingCommodityDOModel().setMerchantId(commodityDOObject.optString("merchantId"));
						model.getSwingDOModel().getSwingCommodityDOModel().setOnUse(commodityDOObject.optInt("onUse"));
						model.getSwingDOModel().getSwingCommodityDOModel().setOperateId(commodityDOObject.optString("operateId"));
						model.getSwingDOModel().getSwingCommodityDOModel().setOperateName(commodityDOObject.optString("operateName"));
						model.getSwingDOModel().getSwingCommodityDOModel().setPicUrl(commodityDOObject.optString("picUrl"));
						model.getSwingDOModel().getSwingCommodityDOModel().setPrizeId(commodityDOObject.optString("prizeId"));
						model.getSwingDOModel().getSwingCommodityDOModel().setPrizeNum(commodityDOObject.optString("prizeNum"));
						model.getSwingDOModel().getSwingCommodityDOModel().setRemark(commodityDOObject.optString("remark"));
						model.getSwingDOModel().getSwingCommodityDOModel().setStatus(commodityDOObject.optInt("status"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Same rule as isHasNextPage, but the counters are read from map.page instead of map.pageInfo.
	 */
	public static boolean isHasNextPage2(String data) {
		boolean isNext = false;
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject page = mapObject.optJSONObject("page");
			int pageOn = page.optInt("pageOn");
			int totalPage = page.optInt("totalPage");
			if (pageOn < totalPage) {
				isNext = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isNext;
	}
	
	/**
	 * Copies map.commoditySubVO field by field into the caller's model, or a new one. If
	 * commoditySubVO is absent, the first setter call throws and the model is returned with no
	 * field changed.
	 */
	public static WinngRecordDetailModel getWinngRecordDetailData(String data, WinngRecordDetailModel model) {
		if (model == null) {
			model = new WinngRecordDetailModel();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject itemObject = mapObject.optJSONObject("commoditySubVO");
			model.setAbbreviation(itemObject.optString("abbreviation"));
			model.setCommodityName(itemObject.optString("commodityName"));
			model.setCommodityNum(itemObject.optString("commodityNum"));
			model.setCommoditySubNum(itemObject.optString("commoditySubNum"));
			model.setCreateDate(itemObject.optString("createDate"));
			model.setFaceValue(itemObject.optInt("faceValue"));
			model.setFullName(itemObject.optString("fullName"));
			model.setGuessUseTimeStr(itemObject.optString("guessUseTimeStr"));
			model.setId(itemObject.optString("id"));
			model.setMerchantId(itemObject.optString("merchantId"));
			model.setPicUrl(itemObject.optString("picUrl"));
			model.setUseStatus(itemObject.optString("useStatus"));
			model.setProvideDate(itemObject.optString("provideDate"));
			model.setProvideDateStr(itemObject.optString("provideDateStr"));
			model.setProvideStatus(itemObject.optString("provideStatus"));
			model.setProvideResource(itemObject.optString("provideResource"));
			model.setProvideResourceDesc(itemObject.optString("provideResourceDesc"));
			model.setProvideResourceStr(itemObject.optString("provideResourceStr"));
			model.setPrizeNum(itemObject.optString("prizeNum"));
			model.setSerialNum(itemObject.optString("serialNum"));
			model.setStatus(itemObject.optInt("status"));
			model.setUserId(itemObject.optString("userId"));
			// Both validity dates are read with optInt, as numbers rather than strings or date
			// objects; absent values become 0.
			model.setVaildEndDate(itemObject.optInt("vaildEndDate"));
			model.setVaildStartDate(itemObject.optInt("vaildStartDate"));
			model.setValidDateType(itemObject.optInt("validDateType"));
			model.setProStatusFeatureDes(itemObject.optString("proStatusFeatureDes"));
			model.setProStatusFeatureDesD(itemObject.optString("proStatusFeatureDesD"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Paged decoder for TicketModel rows from map.pageInfo.rows.
	 */
	public static List<TicketModel> getTicketList(String data, List<TicketModel> datas) {
		if (datas == null) {
			datas = new ArrayList<TicketModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageinfoObject = mapObject.optJSONObject("pageInfo");
			JSONArray resultArray = pageinfoObject.optJSONArray("rows");
			Gson gson = new Gson();
			if (resultArray != null) {
				for (int i = 0; i < resultArray.length(); i++) {
					TicketModel model = gson.fromJson(resultArray.optJSONObject(i)
							.toString(), TicketModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Reads the used and unused counts, which default to 0, and the tips text, which defaults to
	 * "", from "map".
	 */
	public static TicketModel getTicketData(String data) {
		TicketModel model = new TicketModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			model.setUnusedCount(mapObject.optInt("unusedCount"));
			model.setUsedCount(mapObject.optInt("usedCount"));
			model.setTips(mapObject.optString("tips"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Plain Gson decode of the whole response, with no guard.
	 */
	public static IncomeStatementJsonModel getIncomeStatement(String data) {
		Gson gson = new Gson();
		IncomeStatementJsonModel model = gson.fromJson(data, IncomeStatementJsonModel.class);
		return model;
	}

	/**
	 * Decodes map.info into UpdateModel; any failure returns the empty starting model.
	 */
	public static UpdateModel getUpdateData(String data) {
		UpdateModel model = new UpdateModel();
		try {
			JSONObject mainObject = new JSONObject(data);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject infoObject = mapObject.optJSONObject("info");
			Gson gson = new Gson();
			model = gson.fromJson(infoObject.toString(), UpdateModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Returns the top-level "msg": an empty string when the key is missing, and null when the text
	 * can't be parsed.
	 */
	public static String getMsg(String data) {
		ErrorMsgModel model = new ErrorMsgModel();
		String msg = null;
		try {
			JSONObject mainObject = new JSONObject(data);
			model.setMsg(mainObject.optString("msg"));
			model.setSuccess(mainObject.optBoolean("success", false));
			msg = model.getMsg();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return msg;
	}

	/**
	 * Paged decoder for BuyListModel rows.
	 */
	public static List<BuyListModel> getBuyList(String s, List<BuyListModel> datas) {
		if (datas == null) {
			datas = new ArrayList<BuyListModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONObject pageinfoObject = mapObject.optJSONObject("pageInfo");
			JSONArray resultArray = pageinfoObject.optJSONArray("rows");
			Gson gson = new Gson();
			if (resultArray != null) {
				for (int i = 0; i < resultArray.length(); i++) {
					BuyListModel model = gson.fromJson(resultArray.optJSONObject(i).toString(), 
							BuyListModel.class);
					datas.add(model);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * Defaults to true, including when the text can't be parsed or "map" is absent.
	 */
	public static boolean getIsShowBuyListRank(String s) {
		boolean isShow = true;
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject map = mainObject.optJSONObject("map");
			isShow = map.optBoolean("", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isShow;
	}
	
	/**
	 * Returns map.batchNo, which is "" both on failure and when the key is missing.
	 */
	public static String getBatchNo(String s) {
		String batchNo = "";
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject object = mainObject.optJSONObject("map");
			batchNo = object.optString("batchNo");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return batchNo;
	}
	
	/**
	 * The "0.00" default survives only a failure before the read. When "map" exists but lacks
	 * needAmountStr, optString returns "".
	 */
	public static String getBankNeedAmountStr(String s) {
		String needAmount = "0.00";
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject object = mainObject.optJSONObject("map");
			needAmount = object.optString("needAmountStr");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return needAmount;
	}
	
	
	/**
	 * Orders banks the same way as getRechargeBank, with fast-pay banks inserted at the front in
	 * reverse response order. Comparing with "1".equals lets a null isFastPay count as not
	 * fast-pay instead of ending the loop.
	 */
	public static List<AppointWithdrawBankModel> getAppointWithdrawBankList(String s) {
		List<AppointWithdrawBankModel> datas = new ArrayList<AppointWithdrawBankModel>();
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject mapObject = mainObject.optJSONObject("map");
			JSONArray listArray = mapObject.optJSONArray("bankList");
			Gson gson = new Gson();
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					AppointWithdrawBankModel model = gson.fromJson(listArray
							.optJSONObject(i).toString(),
							AppointWithdrawBankModel.class);
					if ("1".equals(model.getIsFastPay())) {
						datas.add(0, model);
					} else {
						datas.add(model);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Builds one AppointWithdrawDateModel per resDateList entry, then sets that list and telNum.
	 * resDateList is required: if it is absent the loop throws, neither setter runs, and the empty
	 * model is returned.
	 */
	public static AppointWithdrawModel getAppointWithdrawData(String s) {
		AppointWithdrawModel model = new AppointWithdrawModel();
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject mapObject = mainObject.optJSONObject("map");
			List<AppointWithdrawDateModel> datas = new ArrayList<AppointWithdrawDateModel>();
			JSONArray resDateListArray = mapObject.optJSONArray("resDateList");
			for (int i = 0; i < resDateListArray.length(); i++) {
				JSONObject jsonObject = resDateListArray.optJSONObject(i);
				AppointWithdrawDateModel dateModel = new AppointWithdrawDateModel();
				// amountSum is read as a long, 0 when absent, and amountSumStr keeps the server's
				// text beside it.
				dateModel.setAmountSum(jsonObject.optLong("amountSum"));
				dateModel.setAmountSumStr(jsonObject.optString("amountSumStr"));
				dateModel.setPredictRepayDateStr(jsonObject.optString("predictRepayDateStr"));
				datas.add(dateModel);
			}
			model.setResDateList(datas);
			model.setTelNum(mapObject.optString("telNum"));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Fills the caller's IndexHomeModel, or a new one, from "map" with four summary fields and
	 * three banner groups built by hand. Each banner group is replaced only when its array is
	 * present, so a reused model keeps its old banners for any missing array.
	 */
	public static IndexHomeModel getIndexHomeModelData(String s, IndexHomeModel model) {
		if (model == null) {
			model = new IndexHomeModel();
		}
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject object = mainObject.optJSONObject("map");
			if (object != null) {
				model.setAllMoney(object.optString("allMoney"));
				model.setInterests(object.optString("interests"));
				model.setNotTrade(object.optString("notTrade"));
				model.setNewUser(object.optBoolean("isNewUser"));
			}
			
			// When "map" is absent, the check above skips the summary fields but this call throws,
			// and the catch returns the model as it was.
			JSONArray banner_appArray = object.optJSONArray("banner_app");
			if (banner_appArray != null) {
				ArrayList<BannerAppModel> banner_app = new ArrayList<BannerAppModel>();
				for (int i = 0; i < banner_appArray.length(); i++) {
					JSONObject jsonObject = banner_appArray.optJSONObject(i);
					BannerAppModel bannerAppModel = new BannerAppModel();
					bannerAppModel.setId(jsonObject.optString("id"));
					bannerAppModel.setHrefUrl(jsonObject.optString("hrefUrl"));
					bannerAppModel.setContent(jsonObject.optString("content"));
					bannerAppModel.setPicUrl(jsonObject.optString("picUrl"));
					bannerAppModel.setTitle(jsonObject.optString("title"));
					bannerAppModel.setType(jsonObject.optString("type"));
					bannerAppModel.setPicName(jsonObject.optString("picName"));
					bannerAppModel.setSkipAdress(jsonObject.optString("skipAdress"));
					bannerAppModel.setPicPrefix(jsonObject.optString("picPrefix"));
					bannerAppModel.setOperateId(jsonObject.optString("operateId"));
					bannerAppModel.setIsLogin(jsonObject.optInt("isLogin"));
					bannerAppModel.setIsShare(jsonObject.optInt("isShare"));
					// Only banner_app entries carry isShare and shareWord; the head and icon
					// banners do not copy them.
					bannerAppModel.setShareWord(jsonObject.optString("shareWord"));
					banner_app.add(bannerAppModel);
				}
				model.setBanner_app(banner_app);
			}
			
			// Only the first entry becomes the head banner. An empty array sets it to null,
			// clearing any head banner left on a reused model.
			JSONArray banner_head_appArray = object.optJSONArray("banner_head_app");
			if (banner_head_appArray != null) {
				BannerAppModel banner_head_app = null;
				if (banner_head_appArray.length() > 0) {
					JSONObject jsonObject = banner_head_appArray.optJSONObject(0);
					// The head banner takes the banner_app field set except isShare and shareWord.
					banner_head_app = new BannerAppModel();
					banner_head_app.setId(jsonObject.optString("id"));
					banner_head_app.setHrefUrl(jsonObject.optString("hrefUrl"));
					banner_head_app.setContent(jsonObject.optString("content"));
					banner_head_app.setPicUrl(jsonObject.optString("picUrl"));
					banner_head_app.setTitle(jsonObject.optString("title"));
					banner_head_app.setType(jsonObject.optString("type"));
					banner_head_app.setPicName(jsonObject.optString("picName"));
					banner_head_app.setPicPrefix(jsonObject.optString("picPrefix"));
					banner_head_app.setSkipAdress(jsonObject.optString("skipAdress"));
					banner_head_app.setOperateId(jsonObject.optString("operateId"));
					banner_head_app.setIsLogin(jsonObject.optInt("isLogin"));	
				}
				model.setBanner_head_app(banner_head_app);
			}
			
			JSONArray banner_icon_appArray = object.optJSONArray("banner_icon_app");
			if (banner_icon_appArray != null) {
				// Icon banners copy a smaller field set than banner_app: they add clickImgUrl but
				// skip content, type, picName, picPrefix, operateId and the share fields.
				List<BannerAppModel> banner_icon_app = new ArrayList<BannerAppModel>();
				for (int i = 0; i < banner_icon_appArray.length(); i++) {
					JSONObject jsonObject = banner_icon_appArray.optJSONObject(i);
					BannerAppModel bannerAppModel = new BannerAppModel();
					bannerAppModel.setId(jsonObject.optString("id"));
					bannerAppModel.setHrefUrl(jsonObject.optString("hrefUrl"));
					bannerAppModel.setPicUrl(jsonObject.optString("picUrl"));
					bannerAppModel.setClickImgUrl(jsonObject.optString("clickImgUrl"));
					bannerAppModel.setTitle(jsonObject.optString("title"));
					bannerAppModel.setSkipAdress(jsonObject.optString("skipAdress"));
					bannerAppModel.setIsLogin(jsonObject.optInt("isLogin"));
					banner_icon_app.add(bannerAppModel);
				}
				model.setBanner_icon_app(banner_icon_app);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Appends one BannerModel per entry of map.transfer_item_list_app, copying five fields by
	 * hand.
	 */
	public static ArrayList<BannerModel> getDebtBannerList(String s, ArrayList<BannerModel> datas) {
		if (datas == null) {
			datas = new ArrayList<BannerModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject map = mainObject.optJSONObject("map");
			JSONArray arrayList = map.optJSONArray("transfer_item_list_app");
			if (arrayList != null) {
				for (int i = 0; i < arrayList.length(); i++) {
					JSONObject object = arrayList.optJSONObject(i);
					BannerModel bannerModel = new BannerModel();
					bannerModel.setHrefUrl(object.optString("hrefUrl"));
					bannerModel.setSkipAdress(object.optString("skipAdress"));
					bannerModel.setTitle(object.optString("title"));
					bannerModel.setPicUrl(object.optString("picUrl"));
					bannerModel.setIsLogin(object.optInt("isLogin"));
					datas.add(bannerModel);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Appends one DebtModel per entry of map.transferItemList. When present, its itemSpecList
	 * becomes iconList as ItemIconModel entries, the same role labelList plays for InvestModel.
	 */
	public static List<DebtModel> getDebtMainList(String s, List<DebtModel> datas) {
		if (datas == null) {
			datas = new ArrayList<DebtModel>();
		}
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject map = mainObject.optJSONObject("map");
			JSONArray transferItemListArray = map.optJSONArray("transferItemList");
			if (transferItemListArray != null) {
				Gson gson = new Gson();
				for (int i = 0; i < transferItemListArray.length(); i++) {
					JSONObject transferItemObject = transferItemListArray.optJSONObject(i);
					DebtModel dModel = gson.fromJson(transferItemObject.toString(), DebtModel.class);
					JSONArray itemSpecListArray = transferItemObject.optJSONArray("itemSpecList");
					if (itemSpecListArray != null) {
						List<ItemIconModel> iconList = new ArrayList<ItemIconModel>();
						for (int j = 0; j < itemSpecListArray.length(); j++) {
							JSONObject itemSpecListObject = itemSpecListArray.optJSONObject(j);
							ItemIconModel iModel = gson.fromJson(itemSpecListObject.toString(), ItemIconModel.class);
							iconList.add(iModel);
						}
						dModel.setIconList(iconList);
					}
					datas.add(dModel);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}
	
	/**
	 * Decodes map.platformOrderListVO into the detail model and attaches the titleOpenList
	 * entries. A missing platformOrderListVO throws, and the catch returns the empty model created
	 * first.
	 */
	public static DebtDetailsModel getDebtDetail(String s) {
		DebtDetailsModel debtM = new DebtDetailsModel();
		
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject map = mainObject.optJSONObject("map");
			JSONObject platformOrderListVOObject = map.optJSONObject("platformOrderListVO");
			JSONArray titleOpenListArray = map.optJSONArray("titleOpenList");
			
			Gson gson = new Gson();
			debtM = gson.fromJson(platformOrderListVOObject.toString(), DebtDetailsModel.class);
			
			if (debtM == null) {
				debtM = new DebtDetailsModel();
			} else {
				List<DebtDetailsListModel> list = new ArrayList<DebtDetailsListModel>();
				if (titleOpenListArray != null) {
					for (int i = 0; i < titleOpenListArray.length(); i++) {
						JSONObject object = titleOpenListArray.optJSONObject(i);
						DebtDetailsListModel dditModel = gson.fromJson(object.toString(), DebtDetailsListModel.class);
						
						list.add(dditModel);
					}
				}
				// Always set after a successful decode, and empty when titleOpenList is absent.
				debtM.setTitleOpenList(list);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return debtM;
	}
	
	/**
	 * Follows the same steps as getDebtDetail, but decodes into DebtToTransferDetailsModel while
	 * still using DebtDetailsListModel for the title list.
	 */
	public static DebtToTransferDetailsModel getDebtToTransferDetails(String s) {
		DebtToTransferDetailsModel debtM = new DebtToTransferDetailsModel();
		
		try {
			JSONObject mainObject = new JSONObject(s);
			JSONObject map = mainObject.optJSONObject("map");
			JSONObject platformOrderListVOObject = map.optJSONObject("platformOrderListVO");
			JSONArray titleOpenListArray = map.optJSONArray("titleOpenList");
			
			Gson gson = new Gson();
			debtM = gson.fromJson(platformOrderListVOObject.toString(), DebtToTransferDetailsModel.class);
			
			if (debtM == null) {
				debtM = new DebtToTransferDetailsModel();
			} else {
				List<DebtDetailsListModel> list = new ArrayList<DebtDetailsListModel>();
				if (titleOpenListArray != null) {
					for (int i = 0; i < titleOpenListArray.length(); i++) {
						JSONObject object = titleOpenListArray.optJSONObject(i);
						DebtDetailsListModel dditModel = gson.fromJson(object.toString(), DebtDetailsListModel.class);
						
						list.add(dditModel);
					}
				}
				// As in getDebtDetail, the list is non-null whenever the main decode succeeds.
				debtM.setTitleOpenList(list);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return debtM;
	}
}
