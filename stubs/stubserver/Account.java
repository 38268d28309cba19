// Stand-in for the app's server, which is not in the tree: logging in (with the image captcha),
// registering (with the SMS code from the server's log), the account summary, the safety flags and
// the avatar upload. The app sends passwords as typed; the server keeps their SHA-256.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonObject;

final class Account {

	static final int MAX_TRIES = 5, CAPTCHA_FROM = 3;

	static void register() {
		on("/checkUserName.htm", Account::checkUserName);
		on("/verify/imageVerifyCode.htm",
				r -> r.srv.captcha(r.form.getOrDefault("verifyName", "appLogin") + "|" + r.form.get("apploginKey")));
		on("/loginForm.htm", Account::login);
		on("/regSendMessageV2.htm", Account::regSendMessage);
		on("/registerFormV2.htm", Account::registerForm);
		on("/user/index.htm", Account::index);
		on("/user/querySafety.htm", Account::safety);
		on("/portrait/put.htm", Account::avatar);
	}

	static boolean isPhone(String s) {
		return s.matches("1\\d{10}");
	}

	/** {userName} -> success when this user must type the image captcha (after 3 failed logins). */
	static Object checkUserName(Req r) {
		Db.User u = r.db.byName(r.str("userName"));
		return u != null && u.mistake >= CAPTCHA_FROM ? ok() : fail("", "");
	}

	/** The map of a login or registration reply (DecodeJsonManage.getLoginData/getRegisterData). */
	static JsonObject loginData(Req r, Db.User u) {
		return obj("userId", u.id, "id", u.id, "userName", u.userName, "tel", u.tel, "invitationCode", u.inviteCode,
				"groupCompanyId", u.groupCompanyId, "isGroupCompany", u.isGroupCompany, "mistake", u.mistake,
				"remain", MAX_TRIES - u.mistake, "mainPageImgUrl", r.db.base + "/img/mainpage.png?w=720&h=360",
				"isGesturesPassword", u.gestureOn && !u.gesturePassword.isEmpty() ? 1 : 0);
	}

	/**
	 * {userName (name or phone), password, code, verifyName, appLoginKey, channel, deviceToken}. The
	 * captcha is checked when the app sends a code, and required from the 3rd failure on; map.mistake
	 * counts the failures.
	 */
	static Object login(Req r) {
		Db.User u = r.db.byName(r.str("userName"));
		if (u == null)
			return fail("1001", "用户名或密码错误", "mistake", 0, "remain", MAX_TRIES);
		String code = r.str("code"), verifyName = r.p.has("verifyName") ? r.str("verifyName") : "appLogin";
		if ((u.mistake >= CAPTCHA_FROM || !code.isEmpty()) && !r.srv.checkCaptcha(verifyName + "|" + r.str("appLoginKey"), code))
			return fail("1003", code.isEmpty() ? "请输入验证码" : "验证码错误或已过期", "mistake", u.mistake, "remain",
					Math.max(0, MAX_TRIES - u.mistake));
		if (!u.passwordIs(r.p.has("password") ? r.p.get("password").getAsString() : "")) {
			u.mistake++;
			int remain = Math.max(0, MAX_TRIES - u.mistake);
			return fail("1002", remain > 0 ? "密码错误，您还可以尝试" + remain + "次" : "密码错误次数过多，请找回密码", "mistake",
					u.mistake, "remain", remain);
		}
		u.mistake = 0;
		r.login(u);
		JsonObject out = okMsg("登录成功");
		out.add("map", loginData(r, u));
		return out;
	}

	/** {mobile, modelID=10001, voice} -> a code for an unregistered phone, written to the log. */
	static Object regSendMessage(Req r) {
		String phone = r.str("mobile");
		if (!isPhone(phone))
			return fail("1001", "请输入正确的手机号码");
		if (r.db.byName(phone) != null)
			return fail("1002", "该手机号已注册");
		r.srv.sendSms(phone, r.str("modelID"));
		return okMsg("验证码已发送");
	}

	/**
	 * {userName (the phone), modelID, code, password, comfirmPassword, invitationCode, channel,
	 * deviceToken, spreadChannel} -> a new user, logged in; map.userDO.
	 */
	static Object registerForm(Req r) {
		String phone = r.str("userName"), invite = r.str("invitationCode");
		String pw = r.p.has("password") ? r.p.get("password").getAsString() : "";
		if (!isPhone(phone))
			return fail("1001", "请输入正确的手机号码");
		if (r.db.byName(phone) != null)
			return fail("1001", "该手机号已注册");
		if (!r.srv.checkSms(phone, r.str("modelID"), r.str("code")))
			return fail("1002", "短信验证码错误或已过期");
		if (pw.length() < 8 || pw.length() > 16 || pw.contains(" "))
			return fail("1003", "密码应为8-16位，不能包含空格");
		if (!pw.equals(r.p.has("comfirmPassword") ? r.p.get("comfirmPassword").getAsString() : ""))
			return fail("1003", "两次输入的密码不一致");
		Db.User inviter = invite.isEmpty() ? null : r.db.byInviteCode(invite);
		if (!invite.isEmpty() && inviter == null)
			return fail("1004", "邀请码不存在");
		Db.User u = new Db.User();
		u.userName = u.tel = phone;
		u.setPassword(pw);
		u.invitedBy = inviter == null ? "" : inviter.id;
		r.db.addUser(u);
		r.login(u);
		return okMsg("注册成功", "userDO", loginData(r, u));
	}

	/** {userId, userName} -> the account summary of the session's user, with what has fallen due settled; interestStr is the net income. */
	static Object index(Req r) {
		Db.User u = Money.me(r);
		return ok("userName", u.userName, "amount", money(u.available), "assetsStr", money(Money.assets(r, u)), "interestStr",
				Money.gains(r, u).get("interestStr"), "receiveInterestStr", money(u.dueInterest), "integral", u.points, "messageNum",
				r.db.where("messages", "userId", u.id).stream().filter(m -> m.has("isRead") && m.get("isRead").getAsString().equals("0")).count());
	}

	/**
	 * {userId} -> what the user has set up: tel, identityCard, isBankAuth, payPwd, the identity audit
	 * status ("passed" once given), identityInfo and isGesturesPassword ("1"/"0").
	 */
	static Object safety(Req r) {
		Db.User u = r.user();
		boolean id = !u.identityStatus.isEmpty();
		return ok("tel", !u.tel.isEmpty(), "identityCard", id, "isBankAuth", !r.db.where("bankCards", "userId", u.id).isEmpty(),
				"payPwd", !u.payPassword.isEmpty(), "identityAuditstatusE", u.identityStatus, "identityAuditstatus",
				id ? "已认证" : "未认证", "identityInfo", id ? u.realName.charAt(0) + "** " + mask(u.idNo, 4, 4) : "",
				"isGesturesPassword", u.gestureOn && !u.gesturePassword.isEmpty() ? "1" : "0");
	}

	/** "13800001234", 3, 4 -> "138****1234". */
	static String mask(String s, int head, int tail) {
		if (s.length() <= head + tail)
			return s;
		return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
	}

	/** {userId, checkCode (MD5 of the file), checkAlgorithm} + file -> map.url of the new avatar. */
	static Object avatar(Req r) throws Exception {
		Db.User u = r.user();
		if (r.file == null || r.file.length == 0)
			return fail("1001", "请选择头像图片");
		StringBuilder md5 = new StringBuilder();
		for (byte b : java.security.MessageDigest.getInstance("MD5").digest(r.file))
			md5.append(String.format("%02x", b));
		if (!r.str("checkCode").isEmpty() && !md5.toString().equalsIgnoreCase(r.str("checkCode")))
			return fail("1002", "头像文件校验失败，请重新上传");
		u.avatar = r.file;
		return okMsg("头像上传成功", "url", r.db.base + "/img/avatar/" + u.id + ".png?v=" + System.currentTimeMillis());
	}
}
