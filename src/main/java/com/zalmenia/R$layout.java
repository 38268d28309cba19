/*
 * Maps each layout name to a fixed Android resource identifier, so code can refer to a layout by a
 * compile-time int instead of a string. The class holds only public static final int fields, with
 * no methods and no state, and nothing in it runs. The 269 values are consecutive, from 2130903040
 * up to 2130903308, and follow the ASCII order of the names. So an entry's value minus 2130903040
 * gives its position in the list. Because every field is a compile-time constant, Java copies its
 * value into each class that reads it rather than looking it up at run time.
 */
package com.zalmenia;

/**
 * Final and made only of static constants, so it is never subclassed and has no per-instance data.
 * Each value is the kind of int that Activity.setContentView and LayoutInflater.inflate take to
 * name a layout.
 */
public final class R$layout {
	/**
	 * First and lowest value. 2130903040 is 0x7F030000 in hexadecimal, and each later entry adds
	 * one, so the low 16 bits count up from zero down the list.
	 */
	public static final int act_add_delivery_address = 2130903040;
	public static final int act_amount_detail = 2130903041;
	public static final int act_appoint_withdraw = 2130903042;
	/**
	 * Worked position: 2130903043 is three above the base. act_appoint_withdraw sorts before this
	 * name because a shorter name comes before the same name with a suffix, and
	 * act_appoint_withdraw_two sorts after it because 'r' is below 't'.
	 */
	public static final int act_appoint_withdraw_record = 2130903043;
	public static final int act_appoint_withdraw_two = 2130903044;
	public static final int act_auth_identification = 2130903045;
	public static final int act_buylist = 2130903046;
	public static final int act_contactus = 2130903047;
	public static final int act_continue_invite = 2130903048;
	public static final int act_coupon_code = 2130903049;
	public static final int act_coupon_details = 2130903050;
	public static final int act_dailysign = 2130903051;
	public static final int act_debt_assignment = 2130903052;
	public static final int act_debtdetails = 2130903053;
	public static final int act_debttotransfer = 2130903054;
	public static final int act_delivery_address_manage = 2130903055;
	/**
	 * act_earnings is 2130903056, sixteen above the base, so it is the seventeenth entry.
	 */
	public static final int act_earnings = 2130903056;
	public static final int act_edit_delivery_address = 2130903057;
	public static final int act_everyday_swing = 2130903058;
	public static final int act_forget_password = 2130903059;
	public static final int act_forget_pay_password = 2130903060;
	public static final int act_forget_reset_pay_password = 2130903061;
	public static final int act_gesture_edit = 2130903062;
	public static final int act_gesture_verify = 2130903063;
	/**
	 * act_getcash_one and act_getcash_two come before act_getcashlist because '_' (0x5F) is lower
	 * than every lower-case letter in ASCII.
	 */
	public static final int act_getcash_one = 2130903064;
	public static final int act_getcash_two = 2130903065;
	public static final int act_getcashlist = 2130903066;
	public static final int act_guide = 2130903067;
	public static final int act_instant_kill = 2130903068;
	public static final int act_instant_record = 2130903069;
	public static final int act_invest_details = 2130903070;
	public static final int act_invest_manage = 2130903071;
	/**
	 * In the same way, act_invest_details and act_invest_manage sort before act_investlist, which
	 * sorts before act_investmanage_detail.
	 */
	public static final int act_investlist = 2130903072;
	public static final int act_investmanage_detail = 2130903073;
	/**
	 * javac writes the constant 2130903074 directly into any class that uses act_login, because
	 * the field is static final with a constant initialiser. Changing the value here has no effect
	 * on those classes until they are recompiled.
	 */
	public static final int act_login = 2130903074;
	/**
	 * act_main sits at position 35: 2130903075 minus 2130903040 is 35, which is 0x7F030023.
	 */
	public static final int act_main = 2130903075;
	public static final int act_message_center = 2130903076;
	public static final int act_my_points = 2130903077;
	public static final int act_my_ratecoupon = 2130903078;
	public static final int act_my_redpacket = 2130903079;
	public static final int act_my_share = 2130903080;
	public static final int act_my_share_reward = 2130903081;
	public static final int act_my_share_user = 2130903082;
	public static final int act_mypullscroll = 2130903083;
	public static final int act_myratecoupon_detail = 2130903084;
	public static final int act_myshare_qrcode = 2130903085;
	public static final int act_new_message = 2130903086;
	public static final int act_newslist = 2130903087;
	/**
	 * act_ordercommit (2130903088) precedes act_ordercommitsuccess (2130903089) because the
	 * shorter name sorts first.
	 */
	public static final int act_ordercommit = 2130903088;
	public static final int act_ordercommitsuccess = 2130903089;
	public static final int act_platform_repayment = 2130903090;
	public static final int act_points_detail_list = 2130903091;
	public static final int act_preorderauth = 2130903092;
	public static final int act_preordercredit = 2130903093;
	public static final int act_prerechargeauth = 2130903094;
	/**
	 * act_project follows the three act_pre entries because "pre" sorts below "pro".
	 */
	public static final int act_project = 2130903095;
	public static final int act_recharge = 2130903096;
	public static final int act_recharge_one = 2130903097;
	public static final int act_rechargelist = 2130903098;
	public static final int act_register = 2130903099;
	public static final int act_rong_go_invest = 2130903100;
	/**
	 * The six act_rong_ names run from 2130903100 to 2130903105. act_ronginvest_details comes
	 * after all of them because "rong_" sorts below "rongi".
	 */
	public static final int act_rong_home = 2130903101;
	public static final int act_rong_invest_success = 2130903102;
	public static final int act_rong_transfet_money = 2130903103;
	public static final int act_rong_transfet_money_success = 2130903104;
	public static final int act_ronginvest_details = 2130903105;
	public static final int act_select_coupon_redbag = 2130903106;
	public static final int act_select_interest_coupon = 2130903107;
	public static final int act_service_center = 2130903108;
	/**
	 * act_setting_change_passwd sorts before act_setting_change_pay_passwd because the two names
	 * first differ at 's' against 'y'.
	 */
	public static final int act_setting_change_passwd = 2130903109;
	public static final int act_setting_change_pay_passwd = 2130903110;
	public static final int act_setting_main = 2130903111;
	public static final int act_setting_manage_pay_card = 2130903112;
	public static final int act_share_for_money = 2130903113;
	public static final int act_share_info = 2130903114;
	public static final int act_showcommonweb = 2130903115;
	public static final int act_splash = 2130903116;
	public static final int act_system_setting = 2130903117;
	/**
	 * Being compile-time constants, these fields can serve as switch case labels. A switch over
	 * several of them needs distinct values, and the consecutive numbering gives each of the 269
	 * entries its own value.
	 */
	public static final int act_tel_id_change = 2130903118;
	public static final int act_tel_id_set = 2130903119;
	public static final int act_ticketlist = 2130903120;
	public static final int act_total_asset = 2130903121;
	public static final int act_user_money = 2130903122;
	public static final int act_winning_carolbrand = 2130903123;
	public static final int act_winning_details = 2130903124;
	/**
	 * The act_ block ends here at 2130903125, 86 entries after its start at 2130903040.
	 */
	public static final int act_winning_record = 2130903125;
	/**
	 * activity_ names come after every act_ name because '_' sorts below 'i', so this entry takes
	 * the next value, 2130903126.
	 */
	public static final int activity_forget_pwd_step_one = 2130903126;
	public static final int activity_forget_pwd_step_two = 2130903127;
	public static final int adapter_list_layout = 2130903128;
	public static final int capture_result = 2130903129;
	/**
	 * The crop__ prefix has two underscores. Its two entries, 2130903130 and 2130903131, follow
	 * capture_result in name order.
	 */
	public static final int crop__activity_crop = 2130903130;
	public static final int crop__layout_done_cancel = 2130903131;
	public static final int desclaim_layout = 2130903132;
	public static final int desclaim_pwd_layout = 2130903133;
	public static final int desclaim_tips_layout = 2130903134;
	/**
	 * The bare name dialog opens a run of dialog_ entries from 2130903135 to 2130903154, and it
	 * precedes dialog_avatar_editor because a shorter name sorts first.
	 */
	public static final int dialog = 2130903135;
	public static final int dialog_avatar_editor = 2130903136;
	public static final int dialog_daily_sign_fail = 2130903137;
	public static final int dialog_daily_sign_succee = 2130903138;
	public static final int dialog_debtassignment = 2130903139;
	public static final int dialog_delete_pay_card_fail = 2130903140;
	public static final int dialog_id_phone_warning = 2130903141;
	public static final int dialog_list_credit = 2130903142;
	/**
	 * dialog_platfomrepayment_count is used with the spelling shown; it sorts before
	 * dialog_points_edit because 'l' is below 'o'.
	 */
	public static final int dialog_platfomrepayment_count = 2130903143;
	public static final int dialog_points_edit = 2130903144;
	public static final int dialog_settingmain_auth = 2130903145;
	public static final int dialog_simple = 2130903146;
	public static final int dialog_version_update = 2130903147;
	public static final int dialog_warm_prompt = 2130903148;
	public static final int dialog_winning_auth = 2130903149;
	public static final int dialog_winning_carolbrandsucceed = 2130903150;
	public static final int dialog_winning_fail = 2130903151;
	public static final int dialog_winning_prompt = 2130903152;
	public static final int dialog_winning_succeed = 2130903153;
	public static final int dialog_winning_tip = 2130903154;
	public static final int double_textview = 2130903155;
	public static final int earning_grid_adapter = 2130903156;
	/**
	 * fr_ entries (2130903157 to 2130903174) sort before the fragment_ entries (2130903175 to
	 * 2130903178) because '_' is lower than 'a'.
	 */
	public static final int fr_appoint_withdraw_record = 2130903157;
	public static final int fr_discover = 2130903158;
	public static final int fr_getcash_list = 2130903159;
	public static final int fr_instant_record = 2130903160;
	public static final int fr_invest = 2130903161;
	public static final int fr_invest_mobileonly = 2130903162;
	public static final int fr_investlist = 2130903163;
	public static final int fr_investmanage_list = 2130903164;
	public static final int fr_main_account = 2130903165;
	public static final int fr_main_found = 2130903166;
	public static final int fr_main_home = 2130903167;
	public static final int fr_main_invest = 2130903168;
	public static final int fr_main_investpagetwo = 2130903169;
	public static final int fr_news_message = 2130903170;
	public static final int fr_recharge_list = 2130903171;
	public static final int fr_service_link = 2130903172;
	public static final int fr_service_platform = 2130903173;
	public static final int fr_ticket_list = 2130903174;
	public static final int fragment_debtassignment_list = 2130903175;
	public static final int fragment_rest_cash = 2130903176;
	public static final int fragment_rest_invest = 2130903177;
	public static final int fragment_web = 2130903178;
	/**
	 * header_layout (2130903179) and header_mypullscroll_view (2130903180) sort between
	 * fragment_web and the include_ entries.
	 */
	public static final int header_layout = 2130903179;
	public static final int header_mypullscroll_view = 2130903180;
	public static final int include_coupondetails_back = 2130903181;
	public static final int include_coupondetails_front = 2130903182;
	public static final int include_dataerror = 2130903183;
	public static final int include_delivery_address_footer = 2130903184;
	/**
	 * instant_kill_item and instant_record_list keep the instant_ prefix and sort after include_,
	 * so they take 2130903185 and 2130903186.
	 */
	public static final int instant_kill_item = 2130903185;
	public static final int instant_record_list = 2130903186;
	/**
	 * item_ entries run from 2130903187 here to 2130903248 at item_winning_record_gridlist, 62
	 * values in a row.
	 */
	public static final int item_account_main_list = 2130903187;
	public static final int item_account_total_asset = 2130903188;
	public static final int item_activitylist = 2130903189;
	public static final int item_amount_detail = 2130903190;
	public static final int item_appoint_withdraw_record = 2130903191;
	public static final int item_buylist = 2130903192;
	public static final int item_couponcodelist = 2130903193;
	public static final int item_coupondetails_foot = 2130903194;
	public static final int item_coupondetailslist = 2130903195;
	public static final int item_creditbank = 2130903196;
	public static final int item_creditcity = 2130903197;
	public static final int item_dailysign = 2130903198;
	public static final int item_debt_assignment = 2130903199;
	/**
	 * item_debt_assignment and item_debt_list come before item_debtdetail because "debt_" sorts
	 * below "debtd".
	 */
	public static final int item_debt_list = 2130903200;
	public static final int item_debtdetail = 2130903201;
	public static final int item_delivery_address = 2130903202;
	public static final int item_discover_one = 2130903203;
	public static final int item_discover_two = 2130903204;
	public static final int item_getcashlist = 2130903205;
	public static final int item_head_platform_repayment = 2130903206;
	public static final int item_home_center_icon = 2130903207;
	public static final int item_home_function = 2130903208;
	public static final int item_home_header = 2130903209;
	public static final int item_home_list = 2130903210;
	public static final int item_home_pager = 2130903211;
	public static final int item_invest_goods_list = 2130903212;
	public static final int item_invest_list = 2130903213;
	public static final int item_invest_manage = 2130903214;
	public static final int item_invest_manage_detail = 2130903215;
	public static final int item_messagelist = 2130903216;
	public static final int item_mobileonly = 2130903217;
	public static final int item_my_point_gridview = 2130903218;
	/**
	 * item_my_point_gridview sorts before item_my_points_board_pager because '_' is below 's'.
	 */
	public static final int item_my_points_board_pager = 2130903219;
	public static final int item_my_rate_coupon = 2130903220;
	public static final int item_my_red_bag = 2130903221;
	public static final int item_my_reward_detail = 2130903222;
	/**
	 * item_my_share_user sorts before item_myshare_chart because "my_" is below "mys".
	 */
	public static final int item_my_share_user = 2130903223;
	public static final int item_myshare_chart = 2130903224;
	public static final int item_newslist = 2130903225;
	public static final int item_notice = 2130903226;
	public static final int item_noticelist = 2130903227;
	public static final int item_platformrepaymentlist = 2130903228;
	public static final int item_points_detail_list = 2130903229;
	public static final int item_popup_date = 2130903230;
	public static final int item_popup_province = 2130903231;
	public static final int item_product_spinner = 2130903232;
	public static final int item_rechargelist = 2130903233;
	public static final int item_rightcorner = 2130903234;
	public static final int item_select_interest_coupon = 2130903235;
	public static final int item_select_redbag = 2130903236;
	public static final int item_service_group = 2130903237;
	public static final int item_service_group_child = 2130903238;
	public static final int item_simple_grid_item = 2130903239;
	/**
	 * item_text1 ends in a digit and still sorts by its letters first, so it comes before
	 * item_ticket_head ("te" before "ti").
	 */
	public static final int item_text1 = 2130903240;
	public static final int item_ticket_head = 2130903241;
	public static final int item_ticket_unuse = 2130903242;
	public static final int item_topcorner = 2130903243;
	public static final int item_trb_home_list = 2130903244;
	public static final int item_user_money_spinner_list = 2130903245;
	public static final int item_wheelbank = 2130903246;
	public static final int item_winning_carolbrand = 2130903247;
	public static final int item_winning_record_gridlist = 2130903248;
	/**
	 * The layout_ block runs from 2130903249 to 2130903259, eleven entries.
	 */
	public static final int layout_content = 2130903249;
	public static final int layout_loadingfailed = 2130903250;
	public static final int layout_my_rate_coupon = 2130903251;
	public static final int layout_my_redbag_head = 2130903252;
	public static final int layout_my_share_head = 2130903253;
	public static final int layout_my_share_head_main = 2130903254;
	public static final int layout_my_share_user_head = 2130903255;
	public static final int layout_mypoints_child = 2130903256;
	public static final int layout_rate_coupon = 2130903257;
	public static final int layout_red_invest = 2130903258;
	public static final int layout_unlogin = 2130903259;
	public static final int list_item_layout = 2130903260;
	public static final int load_more = 2130903261;
	/**
	 * new_act_everyday_swing (2130903262) is a separate entry from act_everyday_swing
	 * (2130903058), with a value of its own.
	 */
	public static final int new_act_everyday_swing = 2130903262;
	public static final int new_dialog_winning_fail = 2130903263;
	public static final int new_dialog_winning_succeed = 2130903264;
	/**
	 * The seven popup_ entries are consecutive, from 2130903265 to 2130903271.
	 */
	public static final int popup_daily_normailsign = 2130903265;
	public static final int popup_daily_sign = 2130903266;
	public static final int popup_invest_item = 2130903267;
	public static final int popup_invest_sequence = 2130903268;
	public static final int popup_mypoints_phone_cost = 2130903269;
	public static final int popup_rightcorner = 2130903270;
	public static final int popup_window_reward = 2130903271;
	public static final int progress_dialog1 = 2130903272;
	public static final int pull_footer = 2130903273;
	public static final int pull_header = 2130903274;
	public static final int pull_to_refresh_header_horizontal = 2130903275;
	public static final int pull_to_refresh_header_vertical = 2130903276;
	/**
	 * pull_to_refresh_header_horizontal and pull_to_refresh_header_vertical come before
	 * pulltorefreshlistviewdemo because "pull_" sorts below "pullt".
	 */
	public static final int pulltorefreshlistviewdemo = 2130903277;
	/**
	 * qr_code_scan (2130903278) precedes qrcode_share_popup (2130903279) because '_' is below 'c'.
	 */
	public static final int qr_code_scan = 2130903278;
	public static final int qrcode_share_popup = 2130903279;
	public static final int receiveinterest_layout = 2130903280;
	public static final int refresh_footer = 2130903281;
	public static final int refresh_head = 2130903282;
	/**
	 * refresh_head_money (2130903283) sorts before refresh_header (2130903284) because '_' is
	 * below 'e'.
	 */
	public static final int refresh_head_money = 2130903283;
	public static final int refresh_header = 2130903284;
	/**
	 * The six skyblue_ entries are consecutive, 2130903285 to 2130903290.
	 */
	public static final int skyblue_editpage = 2130903285;
	public static final int skyblue_editpage_at_layout = 2130903286;
	public static final int skyblue_editpage_inc_image_layout = 2130903287;
	public static final int skyblue_share_actionbar = 2130903288;
	public static final int skyblue_share_platform_list = 2130903289;
	public static final int skyblue_share_platform_list_item = 2130903290;
	public static final int space_null = 2130903291;
	public static final int swipeback_layout = 2130903292;
	public static final int tb_munion_aditem = 2130903293;
	public static final int tb_munion_adview = 2130903294;
	/**
	 * title, title1 and title_coupon take 2130903295, 2130903296 and 2130903297. The shorter name
	 * comes first, then the digit '1' (0x31), then '_' (0x5F).
	 */
	public static final int title = 2130903295;
	public static final int title1 = 2130903296;
	public static final int title_coupon = 2130903297;
	public static final int title_home = 2130903298;
	/**
	 * The two umeng_ entries take 2130903299 and 2130903300, between title_home and
	 * user_money_popup.
	 */
	public static final int umeng_common_download_notification = 2130903299;
	public static final int umeng_update_dialog = 2130903300;
	public static final int user_money_popup = 2130903301;
	public static final int view_loading = 2130903302;
	public static final int view_mainseckill = 2130903303;
	public static final int view_money_layout = 2130903304;
	public static final int view_nodata = 2130903305;
	public static final int view_precharge_identity_layout = 2130903306;
	public static final int view_ruler = 2130903307;
	/**
	 * Last and highest entry. 2130903308 is 0x7F03010C, 268 above the base, which makes 269 layout
	 * constants in total.
	 */
	public static final int view_share_popup = 2130903308;
}
