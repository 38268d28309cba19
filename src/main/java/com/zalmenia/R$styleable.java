/*
 * Describes the custom attributes of several views for use with Android's obtainStyledAttributes.
 * Each int[] lists attribute resource identifiers. Each Name_attr constant is the index of that
 * attribute within the Name array, and also its index in the TypedArray the call returns. Array
 * order and index constants must therefore change together: moving an element without updating its
 * constant makes the view read a different attribute. Every array's elements ascend, and every
 * index constant lies between zero and its array's length minus one.
 */
package com.zalmenia;

public final class R$styleable {
	/**
	 * Worked lookup: ChangeColorIconView_icon_color is 1, so it selects 2130771969, the second
	 * element. The index constants below are declared in name order, not index order.
	 */
	public static final int[] ChangeColorIconView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
	public static final int ChangeColorIconView_icon_color = 1;
	public static final int ChangeColorIconView_icon_new = 0;
	public static final int ChangeColorIconView_text = 2;
	public static final int ChangeColorIconView_text_color = 4;
	public static final int ChangeColorIconView_text_size = 3;
	/**
	 * Four consecutive identifiers, 2130772040 to 2130772043, with civ_border_width at index 0 and
	 * civ_fill_color at index 3.
	 */
	public static final int[] CircleImageView = { 2130772040, 2130772041, 2130772042, 2130772043 };
	public static final int CircleImageView_civ_border_color = 1;
	public static final int CircleImageView_civ_border_overlay = 2;
	public static final int CircleImageView_civ_border_width = 0; 
	public static final int CircleImageView_civ_fill_color = 3;
	/**
	 * Seven entries, indices 0 to 6. ci_width (0) selects 2130772033 and ci_drawable_unselected
	 * (6) selects 2130772039.
	 */
	public static final int[] CircleIndicator = { 2130772033, 2130772034, 2130772035, 2130772036, 2130772037,
			2130772038, 2130772039 };
	public static final int CircleIndicator_ci_animator = 3;
	public static final int CircleIndicator_ci_animator_reverse = 4;
	public static final int CircleIndicator_ci_drawable = 5;
	public static final int CircleIndicator_ci_drawable_unselected = 6;
	public static final int CircleIndicator_ci_height = 1;
	public static final int CircleIndicator_ci_margin = 2;
	public static final int CircleIndicator_ci_width = 0;
	/**
	 * The first element, 16843087, lies outside the run 2130772024 to 2130772032 that fills the
	 * other nine slots. It is the smallest value, so it stays at index 0, which
	 * CounterView_android_text names, and the ascending order holds.
	 */
	public static final int[] CounterView = { 16843087, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028,
			2130772029, 2130772030, 2130772031, 2130772032 };
	public static final int CounterView_android_text = 0;
	public static final int CounterView_autoStart = 8;
	public static final int CounterView_endValue = 6;
	public static final int CounterView_formatText = 7;
	public static final int CounterView_incrementValue = 4;
	public static final int CounterView_prefix = 1;
	public static final int CounterView_startValue = 5;
	public static final int CounterView_suffix = 2;
	public static final int CounterView_timeInterval = 3;
	/**
	 * CounterView_type is 9, the last valid slot of the ten-element array, and selects 2130772032.
	 */
	public static final int CounterView_type = 9;
	/**
	 * highlightColor, showThirds and showHandles read indices 0, 1 and 2, that is 2130772045,
	 * 2130772046 and 2130772047.
	 */
	public static final int[] CropImageView = { 2130772045, 2130772046, 2130772047 };
	public static final int CropImageView_highlightColor = 0;
	public static final int CropImageView_showHandles = 2;
	public static final int CropImageView_showThirds = 1;
	/**
	 * Nineteen identifiers, 2130771981 to 2130771999. ptrDrawableBottom at 18 is the last valid
	 * index, and ptrDrawableTop at 17 selects 2130771998.
	 */
	public static final int[] PullToRefresh = { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
			2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
			2130771996, 2130771997, 2130771998, 2130771999 };
	public static final int PullToRefresh_ptrAdapterViewBackground = 16;
	public static final int PullToRefresh_ptrAnimationStyle = 12;
	public static final int PullToRefresh_ptrDrawable = 6;
	public static final int PullToRefresh_ptrDrawableBottom = 18;
	public static final int PullToRefresh_ptrDrawableEnd = 8;
	public static final int PullToRefresh_ptrDrawableStart = 7;
	public static final int PullToRefresh_ptrDrawableTop = 17;
	public static final int PullToRefresh_ptrHeaderBackground = 1;
	public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
	public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
	public static final int PullToRefresh_ptrHeaderTextColor = 2;
	public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
	public static final int PullToRefresh_ptrMode = 4;
	public static final int PullToRefresh_ptrOverScroll = 9;
	public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
	public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
	public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
	public static final int PullToRefresh_ptrShowIndicator = 5;
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	/**
	 * SwipeBackLayout_edge_size at 0 selects 2130771974, and shadow_bottom at 4 selects
	 * 2130771978, the last of the five.
	 */
	public static final int[] SwipeBackLayout = { 2130771974, 2130771975, 2130771976, 2130771977, 2130771978 };
	public static final int SwipeBackLayout_edge_flag = 1;
	public static final int SwipeBackLayout_edge_size = 0; 
	public static final int SwipeBackLayout_shadow_bottom = 4;
	public static final int SwipeBackLayout_shadow_left = 2;
	public static final int SwipeBackLayout_shadow_right = 3;
	/**
	 * Twenty-one identifiers, 2130772000 to 2130772020, matched by index constants 0 to 20. For
	 * example, thumb_width is 8 and selects 2130772008.
	 */
	public static final int[] SwitchButton = { 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
			2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014,
			2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020 };
	public static final int SwitchButton_animationVelocity = 14;
	public static final int SwitchButton_insetBottom = 20;
	public static final int SwitchButton_insetLeft = 17;
	public static final int SwitchButton_insetRight = 18;
	public static final int SwitchButton_insetTop = 19;
	public static final int SwitchButton_measureFactor = 16;
	public static final int SwitchButton_offColor = 11;
	public static final int SwitchButton_offDrawable = 1;
	public static final int SwitchButton_onColor = 10;
	public static final int SwitchButton_onDrawable = 0;
	public static final int SwitchButton_radius = 15;
	public static final int SwitchButton_thumbColor = 12;
	public static final int SwitchButton_thumbDrawable = 2;
	public static final int SwitchButton_thumbPressedColor = 13;
	public static final int SwitchButton_thumb_height = 9;
	public static final int SwitchButton_thumb_margin = 3;
	public static final int SwitchButton_thumb_marginBottom = 5;
	public static final int SwitchButton_thumb_marginLeft = 6;
	public static final int SwitchButton_thumb_marginRight = 7;
	public static final int SwitchButton_thumb_marginTop = 4;
	public static final int SwitchButton_thumb_width = 8;
	/**
	 * A one-element array, so ViewPagerIndicator_item_count at 0 is the only valid index.
	 */
	public static final int[] ViewPagerIndicator = { 2130771980 };
	public static final int ViewPagerIndicator_item_count = 0;
	/**
	 * Lookup works the same way for these lower-case names: auto3d_textSize is index 0 of a
	 * one-element array holding 2130771973.
	 */
	public static final int[] auto3d = { 2130771973 };
	public static final int auto3d_textSize = 0;
	/**
	 * roundedimageview_border_thickness is 0, border_inside_color is 1 and border_outside_color is
	 * 2, selecting 2130772021, 2130772022 and 2130772023.
	 */
	public static final int[] roundedimageview = { 2130772021, 2130772022, 2130772023 };
	public static final int roundedimageview_border_inside_color = 1;
	public static final int roundedimageview_border_outside_color = 2;
	public static final int roundedimageview_border_thickness = 0;
}
