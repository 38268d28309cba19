// Stand-in for the app's server, which is not in the tree: the account's security. SMS codes (to
// the log) for a forgotten login password, a pay password, a phone to bind or change; the gesture
// lock; the login and pay passwords; the identity (real name and ID number, audited at once); the
// bound phone; the bank card list and its removal.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Security {

	/** SMS type of a forgotten login password (the second step sends no modelID). */
	static final String FIND_LOGIN = "10006";

	static void register() {
		on("/findSendMessage.htm", Security::findSendMessage);
		on("/sendMessage.htm", Security::sendMessage);
		on("/findLoginPwdFirstForm.htm", Security::findFirst);
		on("/findLoginPwdSecondForm.htm", Security::findSecond);
		on("/user/checkGesturesPassword.htm", Security::checkGesture);
		on("/user/setGesturesPassword.htm", Security::setGesture);
		on("/user/openOrCloseGesturesPassword.htm", Security::switchGesture);
		on("/user/modifyLoginPwd.htm", Security::modifyLoginPwd);
		on("/user/payPwdSet.htm", r -> tel(r, false));
		on("/user/modifyPayPwd.htm", r -> tel(r, true));
		on("/user/modifyMobile.htm", r -> tel(r, false));
		on("/user/payPwdSetForm.htm", Security::payPwdForm);
		on("/user/modifyPayPwdForm.htm", Security::payPwdForm);
		on("/payPwd/forget.htm", Security::payPwdForget);
		on("/payPwd/reset.htm", Security::payPwdReset);
		on("/user/identityAuthForm.htm", Security::identity);
		on("/user/mobileAuthForm.htm", Security::mobileAuth);
		on("/user/modifyUserMobileForm.htm", Security::modifyMobile);
		on("/user/queryUserBankList.htm", Security::bankList);
		on("/user/delBankCard.htm", Security::delBankCard);
	}

	/** A field as typed (passwords are not trimmed). */
	static String raw(Req r, String key) {
		return r.p.has(key) && !r.p.get(key).isJsonNull() ? r.p.get(key).getAsString() : "";
	}

	/** The login and pay password rule the app states: 8-16 characters, no spaces or Chinese. */
	static boolean validPassword(String pw) {
		return pw.length() >= 8 && pw.length() <= 16 && !pw.matches(".*[\\s\\u4e00-\\u9fa5].*");
	}

	/**
	 * {mobile, modelID} -> a code to that registered phone; without mobile, to the session user's
	 * bound phone.
	 */
	static Object findSendMessage(Req r) {
		String phone = r.str("mobile");
		if (phone.isEmpty()) {
			phone = r.user().tel;
			if (phone.isEmpty())
				return fail("1001", "请先绑定手机号码");
		} else if (!Account.isPhone(phone)) {
			return fail("1001", "请输入正确的手机号码");
		} else if (r.db.byName(phone) == null) {
			return fail("1002", "该手机号未注册");
		}
		r.srv.sendSms(phone, r.str("modelID"));
		return okMsg("验证码已发送");
	}

	/** {userId, mobile, modelID} -> a code to a phone that no other user has. */
	static Object sendMessage(Req r) {
		Db.User u = r.user(), other = r.db.byName(r.str("mobile"));
		if (!Account.isPhone(r.str("mobile")))
			return fail("1001", "请输入正确的手机号码");
		if (other != null && other != u || r.str("mobile").equals(u.tel))
			return fail("1002", "该手机号已被绑定");
		r.srv.sendSms(r.str("mobile"), r.str("modelID"));
		return okMsg("验证码已发送");
	}

	/** {mobile, modelID, telVerCode} -> map.mobile once the code is right. */
	static Object findFirst(Req r) {
		String phone = r.str("mobile");
		if (r.db.byName(phone) == null)
			return fail("1001", "该手机号未注册");
		if (!r.srv.checkSms(phone, r.str("modelID"), r.str("telVerCode")))
			return fail("1002", "短信验证码错误或已过期");
		return ok("mobile", phone);
	}

	/** {mobile, telVerCode, password, comfirmPassword} -> the new login password; the code is used up. */
	static Object findSecond(Req r) {
		Db.User u = r.db.byName(r.str("mobile"));
		String pw = raw(r, "password");
		if (u == null)
			return fail("1001", "该手机号未注册");
		if (!validPassword(pw))
			return fail("1003", "密码应为8-16位，不能包含空格和中文");
		if (!pw.equals(raw(r, "comfirmPassword")))
			return fail("1003", "两次输入的密码不一致");
		if (!r.srv.checkCode("sms|" + u.tel + "|" + FIND_LOGIN, r.str("telVerCode"), true))
			return fail("1002", "短信验证码错误或已过期");
		u.setPassword(pw);
		u.mistake = 0;
		return okMsg("密码重置成功，请重新登录");
	}

	/** {userId, gesturesPassword} -> success when it is the user's gesture. */
	static Object checkGesture(Req r) {
		Db.User u = r.user();
		if (u.gesturePassword.isEmpty())
			return fail("1001", "您还未设置手势密码");
		return u.gesturePassword.equals(r.str("gesturesPassword")) ? ok() : fail("1002", "手势密码错误");
	}

	/** {userId, gesturesPassword}: at least 4 different points of 1..9. */
	static Object setGesture(Req r) {
		Db.User u = r.user();
		String g = r.str("gesturesPassword");
		if (!g.matches("[1-9]{4,9}") || g.chars().distinct().count() != g.length())
			return fail("1001", "手势密码至少连接4个点");
		u.gesturePassword = g;
		return okMsg("手势密码设置成功");
	}

	/** {userId, isOpenGesturesPassword 1/0}: switches the lock; on needs a gesture set. */
	static Object switchGesture(Req r) {
		Db.User u = r.user();
		boolean on = r.str("isOpenGesturesPassword").equals("1");
		if (on && u.gesturePassword.isEmpty())
			return fail("1001", "请先设置手势密码");
		u.gestureOn = on;
		return okMsg(on ? "手势密码已开启" : "手势密码已关闭");
	}

	/** {userId, oldPassword, newPassword, comfirmPassword}: 1001 old password wrong, 1002 new one refused. */
	static Object modifyLoginPwd(Req r) {
		Db.User u = r.user();
		String pw = raw(r, "newPassword");
		if (!u.passwordIs(raw(r, "oldPassword")))
			return fail("1001", "原登录密码错误");
		if (!validPassword(pw) || !pw.equals(raw(r, "comfirmPassword")))
			return fail("1002", validPassword(pw) ? "两次输入的密码不一致" : "密码应为8-16位，不能包含空格和中文");
		u.setPassword(pw);
		return okMsg("登录密码修改成功");
	}

	/** {userId} -> map.tel, the bound phone the codes go to (payPwd: a pay password must exist). */
	static Object tel(Req r, boolean payPwd) {
		Db.User u = r.user();
		if (u.tel.isEmpty())
			return fail("1001", "请先绑定手机号码");
		if (payPwd && u.payPassword.isEmpty())
			return fail("1002", "您还未设置交易密码");
		return ok("tel", u.tel);
	}

	/**
	 * Set {userId, newPayPassword, comfirmPayPassword, telVerCode, modelID} or modify (+oldPayPwd):
	 * 1001 code wrong, 1002 old pay password wrong, 1003 new one refused; one the same as the login
	 * password is refused with 1004 when modified, with 1003 when set (the codes each screen shows).
	 */
	static Object payPwdForm(Req r) {
		Db.User u = r.user();
		boolean modify = r.path.contains("modify");
		String pw = raw(r, "newPayPassword");
		if (!modify && !u.payPassword.isEmpty())
			return fail("1003", "您已设置过交易密码");
		if (!r.srv.checkSms(u.tel, r.str("modelID"), r.str("telVerCode")))
			return fail("1001", "短信验证码错误或已过期");
		if (modify && !u.payPasswordIs(raw(r, "oldPayPwd")))
			return fail("1002", "原交易密码错误");
		if (!validPassword(pw) || !pw.equals(raw(r, "comfirmPayPassword")))
			return fail("1003", validPassword(pw) ? "两次输入的密码不一致" : "交易密码应为8-16位，不能包含空格和中文");
		if (u.passwordIs(pw))
			return fail(modify ? "1004" : "1003", "交易密码不能与登录密码相同");
		r.srv.checkCode("sms|" + u.tel + "|" + r.str("modelID"), r.str("telVerCode"), true);
		u.setPayPassword(pw);
		return okMsg(modify ? "交易密码修改成功" : "交易密码设置成功");
	}

	/**
	 * {userId, cellphone, credentialName, credentialCode, token = the SMS code of type 10028} ->
	 * map.token for the reset, when name and ID number are the verified ones.
	 */
	static Object payPwdForget(Req r) {
		Db.User u = r.user();
		if (u.identityStatus.isEmpty())
			return fail("1001", "您还未完成身份认证");
		if (!u.realName.equals(r.str("credentialName")) || !u.idNo.equalsIgnoreCase(r.str("credentialCode")))
			return fail("1002", "姓名或身份证号与认证信息不符");
		if (!r.srv.checkCode("sms|" + u.tel + "|10028", r.str("token"), true))
			return fail("1003", "短信验证码错误或已过期");
		return okMsg("验证通过，请设置新的交易密码", "token", r.srv.newCode("payToken|" + u.id, 16));
	}

	/** {userId, token, newPwd}: the new pay password. */
	static Object payPwdReset(Req r) {
		Db.User u = r.user();
		String pw = raw(r, "newPwd");
		if (!validPassword(pw))
			return fail("1002", "交易密码应为8-16位，不能包含空格和中文");
		if (!r.srv.checkCode("payToken|" + u.id, r.str("token"), true))
			return fail("1001", "验证已过期，请重新找回");
		u.setPayPassword(pw);
		return okMsg("交易密码重置成功");
	}

	/** "11010119900307123X": 18 characters whose last is the ISO 7064 check character of the others. */
	static boolean validIdNo(String id) {
		if (!id.matches("\\d{17}[\\dXx]"))
			return false;
		int sum = 0;
		for (int i = 0; i < 17; i++)
			sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/** {userId, realName, papersNum}: 1001 a field refused, 1002 verified already or the ID number is taken. */
	static Object identity(Req r) {
		Db.User u = r.user();
		String name = r.str("realName"), id = r.str("papersNum").toUpperCase();
		if (!u.identityStatus.isEmpty())
			return fail("1002", "您已完成身份认证");
		if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}"))
			return fail("1001", "请输入正确的真实姓名");
		if (!validIdNo(id))
			return fail("1001", "请输入正确的身份证号码");
		for (Db.User x : r.db.users.values())
			if (x != u && id.equals(x.idNo))
				return fail("1002", "该身份证号已被认证");
		u.realName = name;
		u.idNo = id;
		u.identityStatus = "passed";
		return okMsg("身份认证成功");
	}

	/** {userId, mobile, modelID, telVerCode}: binds the phone the code was sent to. */
	static Object mobileAuth(Req r) {
		Db.User u = r.user();
		String phone = r.str("mobile");
		Db.User other = r.db.byName(phone);
		if (other != null && other != u)
			return fail("1002", "该手机号已被绑定");
		if (!r.srv.checkCode("sms|" + phone + "|" + r.str("modelID"), r.str("telVerCode"), true))
			return fail("1001", "短信验证码错误或已过期");
		u.tel = phone;
		return okMsg("手机认证成功");
	}

	/**
	 * {userId, oldCode, newMobileNum, modelID, verifyCode, payPwd}: 1001 old phone's code wrong, 1002
	 * pay password wrong, 1003 new phone refused, 1004 new phone's code wrong.
	 */
	static Object modifyMobile(Req r) {
		Db.User u = r.user();
		String phone = r.str("newMobileNum"), model = r.str("modelID");
		Db.User other = r.db.byName(phone);
		if (!r.srv.checkSms(u.tel, model, r.str("oldCode")))
			return fail("1001", "原手机验证码错误或已过期");
		if (!u.payPasswordIs(raw(r, "payPwd")))
			return fail("1002", "交易密码错误");
		if (!Account.isPhone(phone) || other != null)
			return fail("1003", "新手机号不正确或已被绑定");
		if (!r.srv.checkCode("sms|" + phone + "|" + model, r.str("verifyCode"), true))
			return fail("1004", "新手机验证码错误或已过期");
		r.srv.checkCode("sms|" + u.tel + "|" + model, r.str("oldCode"), true);
		u.tel = phone;
		return okMsg("手机号修改成功");
	}

	/**
	 * {userId} -> map.bankList (the user's cards as BankListModel reads them, the bank's picture as
	 * bankNameLog and bankNameIcon), realName, idNo, and the balance that the recharge screen shows:
	 * yetTrade (fen), yetTradeStr.
	 */
	static Object bankList(Req r) {
		Db.User u = r.user();
		List<JsonObject> cards = new ArrayList<>();
		for (JsonObject row : r.db.where("bankCards", "userId", u.id)) {
			JsonObject c = obj("province", "", "city", "", "bankSubName", "", "realName", u.realName);
			row.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
			String no = row.get("bankCardNo").getAsString();
			c.addProperty("bankNoEncry", "**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
			String icon = r.db.base + "/img/bank_" + no.substring(0, Math.min(6, no.length())) + ".png?w=96&h=96";
			c.addProperty("bankNameLog", icon);
			c.addProperty("bankNameIcon", icon);
			cards.add(c);
		}
		return ok("bankList", arr(cards), "realName", u.realName, "idNo", Account.mask(u.idNo, 4, 4), "yetTrade",
				Invest.fen(u.available), "yetTradeStr", Invest.grouped(u.available));
	}

	/**
	 * {bankCardNo, userId, bankId, userName}: removes the card while nothing is left to withdraw;
	 * otherwise map.needAmountStr is the balance still to withdraw (0.00 while withdrawals are pending).
	 */
	static Object delBankCard(Req r) {
		Db.User u = r.user();
		JsonObject card = r.db.find("bankCards", r.str("bankId"));
		if (card == null || !card.get("userId").getAsString().equals(u.id))
			return fail("1001", "银行卡不存在");
		if (u.available + u.frozen > 0)
			return fail("1002", "账户余额未提现，暂不能删除银行卡", "needAmountStr", money(u.available));
		r.db.table("bankCards").remove(card);
		return okMsg("银行卡已删除");
	}
}
