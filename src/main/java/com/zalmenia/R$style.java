/*
 * Maps style names to Android resource identifiers, again as public static final int constants
 * with no behaviour. The 37 values cover every integer from 2131492864 to 2131492900 exactly once.
 * The fields are not declared in value order, so a value cannot be read from a field's place in
 * the list.
 */
package com.zalmenia;

public final class R$style {
	public static final int ActivityDialog = 2131492888;
	public static final int AppBaseTheme = 2131492870;
	public static final int AppTheme = 2131492875;
	public static final int BackgroundTheme = 2131492874;
	public static final int BaseDialog = 2131492893;
	/**
	 * Crop has the lowest value, 2131492864, which is 0x7F0C0000. The five Crop_ names take the
	 * next five values, 2131492865 to 2131492869, even though their fields are scattered through
	 * the list.
	 */
	public static final int Crop = 2131492864;
	public static final int CustomDialog = 2131492885;
	public static final int CustomProgressDialog = 2131492886;
	public static final int Crop_ActionButton = 2131492866;
	public static final int Crop_ActionButtonText = 2131492867;
	public static final int Crop_ActionButtonText_Cancel = 2131492869;
	public static final int Crop_ActionButtonText_Done = 2131492868;
	public static final int Dialog = 2131492887;
	public static final int Crop_DoneCancelBar = 2131492865;
	public static final int Dialog_Fullscreen = 2131492895;
	public static final int Dialog_FullscreenTrans = 2131492896;
	public static final int MD = 2131492898;
	public static final int NoBackgroundTheme = 2131492872;
	public static final int SwipeBackLayout = 2131492871;
	public static final int Theme_Light_FullScreenDialogAct = 2131492894;
	public static final int WhiteBackgroundTheme = 2131492873;
	/**
	 * avatar_editor_dialog holds the highest value, 2131492900, 36 above Crop. Each value between
	 * the two belongs to exactly one field.
	 */
	public static final int avatar_editor_dialog = 2131492900;
	public static final int common_text_style = 2131492879;
	public static final int common_text_style2 = 2131492880;
	public static final int common_text_style_mini = 2131492881;
	public static final int custom_button_style = 2131492882;
	public static final int custom_button_style1 = 2131492883;
	public static final int custom_edittext_style = 2131492884;
	public static final int custom_text_style = 2131492878;
	public static final int detail_list_view = 2131492899;
	public static final int home_radio_buttom = 2131492891;
	public static final int passwordDialog = 2131492889;
	public static final int popupAnimation = 2131492890;
	public static final int popup_invest_sequence_acimation = 2131492892;
	public static final int setting_main_layout_style = 2131492897;
	public static final int tab_rb_style = 2131492876;
	public static final int tab_rb_topstyle = 2131492877;
}
