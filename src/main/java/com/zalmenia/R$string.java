/*
 * Maps names to int IDs for the app's text resources, in the form that Android lookups such as
 * Resources.getString accept. The class has no state and no methods, and every member is a public
 * static final int. Every value starts with 0x7f0b, so only the low 16 bits tell entries apart.
 * Fields are listed in alphabetical name order, which is not value order, so callers must refer to
 * an entry by its name and never derive one ID from another by arithmetic. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it when that class
 * is compiled.
 */
package com.zalmenia;

/**
 * Declared final with only static fields; the implicit public constructor exists, but an instance
 * carries nothing, so members are read through the class name, e.g. R$string.app_name yields
 * 0x7f0b005c. A lookup returns text only if the packaged resource table holds an entry under that
 * same ID; otherwise Resources.getString throws Resources.NotFoundException. Because these are
 * constant ints they can also serve as case labels in a switch on an ID.
 */
public final class R$string {
	/**
	 * The fourteen UM-prefixed names fill 0x7f0b02a2 through 0x7f0b02af with no gaps, but name
	 * order scrambles them: UMAppUpdate, first by name, is 0x02aa, while UMBreak_Network, next by
	 * name, is 0x02a2, the lowest of the run. UMUpdateCheck, at 0x7f0b02af, holds the largest
	 * value in the class.
	 */
	public static final int UMAppUpdate = 0x7f0b02aa;
	public static final int UMBreak_Network = 0x7f0b02a2;
	public static final int UMDialog_InstallAPK = 0x7f0b02ae;
	public static final int UMGprsCondition = 0x7f0b02a8;
	public static final int UMIgnore = 0x7f0b02ac;
	public static final int UMNewVersion = 0x7f0b02a4;
	public static final int UMNotNow = 0x7f0b02ab;
	public static final int UMTargetSize = 0x7f0b02a7;
	public static final int UMToast_IsUpdating = 0x7f0b02ad;
	public static final int UMUpdateCheck = 0x7f0b02af;
	public static final int UMUpdateContent = 0x7f0b02a5;
	public static final int UMUpdateNow = 0x7f0b02a9;
	public static final int UMUpdateSize = 0x7f0b02a6;
	public static final int UMUpdateTitle = 0x7f0b02a3;
	/**
	 * action_settings (0x005d) and app_name (0x005c) are adjacent in value but in the reverse of
	 * their name order; use_login_button sits just below them at 0x005b.
	 */
	public static final int action_settings = 0x7f0b005d;
	public static final int app_name = 0x7f0b005c;
	/**
	 * The b_-prefixed names are spread over the whole value range rather than grouped: b_add is
	 * 0x0090 but b_feedbacksubmit is 0x022b. The prefix says nothing about where an ID lies.
	 */
	public static final int b_add = 0x7f0b0090;
	/**
	 * Small groups still cluster by value: b_ensure 0x0089, b_send 0x008a, b_cancel 0x008b, b_save
	 * 0x008c, b_done 0x008d. Then hint_inputkey takes 0x008e before b_delete at 0x008f. Adding a
	 * new field between these shifts nothing, because each ID is fixed by its own initializer.
	 */
	public static final int b_cancel = 0x7f0b008b;
	public static final int b_delete = 0x7f0b008f;
	public static final int b_done = 0x7f0b008d;
	public static final int b_ensure = 0x7f0b0089;
	public static final int b_enter = 0x7f0b00a6;
	public static final int b_feedbacksubmit = 0x7f0b022b;
	public static final int b_forgetpwd = 0x7f0b00a9;
	public static final int b_getcash = 0x7f0b0121;
	public static final int b_getcash_getcode = 0x7f0b0120;
	public static final int b_getcode = 0x7f0b009c;
	/**
	 * The eight b_home_ entries take 0x025a to 0x0261 in a row, from b_home_platform_repayment at
	 * 0x025a to b_home_share_gain at 0x0261. By name the order is day_sign, days_rock,
	 * days_second, yet their values run 0x025d, 0x025b, 0x025c.
	 */
	public static final int b_home_day_sign = 0x7f0b025d;
	public static final int b_home_days_rock = 0x7f0b025b;
	public static final int b_home_days_second = 0x7f0b025c;
	public static final int b_home_news_message = 0x7f0b0260;
	public static final int b_home_platform_repayment = 0x7f0b025a;
	public static final int b_home_recharge_withdraw = 0x7f0b025e;
	public static final int b_home_service_center = 0x7f0b025f;
	public static final int b_home_share_gain = 0x7f0b0261;
	/**
	 * b_invest_details_countprecome is 0x00df, inside the t_invest_details_ run between
	 * t_invest_details_investmoney 0x00de and t_invest_details_buystatus 0x00e0. This shows that
	 * b_ and t_ names interleave within one value range.
	 */
	public static final int b_invest_details_countprecome = 0x7f0b00df;
	/**
	 * b_login 0x00a8 lies between b_refresh 0x00a7 and b_forgetpwd 0x00a9, and b_tologin 0x00aa
	 * and b_toregister 0x00ab continue the same run.
	 */
	public static final int b_login = 0x7f0b00a8;
	/**
	 * The seven b_main_ entries span 0x00b6 to 0x00bc contiguously: recharge 0x00b6, register
	 * 0x00b7, myreward 0x00b8, invest 0x00b9, mobileonly 0x00ba, redbag 0x00bb, sharefriends
	 * 0x00bc. t_main_more follows at 0x00bd.
	 */
	public static final int b_main_invest = 0x7f0b00b9;
	public static final int b_main_mobileonly = 0x7f0b00ba;
	public static final int b_main_myreward = 0x7f0b00b8;
	public static final int b_main_recharge = 0x7f0b00b6;
	public static final int b_main_redbag = 0x7f0b00bb;
	public static final int b_main_register = 0x7f0b00b7;
	public static final int b_main_sharefriends = 0x7f0b00bc;
	/**
	 * The seven b_more_ entries cover 0x00ae through 0x00b4, with contactus lowest and checknew
	 * highest. t_more_version at 0x00b5 carries the run on without a gap.
	 */
	public static final int b_more_aboutus = 0x7f0b00b0;
	public static final int b_more_checknew = 0x7f0b00b4;
	public static final int b_more_companion = 0x7f0b00b2;
	public static final int b_more_contactfriend = 0x7f0b00b1;
	public static final int b_more_contactus = 0x7f0b00ae;
	public static final int b_more_feedback = 0x7f0b00b3;
	public static final int b_more_riskcontrol = 0x7f0b00af;
	/**
	 * The ten b_myaccount_ entries fill 0x0139 to 0x0142 without gaps, from b_myaccount_recharge
	 * at 0x0139 to b_myaccount_message at 0x0142. The t_myaccount_ entries pick up right after at
	 * 0x0143.
	 */
	public static final int b_myaccount_exchage = 0x7f0b013f;
	public static final int b_myaccount_getcash = 0x7f0b013a;
	public static final int b_myaccount_invest = 0x7f0b013e;
	public static final int b_myaccount_invite = 0x7f0b013d;
	public static final int b_myaccount_message = 0x7f0b0142;
	public static final int b_myaccount_new_account_area = 0x7f0b013c;
	public static final int b_myaccount_ratecoupon = 0x7f0b0141;
	public static final int b_myaccount_recharge = 0x7f0b0139;
	public static final int b_myaccount_redbag = 0x7f0b0140;
	public static final int b_myaccount_share = 0x7f0b013b;
	public static final int b_open = 0x7f0b0091;
	/**
	 * b_product_details_recharge at 0x00f9 comes just after the last t_product_details_ value,
	 * t_product_details_oncereturn at 0x00f8.
	 */
	public static final int b_product_details_recharge = 0x7f0b00f9;
	public static final int b_product_fall_all = 0x7f0b00d5;
	public static final int b_product_fall_over = 0x7f0b00d6;
	public static final int b_product_goback = 0x7f0b00d3;
	public static final int b_product_list_invest = 0x7f0b00d1;
	public static final int b_product_list_quick = 0x7f0b00d7;
	public static final int b_product_transfer = 0x7f0b00d2;
	/**
	 * b_recharge 0x010b, b_recharge_delete 0x0102, b_recharge_getcode 0x0101 and the two
	 * b_recharge_prepare_ entries (0x010d, 0x010e) are scattered among the t_recharge_ values from
	 * 0x00fc to 0x0114 rather than placed side by side.
	 */
	public static final int b_recharge = 0x7f0b010b;
	public static final int b_recharge_delete = 0x7f0b0102;
	public static final int b_recharge_getcode = 0x7f0b0101;
	public static final int b_recharge_prepare_confirm = 0x7f0b010e;
	public static final int b_recharge_prepare_next = 0x7f0b010d;
	public static final int b_refresh = 0x7f0b00a7;
	public static final int b_register = 0x7f0b009f;
	public static final int b_retry = 0x7f0b0092;
	public static final int b_save = 0x7f0b008c;
	public static final int b_scan = 0x7f0b00a0;
	public static final int b_send = 0x7f0b008a;
	public static final int b_share = 0x7f0b022a;
	public static final int b_tologin = 0x7f0b00aa;
	public static final int b_toregister = 0x7f0b00ab;
	public static final int baidutieba = 0x7f0b0052;
	/**
	 * The twelve names ending in _client_inavailable take 0x001a through 0x0025, one per value
	 * with no gaps, though their name order differs from their value order. The suffix must be
	 * typed exactly as it stands, since Java matches identifiers character for character.
	 */
	public static final int baidutieba_client_inavailable = 0x7f0b0024;
	/**
	 * base_countdown_text at 0x0232 closes the contiguous run 0x0228 to 0x0232 that starts with
	 * h_news. setup_gesture_code takes the next value, 0x0233.
	 */
	public static final int base_countdown_text = 0x7f0b0232;
	public static final int bluetooth = 0x7f0b0048;
	public static final int c_my_reward_all_check = 0x7f0b01a0;
	/**
	 * cancel (0x0006) and finish (0x0007) are the lowest values after the crop__ entries and the
	 * entry at 0x0005. cancel is a different ID from b_cancel (0x008b), so swapping one name for
	 * the other changes which entry a lookup returns.
	 */
	public static final int cancel = 0x7f0b0006;
	public static final int choose_bank = 0x7f0b011b;
	public static final int coupon_tips = 0x7f0b023b;
	/**
	 * The five crop__ entries, whose double underscore is part of each name, hold the five lowest
	 * values: crop__saving 0x0000, crop__wait 0x0001, crop__pick_error 0x0002, crop__done 0x0003,
	 * crop__cancel 0x0004. crop__saving, at 0x7f0b0000, is the smallest value in the class.
	 */
	public static final int crop__cancel = 0x7f0b0004;
	public static final int crop__done = 0x7f0b0003;
	public static final int crop__pick_error = 0x7f0b0002;
	public static final int crop__saving = 0x7f0b0000;
	public static final int crop__wait = 0x7f0b0001;
	/**
	 * The d_setting_warning entries occupy 0x01c8 to 0x01cb, directly after
	 * t_setting_main_recharge at 0x01c7. h_forget_step_one_title follows at 0x01cc.
	 */
	public static final int d_setting_warning = 0x7f0b01c8;
	public static final int d_setting_warning_confirm = 0x7f0b01cb;
	public static final int d_setting_warning_detail = 0x7f0b01c9;
	public static final int d_setting_warning_detail_s = 0x7f0b01ca;
	/**
	 * The debt_assignment entries, together with debt_wenxin_title at 0x027b, fill 0x027a to
	 * 0x028f contiguously. The list_*under_text group runs day, month, quarter, year at 0x028c,
	 * 0x028d, 0x028e, 0x028f, which here matches name order as well.
	 */
	public static final int debt_assignment = 0x7f0b027a;
	public static final int debt_assignment_allow = 0x7f0b027c;
	public static final int debt_assignment_fail = 0x7f0b027f;
	public static final int debt_assignment_ing = 0x7f0b027d;
	public static final int debt_assignment_item_accrual_rate = 0x7f0b0285;
	public static final int debt_assignment_item_application_transfer = 0x7f0b0282;
	public static final int debt_assignment_item_failreason = 0x7f0b028b;
	public static final int debt_assignment_item_interest_days = 0x7f0b0283;
	public static final int debt_assignment_item_interest_determined_date = 0x7f0b0287;
	public static final int debt_assignment_item_interest_received = 0x7f0b0286;
	public static final int debt_assignment_item_investment = 0x7f0b0280;
	public static final int debt_assignment_item_maturity_date = 0x7f0b0281;
	public static final int debt_assignment_item_surplusinterest = 0x7f0b0284;
	public static final int debt_assignment_item_transferenddatestr = 0x7f0b028a;
	/**
	 * transfergetrateStr ends in a capital S, while transfergetratestr_two is all lower case. Java
	 * names are case-sensitive, so each must be written exactly. Their values are adjacent, 0x0288
	 * and 0x0289.
	 */
	public static final int debt_assignment_item_transfergetrateStr = 0x7f0b0288;
	public static final int debt_assignment_item_transfergetratestr_two = 0x7f0b0289;
	public static final int debt_assignment_list_dayunder_text = 0x7f0b028c;
	public static final int debt_assignment_list_monthunder_text = 0x7f0b028d;
	public static final int debt_assignment_list_quarterunder_text = 0x7f0b028e;
	public static final int debt_assignment_list_yearunder_text = 0x7f0b028f;
	public static final int debt_assignment_success = 0x7f0b027e;
	public static final int debt_wenxin_title = 0x7f0b027b;
	/**
	 * dialog_points_edit_edit_sum_title at 0x026b sits inside the points_detail_list_ run, between
	 * exchange at 0x026a and rule at 0x026c.
	 */
	public static final int dialog_points_edit_edit_sum_title = 0x7f0b026b;
	public static final int dong_jie = 0x7f0b00ad;
	public static final int douban = 0x7f0b0035;
	public static final int dropbox = 0x7f0b003f;
	public static final int email = 0x7f0b0030;
	public static final int email_share = 0x7f0b000b;
	public static final int empty = 0x7f0b0063;
	public static final int evernote = 0x7f0b0037;
	public static final int exit = 0x7f0b007c;
	public static final int facebook = 0x7f0b002c;
	public static final int facebookmessenger = 0x7f0b0051;
	public static final int finish = 0x7f0b0007;
	public static final int flickr = 0x7f0b003d;
	/**
	 * Names containing gesture are spread over 0x0233 to 0x0240 and mixed with unrelated names.
	 * For example, forget_gesture_code is 0x0235, reset_gesture_code 0x0239,
	 * forget_gesture_password 0x023c, set_gesture_password 0x023d, and its text1/text2 variants
	 * 0x023e/0x023f.
	 */
	public static final int forget_gesture_code = 0x7f0b0235;
	public static final int forget_gesture_password = 0x7f0b023c;
	public static final int forget_send_code_success = 0x7f0b007d;
	public static final int foursquare = 0x7f0b003a;
	/**
	 * getDataFailAgain 0x0082 and getDataFailLoadingView 0x0080 use camel case, unlike most names
	 * here. gettingData at 0x007f and network_connect_error at 0x0081 fall around them, so this
	 * range mixes both naming styles.
	 */
	public static final int getDataFailAgain = 0x7f0b0082;
	public static final int getDataFailLoadingView = 0x7f0b0080;
	public static final int gettingData = 0x7f0b007f;
	public static final int gl_wait = 0x7f0b0073;
	public static final int google_plus_client_inavailable = 0x7f0b001b;
	public static final int googleplus = 0x7f0b0039;
	/**
	 * h_invest 0x005e, h_found 0x005f, h_main 0x0060, h_account 0x0061 and h_message 0x0062 form
	 * one contiguous run. Other h_ names, such as h_setting_main_title at 0x01b6, head groups far
	 * higher up.
	 */
	public static final int h_aboutus = 0x7f0b022d;
	public static final int h_account = 0x7f0b0061;
	public static final int h_companion = 0x7f0b022e;
	public static final int h_contactus = 0x7f0b022c;
	public static final int h_feedback = 0x7f0b0230;
	/**
	 * h_forget_step_one_title at 0x01cc heads the forget-named run. The run continues with
	 * t_forget_step_one_input 0x01cd through t_forget_step_one_next 0x01d0, then the step_two
	 * entries at 0x01d1 to 0x01d4, and ends with t_forget_text at 0x01d5.
	 */
	public static final int h_forget_step_one_title = 0x7f0b01cc;
	public static final int h_found = 0x7f0b005f;
	public static final int h_full = 0x7f0b00fa;
	public static final int h_getcash = 0x7f0b011f;
	public static final int h_getcashlist = 0x7f0b0131;
	public static final int h_invest = 0x7f0b005e;
	public static final int h_investmanage_detailtitle = 0x7f0b0149;
	public static final int h_investmanage_title = 0x7f0b0148;
	public static final int h_main = 0x7f0b0060;
	public static final int h_message = 0x7f0b0062;
	public static final int h_my_ratecoupon_detailtitle = 0x7f0b021d;
	public static final int h_my_redbag_title = 0x7f0b0218;
	public static final int h_my_reward_title = 0x7f0b019f;
	public static final int h_myshare_qrcode_title = 0x7f0b0195;
	public static final int h_myshare_title = 0x7f0b0185;
	public static final int h_newcomer = 0x7f0b0173;
	public static final int h_news = 0x7f0b0228;
	public static final int h_notice = 0x7f0b0229;
	public static final int h_rechargelist = 0x7f0b0119;
	public static final int h_risk = 0x7f0b022f;
	public static final int h_setting_auth_title = 0x7f0b0201;
	public static final int h_setting_change_passwd_title = 0x7f0b01d6;
	public static final int h_setting_change_pay_passwd_title = 0x7f0b01e4;
	public static final int h_setting_main_title = 0x7f0b01b6;
	public static final int h_setting_phone_change_title = 0x7f0b020e;
	public static final int h_setting_phone_title = 0x7f0b0208;
	public static final int h_setting_set_pay_passwd_title = 0x7f0b01e5;
	public static final int h_tips = 0x7f0b0088;
	public static final int h_ztrongservice = 0x7f0b00a5;
	public static final int hello_world = 0x7f0b0291;
	/**
	 * A numeric suffix does not follow value order: hint_password is 0x0097, hint_password2 is
	 * 0x0098, and hint_password1 is 0x0099. Likewise hint_username is 0x0094, hint_phone 0x0095,
	 * and hint_username1 0x0096. Code that picks a variant must name it rather than add to a base
	 * ID.
	 */
	public static final int hint_confirmcode = 0x7f0b009a;
	public static final int hint_feedback = 0x7f0b0231;
	public static final int hint_inputkey = 0x7f0b008e;
	public static final int hint_invitecode = 0x7f0b009d;
	public static final int hint_password = 0x7f0b0097;
	public static final int hint_password1 = 0x7f0b0099;
	public static final int hint_password2 = 0x7f0b0098;
	public static final int hint_phone = 0x7f0b0095;
	public static final int hint_username = 0x7f0b0094;
	public static final int hint_username1 = 0x7f0b0096;
	public static final int hint_yaoqing = 0x7f0b009b;
	public static final int instagram = 0x7f0b0041;
	public static final int instagram_client_inavailable = 0x7f0b001e;
	/**
	 * instant_kill 0x0243 and instant_kill_rule 0x0244 follow share_shuoming 0x0242 and come just
	 * before rong_bao at 0x0245.
	 */
	public static final int instant_kill = 0x7f0b0243;
	public static final int instant_kill_rule = 0x7f0b0244;
	public static final int instapager_email_or_password_incorrect = 0x7f0b0050;
	public static final int instapager_login_html = 0x7f0b0005;
	public static final int instapaper = 0x7f0b004b;
	public static final int instapaper_email = 0x7f0b004c;
	public static final int instapaper_login = 0x7f0b004e;
	public static final int instapaper_logining = 0x7f0b004f;
	public static final int instapaper_pwd = 0x7f0b004d;
	/**
	 * The ten item_my_reward_ entries fill 0x01a1 to 0x01aa, with item_my_reward_share lowest at
	 * 0x01a1. The counted ones run none 0x01a6, one 0x01a7, one_week 0x01a8, three 0x01a9, six
	 * 0x01aa, although six sorts before three by name.
	 */
	public static final int item_my_reward_date = 0x7f0b01a5;
	public static final int item_my_reward_id = 0x7f0b01a2;
	public static final int item_my_reward_none = 0x7f0b01a6;
	public static final int item_my_reward_one = 0x7f0b01a7;
	public static final int item_my_reward_one_week = 0x7f0b01a8;
	public static final int item_my_reward_order = 0x7f0b01a3;
	public static final int item_my_reward_rate = 0x7f0b01a4;
	public static final int item_my_reward_share = 0x7f0b01a1;
	public static final int item_my_reward_six = 0x7f0b01aa;
	public static final int item_my_reward_three = 0x7f0b01a9;
	/**
	 * item_my_share_user_ entries hold 0x01b1 to 0x01b5, total lowest and number highest. They end
	 * just before h_setting_main_title at 0x01b6.
	 */
	public static final int item_my_share_user_identification = 0x7f0b01b3;
	public static final int item_my_share_user_number = 0x7f0b01b5;
	public static final int item_my_share_user_recent_invest = 0x7f0b01b4;
	public static final int item_my_share_user_register_date = 0x7f0b01b2;
	public static final int item_my_share_user_total = 0x7f0b01b1;
	public static final int item_myshare_money = 0x7f0b0192;
	public static final int item_myshare_reward = 0x7f0b0191;
	/**
	 * The item_t_redbag_ entries use 0x0221 to 0x0227, right after t_my_redbag_notice at 0x0220.
	 * status_unuse 0x0221 and status_used 0x0222 are the lowest two.
	 */
	public static final int item_t_redbag_code = 0x7f0b0223;
	public static final int item_t_redbag_date_end = 0x7f0b0224;
	public static final int item_t_redbag_order = 0x7f0b0227;
	public static final int item_t_redbag_source = 0x7f0b0226;
	public static final int item_t_redbag_status_unuse = 0x7f0b0221;
	public static final int item_t_redbag_status_used = 0x7f0b0222;
	public static final int item_t_redbag_use_date = 0x7f0b0225;
	public static final int kaihu = 0x7f0b011e;
	public static final int kaixin = 0x7f0b002f;
	public static final int kakaostory = 0x7f0b0046;
	public static final int kakaostory_client_inavailable = 0x7f0b0022;
	public static final int kakaotalk = 0x7f0b0045;
	public static final int kakaotalk_client_inavailable = 0x7f0b0021;
	public static final int laiwang = 0x7f0b0053;
	public static final int laiwang_client_inavailable = 0x7f0b0025;
	public static final int laiwangmoments = 0x7f0b0054;
	public static final int line = 0x7f0b0047;
	public static final int line_client_inavailable = 0x7f0b0020;
	public static final int linked_feedback_failed = 0x7f0b0085;
	public static final int linked_feedback_ok = 0x7f0b0084;
	public static final int linked_server_error = 0x7f0b0083;
	public static final int linkedin = 0x7f0b0038;
	/**
	 * list_friends is 0x0010, between select_one_plat_at_least at 0x000f and share_failed at
	 * 0x0011.
	 */
	public static final int list_friends = 0x7f0b0010;
	/**
	 * loading 0x0074, loadmore 0x007e and loading1 0x0087 sort together by name but are far apart
	 * in value.
	 */
	public static final int loading = 0x7f0b0074;
	public static final int loading1 = 0x7f0b0087;
	public static final int loadmore = 0x7f0b007e;
	public static final int mingdao = 0x7f0b0044;
	public static final int mingdao_share_content = 0x7f0b0058;
	public static final int more = 0x7f0b006f;
	public static final int multi_share = 0x7f0b000c;
	public static final int neteasemicroblog = 0x7f0b0034;
	/**
	 * network_connect_error 0x0081 and network_error 0x0075 are distinct entries. network_error
	 * sits next to loading at 0x0074.
	 */
	public static final int network_connect_error = 0x7f0b0081;
	public static final int network_error = 0x7f0b0075;
	public static final int pinterest = 0x7f0b003c;
	public static final int pinterest_client_inavailable = 0x7f0b001d;
	public static final int pocket = 0x7f0b004a;
	/**
	 * points_detail_list_ entries are title 0x0268, pointsum 0x0269, exchange 0x026a and rule
	 * 0x026c. A dialog_points_ name holds 0x026b, so the four are not contiguous.
	 */
	public static final int points_detail_list_exchange = 0x7f0b026a;
	public static final int points_detail_list_pointsum = 0x7f0b0269;
	public static final int points_detail_list_rule = 0x7f0b026c;
	public static final int points_detail_list_title = 0x7f0b0268;
	/**
	 * Two families of pull labels exist. The pull_in_refresh_ names take 0x0076 to 0x007b, with
	 * the footer ones last: footer_release 0x0079, footer_pull 0x007a, footer_refreshing 0x007b.
	 * The pull_to_refresh_ and pull_to_top_flag_ names share 0x0064 to 0x006e with refresh_succeed
	 * and refresh_fail. The bare pull_to_refresh at 0x0014 belongs to neither range.
	 */
	public static final int pull_in_refresh_footer_pull_label = 0x7f0b007a;
	public static final int pull_in_refresh_footer_refreshing_label = 0x7f0b007b;
	public static final int pull_in_refresh_footer_release_label = 0x7f0b0079;
	public static final int pull_in_refresh_pull_label = 0x7f0b0076;
	public static final int pull_in_refresh_refreshing_label = 0x7f0b0078;
	public static final int pull_in_refresh_release_label = 0x7f0b0077;
	public static final int pull_to_refresh = 0x7f0b0014;
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0b006c;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0b006e;
	public static final int pull_to_refresh_from_bottom_release_label = 0x7f0b006d;
	public static final int pull_to_refresh_pull_label = 0x7f0b0064;
	public static final int pull_to_refresh_refresh_lasttime = 0x7f0b0065;
	public static final int pull_to_refresh_refreshing_label = 0x7f0b006b;
	public static final int pull_to_refresh_release_label = 0x7f0b006a;
	public static final int pull_to_top_flag_bottom = 0x7f0b0069;
	public static final int pull_to_top_flag_title = 0x7f0b0068;
	public static final int qq = 0x7f0b003b;
	public static final int qq_client_inavailable = 0x7f0b001c;
	public static final int qzone = 0x7f0b0028;
	/**
	 * refresh_fail 0x0067 and refresh_succeed 0x0066 lie inside the pull_to_refresh_ range.
	 * refreshing 0x0016 and release_to_refresh 0x0015 instead sit beside the bare pull_to_refresh
	 * at 0x0014.
	 */
	public static final int refresh_fail = 0x7f0b0067;
	public static final int refresh_succeed = 0x7f0b0066;
	public static final int refreshing = 0x7f0b0016;
	public static final int release_to_refresh = 0x7f0b0015;
	public static final int reload = 0x7f0b0086;
	public static final int renren = 0x7f0b002e;
	public static final int reset_gesture_code = 0x7f0b0239;
	/**
	 * rong_ names other than the rong_bao_ ones fill 0x0245 to 0x0259 with no gaps; rong_bao
	 * itself is first, at 0x0245. The run ends with rong_invest_success 0x0258 and
	 * rong_buy_success 0x0259, just before b_home_platform_repayment at 0x025a.
	 */
	public static final int rong_agree = 0x7f0b0257;
	public static final int rong_bao = 0x7f0b0245;
	/**
	 * The seven rong_bao_ entries are a separate run at 0x0273 to 0x0279. chuan_ru_detail (0x0273)
	 * comes before chuan_chu_detail (0x0274), the reverse of their name order.
	 */
	public static final int rong_bao_chuan_chu_detail = 0x7f0b0274;
	public static final int rong_bao_chuan_ru_detail = 0x7f0b0273;
	public static final int rong_bao_jin_e = 0x7f0b0277;
	public static final int rong_bao_shou_yi = 0x7f0b0275;
	public static final int rong_bao_ti_qu = 0x7f0b0279;
	public static final int rong_bao_time = 0x7f0b0276;
	public static final int rong_bao_tou_zi = 0x7f0b0278;
	public static final int rong_buy_success = 0x7f0b0259;
	public static final int rong_dang1 = 0x7f0b024b;
	public static final int rong_dang2 = 0x7f0b024c;
	public static final int rong_goumai = 0x7f0b024d;
	public static final int rong_invest = 0x7f0b024a;
	public static final int rong_invest_success = 0x7f0b0258;
	public static final int rong_ke_zhuan = 0x7f0b024e;
	public static final int rong_nianhua = 0x7f0b0246;
	public static final int rong_qitou = 0x7f0b0248;
	public static final int rong_qitoujine = 0x7f0b0247;
	public static final int rong_touzi = 0x7f0b0249;
	public static final int rong_wenxin = 0x7f0b0256;
	public static final int rong_wenxin_title = 0x7f0b0255;
	public static final int rong_zhuan_chu = 0x7f0b024f;
	public static final int rong_zhuan_out = 0x7f0b0251;
	public static final int rong_zhuan_out_success = 0x7f0b0252;
	public static final int rong_zhuan_shuoming = 0x7f0b0254;
	public static final int rong_zhuan_shuoming_title = 0x7f0b0253;
	public static final int rong_zhuan_time = 0x7f0b0250;
	public static final int select_a_friend = 0x7f0b0013;
	public static final int select_one_plat_at_least = 0x7f0b000f;
	public static final int select_photo_album = 0x7f0b0072;
	/**
	 * service_tip_info 0x0262 follows b_home_share_gain 0x0261. swing_rule_title 0x0263 through
	 * swing_login_button2 0x0266 come next, then set_manager_pay_card_prompt_text at 0x0267.
	 */
	public static final int service_tip_info = 0x7f0b0262;
	public static final int set_gesture_password = 0x7f0b023d;
	public static final int set_gesture_password_text1 = 0x7f0b023e;
	public static final int set_gesture_password_text2 = 0x7f0b023f;
	/**
	 * set_gesture_pattern 0x0237 and set_gesture_pattern_reason 0x0238 sit between
	 * use_other_account_login 0x0236 and reset_gesture_code 0x0239. setup_gesture_code 0x0233 and
	 * setup_gesture_pattern_again 0x0234 open the same range.
	 */
	public static final int set_gesture_pattern = 0x7f0b0237;
	public static final int set_gesture_pattern_reason = 0x7f0b0238;
	public static final int set_gesture_retry = 0x7f0b0240;
	public static final int set_manager_pay_card_prompt_text = 0x7f0b0267;
	/**
	 * setting_auth_ps_header 0x026d comes before setting_auth_ps_foot 0x026e by value, though foot
	 * sorts first by name. settings_avatar_ entries continue at 0x026f to 0x0271, and
	 * t_setting_change_pay_passwd_forget takes 0x0272.
	 */
	public static final int setting_auth_ps_foot = 0x7f0b026e;
	public static final int setting_auth_ps_header = 0x7f0b026d;
	public static final int settings_avatar_edit_title = 0x7f0b026f;
	public static final int settings_avatar_take_from_camera = 0x7f0b0270;
	public static final int settings_avatar_take_from_gallery = 0x7f0b0271;
	public static final int setup_gesture_code = 0x7f0b0233;
	public static final int setup_gesture_pattern_again = 0x7f0b0234;
	public static final int shake2share = 0x7f0b0012;
	/**
	 * share-named entries in the low range include sharing 0x0008, share_to 0x0009, share 0x000a,
	 * share_completed 0x000d, share_canceled 0x000e and share_failed 0x0011. share_user 0x0241 and
	 * share_shuoming 0x0242 are far higher. The suffixed share_to_ names sit at 0x0055 to 0x005a,
	 * with one other name at 0x0058.
	 */
	public static final int share = 0x7f0b000a;
	public static final int share_canceled = 0x7f0b000e;
	public static final int share_completed = 0x7f0b000d;
	public static final int share_failed = 0x7f0b0011;
	public static final int share_shuoming = 0x7f0b0242;
	public static final int share_to = 0x7f0b0009;
	public static final int share_to_baidutieba = 0x7f0b0055;
	public static final int share_to_mingdao = 0x7f0b0059;
	public static final int share_to_qq = 0x7f0b0057;
	public static final int share_to_qzone = 0x7f0b0056;
	public static final int share_to_qzone_default = 0x7f0b005a;
	public static final int share_user = 0x7f0b0241;
	public static final int sharing = 0x7f0b0008;
	/**
	 * sheng 0x011c and shi 0x011d fall between choose_bank 0x011b and kaihu 0x011e, and h_getcash
	 * follows at 0x011f.
	 */
	public static final int sheng = 0x7f0b011c;
	public static final int shi = 0x7f0b011d;
	public static final int shortmessage = 0x7f0b0031;
	public static final int sinaweibo = 0x7f0b0026;
	public static final int sohumicroblog = 0x7f0b0032;
	public static final int sohusuishenkan = 0x7f0b0033;
	public static final int swing_login_button1 = 0x7f0b0265;
	public static final int swing_login_button2 = 0x7f0b0266;
	public static final int swing_login_tip = 0x7f0b0264;
	public static final int swing_rule_title = 0x7f0b0263;
	/**
	 * Like the b_ names, t_ names sit by value among nearby h_ and b_ names rather than together.
	 * For example, t_activity_list_time 0x0184 is just before h_myshare_title 0x0185.
	 */
	public static final int t_activity_list_time = 0x7f0b0184;
	public static final int t_codekeyword = 0x7f0b00a1;
	public static final int t_codekeyword1 = 0x7f0b00a2;
	public static final int t_email = 0x7f0b019e;
	public static final int t_forget_step_one_code = 0x7f0b01ce;
	public static final int t_forget_step_one_get_code = 0x7f0b01cf;
	public static final int t_forget_step_one_input = 0x7f0b01cd;
	public static final int t_forget_step_one_next = 0x7f0b01d0;
	public static final int t_forget_step_two_confirm = 0x7f0b01d4;
	public static final int t_forget_step_two_pay_pwd = 0x7f0b01d1;
	public static final int t_forget_step_two_pwd = 0x7f0b01d2;
	public static final int t_forget_step_two_re_pwd = 0x7f0b01d3;
	public static final int t_forget_text = 0x7f0b01d5;
	/**
	 * t_getcash_ entries cover 0x0122 to 0x0130 and t_getcashlist_ entries 0x0132 to 0x0138, with
	 * h_getcashlist at 0x0131 between them. The error texts run errorcashmoney100 0x012a,
	 * errorcashmoneymax 0x012b, max2 0x012c, errorpwd 0x012d, errorcode 0x012e.
	 */
	public static final int t_getcash_accountremind = 0x7f0b0123;
	public static final int t_getcash_cashmoney = 0x7f0b0124;
	public static final int t_getcash_code = 0x7f0b0127;
	public static final int t_getcash_errorcashmoney100 = 0x7f0b012a;
	public static final int t_getcash_errorcashmoneymax = 0x7f0b012b;
	public static final int t_getcash_errorcashmoneymax2 = 0x7f0b012c;
	public static final int t_getcash_errorcode = 0x7f0b012e;
	public static final int t_getcash_errorpwd = 0x7f0b012d;
	public static final int t_getcash_hintcashmoney = 0x7f0b0128;
	public static final int t_getcash_hintcode = 0x7f0b012f;
	public static final int t_getcash_hintpwd = 0x7f0b0129;
	public static final int t_getcash_phone = 0x7f0b0126;
	public static final int t_getcash_pickbank = 0x7f0b0122;
	public static final int t_getcash_pwd = 0x7f0b0125;
	public static final int t_getcash_success = 0x7f0b0130;
	public static final int t_getcashlist_backup = 0x7f0b0138;
	public static final int t_getcashlist_cardid = 0x7f0b0134;
	public static final int t_getcashlist_fee = 0x7f0b0136;
	public static final int t_getcashlist_fee_tips = 0x7f0b0137;
	public static final int t_getcashlist_money = 0x7f0b0135;
	public static final int t_getcashlist_orderid = 0x7f0b0132;
	public static final int t_getcashlist_time = 0x7f0b0133;
	public static final int t_getinvitecode = 0x7f0b00a3;
	/**
	 * t_invest_details_ values span 0x00dc to 0x00e7: onehundred 0x00dc, countpre 0x00dd,
	 * investmoney 0x00de, then the b_ entry at 0x00df, buystatus 0x00e0, buyfirst 0x00e1, buymost
	 * 0x00e2, buylast 0x00e3, and control through control3 at 0x00e4 to 0x00e7.
	 */
	public static final int t_invest_details_buyfirst = 0x7f0b00e1;
	public static final int t_invest_details_buylast = 0x7f0b00e3;
	public static final int t_invest_details_buymost = 0x7f0b00e2;
	public static final int t_invest_details_buystatus = 0x7f0b00e0;
	public static final int t_invest_details_control = 0x7f0b00e4;
	public static final int t_invest_details_control1 = 0x7f0b00e5;
	public static final int t_invest_details_control2 = 0x7f0b00e6;
	public static final int t_invest_details_control3 = 0x7f0b00e7;
	public static final int t_invest_details_countpre = 0x7f0b00dd;
	public static final int t_invest_details_investmoney = 0x7f0b00de;
	public static final int t_invest_details_onehundred = 0x7f0b00dc;
	public static final int t_invest_list_floatingtips = 0x7f0b00d4;
	/**
	 * t_investdetaillist_ entries take 0x016e to 0x0172, after the t_investmanagedetail_ run ends
	 * at 0x016d. orderid is highest at 0x0172, though it sorts first by name.
	 */
	public static final int t_investdetaillist_orderid = 0x7f0b0172;
	public static final int t_investdetaillist_precome = 0x7f0b016e;
	public static final int t_investdetaillist_preinterest = 0x7f0b016f;
	public static final int t_investdetaillist_realcome = 0x7f0b0170;
	public static final int t_investdetaillist_realpayday = 0x7f0b0171;
	/**
	 * t_investmanage_ fills 0x014a to 0x014f, right after h_investmanage_title 0x0148 and
	 * h_investmanage_detailtitle 0x0149.
	 */
	public static final int t_investmanage_deadline = 0x7f0b014f;
	public static final int t_investmanage_interest = 0x7f0b014b;
	public static final int t_investmanage_investmoney = 0x7f0b014c;
	public static final int t_investmanage_orderid = 0x7f0b014a;
	public static final int t_investmanage_precome = 0x7f0b014e;
	public static final int t_investmanage_yearrate = 0x7f0b014d;
	/**
	 * All thirty t_investmanagedetail_ entries fill 0x0150 to 0x016d without gaps. backpoints is
	 * 0x0155 and backpoints2 is 0x015b, so the suffix 2 does not mean the next value.
	 */
	public static final int t_investmanagedetail_backpoints = 0x7f0b0155;
	public static final int t_investmanagedetail_backpoints2 = 0x7f0b015b;
	public static final int t_investmanagedetail_canpaybackpoints = 0x7f0b016a;
	public static final int t_investmanagedetail_cantransfer = 0x7f0b0169;
	public static final int t_investmanagedetail_childordernum = 0x7f0b0163;
	public static final int t_investmanagedetail_deadline = 0x7f0b0152;
	public static final int t_investmanagedetail_dealtime = 0x7f0b0162;
	public static final int t_investmanagedetail_document = 0x7f0b0164;
	public static final int t_investmanagedetail_fhjxq = 0x7f0b015c;
	public static final int t_investmanagedetail_interestway = 0x7f0b016c;
	public static final int t_investmanagedetail_investmoney = 0x7f0b0157;
	public static final int t_investmanagedetail_investnumber = 0x7f0b0154;
	public static final int t_investmanagedetail_investtime = 0x7f0b0151;
	public static final int t_investmanagedetail_investtotalnumber = 0x7f0b0156;
	public static final int t_investmanagedetail_latestdeadline = 0x7f0b0150;
	public static final int t_investmanagedetail_paybackpointsscale = 0x7f0b016b;
	public static final int t_investmanagedetail_payinterestway = 0x7f0b016d;
	public static final int t_investmanagedetail_ponitsdeduce = 0x7f0b0160;
	public static final int t_investmanagedetail_precome = 0x7f0b0153;
	public static final int t_investmanagedetail_productdeadline = 0x7f0b0167;
	public static final int t_investmanagedetail_productsize = 0x7f0b0166;
	public static final int t_investmanagedetail_projectbasic = 0x7f0b0165;
	public static final int t_investmanagedetail_realpay = 0x7f0b015e;
	public static final int t_investmanagedetail_redbagdeduce = 0x7f0b015f;
	public static final int t_investmanagedetail_stattime = 0x7f0b0161;
	public static final int t_investmanagedetail_txjlsy = 0x7f0b015a;
	public static final int t_investmanagedetail_tyjmoney = 0x7f0b015d;
	public static final int t_investmanagedetail_yearrate = 0x7f0b0168;
	public static final int t_investmanagedetail_yjbjsy = 0x7f0b0158;
	public static final int t_investmanagedetail_yjjxsy = 0x7f0b0159;
	/**
	 * t_main_ entries occupy 0x00bd to 0x00c7. t_main_day 0x00c6 and t_main_hour 0x00c7 come last,
	 * and t_product_head1 follows at 0x00c8.
	 */
	public static final int t_main_activityarea = 0x7f0b00c0;
	public static final int t_main_activityarea_below = 0x7f0b00c3;
	public static final int t_main_day = 0x7f0b00c6;
	public static final int t_main_hour = 0x7f0b00c7;
	public static final int t_main_investarea = 0x7f0b00bf;
	public static final int t_main_investarea_below = 0x7f0b00c2;
	public static final int t_main_lasttime = 0x7f0b00c5;
	public static final int t_main_more = 0x7f0b00bd;
	public static final int t_main_newarea = 0x7f0b00be;
	public static final int t_main_newarea_below = 0x7f0b00c1;
	public static final int t_main_seckill = 0x7f0b00c4;
	public static final int t_more_version = 0x7f0b00b5;
	/**
	 * t_my_redbag_ and t_my_ratecoupon_ entries sit at 0x0219 to 0x0220, after h_my_redbag_title
	 * 0x0218. h_my_ratecoupon_detailtitle at 0x021d falls among them.
	 */
	public static final int t_my_ratecoupon_valid = 0x7f0b021c;
	public static final int t_my_redbag_cash = 0x7f0b021a;
	public static final int t_my_redbag_cash_number = 0x7f0b021f;
	public static final int t_my_redbag_invest = 0x7f0b0219;
	public static final int t_my_redbag_invest_value = 0x7f0b021e;
	public static final int t_my_redbag_notice = 0x7f0b0220;
	public static final int t_my_redbag_valid = 0x7f0b021b;
	/**
	 * t_myaccount_ fills 0x0143 to 0x0147: income 0x0143, balance 0x0144, precome 0x0145, points
	 * 0x0146, accountmoney 0x0147. h_investmanage_title follows at 0x0148.
	 */
	public static final int t_myaccount_accountmoney = 0x7f0b0147;
	public static final int t_myaccount_balance = 0x7f0b0144;
	public static final int t_myaccount_income = 0x7f0b0143;
	public static final int t_myaccount_points = 0x7f0b0146;
	public static final int t_myaccount_precome = 0x7f0b0145;
	/**
	 * t_myshare_ names fall in two ranges. One is 0x0186 to 0x019b, interleaved with item_myshare_
	 * names and h_myshare_qrcode_title. The other is 0x01ab to 0x01b0, used by the t_myshare_user_
	 * names.
	 */
	public static final int t_myshare_account = 0x7f0b018b;
	public static final int t_myshare_charts = 0x7f0b018a;
	public static final int t_myshare_invite_friend = 0x7f0b018c;
	public static final int t_myshare_is_login = 0x7f0b019b;
	public static final int t_myshare_my_charts = 0x7f0b0190;
	public static final int t_myshare_not_login = 0x7f0b019a;
	public static final int t_myshare_popup_title = 0x7f0b0194;
	public static final int t_myshare_qrcode = 0x7f0b0193;
	public static final int t_myshare_qrcode_has_reward = 0x7f0b0198;
	public static final int t_myshare_qrcode_head_al = 0x7f0b0197;
	public static final int t_myshare_qrcode_head_un = 0x7f0b0196;
	public static final int t_myshare_qrcode_no_reward = 0x7f0b0199;
	public static final int t_myshare_reward = 0x7f0b0186;
	public static final int t_myshare_reward_month = 0x7f0b0189;
	public static final int t_myshare_reward_today = 0x7f0b0187;
	public static final int t_myshare_reward_week = 0x7f0b0188;
	public static final int t_myshare_today_charts = 0x7f0b018e;
	public static final int t_myshare_together = 0x7f0b018d;
	public static final int t_myshare_user_count = 0x7f0b01ac;
	public static final int t_myshare_user_level_one = 0x7f0b01ad;
	public static final int t_myshare_user_level_two = 0x7f0b01ae;
	public static final int t_myshare_user_send_inner = 0x7f0b01af;
	public static final int t_myshare_user_send_message = 0x7f0b01b0;
	public static final int t_myshare_user_title = 0x7f0b01ab;
	public static final int t_myshare_week_charts = 0x7f0b018f;
	/**
	 * The sixteen t_newcomer_ entries fill 0x0174 to 0x0183, right after h_newcomer 0x0173.
	 * t_newcomer_dear is first and t_newcomer_backway last.
	 */
	public static final int t_newcomer_accountremind = 0x7f0b017d;
	public static final int t_newcomer_backway = 0x7f0b0183;
	public static final int t_newcomer_congratulation = 0x7f0b017c;
	public static final int t_newcomer_deadline = 0x7f0b0182;
	public static final int t_newcomer_dear = 0x7f0b0174;
	public static final int t_newcomer_goinvest = 0x7f0b017e;
	public static final int t_newcomer_login = 0x7f0b0176;
	public static final int t_newcomer_logintips = 0x7f0b0175;
	public static final int t_newcomer_mobileconfirm = 0x7f0b017b;
	public static final int t_newcomer_mobileconfirmtips = 0x7f0b017a;
	public static final int t_newcomer_pwd = 0x7f0b0180;
	public static final int t_newcomer_pwdtips = 0x7f0b017f;
	public static final int t_newcomer_register = 0x7f0b0178;
	public static final int t_newcomer_regtips = 0x7f0b0177;
	public static final int t_newcomer_welcome = 0x7f0b0179;
	public static final int t_newcomer_yearrate = 0x7f0b0181;
	/**
	 * t_passwordnum 0x00a4, t_plus 0x00fb, t_popupwidth 0x0093 and t_precharge_creditsuccess
	 * 0x011a sort together by name, yet each sits in a different region of values.
	 */
	public static final int t_passwordnum = 0x7f0b00a4;
	public static final int t_plus = 0x7f0b00fb;
	public static final int t_popupwidth = 0x7f0b0093;
	public static final int t_precharge_creditsuccess = 0x7f0b011a;
	/**
	 * The seventeen t_product_details_ entries fill 0x00e8 to 0x00f8, from yearrate at 0x00e8 to
	 * oncereturn at 0x00f8. paybackway 0x00ea and paybackway1 0x00f0 are six apart.
	 */
	public static final int t_product_details_basicinfo = 0x7f0b00f2;
	public static final int t_product_details_company = 0x7f0b00f4;
	public static final int t_product_details_currentmoneyremind = 0x7f0b00f1;
	public static final int t_product_details_deadline = 0x7f0b00e9;
	public static final int t_product_details_document = 0x7f0b00f6;
	public static final int t_product_details_interest = 0x7f0b00ef;
	public static final int t_product_details_level = 0x7f0b00f5;
	public static final int t_product_details_moneyremind = 0x7f0b00eb;
	public static final int t_product_details_oncereturn = 0x7f0b00f8;
	public static final int t_product_details_paybackway = 0x7f0b00ea;
	public static final int t_product_details_paybackway1 = 0x7f0b00f0;
	public static final int t_product_details_pointback = 0x7f0b00ed;
	public static final int t_product_details_pointdeduce = 0x7f0b00ee;
	public static final int t_product_details_size = 0x7f0b00ec;
	public static final int t_product_details_transfer = 0x7f0b00f7;
	public static final int t_product_details_type = 0x7f0b00f3;
	public static final int t_product_details_yearrate = 0x7f0b00e8;
	/**
	 * t_product_head1 and t_product_head2 take 0x00c8 and 0x00c9. The t_product_list_ run then
	 * spans 0x00ca to 0x00db, with the b_product_ entries and t_invest_list_floatingtips
	 * interleaved between 0x00d1 and 0x00d7.
	 */
	public static final int t_product_head1 = 0x7f0b00c8;
	public static final int t_product_head2 = 0x7f0b00c9;
	public static final int t_product_list_amount = 0x7f0b00da;
	public static final int t_product_list_cycle = 0x7f0b00d9;
	public static final int t_product_list_edithint = 0x7f0b00db;
	public static final int t_product_list_money = 0x7f0b00ce;
	public static final int t_product_list_moneystart = 0x7f0b00cf;
	public static final int t_product_list_month = 0x7f0b00d0;
	public static final int t_product_list_oncereturn = 0x7f0b00cd;
	public static final int t_product_list_percent = 0x7f0b00d8;
	public static final int t_product_list_producting = 0x7f0b00ca;
	public static final int t_product_list_transfer = 0x7f0b00cb;
	public static final int t_product_list_transfer1 = 0x7f0b00cc;
	public static final int t_readbook = 0x7f0b009e;
	/**
	 * t_recharge_ names share 0x00fc to 0x0114 with the b_recharge_ names, running from
	 * t_recharge_pickbank at 0x00fc to t_recharge_prepare_tips_credit at 0x0114.
	 * t_recharge_hint_code 0x0105 and t_recharge_hint_code1 0x0106 are adjacent.
	 */
	public static final int t_recharge_code = 0x7f0b0103;
	public static final int t_recharge_credit = 0x7f0b00fe;
	public static final int t_recharge_credit_hint = 0x7f0b0100;
	public static final int t_recharge_delete_error = 0x7f0b0108;
	public static final int t_recharge_hint_code = 0x7f0b0105;
	public static final int t_recharge_hint_code1 = 0x7f0b0106;
	public static final int t_recharge_hint_money = 0x7f0b0107;
	public static final int t_recharge_hint_pwd = 0x7f0b010c;
	public static final int t_recharge_money = 0x7f0b010a;
	public static final int t_recharge_phone = 0x7f0b00fd;
	public static final int t_recharge_phone_hint = 0x7f0b00ff;
	public static final int t_recharge_pickbank = 0x7f0b00fc;
	public static final int t_recharge_prepare_agree = 0x7f0b0112;
	public static final int t_recharge_prepare_credit = 0x7f0b0110;
	public static final int t_recharge_prepare_document = 0x7f0b0111;
	public static final int t_recharge_prepare_name = 0x7f0b010f;
	public static final int t_recharge_prepare_tips_credit = 0x7f0b0114;
	public static final int t_recharge_prepare_tips_identify = 0x7f0b0113;
	public static final int t_recharge_pwd = 0x7f0b0109;
	public static final int t_recharge_yuan = 0x7f0b0104;
	/**
	 * t_rechargelist_ entries take 0x0115 to 0x0118, and h_rechargelist follows at 0x0119.
	 */
	public static final int t_rechargelist_bank = 0x7f0b0117;
	public static final int t_rechargelist_money = 0x7f0b0118;
	public static final int t_rechargelist_orderid = 0x7f0b0115;
	public static final int t_rechargelist_time = 0x7f0b0116;
	/**
	 * t_setting_ entries lie between 0x01b7 and 0x0217, except t_setting_change_pay_passwd_forget
	 * at 0x0272. The address group runs add_address 0x01f9, add_address_tip 0x01fa, receiver
	 * 0x01fb, mobile 0x01fc, district 0x01fd, detail 0x01fe, zipcode 0x01ff, then
	 * t_setting_edit_address at 0x0200.
	 */
	public static final int t_setting_add_address = 0x7f0b01f9;
	public static final int t_setting_add_address_tip = 0x7f0b01fa;
	public static final int t_setting_address_detail = 0x7f0b01fe;
	public static final int t_setting_address_district = 0x7f0b01fd;
	public static final int t_setting_address_mobile = 0x7f0b01fc;
	public static final int t_setting_address_receiver = 0x7f0b01fb;
	public static final int t_setting_address_zipcode = 0x7f0b01ff;
	/**
	 * After h_setting_auth_title at 0x0201, the t_setting_auth_ and t_text_setting_auth_ names
	 * alternate: name 0x0202, text name 0x0203, auth 0x0204, text auth 0x0205. detail 0x0206 and
	 * upload 0x0207 follow.
	 */
	public static final int t_setting_auth_auth = 0x7f0b0204;
	public static final int t_setting_auth_detail = 0x7f0b0206;
	public static final int t_setting_auth_name = 0x7f0b0202;
	public static final int t_setting_auth_upload = 0x7f0b0207;
	public static final int t_setting_change_confirm = 0x7f0b01e3;
	/**
	 * t_setting_change_passwd_ names fill 0x01d7 to 0x01e2, after h_setting_change_passwd_title at
	 * 0x01d6. The re_wrong variants run null 0x01df, length 0x01e0, plain re_wrong 0x01e1, none
	 * 0x01e2, which does not match their name order.
	 */
	public static final int t_setting_change_passwd_new = 0x7f0b01d9;
	public static final int t_setting_change_passwd_new_lev1 = 0x7f0b01db;
	public static final int t_setting_change_passwd_new_lev2 = 0x7f0b01dc;
	public static final int t_setting_change_passwd_new_lev3 = 0x7f0b01dd;
	public static final int t_setting_change_passwd_new_strong = 0x7f0b01da;
	public static final int t_setting_change_passwd_old = 0x7f0b01d7;
	public static final int t_setting_change_passwd_old_wrong = 0x7f0b01d8;
	public static final int t_setting_change_passwd_re_new = 0x7f0b01de;
	public static final int t_setting_change_passwd_re_wrong = 0x7f0b01e1;
	public static final int t_setting_change_passwd_re_wrong_length = 0x7f0b01e0;
	public static final int t_setting_change_passwd_re_wrong_none = 0x7f0b01e2;
	public static final int t_setting_change_passwd_re_wrong_null = 0x7f0b01df;
	/**
	 * t_setting_change_pay_passwd_ names span 0x01e6 to 0x01f6, with t_setting_set_pay_passwd_new
	 * 0x01e9 and re_new 0x01ec interleaved. t_setting_change_pay_passwd_forget is 0x0272, far
	 * above its siblings, so any check on this group's value range would leave it out.
	 */
	public static final int t_setting_change_pay_passwd_code = 0x7f0b01f1;
	public static final int t_setting_change_pay_passwd_code_null = 0x7f0b01f3;
	public static final int t_setting_change_pay_passwd_code_wrong = 0x7f0b01f4;
	public static final int t_setting_change_pay_passwd_forget = 0x7f0b0272;
	public static final int t_setting_change_pay_passwd_get_code = 0x7f0b01f2;
	public static final int t_setting_change_pay_passwd_id_phone_first = 0x7f0b01f6;
	public static final int t_setting_change_pay_passwd_new = 0x7f0b01e8;
	public static final int t_setting_change_pay_passwd_new_strong = 0x7f0b01ea;
	public static final int t_setting_change_pay_passwd_old = 0x7f0b01e6;
	public static final int t_setting_change_pay_passwd_old_wrong = 0x7f0b01e7;
	public static final int t_setting_change_pay_passwd_phone = 0x7f0b01f0;
	public static final int t_setting_change_pay_passwd_re_new = 0x7f0b01eb;
	public static final int t_setting_change_pay_passwd_re_wrong = 0x7f0b01ef;
	public static final int t_setting_change_pay_passwd_re_wrong_length = 0x7f0b01ee;
	public static final int t_setting_change_pay_passwd_re_wrong_null = 0x7f0b01ed;
	public static final int t_setting_change_pay_passwd_send_code_success = 0x7f0b01f5;
	public static final int t_setting_edit_address = 0x7f0b0200;
	public static final int t_setting_forget_pay_passwd = 0x7f0b01f7;
	public static final int t_setting_forget_reset_pay_passwd = 0x7f0b01f8;
	/**
	 * t_setting_main_ names cover 0x01b7 to 0x01c7, after h_setting_main_title 0x01b6, with phone
	 * first and recharge last.
	 */
	public static final int t_setting_main_auth = 0x7f0b01b8;
	public static final int t_setting_main_avatar = 0x7f0b01c4;
	public static final int t_setting_main_delivery_address = 0x7f0b01bc;
	public static final int t_setting_main_edit_avatar = 0x7f0b01c5;
	public static final int t_setting_main_exit = 0x7f0b01bf;
	public static final int t_setting_main_login_pssd = 0x7f0b01b9;
	public static final int t_setting_main_manage = 0x7f0b01c6;
	public static final int t_setting_main_open_gesture = 0x7f0b01bd;
	public static final int t_setting_main_pay_card = 0x7f0b01bb;
	public static final int t_setting_main_pay_pssd = 0x7f0b01ba;
	public static final int t_setting_main_phone = 0x7f0b01b7;
	public static final int t_setting_main_recharge = 0x7f0b01c7;
	public static final int t_setting_main_setup_gesture = 0x7f0b01be;
	public static final int t_setting_main_unauth = 0x7f0b01c1;
	public static final int t_setting_main_unpass = 0x7f0b01c2;
	public static final int t_setting_main_unset = 0x7f0b01c3;
	public static final int t_setting_main_update = 0x7f0b01c0;
	/**
	 * The phone entries run h_setting_phone_title 0x0208, then t_setting_phone_ 0x0209 to 0x020d,
	 * then h_setting_phone_change_title 0x020e, then t_setting_phone_change_ 0x020f to 0x0217.
	 * new_code_wrong 0x0212 comes just after code_wrong 0x0211.
	 */
	public static final int t_setting_phone_change_code = 0x7f0b0210;
	public static final int t_setting_phone_change_code_wrong = 0x7f0b0211;
	public static final int t_setting_phone_change_confirm = 0x7f0b0217;
	public static final int t_setting_phone_change_get_code = 0x7f0b0213;
	public static final int t_setting_phone_change_input = 0x7f0b0216;
	public static final int t_setting_phone_change_new_code_wrong = 0x7f0b0212;
	public static final int t_setting_phone_change_old = 0x7f0b020f;
	public static final int t_setting_phone_change_pay = 0x7f0b0214;
	public static final int t_setting_phone_change_pay_wrong = 0x7f0b0215;
	public static final int t_setting_phone_code = 0x7f0b020b;
	public static final int t_setting_phone_get_code = 0x7f0b020c;
	public static final int t_setting_phone_input = 0x7f0b0209;
	public static final int t_setting_phone_input_wrong = 0x7f0b020a;
	public static final int t_setting_phone_upload = 0x7f0b020d;
	public static final int t_setting_set_pay_passwd_new = 0x7f0b01e9;
	public static final int t_setting_set_pay_passwd_re_new = 0x7f0b01ec;
	/**
	 * t_short_message 0x019c and t_short_message_end 0x019d sit between the t_myshare_ login texts
	 * and t_email 0x019e.
	 */
	public static final int t_short_message = 0x7f0b019c;
	public static final int t_short_message_end = 0x7f0b019d;
	public static final int t_text_setting_auth_auth = 0x7f0b0205;
	public static final int t_text_setting_auth_name = 0x7f0b0203;
	/**
	 * t_unlogin 0x00ac and dong_jie 0x00ad come just before the b_more_ run, which starts at
	 * 0x00ae.
	 */
	public static final int t_unlogin = 0x7f0b00ac;
	public static final int tacke_picture = 0x7f0b0071;
	/**
	 * tb_munion_tip_download_prefix 0x0292 sits after title_activity_setting_manage_pay_card
	 * 0x0290 and hello_world 0x0291, and just before the run that starts at 0x0293.
	 */
	public static final int tb_munion_tip_download_prefix = 0x7f0b0292;
	public static final int tencentweibo = 0x7f0b0027;
	public static final int ticket_tips = 0x7f0b023a;
	public static final int title_activity_setting_manage_pay_card = 0x7f0b0290;
	public static final int tumblr = 0x7f0b003e;
	public static final int twitter = 0x7f0b002d;
	/**
	 * The fifteen entries from here through the icon entry occupy 0x0293 to 0x02a1 contiguously,
	 * and the UM-prefixed run continues at 0x02a2. That makes 0x0293 to 0x02af one unbroken range
	 * of 29 values split across two prefixes. The info_exist entry is lowest at 0x0293, though it
	 * sorts third by name.
	 */
	public static final int umeng_common_action_cancel = 0x7f0b0297;
	public static final int umeng_common_action_continue = 0x7f0b0296;
	public static final int umeng_common_action_info_exist = 0x7f0b0293;
	public static final int umeng_common_action_pause = 0x7f0b0295;
	public static final int umeng_common_download_failed = 0x7f0b029d;
	public static final int umeng_common_download_finish = 0x7f0b029e;
	public static final int umeng_common_download_notification_prefix = 0x7f0b0298;
	public static final int umeng_common_icon = 0x7f0b02a1;
	public static final int umeng_common_info_interrupt = 0x7f0b0294;
	public static final int umeng_common_network_break_alert = 0x7f0b029c;
	public static final int umeng_common_patch_finish = 0x7f0b029f;
	public static final int umeng_common_pause_notification_prefix = 0x7f0b0299;
	public static final int umeng_common_silent_download_finish = 0x7f0b02a0;
	public static final int umeng_common_start_download_notification = 0x7f0b029a;
	public static final int umeng_common_start_patch_notification = 0x7f0b029b;
	/**
	 * update 0x0070 sits between more 0x006f and tacke_picture 0x0071. select_photo_album 0x0072
	 * and gl_wait 0x0073 continue the run up to loading at 0x0074.
	 */
	public static final int update = 0x7f0b0070;
	/**
	 * use_login_button at 0x005b and use_other_account_login at 0x0236 share a prefix but lie far
	 * apart in value.
	 */
	public static final int use_login_button = 0x7f0b005b;
	public static final int use_other_account_login = 0x7f0b0236;
	public static final int vkontakte = 0x7f0b0040;
	/**
	 * website at 0x0018 sits just below the _client_inavailable run, which starts at 0x001a.
	 */
	public static final int website = 0x7f0b0018;
	public static final int wechat = 0x7f0b0029;
	public static final int wechat_client_inavailable = 0x7f0b001a;
	public static final int wechatfavorite = 0x7f0b002b;
	public static final int wechatmoments = 0x7f0b002a;
	public static final int weibo_oauth_regiseter = 0x7f0b0017;
	public static final int weibo_upload_content = 0x7f0b0019;
	public static final int whatsapp = 0x7f0b0049;
	public static final int whatsapp_client_inavailable = 0x7f0b0023;
	public static final int yixin = 0x7f0b0042;
	public static final int yixin_client_inavailable = 0x7f0b001f;
	public static final int yixinmoments = 0x7f0b0043;
	/**
	 * The last field by name holds 0x0036, one of the low values, so a field's position in this
	 * listing gives no hint of its value.
	 */
	public static final int youdao = 0x7f0b0036;
}
