/*
 * Defines one int identifier constant per name, all held in a single final class with no methods
 * and no instance state. Other code uses each value by its field name, for example R$id.btn_ok,
 * and never by its number. Each field is a static final int set from a literal, so javac copies
 * the value into every class that reads it. A changed value therefore reaches only the callers
 * that are recompiled along with this class. Every value shares the high bits 0x7f07 and differs
 * only in the low sixteen bits.
 */
package com.zalmenia;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance carries nothing, because every member is static.
 */
public final class R$id {
    /**
     * DoneCancelBar is 0x7f0702c0, which is 2131165888 in decimal: 0x7f070000 is 2131165184, and
     * the low part 0x2c0 adds 704. Every value here keeps the leading byte 0x7f, so the sign bit
     * stays clear and each constant is a positive int.
     */
    public static final int DoneCancelBar=0x7f0702c0;
    public static final int FrameLayoutID=0x7f0700e6;
    /**
     * ImageView2 (0x7f0703ea), imageView (0x7f0704b9), imageView1 (0x7f070448) and imageView3
     * (0x7f0701bd) are separate fields because Java names are case-sensitive. Their numeric
     * suffixes do not follow value order, so none can be derived from another.
     */
    public static final int ImageView2=0x7f0703ea;
    /**
     * LeftCalendar and RightCalendar hold adjacent values, 0x7f0700aa and 0x7f0700ab.
     * calendarCenter is 0x7f0700a8, yesterday is 0x7f0700a9 and calendar is 0x7f0700ac, so these
     * five names fill one contiguous range even though the list scatters them.
     */
    public static final int LeftCalendar=0x7f0700aa;
    public static final int RightCalendar=0x7f0700ab;
    /**
     * The fields are ordered by name only loosely; for example, ListViewTest comes after
     * RightCalendar. Neither position in this list nor value order may stand in for the name.
     */
    public static final int ListViewTest=0x7f070455;
    public static final int act_daily_sign_lay=0x7f070070;
    /**
     * action_settings holds the largest value in the class, 0x7f0704ea, which is 2131166442
     * (2131165184 plus 1258). The span from 0x7f070000 up to this value holds 1259 possible
     * values, and the class declares exactly 1259 constants.
     */
    public static final int action_settings=0x7f0704ea;
    public static final int actionbarLayout=0x7f0704ac;
    public static final int activity_my_ratecoupon_listview=0x7f070173;
    public static final int activity_my_redbag_listview=0x7f070175;
    public static final int ad_image=0x7f0704c1;
    public static final int adapter_list_layout_tv=0x7f0702b8;
    /**
     * all, at 0x7f070003, sits in the lowest block beside left, right and bottom (0x7f070000 to
     * 0x7f070002).
     */
    public static final int all=0x7f070003;
    /**
     * changing (0x7f07000f), always (0x7f070010) and never (0x7f070011) take consecutive values.
     * The alphabetical listing separates them, so their closeness shows only in the numbers.
     */
    public static final int always=0x7f070010;
    public static final int amount_detail_lay=0x7f070385;
    public static final int amount_detail_listview=0x7f070036;
    public static final int atDescTextView=0x7f0704b8;
    public static final int atLayout=0x7f0704b3;
    public static final int atTextView=0x7f0704b7;
    /**
     * auto_focus (0x7f070013) starts a run that the decode, encode, launch_product_query, quit,
     * restart_preview, return_scan_result and search_book_contents names continue without gaps up
     * to 0x7f07001e. That is twelve consecutive values for twelve names.
     */
    public static final int auto_focus=0x7f070013;
    public static final int avatar_circle_image=0x7f070233;
    public static final int b_delete_card=0x7f07024d;
    public static final int backImageView=0x7f0704bb;
    public static final int bag=0x7f070375;
    public static final int balance_sum=0x7f070325;
    public static final int balance_title=0x7f070324;
    public static final int banner=0x7f0700eb;
    public static final int bar=0x7f0700a6;
    public static final int begainButton=0x7f0700ea;
    public static final int block1=0x7f0703bb;
    public static final int block2=0x7f0703bc;
    public static final int block3=0x7f0703be;
    public static final int board_img=0x7f0703ee;
    public static final int both=0x7f070007;
    public static final int bottom=0x7f070002;
    public static final int bt_cancel_appoint=0x7f07038f;
    public static final int btn=0x7f070454;
    public static final int btn1=0x7f070320;
    public static final int btn2=0x7f070321;
    public static final int btn_cancel=0x7f0702c1;
    /**
     * btn_cancle (0x7f0702c6) and btn_cancel (0x7f0702c1) are two distinct constants with
     * different values. A reference to one never matches the other, so each name must be spelled
     * exactly as it is used.
     */
    public static final int btn_cancle=0x7f0702c6;
    public static final int btn_do=0x7f0702c9;
    public static final int btn_done=0x7f0702c2;
    public static final int btn_home_invest=0x7f0703ce;
    public static final int btn_look=0x7f070323;
    /**
     * btn_ok is 0x7f0702c7, which is 2131165895. Because these fields are constant expressions,
     * they can serve as case labels in a switch over an int. Two equal labels in one switch fail
     * to compile, so a change that gave two constants the same value would break any such switch.
     */
    public static final int btn_ok=0x7f0702c7;
    /**
     * btn_tab1 through btn_tab4 hold the consecutive values 0x7f070087 to 0x7f07008a (2131165319
     * to 2131165322), in the same order as their suffixes. Adding 0 to 3 to btn_tab1 reaches each
     * of them, but only because of these exact values.
     */
    public static final int btn_tab1=0x7f070087;
    public static final int btn_tab2=0x7f070088;
    public static final int btn_tab3=0x7f070089;
    public static final int btn_tab4=0x7f07008a;
    public static final int buttom_picture=0x7f07026d;
    public static final int button=0x7f0700e9;
    public static final int button_buy=0x7f070336;
    public static final int button_cancel=0x7f07006d;
    public static final int button_carolbrand_exchange=0x7f0702a1;
    public static final int button_commit=0x7f0701af;
    public static final int button_countprecome=0x7f070116;
    public static final int button_getcode=0x7f07004e;
    public static final int button_goods=0x7f0701b4;
    public static final int button_invest=0x7f07006e;
    public static final int button_login=0x7f070160;
    public static final int button_next=0x7f070045;
    public static final int button_phone_auth=0x7f0702a8;
    public static final int button_recharge=0x7f0701de;
    public static final int button_redbag=0x7f0701bf;
    public static final int button_refreashcode=0x7f0701df;
    public static final int button_refresh=0x7f070457;
    public static final int button_register=0x7f0701e4;
    public static final int button_return=0x7f07020d;
    public static final int button_right=0x7f0701f2;
    public static final int button_share=0x7f07005d;
    public static final int button_submit=0x7f070353;
    public static final int button_transfer=0x7f0700a3;
    public static final int buy_time=0x7f070208;
    /**
     * c_continue_invite_all_check (0x7f07005f), continue_invite_bottom (0x7f07005e),
     * continue_invite_listview (0x7f070062), t_continue_invite_send_inner (0x7f070060) and
     * t_my_continue_invite_send_message (0x7f070061) fill 0x7f07005e to 0x7f070062 with no gaps,
     * despite their different prefixes.
     */
    public static final int c_continue_invite_all_check=0x7f07005f;
    public static final int calendar=0x7f0700ac;
    public static final int calendarCenter=0x7f0700a8;
    public static final int camera=0x7f0702bd;
    /**
     * cancel (0x7f0700dc) is only one of many cancel-named fields. text_cancel (0x7f0700de),
     * button_cancel (0x7f07006d), imageButton_cancel (0x7f07033a), settingmain_cancel (0x7f070305)
     * and others each have their own value, so none can be swapped for another.
     */
    public static final int cancel=0x7f0700dc;
    public static final int card_title=0x7f070245;
    public static final int center_balance_layout=0x7f0701fb;
    public static final int center_header_amount=0x7f0701fd;
    public static final int center_user_money_textview_title=0x7f0701fc;
    public static final int changing=0x7f07000f;
    public static final int char1_centertext=0x7f070289;
    public static final int char1_centertext2=0x7f07028b;
    public static final int chart1=0x7f070288;
    public static final int check=0x7f0701eb;
    public static final int checkedImageView=0x7f0704bf;
    public static final int child_desc=0x7f07043b;
    public static final int close=0x7f070308;
    public static final int closeImageView=0x7f0704b0;
    public static final int color_gray_view_lay=0x7f0704c8;
    public static final int container=0x7f070396;
    public static final int container_bg=0x7f070397;
    public static final int content=0x7f0702cc;
    public static final int continue_invite_bottom=0x7f07005e;
    public static final int continue_invite_listview=0x7f070062;
    public static final int copy_link=0x7f0704a4;
    public static final int copy_qrcode=0x7f0704a3;
    public static final int crop_image=0x7f0702bf;
    public static final int custom=0x7f0701d4;
    public static final int customScrollView1=0x7f070135;
    public static final int d_setting_warning_confirm=0x7f0702f2;
    public static final int d_setting_warning_detail=0x7f0702f1;
    /**
     * The daily_adventuresign values run img 0x7f070083, type 0x7f070084, sum 0x7f070085, submit
     * 0x7f070086. This value order differs from the alphabetical order in the listing (img,
     * submit, sum, type).
     */
    public static final int daily_adventuresign_img=0x7f070083;
    public static final int daily_adventuresign_submit=0x7f070086;
    public static final int daily_adventuresign_sum=0x7f070085;
    public static final int daily_adventuresign_type=0x7f070084;
    /**
     * daily_normalsign_counts (0x7f070077) is one below daily_normalsign_count (0x7f070078), the
     * reverse of their order by name. The two names differ only by a trailing s.
     */
    public static final int daily_normalsign_count=0x7f070078;
    public static final int daily_normalsign_counts=0x7f070077;
    public static final int daily_normalsign_point=0x7f070075;
    public static final int daily_normalsign_sum=0x7f070076;
    public static final int daily_normalsign_type=0x7f070073;
    /**
     * The values 0x7f070070 (act_daily_sign_lay) through 0x7f070086 form one unbroken run. It
     * covers the dailysign_, daily_normalsign_, daily_playsign_ and daily_adventuresign_ names,
     * plus daily_sign_submit at 0x7f070074 and textView at 0x7f070079.
     */
    public static final int daily_playsign_end=0x7f07007e;
    public static final int daily_playsign_get_count=0x7f070080;
    public static final int daily_playsign_get_end=0x7f070081;
    public static final int daily_playsign_get_header=0x7f07007f;
    public static final int daily_playsign_submit=0x7f070082;
    /**
     * daily_sign_count (0x7f07039a), daily_sign_counts (0x7f0701f6) and daily_normalsign_count
     * (0x7f070078) are three unrelated values despite their similar names.
     */
    public static final int daily_sign_count=0x7f07039a;
    public static final int daily_sign_counts=0x7f0701f6;
    public static final int daily_sign_icon=0x7f070034;
    public static final int daily_sign_point=0x7f070398;
    public static final int daily_sign_submit=0x7f070074;
    public static final int daily_sign_sum=0x7f070399;
    public static final int daily_sign_type=0x7f0701e3;
    public static final int dailysign_normal_img=0x7f070072;
    public static final int dailysign_playSign=0x7f07007b;
    public static final int dailysign_playsign_count=0x7f07007d;
    public static final int dailysign_playsign_header=0x7f07007c;
    public static final int dailysign_playsign_img=0x7f07007a;
    public static final int dailysign_title=0x7f070071;
    /**
     * daoqi, daoqi_title and daoqi_money take 0x7f0700b1 to 0x7f0700b3. The shouyi trio repeats
     * the same base, title, money order at 0x7f0700b5 to 0x7f0700b7, with listview at 0x7f0700b4
     * between the two trios.
     */
    public static final int daoqi=0x7f0700b1;
    public static final int daoqi_money=0x7f0700b3;
    public static final int daoqi_title=0x7f0700b2;
    public static final int data=0x7f0700a7;
    public static final int decimal=0x7f07000e;
    public static final int decode=0x7f070014;
    public static final int decode_failed=0x7f070015;
    public static final int decode_succeeded=0x7f070016;
    public static final int del=0x7f0702ab;
    public static final int del_number=0x7f070157;
    public static final int detail=0x7f0701e6;
    public static final int detail_list_view=0x7f070343;
    public static final int develop=0x7f0701cf;
    public static final int dialog_daily_sign_cancel=0x7f0702e0;
    public static final int dialog_daily_sign_content_text=0x7f0702dd;
    public static final int dialog_daily_sign_context_layout=0x7f0702db;
    /**
     * The dialog_daily_sign_ names fill 0x7f0702d5 to 0x7f0702e1. The fail_ names come first
     * (close, title, btn), then succee_tip, succee_text, line and context_layout, then
     * content_text, phone_price, submit_lay, cancel and submit.
     */
    public static final int dialog_daily_sign_fail_btn=0x7f0702d7;
    public static final int dialog_daily_sign_fail_close=0x7f0702d5;
    public static final int dialog_daily_sign_fail_title=0x7f0702d6;
    public static final int dialog_daily_sign_line=0x7f0702da;
    public static final int dialog_daily_sign_phone_price=0x7f0702de;
    public static final int dialog_daily_sign_submit=0x7f0702e1;
    public static final int dialog_daily_sign_submit_lay=0x7f0702df;
    public static final int dialog_daily_sign_succee_text=0x7f0702d9;
    public static final int dialog_daily_sign_succee_tip=0x7f0702d8;
    public static final int dialog_debtassignment_close=0x7f0702e5;
    public static final int dialog_debtassignment_ok=0x7f0702e6;
    public static final int dialog_delete_content_foot=0x7f0702ee;
    public static final int dialog_delete_content_header=0x7f0702eb;
    public static final int dialog_delete_content_text=0x7f0702ed;
    public static final int dialog_delete_layout=0x7f0702ea;
    public static final int dialog_delete_mark_tips=0x7f0702e8;
    public static final int dialog_delete_pay_card_ok=0x7f0702ec;
    public static final int dialog_delete_title=0x7f0702e9;
    /**
     * dialog_dialog_sign_content_header, at 0x7f0702dc, sits inside the dialog_daily_sign_ value
     * run even though its name has a different prefix. A search by the prefix dialog_daily_sign
     * misses it.
     */
    public static final int dialog_dialog_sign_content_header=0x7f0702dc;
    public static final int dialog_points_edit_cannal_btn=0x7f070303;
    /**
     * The dialog_points_edit_ names together with point_edit_left (0x7f0702ff), points_edit_right
     * (0x7f070300) and points_edit_consume (0x7f070302) fill 0x7f0702fa to 0x7f070304. The run
     * runs from layout at 0x7f0702fa to submit_btn at 0x7f070304.
     */
    public static final int dialog_points_edit_context=0x7f0702fc;
    public static final int dialog_points_edit_editsum=0x7f0702fe;
    public static final int dialog_points_edit_layout=0x7f0702fa;
    public static final int dialog_points_edit_line1=0x7f0702fd;
    public static final int dialog_points_edit_submit_btn=0x7f070304;
    public static final int dialog_points_edit_title=0x7f0702fb;
    public static final int dialog_points_edit_use=0x7f070301;
    /**
     * dialog_points_line1 (0x7f07046a) lies outside the dialog_points_edit_ run and differs from
     * dialog_points_edit_line1 (0x7f0702fd).
     */
    public static final int dialog_points_line1=0x7f07046a;
    public static final int dis_pager=0x7f070348;
    public static final int disabled=0x7f070004;
    public static final int discover=0x7f07032a;
    public static final int divider=0x7f0704b1;
    /**
     * The e_addr_ and l_addr_ names interleave across 0x7f070024 to 0x7f07002f: l_addr_form,
     * l_addr_receiver, e_receiver, then an l_ value followed by its e_ partner for phone, dist,
     * detail and zip. rly_addr_dist sits at 0x7f07002a, between l_addr_dist and e_addr_dist.
     */
    public static final int e_addr_detail=0x7f07002d;
    public static final int e_addr_dist=0x7f07002b;
    public static final int e_addr_phone=0x7f070028;
    public static final int e_addr_zip=0x7f07002f;
    public static final int e_change_new_passwd=0x7f07022c;
    public static final int e_change_old_passwd=0x7f07022a;
    /**
     * The t_change_pay_, l_change_pay_, e_change_pay_ and t_setting_change_pay_passwd_ names,
     * together with i_change_pay_new_image, fill 0x7f0700c7 to 0x7f0700d4 without gaps. The run
     * crosses four prefixes.
     */
    public static final int e_change_pay_code=0x7f0700cd;
    public static final int e_change_pay_new_passwd=0x7f0700d4;
    public static final int e_change_pay_old_passwd=0x7f0700d1;
    public static final int e_change_pay_re_new_passwd=0x7f0700c9;
    public static final int e_change_re_new_passwd=0x7f07022d;
    public static final int e_money=0x7f070115;
    public static final int e_receiver=0x7f070026;
    public static final int edit=0x7f07015c;
    public static final int editText=0x7f0701d3;
    /**
     * editText_Password (0x7f070158) and editText_password (0x7f0701e0) differ only in the case of
     * one letter. They are still separate fields with different values.
     */
    public static final int editText_Password=0x7f070158;
    public static final int editText_bankname=0x7f070041;
    public static final int editText_card=0x7f0701dc;
    public static final int editText_code=0x7f07004d;
    public static final int editText_content=0x7f0702ca;
    public static final int editText_day=0x7f070215;
    public static final int editText_idcard=0x7f0701cb;
    public static final int editText_invitecode=0x7f0701e1;
    public static final int editText_money=0x7f070044;
    public static final int editText_name=0x7f0701ca;
    public static final int editText_number=0x7f0704e7;
    public static final int editText_password=0x7f0701e0;
    public static final int editText_phone=0x7f070314;
    public static final int editText_point=0x7f07019f;
    public static final int editText_search=0x7f07006c;
    public static final int editText_username=0x7f070156;
    public static final int edit_content=0x7f070351;
    public static final int edit_num=0x7f070352;
    public static final int egg_bg_layout=0x7f0700ba;
    public static final int elv_content=0x7f070354;
    public static final int email=0x7f070255;
    public static final int encode_failed=0x7f070017;
    public static final int encode_succeeded=0x7f070018;
    public static final int endtime=0x7f07020c;
    public static final int environment=0x7f070162;
    public static final int exit=0x7f0702f5;
    public static final int exit_ly=0x7f0702f4;
    public static final int fenxiao=0x7f07024f;
    public static final int finsh=0x7f07042e;
    public static final int first01=0x7f0701f4;
    public static final int fl_inner=0x7f07049b;
    public static final int flip=0x7f07000c;
    public static final int forget=0x7f0702cb;
    public static final int forgetpwd=0x7f07015a;
    public static final int fr_main_account_message=0x7f070342;
    public static final int fr_main_account_setting=0x7f070340;
    public static final int fr_main_account_username=0x7f070341;
    public static final int frame=0x7f070327;
    public static final int gallery=0x7f0700fc;
    public static final int gallery_head=0x7f070332;
    public static final int gesture_container=0x7f0700db;
    public static final int gesture_tip_layout=0x7f0700d7;
    public static final int gray_line_1=0x7f07028a;
    public static final int gray_title1=0x7f070056;
    /**
     * gridView (0x7f07029e), gridview (0x7f07001f) and gridView_content (0x7f070097) are three
     * distinct constants. gridview lies in the lowest block, far from the other two.
     */
    public static final int gridView=0x7f07029e;
    public static final int gridView_content=0x7f070097;
    public static final int gridview=0x7f07001f;
    public static final int hScrollView=0x7f0704b5;
    public static final int headView_Main=0x7f0703ca;
    public static final int head_view=0x7f0704a6;
    public static final int header_amount=0x7f0701fa;
    public static final int header_assetsStr=0x7f070200;
    public static final int header_interestStr=0x7f0701f7;
    public static final int header_mypullscroll_gridview=0x7f070359;
    public static final int header_mypullscroll_viewpager=0x7f070358;
    public static final int horizontalScrollView=0x7f0704e8;
    /**
     * hour, minute and second each have four fields, in the order base, _bg, _txt1, _txt2.
     * Together they fill twelve consecutive values from 0x7f0700ee to 0x7f0700f9, so hour_bg is
     * hour plus 1 and second_txt2 is hour plus 11.
     */
    public static final int hour=0x7f0700ee;
    public static final int hour_bg=0x7f0700ef;
    public static final int hour_txt1=0x7f0700f0;
    public static final int hour_txt2=0x7f0700f1;
    public static final int hsv_content=0x7f07032f;
    public static final int hsv_view=0x7f07032d;
    public static final int i_card_image=0x7f070247;
    public static final int i_change_pay_new_image=0x7f0700d3;
    public static final int ib_back=0x7f070365;
    public static final int icon=0x7f0703ba;
    public static final int id_city=0x7f070432;
    public static final int id_district=0x7f070433;
    public static final int id_province=0x7f070431;
    public static final int igv_bg=0x7f0703cb;
    public static final int igv_close=0x7f07031a;
    public static final int igv_context=0x7f0702a2;
    public static final int igv_home_top_advertisement=0x7f0703cd;
    public static final int igv_icon=0x7f0703c8;
    public static final int igv_phonecall=0x7f07034e;
    public static final int igv_qqservice=0x7f07034f;
    public static final int igv_sigin=0x7f0703d3;
    public static final int igv_state=0x7f070439;
    public static final int igv_status=0x7f0703dc;
    public static final int igv_userhead=0x7f0704c9;
    public static final int igv_winning=0x7f07031d;
    public static final int igv_zalmenia=0x7f0703d0;
    public static final int imag_status=0x7f0703ac;
    public static final int image=0x7f070373;
    public static final int imageButton_cancel=0x7f07033a;
    public static final int imageButton_close=0x7f07033c;
    public static final int imageButton_left=0x7f0701f0;
    public static final int imageButton_right=0x7f0704c6;
    public static final int imageButton_scan=0x7f0701e2;
    public static final int imageRemoveBtn=0x7f0704ba;
    public static final int imageView=0x7f0704b9;
    public static final int imageView1=0x7f070448;
    public static final int imageView3=0x7f0701bd;
    public static final int imageView_ad=0x7f070339;
    public static final int imageView_bankid=0x7f07003b;
    public static final int imageView_buynumnodata=0x7f07011e;
    public static final int imageView_cancel=0x7f070196;
    public static final int imageView_center1=0x7f07044d;
    public static final int imageView_center2=0x7f070451;
    public static final int imageView_code=0x7f07015d;
    public static final int imageView_content=0x7f070382;
    public static final int imageView_down=0x7f070394;
    public static final int imageView_goods=0x7f0701b1;
    public static final int imageView_icon=0x7f0701d6;
    public static final int imageView_label=0x7f0703b0;
    public static final int imageView_more=0x7f0703e0;
    public static final int imageView_status=0x7f070090;
    public static final int imageView_status1=0x7f07044e;
    public static final int imageView_status2=0x7f070452;
    public static final int imageView_tips=0x7f07043d;
    public static final int imageView_title=0x7f070136;
    public static final int image_arrow=0x7f0701b5;
    public static final int image_main=0x7f0703b9;
    public static final int imagesLinearLayout=0x7f0704b6;
    public static final int img1=0x7f070330;
    public static final int img2=0x7f0703bd;
    public static final int img3=0x7f0703bf;
    public static final int inc_title=0x7f070023;
    public static final int include=0x7f0700b9;
    public static final int include1=0x7f070033;
    public static final int include_text_title=0x7f070035;
    public static final int increase_rates=0x7f0703d7;
    public static final int indicator_default=0x7f070463;
    public static final int infoOperating=0x7f0700bb;
    public static final int integer=0x7f07000d;
    public static final int investmoney=0x7f07020a;
    public static final int item_account_image=0x7f07037c;
    public static final int item_account_right=0x7f07037e;
    public static final int item_account_text=0x7f07037d;
    public static final int item_account_total_lay=0x7f07037f;
    public static final int item_check_icon=0x7f070436;
    public static final int item_home_root=0x7f0703c9;
    public static final int item_my_couponcode_number=0x7f07036d;
    public static final int item_my_couponcode_order=0x7f07036e;
    public static final int item_my_couponcode_order1=0x7f07036b;
    public static final int item_my_couponcode_order2=0x7f07036a;
    public static final int item_my_couponcode_pic=0x7f070369;
    public static final int item_my_couponcode_state=0x7f070370;
    public static final int item_my_couponcode_time=0x7f070368;
    public static final int item_my_couponcode_time1=0x7f07035c;
    public static final int item_my_couponcode_title=0x7f070367;
    public static final int item_my_couponcode_title1=0x7f07035b;
    /**
     * In the item_my_ratecoupon_ run (0x7f0703f0 to 0x7f070400), the _value field is one below its
     * base for incomelimit and yearrate, but one above it for code, perioddate, userule, order and
     * source. A rule such as "value field equals base plus one" does not hold.
     */
    public static final int item_my_ratecoupon_bg1=0x7f0703f0;
    public static final int item_my_ratecoupon_bg2=0x7f0703f7;
    public static final int item_my_ratecoupon_code=0x7f0703f5;
    public static final int item_my_ratecoupon_code_value=0x7f0703f6;
    public static final int item_my_ratecoupon_incomelimit=0x7f0703f2;
    public static final int item_my_ratecoupon_incomelimit_value=0x7f0703f1;
    public static final int item_my_ratecoupon_order=0x7f0703fd;
    public static final int item_my_ratecoupon_order_value=0x7f0703fe;
    public static final int item_my_ratecoupon_perioddate=0x7f0703f8;
    public static final int item_my_ratecoupon_perioddate_value=0x7f0703f9;
    public static final int item_my_ratecoupon_source=0x7f0703ff;
    public static final int item_my_ratecoupon_source_value=0x7f070400;
    public static final int item_my_ratecoupon_userule=0x7f0703fa;
    public static final int item_my_ratecoupon_userule_value=0x7f0703fb;
    public static final int item_my_ratecoupon_yearrate=0x7f0703f4;
    public static final int item_my_ratecoupon_yearrate_value=0x7f0703f3;
    /**
     * item_my_redbag_ runs bg 0x7f070402, value 0x7f070403, statue 0x7f070404, source 0x7f070405,
     * date_end 0x7f070406, time 0x7f070407, userule_value 0x7f070408. lly_redbay_root sits just
     * before the run at 0x7f070401.
     */
    public static final int item_my_redbag_bg=0x7f070402;
    public static final int item_my_redbag_date_end=0x7f070406;
    public static final int item_my_redbag_source=0x7f070405;
    public static final int item_my_redbag_statue=0x7f070404;
    public static final int item_my_redbag_time=0x7f070407;
    public static final int item_my_redbag_userule_value=0x7f070408;
    public static final int item_my_redbag_value=0x7f070403;
    /**
     * item_my_reward_ takes 0x7f070411 to 0x7f070417 in the order name, level, share, id, rate,
     * order, date. Here too, value order does not follow the alphabetical listing.
     */
    public static final int item_my_reward_date=0x7f070417;
    public static final int item_my_reward_id=0x7f070414;
    public static final int item_my_reward_level=0x7f070412;
    public static final int item_my_reward_name=0x7f070411;
    public static final int item_my_reward_order=0x7f070416;
    public static final int item_my_reward_rate=0x7f070415;
    public static final int item_my_reward_share=0x7f070413;
    /**
     * The item_my_share_user_ and item_myshare_ names, with rly_top (0x7f070418) and iv_center
     * (0x7f07041c), fill 0x7f070418 to 0x7f070424. The two prefixes differ only by an underscore.
     */
    public static final int item_my_share_user_identification=0x7f07041f;
    public static final int item_my_share_user_name=0x7f070419;
    public static final int item_my_share_user_number=0x7f070420;
    public static final int item_my_share_user_recent_invest=0x7f07041e;
    public static final int item_my_share_user_register_date=0x7f07041d;
    public static final int item_my_share_user_total=0x7f07041b;
    public static final int item_my_share_user_un_invert=0x7f07041a;
    public static final int item_myshare_chart_name=0x7f070423;
    public static final int item_myshare_chart_position=0x7f070422;
    public static final int item_myshare_chart_reward=0x7f070424;
    public static final int item_myshare_user_status=0x7f070421;
    public static final int item_submit_btn=0x7f070227;
    /**
     * In each item_t_redbag_ pair, the _show field is one below its base: code_show 0x7f070409 and
     * code 0x7f07040a, date_end_show 0x7f07040b and date_end 0x7f07040c, source_show 0x7f07040f
     * and source 0x7f070410. l_item_t_redbag_order (0x7f07040d) sits between them.
     */
    public static final int item_t_redbag_code=0x7f07040a;
    public static final int item_t_redbag_code_show=0x7f070409;
    public static final int item_t_redbag_date_end=0x7f07040c;
    public static final int item_t_redbag_date_end_show=0x7f07040b;
    public static final int item_t_redbag_order=0x7f07040e;
    public static final int item_t_redbag_source=0x7f070410;
    public static final int item_t_redbag_source_show=0x7f07040f;
    public static final int item_text_1=0x7f070437;
    public static final int item_text_2=0x7f070438;
    public static final int item_text_tip_1=0x7f070228;
    public static final int iv_banner=0x7f0703d4;
    public static final int iv_center=0x7f07041c;
    public static final int iv_light=0x7f070476;
    public static final int iv_set_default=0x7f070031;
    public static final int iv_show_rate_coupon=0x7f070220;
    public static final int iv_show_redbag=0x7f070223;
    public static final int jiang=0x7f07025e;
    public static final int jine=0x7f070212;
    public static final int kill_text=0x7f0700ed;
    public static final int l_add_addr=0x7f070371;
    public static final int l_addr_detail=0x7f07002c;
    public static final int l_addr_dist=0x7f070029;
    public static final int l_addr_form=0x7f070024;
    public static final int l_addr_phone=0x7f070027;
    public static final int l_addr_receiver=0x7f070025;
    public static final int l_addr_zip=0x7f07002e;
    public static final int l_change_pay_new_passwd=0x7f0700d2;
    public static final int l_change_pay_old_passwd=0x7f0700d0;
    public static final int l_change_pay_re_new_passwd=0x7f0700c8;
    public static final int l_item_t_redbag_order=0x7f07040d;
    public static final int l_my_reward_layout=0x7f070179;
    public static final int l_myshare_reward=0x7f070176;
    public static final int l_pay_card=0x7f070246;
    /**
     * Most l_setting_main_ fields are followed directly by their t_setting_main_..._status
     * partner, for example pay_pssd at 0x7f07023b and 0x7f07023c. login_pssd breaks this: l_ is
     * 0x7f070229 and t_ is 0x7f07023a. s_setting_main_open_gesture (0x7f070242) sits inside the
     * open_gesture pair's position.
     */
    public static final int l_setting_auth_auth=0x7f070057;
    public static final int l_setting_auth_name=0x7f070054;
    public static final int l_setting_avatar=0x7f070232;
    public static final int l_setting_main_auth=0x7f070238;
    public static final int l_setting_main_delivery_address=0x7f07023f;
    public static final int l_setting_main_login_pssd=0x7f070229;
    public static final int l_setting_main_open_gesture=0x7f070241;
    public static final int l_setting_main_pay_card=0x7f07023d;
    public static final int l_setting_main_pay_pssd=0x7f07023b;
    public static final int l_setting_main_setup_gesture=0x7f070243;
    public static final int l_setting_phone=0x7f070236;
    public static final int l_setting_phone_upload=0x7f070283;
    public static final int l_title=0x7f07004f;
    public static final int launch_product_query=0x7f070019;
    public static final int lay=0x7f070344;
    public static final int layout_aboutus=0x7f07026e;
    public static final int layout_ad=0x7f070338;
    public static final int layout_add=0x7f0703e1;
    public static final int layout_add2=0x7f0703e3;
    public static final int layout_backup=0x7f07038e;
    public static final int layout_bankid=0x7f0701d5;
    public static final int layout_basic=0x7f070129;
    public static final int layout_basicinfo=0x7f07012a;
    public static final int layout_bottom=0x7f0702bb;
    public static final int layout_buylist=0x7f07011f;
    public static final int layout_buynum=0x7f07011b;
    public static final int layout_buynum_list=0x7f07011d;
    public static final int layout_calendar=0x7f0700a5;
    public static final int layout_checknew=0x7f070273;
    public static final int layout_child=0x7f0702e3;
    public static final int layout_city=0x7f07003e;
    public static final int layout_companion=0x7f07026f;
    public static final int layout_contactfriend=0x7f070271;
    public static final int layout_contactus=0x7f070272;
    public static final int layout_control=0x7f070131;
    public static final int layout_dark=0x7f070474;
    public static final int layout_debt=0x7f070191;
    public static final int layout_dots=0x7f07034d;
    public static final int layout_edit=0x7f0701db;
    public static final int layout_floating=0x7f07033d;
    public static final int layout_getcashone=0x7f07004b;
    public static final int layout_goods=0x7f0701b0;
    public static final int layout_head=0x7f070331;
    public static final int layout_icon=0x7f0703ae;
    public static final int layout_idcard=0x7f0704e1;
    public static final int layout_increase=0x7f07008e;
    public static final int layout_interestticket=0x7f070197;
    public static final int layout_invest=0x7f070112;
    public static final int layout_investmoneyremind=0x7f07018d;
    public static final int layout_investpagetwo=0x7f07034c;
    public static final int layout_item=0x7f07008c;
    public static final int layout_item_gray=0x7f07039e;
    public static final int layout_item_gray_one=0x7f07039f;
    public static final int layout_item_gray_two=0x7f0703a4;
    public static final int layout_item_white=0x7f0703ab;
    public static final int layout_label=0x7f0703af;
    public static final int layout_light=0x7f070475;
    public static final int layout_line1=0x7f0701d8;
    public static final int layout_line2=0x7f0701d9;
    public static final int layout_loading=0x7f07046b;
    public static final int layout_loadingfailed=0x7f070456;
    public static final int layout_main=0x7f0702e2;
    public static final int layout_nodata=0x7f0704e4;
    public static final int layout_normal=0x7f07018c;
    public static final int layout_notice=0x7f070425;
    public static final int layout_points=0x7f07019e;
    public static final int layout_points_head=0x7f07019a;
    public static final int layout_progress=0x7f070110;
    public static final int layout_red_invest_head=0x7f07046e;
    public static final int layout_redcash=0x7f0701a1;
    public static final int layout_redinvest=0x7f0701a5;
    public static final int layout_riskcontrol=0x7f070270;
    public static final int layout_root=0x7f0703c4;
    public static final int layout_search=0x7f07006b;
    public static final int layout_select_bank=0x7f07003a;
    public static final int layout_select_date=0x7f070038;
    public static final int layout_select_province=0x7f07003f;
    public static final int layout_seven=0x7f070068;
    public static final int layout_show=0x7f0701cc;
    public static final int layout_store=0x7f070132;
    public static final int layout_tips=0x7f07016b;
    public static final int layout_title=0x7f0701ef;
    public static final int layout_unlogin=0x7f070356;
    /**
     * left holds the smallest value in the class, 0x7f070000 (2131165184). right, bottom and all
     * follow at 0x7f070001 to 0x7f070003.
     */
    public static final int left=0x7f070000;
    public static final int left_balance_layout=0x7f0701f8;
    public static final int line=0x7f070204;
    public static final int line1=0x7f070377;
    public static final int line2=0x7f070379;
    public static final int line_transfer=0x7f07010c;
    public static final int linearLayout=0x7f070313;
    public static final int linearLayout1=0x7f070165;
    public static final int linearLayout2=0x7f0702e4;
    public static final int linearLayout3=0x7f0701c1;
    public static final int listView_content=0x7f07005b;
    public static final int list_date=0x7f0701c8;
    public static final int list_img=0x7f0701c9;
    public static final int list_layout=0x7f0701c7;
    public static final int listview=0x7f0700b4;
    public static final int ll_more=0x7f070392;
    public static final int llay=0x7f070106;
    public static final int lly=0x7f0704ab;
    public static final int lly_back_root=0x7f07035a;
    public static final int lly_card_root=0x7f070441;
    public static final int lly_close=0x7f070319;
    public static final int lly_coupon_top=0x7f070458;
    public static final int lly_couponcode_left=0x7f070390;
    public static final int lly_couponcode_state=0x7f07036f;
    public static final int lly_dataloading_no=0x7f07034b;
    public static final int lly_front_root=0x7f070366;
    public static final int lly_home_itemicon=0x7f0703c7;
    public static final int lly_home_root=0x7f0703c6;
    public static final int lly_invest_center2=0x7f070140;
    public static final int lly_invest_top2=0x7f07013b;
    public static final int lly_item_invert_tip=0x7f070482;
    public static final int lly_my_couponcode_right=0x7f070391;
    public static final int lly_number=0x7f07044b;
    public static final int lly_ratecoupon_order=0x7f0703fc;
    public static final int lly_ratecoupon_root=0x7f0703ef;
    public static final int lly_redbay_root=0x7f070401;
    public static final int lly_tab1=0x7f070063;
    public static final int lly_tab2=0x7f070065;
    public static final int lly_textview=0x7f0702a9;
    public static final int lly_wining_record1=0x7f07044c;
    public static final int lly_wining_record2=0x7f070450;
    public static final int lly_winning_grid=0x7f07029d;
    public static final int lly_winning_info=0x7f07031e;
    public static final int lly_winning_klp=0x7f070322;
    public static final int lly_winning_ly=0x7f0702a6;
    /**
     * loading (0x7f0704c5), loading_icon (0x7f070470), loadstate_tv (0x7f070471) and
     * layout_loading (0x7f07046b) are not adjacent as a group. Only loading_icon and loadstate_tv
     * are consecutive.
     */
    public static final int loading=0x7f0704c5;
    public static final int loading_icon=0x7f070470;
    public static final int loadstate_tv=0x7f070471;
    public static final int lock_indicator=0x7f0700da;
    public static final int logoImageView=0x7f0704bd;
    public static final int lv_address_list=0x7f0700a4;
    public static final int lv_delete=0x7f0703b7;
    public static final int lv_edit=0x7f0703b8;
    public static final int lv_rate_coupon=0x7f070221;
    public static final int lv_redbag=0x7f070224;
    public static final int lv_set_default=0x7f070030;
    public static final int mProgress=0x7f070355;
    public static final int main=0x7f0700b8;
    public static final int mainRelLayout=0x7f0704ad;
    public static final int manualOnly=0x7f070008;
    public static final int message=0x7f0702cd;
    public static final int miao=0x7f0700fa;
    public static final int minute=0x7f0700f2;
    public static final int minute_bg=0x7f0700f3;
    public static final int minute_txt1=0x7f0700f4;
    public static final int minute_txt2=0x7f0700f5;
    public static final int money=0x7f0701e8;
    public static final int moneyEditText_money=0x7f0700a2;
    public static final int moneyRuler=0x7f0704e9;
    public static final int money_ly=0x7f0704e0;
    public static final int moneyedit=0x7f0701ea;
    public static final int more_quan=0x7f070100;
    public static final int my_point_banner=0x7f070461;
    public static final int my_point_detail=0x7f070467;
    public static final int my_point_detail2=0x7f070171;
    public static final int my_point_jifen_duihuan=0x7f070465;
    public static final int my_point_jinbi_duihuan=0x7f070466;
    public static final int my_point_list_lay=0x7f070468;
    public static final int my_point_use=0x7f0703e8;
    public static final int my_points_scroll=0x7f07016d;
    public static final int my_progress=0x7f0700d5;
    public static final int my_quan=0x7f0700fe;
    public static final int my_reward_listview=0x7f070178;
    public static final int my_reward_refresh_view=0x7f070172;
    public static final int my_share_user_listview=0x7f07017d;
    public static final int myshare_qrcode_detail=0x7f07018a;
    public static final int myshare_qrcode_img=0x7f070188;
    public static final int myshare_qrcode_shuoming=0x7f070189;
    public static final int myshare_qrcode_title=0x7f070187;
    public static final int name=0x7f070326;
    public static final int nameTextView=0x7f0704be;
    /**
     * negativeButton (0x7f0702cf) is one above positiveButton (0x7f0702ce). message (0x7f0702cd)
     * and content (0x7f0702cc) come just before them.
     */
    public static final int negativeButton=0x7f0702cf;
    public static final int never=0x7f070011;
    public static final int noTradeAmount=0x7f07029b;
    public static final int no_data_img=0x7f0700af;
    public static final int no_data_txt=0x7f0700ae;
    public static final int no_date=0x7f0700ad;
    public static final int no_shared_user=0x7f07017c;
    public static final int nouser=0x7f07025d;
    public static final int number=0x7f07037b;
    public static final int ok=0x7f0701ee;
    public static final int okImageView=0x7f0704bc;
    public static final int one_button=0x7f0702c8;
    public static final int openPic=0x7f0702be;
    public static final int out=0x7f070210;
    public static final int over=0x7f070374;
    public static final int pager=0x7f07004a;
    public static final int password=0x7f0700c4;
    public static final int phone=0x7f07020e;
    public static final int phonecall=0x7f0702b1;
    public static final int pic=0x7f070211;
    public static final int picture=0x7f07026c;
    public static final int point_edit_left=0x7f0702ff;
    public static final int point_goods_consume=0x7f070294;
    public static final int point_goods_consume2=0x7f070170;
    public static final int point_goods_count=0x7f0703eb;
    public static final int point_goods_count_header=0x7f0703ec;
    public static final int point_goods_name=0x7f07016f;
    public static final int point_goods_submit=0x7f0703e9;
    public static final int point_sum_lay=0x7f0701c0;
    public static final int point_sum_number=0x7f0701c5;
    public static final int point_sum_text=0x7f0701c4;
    public static final int points_detail_list_aoe=0x7f070429;
    public static final int points_detail_list_date=0x7f07042a;
    public static final int points_detail_list_operateAmount=0x7f07042c;
    public static final int points_detail_list_tradeNum=0x7f07042b;
    public static final int points_edit_consume=0x7f070302;
    public static final int points_edit_right=0x7f070300;
    public static final int points_goods_img=0x7f0703ed;
    public static final int points_sum_list=0x7f0701c6;
    public static final int pop_normalsign_ok=0x7f07047a;
    public static final int pop_normalsign_sum=0x7f07047b;
    public static final int pop_sign_again=0x7f07047e;
    public static final int pop_sign_noplay=0x7f07047d;
    public static final int pop_sign_sum=0x7f070480;
    public static final int pop_sign_sum_foot=0x7f070481;
    public static final int pop_sign_sum_header=0x7f07047f;
    public static final int popup_avatar_editor_camera=0x7f0702d2;
    public static final int popup_avatar_editor_cancel=0x7f0702d3;
    public static final int popup_avatar_editor_gallary=0x7f0702d1;
    public static final int popup_avatar_editor_items=0x7f0702d0;
    public static final int popup_date_item=0x7f07042f;
    public static final int popup_date_layout=0x7f07042d;
    public static final int popup_mypoints_phone_cannal_btn=0x7f07048e;
    public static final int popup_mypoints_phone_count_header=0x7f070489;
    public static final int popup_mypoints_phone_count_sum=0x7f07048a;
    public static final int popup_mypoints_phone_message_foot=0x7f07048b;
    public static final int popup_mypoints_phone_message_header=0x7f07048c;
    public static final int popup_mypoints_phone_message_sum=0x7f07048d;
    public static final int popup_mypoints_phone_name_content=0x7f070488;
    public static final int popup_mypoints_phone_name_header=0x7f070487;
    public static final int popup_mypoints_phone_submit_btn=0x7f07048f;
    public static final int popup_normalsign_close=0x7f070479;
    public static final int popup_normalsign_img=0x7f070478;
    public static final int popup_province_layout=0x7f070430;
    public static final int popup_sign_close=0x7f07047c;
    public static final int popup_window_reward_none=0x7f070490;
    public static final int popup_window_reward_one=0x7f070491;
    public static final int popup_window_reward_three=0x7f070493;
    public static final int popup_window_reward_two=0x7f070492;
    public static final int positiveButton=0x7f0702ce;
    public static final int prc_fly=0x7f0702f3;
    public static final int preview_view=0x7f0704a0;
    public static final int progressBar_ad=0x7f07033b;
    public static final int progressBar_down=0x7f070395;
    public static final int progressBar_percent=0x7f070111;
    public static final int progress_frame=0x7f0704c3;
    public static final int promoter_frame=0x7f0704c2;
    public static final int prompt_text=0x7f07024c;
    public static final int pslv_list=0x7f070349;
    /**
     * disabled, pullFromStart, pullFromEnd, both, manualOnly, pullDownFromTop and pullUpFromBottom
     * fill 0x7f070004 to 0x7f07000a without gaps, right after left, right, bottom and all.
     */
    public static final int pullDownFromTop=0x7f070009;
    public static final int pullFromEnd=0x7f070006;
    public static final int pullFromStart=0x7f070005;
    public static final int pullToRefreshGridView1=0x7f07046d;
    public static final int pullToRefreshListView=0x7f07049f;
    public static final int pullUpFromBottom=0x7f07000a;
    public static final int pull_icon=0x7f0704a7;
    /**
     * The pull_to_refresh_ and pull_to_load_ names, with fl_inner (0x7f07049b) and
     * pullToRefreshListView (0x7f07049f), fill 0x7f070495 to 0x7f07049f. pull_to_load_progress is
     * apart from them at 0x7f0704a5.
     */
    public static final int pull_to_load_image=0x7f070496;
    public static final int pull_to_load_progress=0x7f0704a5;
    public static final int pull_to_load_text=0x7f070497;
    public static final int pull_to_refresh_bottom_text=0x7f07049e;
    public static final int pull_to_refresh_header=0x7f070495;
    public static final int pull_to_refresh_image=0x7f070499;
    public static final int pull_to_refresh_progress=0x7f07049c;
    public static final int pull_to_refresh_sub_text=0x7f07049d;
    public static final int pull_to_refresh_text=0x7f07049a;
    public static final int pull_to_refresh_updated_at=0x7f070498;
    public static final int qidai=0x7f070328;
    public static final int qishu=0x7f0700fb;
    public static final int qitou=0x7f0701e7;
    public static final int qq=0x7f070257;
    public static final int qrcode=0x7f070258;
    public static final int qrcode_bitmap=0x7f0702ba;
    public static final int quit=0x7f07001a;
    public static final int qzone=0x7f070256;
    public static final int rank=0x7f07037a;
    public static final int record=0x7f070102;
    public static final int record_list=0x7f07032c;
    public static final int redbag_button=0x7f070155;
    public static final int redbag_img=0x7f0703d8;
    public static final int redpacket_view_line=0x7f070174;
    public static final int refresh=0x7f0701e5;
    public static final int refresh_view=0x7f07005a;
    public static final int refreshable_view=0x7f070329;
    public static final int refreshing_icon=0x7f0704a8;
    public static final int register=0x7f070161;
    public static final int relalaytou_xuanxiang=0x7f070464;
    public static final int relativeLayout=0x7f07033f;
    public static final int relativeLayout1=0x7f07016e;
    public static final int relativeLayout2=0x7f0702d4;
    public static final int relativeLayout4=0x7f070287;
    public static final int relayout=0x7f07032e;
    public static final int release=0x7f0701ce;
    public static final int restart_preview=0x7f07001b;
    public static final int return_scan_result=0x7f07001c;
    public static final int right=0x7f070001;
    public static final int right_totalassets_layout=0x7f0701fe;
    public static final int rl_coupon_title=0x7f07021f;
    public static final int rl_redbag_title=0x7f070222;
    public static final int rl_yearrate=0x7f070107;
    public static final int rly_addr_dist=0x7f07002a;
    public static final int rly_carolbrand_root=0x7f07044a;
    public static final int rly_deal_code=0x7f070183;
    public static final int rly_login_no=0x7f0703cc;
    public static final int rly_login_yes=0x7f0703cf;
    public static final int rly_projectinfo=0x7f07014d;
    public static final int rly_root=0x7f07034a;
    public static final int rly_top=0x7f070418;
    public static final int rly_winning=0x7f07031b;
    public static final int rong_bottom_layout=0x7f0701f3;
    public static final int root=0x7f070486;
    public static final int root_layout=0x7f070022;
    /**
     * rotate (0x7f07000b), flip (0x7f07000c), integer (0x7f07000d) and decimal (0x7f07000e)
     * continue the low block straight after the pull-mode names.
     */
    public static final int rotate=0x7f07000b;
    public static final int rule=0x7f070105;
    public static final int rule_tips=0x7f07032b;
    public static final int rule_web=0x7f070104;
    public static final int rulerCombinationView_money=0x7f070333;
    public static final int s_setting_main_open_gesture=0x7f070242;
    public static final int save=0x7f0702bc;
    public static final int save_pic=0x7f0704a2;
    public static final int scan_result=0x7f0702b9;
    public static final int scroll=0x7f07008b;
    public static final int scrollivew1=0x7f070286;
    public static final int scrollview=0x7f070021;
    public static final int search_book_contents_failed=0x7f07001d;
    public static final int search_book_contents_succeeded=0x7f07001e;
    public static final int second=0x7f0700f6;
    public static final int second_bg=0x7f0700f7;
    public static final int second_txt1=0x7f0700f8;
    public static final int second_txt2=0x7f0700f9;
    public static final int selected_view=0x7f070012;
    public static final int setting_main_relativelay=0x7f070230;
    public static final int settingmain_cancel=0x7f070305;
    public static final int settingmain_ok=0x7f070306;
    public static final int shake_shadow=0x7f070472;
    public static final int share_reword=0x7f070259;
    public static final int share_user=0x7f070269;
    public static final int sheng=0x7f0701ec;
    public static final int short_message=0x7f070251;
    public static final int shouyi=0x7f0700b5;
    public static final int shouyi_money=0x7f0700b7;
    public static final int shouyi_title=0x7f0700b6;
    public static final int show_detail=0x7f0700b0;
    public static final int showmessage=0x7f0702c4;
    public static final int showmessage_title=0x7f0702f6;
    public static final int smartImageView1=0x7f070384;
    public static final int space_nll_l=0x7f070357;
    public static final int space_null=0x7f070295;
    public static final int space_null2=0x7f070298;
    public static final int space_null3=0x7f07029c;
    public static final int spinnerImageView=0x7f070494;
    public static final int start_income=0x7f07020b;
    public static final int start_time=0x7f0700ec;
    public static final int state_iv=0x7f0704aa;
    public static final int state_tv=0x7f0704a9;
    public static final int status_msg=0x7f0704c4;
    public static final int success=0x7f070214;
    public static final int swing_more_share=0x7f0700bc;
    public static final int swing_record_img=0x7f0700c1;
    public static final int swing_record_text=0x7f0700c2;
    public static final int swing_swing_count=0x7f0700c0;
    public static final int swing_swing_img=0x7f0700be;
    public static final int swing_swing_x=0x7f0700bf;
    public static final int swing_ztqcounts=0x7f0700bd;
    public static final int swipe=0x7f0704c0;
    /**
     * switchButton_cashdecrease (0x7f0701a4) and switchButton_investdecrease (0x7f0701a8) each end
     * a group of four: a layout_ field, two textView_ fields, then the switch. These groups are
     * 0x7f0701a1 to 0x7f0701a4 and 0x7f0701a5 to 0x7f0701a8. switchButton_points (0x7f07019d) does
     * not follow that shape.
     */
    public static final int switchButton_cashdecrease=0x7f0701a4;
    public static final int switchButton_investdecrease=0x7f0701a8;
    public static final int switchButton_points=0x7f07019d;
    public static final int t_branch_bank_text=0x7f070249;
    public static final int t_card_number=0x7f070248;
    public static final int t_card_state=0x7f070442;
    public static final int t_card_type=0x7f070053;
    public static final int t_change_cofirm=0x7f07022f;
    public static final int t_change_old_wrong=0x7f07022b;
    public static final int t_change_pay_code_wrong=0x7f0700cf;
    public static final int t_change_pay_cofirm=0x7f0700c7;
    public static final int t_change_pay_old_wrong=0x7f0700ca;
    public static final int t_change_pay_re_new_wrong=0x7f0700cb;
    public static final int t_change_re_new_wrong=0x7f07022e;
    public static final int t_continue_invite_send_inner=0x7f070060;
    public static final int t_forget_phone_code_wrong=0x7f0702af;
    public static final int t_forget_step_one_code=0x7f0702ac;
    public static final int t_forget_step_one_get_code=0x7f0702ad;
    public static final int t_forget_step_one_input=0x7f0702aa;
    public static final int t_forget_step_one_input_wrong=0x7f0702ae;
    public static final int t_forget_step_one_upload=0x7f0702b0;
    public static final int t_forget_step_two_confirm=0x7f0702b7;
    public static final int t_forget_step_two_pay_pwd=0x7f0702b2;
    public static final int t_forget_step_two_pay_pwd_wrong=0x7f0702b3;
    public static final int t_forget_step_two_pwd=0x7f0702b4;
    public static final int t_forget_step_two_re_pwd=0x7f0702b5;
    public static final int t_forget_step_two_re_pwd_wrong=0x7f0702b6;
    public static final int t_my_continue_invite_send_message=0x7f070061;
    public static final int t_my_ratecoupon_reward=0x7f07045a;
    public static final int t_my_redbag_cash_number=0x7f07045c;
    public static final int t_my_redbag_invest_value=0x7f07045f;
    public static final int t_my_redbag_reward=0x7f07045d;
    public static final int t_my_redbag_tip=0x7f07045b;
    public static final int t_my_redbag_type=0x7f07045e;
    public static final int t_my_share_reward=0x7f070177;
    public static final int t_myshare_reward=0x7f070460;
    /**
     * t_myshare_user_level_one and t_myshare_user_level_two are adjacent, at 0x7f07017a and
     * 0x7f07017b. no_shared_user (0x7f07017c) and my_share_user_listview (0x7f07017d) follow them.
     */
    public static final int t_myshare_user_level_one=0x7f07017a;
    public static final int t_myshare_user_level_two=0x7f07017b;
    public static final int t_prompt_text_context=0x7f07024b;
    public static final int t_prompt_text_title=0x7f07024a;
    public static final int t_rule=0x7f070103;
    public static final int t_setting_auth_auth=0x7f070058;
    public static final int t_setting_auth_auth_wrong=0x7f070052;
    public static final int t_setting_auth_name=0x7f070055;
    public static final int t_setting_auth_name_wrong=0x7f070051;
    public static final int t_setting_auth_ps_text=0x7f070059;
    public static final int t_setting_auth_upload=0x7f070050;
    public static final int t_setting_avatar_editor=0x7f070235;
    public static final int t_setting_change_pay_passwd_get_code=0x7f0700ce;
    public static final int t_setting_change_pay_passwd_phone=0x7f0700cc;
    public static final int t_setting_change_phone_input_wrong=0x7f07027d;
    public static final int t_setting_main_auth_status=0x7f070239;
    public static final int t_setting_main_delivery_address_status=0x7f070240;
    public static final int t_setting_main_exit=0x7f070231;
    public static final int t_setting_main_login_pssd_status=0x7f07023a;
    public static final int t_setting_main_pay_card_status=0x7f07023e;
    public static final int t_setting_main_pay_pssd_status=0x7f07023c;
    public static final int t_setting_main_setup_gesture_status=0x7f070244;
    public static final int t_setting_phon_change_new_code=0x7f07027b;
    public static final int t_setting_phon_change_new_code_wrong=0x7f07027e;
    public static final int t_setting_phone_change_code=0x7f070276;
    public static final int t_setting_phone_change_code_wrong=0x7f070278;
    public static final int t_setting_phone_change_confirm=0x7f070274;
    public static final int t_setting_phone_change_get_code=0x7f070277;
    public static final int t_setting_phone_change_input=0x7f07027a;
    public static final int t_setting_phone_change_new_get_code=0x7f07027c;
    public static final int t_setting_phone_change_old=0x7f070275;
    public static final int t_setting_phone_change_pay=0x7f070279;
    public static final int t_setting_phone_code=0x7f070281;
    public static final int t_setting_phone_code_wrong=0x7f070285;
    public static final int t_setting_phone_get_code=0x7f070282;
    public static final int t_setting_phone_input=0x7f07027f;
    public static final int t_setting_phone_input_wrong=0x7f070280;
    public static final int t_setting_phone_status=0x7f070237;
    public static final int t_setting_phone_upload=0x7f070284;
    public static final int t_setting_user_name=0x7f070234;
    /**
     * t_trb_in (0x7f070205) and t_trb_out (0x7f070206) are separate from trb_in_btn (0x7f070201)
     * and trb_out_btn (0x7f070202). trb_shouyi_btn (0x7f070203) sits next to the buttons.
     */
    public static final int t_trb_in=0x7f070205;
    public static final int t_trb_out=0x7f070206;
    public static final int tab=0x7f070345;
    public static final int tab_content=0x7f070164;
    public static final int tab_left=0x7f070346;
    /**
     * tab_rg_menu is 0x7f070166, and tab_rb_1 to tab_rb_4 follow it at 0x7f070167 to 0x7f07016a,
     * so tab_rb_n equals tab_rg_menu plus n.
     */
    public static final int tab_rb_1=0x7f070167;
    public static final int tab_rb_2=0x7f070168;
    public static final int tab_rb_3=0x7f070169;
    public static final int tab_rb_4=0x7f07016a;
    public static final int tab_rg_menu=0x7f070166;
    public static final int tab_right=0x7f070347;
    public static final int tabhost=0x7f070163;
    /**
     * tableRow1 to tableRow3 step by three (0x7f070120, 0x7f070123, 0x7f070126), each followed by
     * its textView_id and textView_reward fields. tableRow4 breaks this pattern at 0x7f070265,
     * ahead of textRow41 to textRow43.
     */
    public static final int tableRow1=0x7f070120;
    public static final int tableRow2=0x7f070123;
    public static final int tableRow3=0x7f070126;
    public static final int tableRow4=0x7f070265;
    public static final int test=0x7f0701d0;
    public static final int test2=0x7f0701d1;
    public static final int test3=0x7f0701d2;
    public static final int text=0x7f070376;
    public static final int text1=0x7f0700c5;
    public static final int text2=0x7f0700c6;
    public static final int text3=0x7f0703c0;
    public static final int textCounterTextView=0x7f0704b4;
    public static final int textEditText=0x7f0704b2;
    /**
     * textRow11 to textRow13 take 0x7f07025a to 0x7f07025c. nouser and jiang come next at
     * 0x7f07025d and 0x7f07025e, then textRow21 to textRow33 continue at 0x7f07025f to 0x7f070264.
     * The row numbers therefore do not map to values by a single stride.
     */
    public static final int textRow11=0x7f07025a;
    public static final int textRow12=0x7f07025b;
    public static final int textRow13=0x7f07025c;
    public static final int textRow21=0x7f07025f;
    public static final int textRow22=0x7f070260;
    public static final int textRow23=0x7f070261;
    public static final int textRow31=0x7f070262;
    public static final int textRow32=0x7f070263;
    public static final int textRow33=0x7f070264;
    public static final int textRow41=0x7f070266;
    public static final int textRow42=0x7f070267;
    public static final int textRow43=0x7f070268;
    public static final int textView=0x7f070079;
    /**
     * textView1 to textView8 have scattered values (for example textView2 is 0x7f0702ef and
     * textView6 is 0x7f0704df). Only textView2 and textView3 are consecutive.
     */
    public static final int textView1=0x7f070449;
    public static final int textView2=0x7f0702ef;
    public static final int textView3=0x7f0702f0;
    public static final int textView4=0x7f070469;
    public static final int textView5=0x7f07029a;
    public static final int textView6=0x7f0704df;
    public static final int textView7=0x7f070312;
    public static final int textView8=0x7f0702e7;
    /**
     * textView_YearRateStr (0x7f07039b) and textView_yearratestr (0x7f0703e6) differ only in
     * letter case and are separate fields with unrelated values.
     */
    public static final int textView_YearRateStr=0x7f07039b;
    public static final int textView_accountremind=0x7f0700e2;
    public static final int textView_add=0x7f0703e2;
    public static final int textView_add2=0x7f0703e5;
    public static final int textView_afteramount=0x7f0701da;
    public static final int textView_amount=0x7f070427;
    public static final int textView_app_time=0x7f07038b;
    public static final int textView_application_transfer=0x7f0703a0;
    public static final int textView_backpoints2=0x7f07013f;
    public static final int textView_backup=0x7f0703c3;
    public static final int textView_bank=0x7f070434;
    public static final int textView_bankcity=0x7f070040;
    public static final int textView_bankcome=0x7f070335;
    public static final int textView_bankid=0x7f07003c;
    public static final int textView_banklimit=0x7f0701d7;
    public static final int textView_banklist=0x7f0701dd;
    public static final int textView_bankname=0x7f0701ac;
    public static final int textView_bankpay=0x7f0701ab;
    public static final int textView_bankrate=0x7f070216;
    public static final int textView_bankremind=0x7f0700e3;
    public static final int textView_banktips=0x7f070042;
    public static final int textView_banktype=0x7f0701ad;
    public static final int textView_ben=0x7f07009a;
    public static final int textView_benjin=0x7f070483;
    public static final int textView_buynum=0x7f07011c;
    public static final int textView_canpaybackpoints=0x7f07014f;
    public static final int textView_cantransfer=0x7f070152;
    public static final int textView_cardid=0x7f07038d;
    public static final int textView_cardid1=0x7f0703c1;
    public static final int textView_cardno=0x7f070389;
    public static final int textView_cashdecrease=0x7f0701a3;
    public static final int textView_cashredbag=0x7f0701a2;
    public static final int textView_company=0x7f07012c;
    public static final int textView_content=0x7f070383;
    public static final int textView_count=0x7f07043c;
    public static final int textView_countdown=0x7f07013a;
    public static final int textView_createDateStr=0x7f07039c;
    public static final int textView_credit_owner=0x7f07003d;
    public static final int textView_day=0x7f07009f;
    public static final int textView_deadline=0x7f07009c;
    public static final int textView_deadline2=0x7f07013c;
    public static final int textView_deal_code=0x7f070184;
    public static final int textView_decreasemoney=0x7f07019c;
    public static final int textView_decreasemoney1=0x7f0701a0;
    public static final int textView_desc=0x7f070337;
    public static final int textView_doc=0x7f0701ae;
    public static final int textView_document=0x7f07014b;
    public static final int textView_endtime=0x7f0701be;
    public static final int textView_expDateStr=0x7f07039d;
    public static final int textView_fee=0x7f0700e4;
    public static final int textView_fee1=0x7f07038a;
    public static final int textView_feetips=0x7f0700e5;
    public static final int textView_firsttitle=0x7f070137;
    public static final int textView_floatingmore=0x7f07033e;
    public static final int textView_free=0x7f070473;
    public static final int textView_gettime=0x7f07043e;
    public static final int textView_goods=0x7f070118;
    public static final int textView_goods_num=0x7f0701b2;
    public static final int textView_goods_time=0x7f0701b3;
    public static final int textView_goodsmoney=0x7f07011a;
    public static final int textView_head=0x7f0701b6;
    public static final int textView_holdDays=0x7f0703a3;
    public static final int textView_id1=0x7f070121;
    public static final int textView_id2=0x7f070124;
    public static final int textView_id3=0x7f070127;
    public static final int textView_idcard=0x7f0704e2;
    public static final int textView_increase=0x7f07008f;
    public static final int textView_increase_rates=0x7f070109;
    public static final int textView_info=0x7f070477;
    /**
     * textView_info1 to textView_info8 hold consecutive values 0x7f070217 to 0x7f07021e, so
     * textView_info1 plus 7 is textView_info8.
     */
    public static final int textView_info1=0x7f070217;
    public static final int textView_info2=0x7f070218;
    public static final int textView_info3=0x7f070219;
    public static final int textView_info4=0x7f07021a;
    public static final int textView_info5=0x7f07021b;
    public static final int textView_info6=0x7f07021c;
    public static final int textView_info7=0x7f07021d;
    public static final int textView_info8=0x7f07021e;
    public static final int textView_interest=0x7f07012e;
    public static final int textView_interest_days=0x7f0703a2;
    public static final int textView_interestprecome=0x7f0701ba;
    public static final int textView_interestsStr=0x7f0703a8;
    public static final int textView_interestticket=0x7f070199;
    public static final int textView_interesttickettitle=0x7f070198;
    public static final int textView_interestway=0x7f070150;
    public static final int textView_invest_backpoint2=0x7f070146;
    public static final int textView_invest_fhjxq=0x7f070147;
    public static final int textView_invest_ponitsdeduce2=0x7f070149;
    public static final int textView_invest_ratetime=0x7f070144;
    public static final int textView_invest_realpay2=0x7f070148;
    public static final int textView_invest_redbagdeduce2=0x7f07014a;
    public static final int textView_invest_txjlsy=0x7f070143;
    public static final int textView_invest_yjbjsy=0x7f070141;
    public static final int textView_invest_yjjxsy=0x7f070142;
    public static final int textView_investday=0x7f07009b;
    public static final int textView_investdecrease=0x7f0701a7;
    public static final int textView_investmoney=0x7f0701b9;
    public static final int textView_investmoneyremind=0x7f07018f;
    public static final int textView_investmoneyremind1=0x7f07018e;
    public static final int textView_investnum=0x7f0703d6;
    public static final int textView_investredbag=0x7f0701a6;
    public static final int textView_jiangli=0x7f070484;
    public static final int textView_jiaxi=0x7f070485;
    public static final int textView_jifen=0x7f0701c2;
    public static final int textView_jinbi=0x7f0701c3;
    public static final int textView_label=0x7f0703b1;
    public static final int textView_level=0x7f07012d;
    public static final int textView_loading=0x7f0704de;
    public static final int textView_memo=0x7f070435;
    public static final int textView_mobile=0x7f07004c;
    public static final int textView_money=0x7f07010f;
    public static final int textView_money1=0x7f0703c2;
    public static final int textView_moneydecrease=0x7f0701aa;
    public static final int textView_moneyremind=0x7f0701a9;
    public static final int textView_month=0x7f07010a;
    public static final int textView_more=0x7f0703ad;
    public static final int textView_msg=0x7f0704e6;
    public static final int textView_name=0x7f070099;
    public static final int textView_next=0x7f0701cd;
    public static final int textView_nodata=0x7f0704e5;
    public static final int textView_notice=0x7f070426;
    public static final int textView_num=0x7f07016c;
    public static final int textView_odertime2=0x7f070145;
    public static final int textView_onehundred=0x7f07010d;
    public static final int textView_orderid=0x7f070386;
    public static final int textView_ordertime=0x7f0701b7;
    public static final int textView_ordertitle=0x7f07018b;
    public static final int textView_origindate=0x7f07009d;
    public static final int textView_originrate=0x7f07009e;
    public static final int textView_paybackpointsscale=0x7f070153;
    public static final int textView_paybackway=0x7f07012f;
    public static final int textView_payinterestway=0x7f070154;
    public static final int textView_period=0x7f070334;
    public static final int textView_plus=0x7f0703b2;
    public static final int textView_plus2=0x7f0703e4;
    public static final int textView_pointback=0x7f070130;
    public static final int textView_pointmax=0x7f07019b;
    public static final int textView_precome=0x7f0700a1;
    public static final int textView_precome2=0x7f07013e;
    public static final int textView_precome_explain=0x7f0703d9;
    public static final int textView_precometime=0x7f0701bc;
    public static final int textView_preinterest=0x7f0703dd;
    public static final int textView_productsize=0x7f07014e;
    public static final int textView_profitLimit=0x7f07017e;
    public static final int textView_projectbasic=0x7f07014c;
    public static final int textView_projectdeadline=0x7f070151;
    public static final int textView_pwd=0x7f0704e3;
    public static final int textView_rate=0x7f0700a0;
    public static final int textView_ratecoupon_code=0x7f070182;
    public static final int textView_realcome=0x7f0703de;
    public static final int textView_realpayday=0x7f0703df;
    public static final int textView_redbagdecrease=0x7f070117;
    public static final int textView_redbagdecrease_top=0x7f070114;
    public static final int textView_reward1=0x7f070122;
    public static final int textView_reward2=0x7f070125;
    public static final int textView_reward3=0x7f070128;
    public static final int textView_right=0x7f0704c7;
    public static final int textView_secondtitle=0x7f070138;
    public static final int textView_seven=0x7f07006a;
    public static final int textView_sevennum=0x7f070069;
    public static final int textView_source=0x7f070181;
    public static final int textView_startmoney=0x7f070190;
    public static final int textView_status=0x7f070139;
    public static final int textView_store=0x7f070133;
    public static final int textView_storedetail=0x7f070134;
    public static final int textView_surplusInterestStr=0x7f0703a7;
    /**
     * textView_tab1 to textView_tab4 take 0x7f070046 to 0x7f070049. These are unrelated to
     * btn_tab1 to btn_tab4 at 0x7f070087 to 0x7f07008a.
     */
    public static final int textView_tab1=0x7f070046;
    public static final int textView_tab2=0x7f070047;
    public static final int textView_tab3=0x7f070048;
    public static final int textView_tab4=0x7f070049;
    public static final int textView_time=0x7f07010e;
    public static final int textView_time1=0x7f070387;
    public static final int textView_time2=0x7f070388;
    public static final int textView_tips=0x7f07006f;
    public static final int textView_title=0x7f0701f1;
    public static final int textView_title1=0x7f07044f;
    public static final int textView_title2=0x7f070453;
    public static final int textView_total=0x7f070428;
    public static final int textView_transfer=0x7f07010b;
    public static final int textView_transferDateStr=0x7f0703a1;
    public static final int textView_transferEndDateStr=0x7f0703aa;
    public static final int textView_transferEndDateStr_Name=0x7f0703a9;
    public static final int textView_transferGetRate=0x7f0703a6;
    public static final int textView_transfermoney=0x7f0703b3;
    public static final int textView_type=0x7f07012b;
    public static final int textView_useramount=0x7f070113;
    public static final int textView_userule=0x7f070185;
    public static final int textView_userule_value=0x7f070186;
    public static final int textView_usetime=0x7f07043f;
    public static final int textView_validDate=0x7f070180;
    public static final int textView_version=0x7f07005c;
    public static final int textView_way=0x7f070440;
    public static final int textView_withdraw_time=0x7f07038c;
    /**
     * textView_yearRate (0x7f07017f) and textView_yearrate (0x7f07008d) differ only in the case of
     * one letter. They are distinct constants.
     */
    public static final int textView_yearRate=0x7f07017f;
    public static final int textView_yearcome=0x7f0701b8;
    public static final int textView_yearrate=0x7f07008d;
    public static final int textView_yearrate_jx=0x7f0703db;
    public static final int textView_yearrate_tx=0x7f0703da;
    public static final int textView_yearratestr=0x7f0703e6;
    public static final int text_cancel=0x7f0700de;
    public static final int text_forget_gesture=0x7f0700e0;
    public static final int text_layout01=0x7f0701f5;
    public static final int text_lightgray_name=0x7f0703a5;
    public static final int text_other_account=0x7f0700e1;
    public static final int text_phone_number=0x7f0700df;
    public static final int text_reset=0x7f0700dd;
    public static final int text_tip=0x7f0700d9;
    public static final int text_up=0x7f070378;
    public static final int text_user_phone=0x7f0700d8;
    public static final int time=0x7f070213;
    public static final int tip=0x7f07015e;
    public static final int tip2=0x7f07015f;
    public static final int tips=0x7f0700fd;
    public static final int title=0x7f0700c3;
    public static final int titleEditText=0x7f0704af;
    public static final int titleLayout=0x7f0704ae;
    public static final int title_image=0x7f0702c3;
    public static final int top=0x7f070037;
    public static final int top_layout=0x7f0700d6;
    public static final int top_title=0x7f070307;
    public static final int total_asset_list=0x7f07028c;
    public static final int tou_ronng=0x7f070207;
    public static final int touzi=0x7f0701e9;
    public static final int trb_home_amount=0x7f070444;
    public static final int trb_home_date=0x7f070443;
    public static final int trb_in_btn=0x7f070201;
    public static final int trb_out_btn=0x7f070202;
    public static final int trb_shouyi_btn=0x7f070203;
    public static final int tv=0x7f07046f;
    public static final int tv_add_addr_tip=0x7f070372;
    public static final int tv_address=0x7f0703b6;
    public static final int tv_amount=0x7f0703d5;
    public static final int tv_bar=0x7f0704cb;
    public static final int tv_carolbrand_context=0x7f0702a0;
    public static final int tv_carolbrand_title=0x7f07029f;
    public static final int tv_color=0x7f070380;
    public static final int tv_company=0x7f07035d;
    public static final int tv_count=0x7f07043a;
    public static final int tv_coupon_state=0x7f070459;
    public static final int tv_deadline=0x7f070094;
    public static final int tv_debtamount=0x7f070194;
    public static final int tv_debtinterest=0x7f070193;
    public static final int tv_debttermleft=0x7f070195;
    public static final int tv_debtyearrate=0x7f070192;
    public static final int tv_details=0x7f070098;
    public static final int tv_discount=0x7f070225;
    public static final int tv_failure=0x7f07036c;
    public static final int tv_from=0x7f0702a5;
    public static final int tv_gettime=0x7f070362;
    public static final int tv_interest=0x7f070095;
    public static final int tv_investmoney=0x7f07013d;
    public static final int tv_login=0x7f0704cc;
    public static final int tv_max_appoint_amount=0x7f070043;
    public static final int tv_more=0x7f070393;
    public static final int tv_my_account=0x7f0703d2;
    public static final int tv_number=0x7f07031f;
    public static final int tv_orderid=0x7f070361;
    public static final int tv_platfomrepayment_money=0x7f0702f9;
    public static final int tv_platfomrepayment_pay=0x7f0702f7;
    public static final int tv_platfomrepayment_server=0x7f0702f8;
    public static final int tv_plus=0x7f070108;
    /**
     * tv_precome (0x7f070096), textView_precome (0x7f0700a1) and textView_precome2 (0x7f07013e)
     * are three separate values, none adjacent to another.
     */
    public static final int tv_precome=0x7f070096;
    public static final int tv_price=0x7f070381;
    public static final int tv_profit=0x7f070226;
    public static final int tv_receiver_name=0x7f0703b4;
    public static final int tv_receiver_phone=0x7f0703b5;
    public static final int tv_record=0x7f07046c;
    public static final int tv_remark=0x7f070364;
    public static final int tv_repayment_num=0x7f0703c5;
    public static final int tv_resource=0x7f070360;
    public static final int tv_save=0x7f070032;
    public static final int tv_select_date=0x7f070039;
    public static final int tv_send_email=0x7f070350;
    public static final int tv_serialnum=0x7f070363;
    public static final int tv_status=0x7f07035f;
    public static final int tv_stute=0x7f0702a7;
    /**
     * lly_tab1 (0x7f070063), tv_tab1 (0x7f070064), lly_tab2 (0x7f070065) and tv_tab2 (0x7f070066)
     * alternate in value. view_line follows at 0x7f070067.
     */
    public static final int tv_tab1=0x7f070064;
    public static final int tv_tab2=0x7f070066;
    public static final int tv_termleft=0x7f070093;
    public static final int tv_termorigin=0x7f070092;
    public static final int tv_time=0x7f0702a4;
    public static final int tv_tips=0x7f070318;
    public static final int tv_title=0x7f0702a3;
    public static final int tv_transferamount=0x7f070091;
    public static final int tv_type=0x7f07035e;
    public static final int tv_userId=0x7f070315;
    /**
     * tv_userName (0x7f070317) and tv_username (0x7f0704ca) differ only in letter case and are
     * unrelated values.
     */
    public static final int tv_userName=0x7f070317;
    public static final int tv_userPressword=0x7f070316;
    public static final int tv_username=0x7f0704ca;
    public static final int two_button=0x7f0702c5;
    public static final int txt1=0x7f07024e;
    public static final int txt3=0x7f070250;
    /**
     * The umeng_common_ names fill 0x7f0704cd to 0x7f0704d4, and the umeng_update_ names continue
     * at 0x7f0704d5 to 0x7f0704dc.
     */
    public static final int umeng_common_icon_view=0x7f0704cd;
    public static final int umeng_common_notification=0x7f0704d1;
    public static final int umeng_common_notification_controller=0x7f0704ce;
    public static final int umeng_common_progress_bar=0x7f0704d4;
    public static final int umeng_common_progress_text=0x7f0704d3;
    public static final int umeng_common_rich_notification_cancel=0x7f0704d0;
    public static final int umeng_common_rich_notification_continue=0x7f0704cf;
    public static final int umeng_common_title=0x7f0704d2;
    /**
     * The umeng_update_ set and the plain update_ set share several suffixes (frame,
     * wifi_indicator, id_close, content, id_check, id_ok, id_cancel) but hold unrelated values.
     * Only the umeng_update_ set has id_ignore, and only the update_ set has new and size.
     */
    public static final int umeng_update_content=0x7f0704d8;
    public static final int umeng_update_frame=0x7f0704d5;
    public static final int umeng_update_id_cancel=0x7f0704db;
    public static final int umeng_update_id_check=0x7f0704d9;
    public static final int umeng_update_id_close=0x7f0704d7;
    public static final int umeng_update_id_ignore=0x7f0704dc;
    public static final int umeng_update_id_ok=0x7f0704da;
    public static final int umeng_update_wifi_indicator=0x7f0704d6;
    /**
     * update_ names fill 0x7f070309 to 0x7f070311: frame, wifi_indicator, id_close, new, size,
     * content, id_check, id_ok, id_cancel.
     */
    public static final int update_content=0x7f07030e;
    public static final int update_frame=0x7f070309;
    public static final int update_id_cancel=0x7f070311;
    public static final int update_id_check=0x7f07030f;
    public static final int update_id_close=0x7f07030b;
    public static final int update_id_ok=0x7f070310;
    public static final int update_new=0x7f07030c;
    public static final int update_size=0x7f07030d;
    public static final int update_wifi_indicator=0x7f07030a;
    public static final int use_quan=0x7f070101;
    public static final int user_money_icon=0x7f070445;
    public static final int user_money_nike=0x7f070447;
    public static final int user_money_normal=0x7f07028e;
    public static final int user_money_popup_listview=0x7f0704dd;
    public static final int user_money_price_lay=0x7f070293;
    /**
     * user_money_recharge (0x7f0701ff) and user_money_recharge_image (0x7f0701bb) are far from
     * user_money_recharge_lay (0x7f070292). Shared prefixes do not mean nearby values.
     */
    public static final int user_money_recharge=0x7f0701ff;
    public static final int user_money_recharge_image=0x7f0701bb;
    public static final int user_money_recharge_lay=0x7f070292;
    public static final int user_money_text=0x7f070446;
    public static final int user_money_textview_title=0x7f0701f9;
    public static final int user_money_title=0x7f07028d;
    public static final int user_money_used_lay=0x7f070296;
    public static final int user_money_will_used_lay=0x7f070299;
    public static final int user_money_withdraw=0x7f070290;
    public static final int user_money_withdraw_image=0x7f070291;
    public static final int user_money_withdraw_lay=0x7f07028f;
    public static final int view1=0x7f070159;
    public static final int viewGroup=0x7f0700e8;
    public static final int view_goodsline=0x7f070119;
    public static final int view_line=0x7f070067;
    public static final int view_width=0x7f0703e7;
    public static final int view_winning_title=0x7f07031c;
    public static final int viewfinder_view=0x7f0704a1;
    public static final int viewpager_default=0x7f070462;
    public static final int vp=0x7f0700e7;
    public static final int vp_home_page=0x7f0703d1;
    /**
     * webView (0x7f07026a) and webView_content (0x7f07026b) are adjacent, while webview, in
     * lowercase, is a separate field at 0x7f070020.
     */
    public static final int webView=0x7f07026a;
    public static final int webView_content=0x7f07026b;
    public static final int webview=0x7f070020;
    /**
     * short_message, weibo, wechat, wechat_moments, email, qzone and qrcode fall within 0x7f070251
     * to 0x7f070258, beside txt1 (0x7f07024e) and txt3 (0x7f070250).
     */
    public static final int wechat=0x7f070253;
    public static final int wechat_moments=0x7f070254;
    public static final int weibo=0x7f070252;
    public static final int xieyi=0x7f0701ed;
    public static final int yanzheng=0x7f07015b;
    public static final int yao=0x7f0700ff;
    /**
     * yearcome (0x7f070209) and textView_yearcome (0x7f0701b8) are independent values.
     */
    public static final int yearcome=0x7f070209;
    public static final int yesTradeAmount=0x7f070297;
    public static final int yesterday=0x7f0700a9;
    /**
     * zhuan is the last field in the listing but holds 0x7f07020f, a value from the middle of the
     * range. Position in this list says nothing about the size of a value.
     */
    public static final int zhuan=0x7f07020f;
}
