/*
 * Popup window that lets the user pick a province and then one of its cities from two linked
 * wheels, with data parsed from province.xml and city.xml in the app's assets. The constructor
 * inflates the layout, and initViews wires the wheels and buttons, parses both files into listCity
 * (index 0 for provinces, index 1 for cities) and fills the wheels. Turning the province wheel
 * refills the city wheel. Confirm reports the chosen pair to the CityPickListener and dismisses
 * the popup. showAtLocation dims the host window and dismiss restores it, so the context must be
 * an Activity.
 */
package com.zalmenia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalmenia.R;
import com.zalmenia.data.CityParserGain;
import com.zalmenia.model.CreditCityModel;
import com.zalmenia.view.wheel.OnWheelChangedListener;
import com.zalmenia.view.wheel.WheelView;
import com.zalmenia.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class CityPickerWindow extends PopupWindow implements View.OnClickListener,
		OnWheelChangedListener {

	/**
	 * 省份与城市数据集合
	 */
	private List<List<CreditCityModel>> listCity = new ArrayList<List<CreditCityModel>>();

	/**
	 * 省份实体集合
	 */
	private List<CreditCityModel> listProvince = new ArrayList<CreditCityModel>();

	/**
	 * 市实体集合
	 */
	private List<CreditCityModel> listArea = new ArrayList<CreditCityModel>();
	/**
	 * 存放当前省份数据集合
	 */
	private ArrayWheelAdapter<CreditCityModel> adapter_province;
	/**
	 * 存放当前城市数据集合
	 */
	private ArrayWheelAdapter<CreditCityModel> adapter_city;

	/**
	 * 城市选择监听
	 */
	private CityPickListener listener;
	/**
	 * Package-visible so PopupTouchListener can look up the top layout and measure the dismiss
	 * area.
	 */
	View contentView;
	/**
	 * 省控件
	 */
	private WheelView provinceWheel;
	/**
	 * Shows only the cities of the current province; updateCities replaces its adapter each time
	 * the province changes.
	 */
	private WheelView cityWheel;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * 区控件
	 */
	private WheelView regionWheel;

	/**
	 * The Activity passed to the constructor; setWindowAlpha, dismiss and showAtLocation cast it
	 * back to Activity.
	 */
	private Context context;

	@SuppressLint("InflateParams")
	public CityPickerWindow(Activity context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the popup's size comes from the setWidth and setHeight calls
		// in initViews.
		contentView = inflater.inflate(R.layout.view_city_picker, null);
		initViews();
	}

	/**
	 * 过滤城市对象
	 * 
	 * @param beanList
	 *            过滤中的源数据
	 * @param st
	 *            匹配参数
	 * @param status
	 *            等于0则返回源数据，等于1则返回所有id为st的市集合，其他值返回空集合
	 * @return 过滤后的集合
	 */
	private List<CreditCityModel> filterCreditCityModelsModel(
			List<CreditCityModel> beanList, String st, int status) {
		List<CreditCityModel> tempList = new ArrayList<CreditCityModel>();
		switch (status) {
		case 0:// 返回所有省
			// Returns the source list itself, not a copy; loadProvinces copies its elements into
			// listProvince.
			return beanList;
		case 1:// 根据省id返回所有城市
			for (CreditCityModel cityModel : beanList) {
				// An entry is kept when its id equals st, so every city whose id matches the
				// province id is returned in source order.
				if (cityModel.getId().equals(st)) {
					tempList.add(cityModel);
				}
			}
			return tempList;
		default:
			break;
		}
		return tempList;
	}

	@SuppressWarnings("deprecation")
	private void initViews() {
		provinceWheel = (WheelView) contentView
				.findViewById(R.id.view_city_picker_province_WheelView);
		// Both wheels report changes to onChanged, but only province changes trigger a refill of
		// the city wheel.
		provinceWheel.addChangingListener(this);// 注册联动控件
		provinceWheel.setVisibleItems(7);

		cityWheel = (WheelView) contentView
				.findViewById(R.id.view_city_picker_city_WheelView);
		cityWheel.addChangingListener(this);
		cityWheel.setVisibleItems(7);

		regionWheel = (WheelView) contentView
				.findViewById(R.id.view_city_picker_region_WheelView);
		// The third wheel stays hidden, so selection is limited to two levels.
		regionWheel.setVisibility(View.GONE);

		cancelButton = (Button) contentView
				.findViewById(R.id.view_city_picker_cancel_Button);
		cancelButton.setOnClickListener(this);

		confirmButton = (Button) contentView
				.findViewById(R.id.view_city_picker_confirm_Button);
		confirmButton.setOnClickListener(this);

		setContentView(contentView);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setAnimationStyle(R.style.AnimationFade);
		setFocusable(true);

		ColorDrawable dw = new ColorDrawable(0x0C000000);
		setBackgroundDrawable(dw);
		// Lets a tap above the picker's top area close the popup.
		contentView.setOnTouchListener(new PopupTouchListener(this));

		try {
			// 城市解析
			InputStream cityXML = context.getAssets().open("city.xml");
			CityParserGain cityParserGain = new CityParserGain("city_name");
			// 省份解析
			InputStream provinceXML = context.getAssets().open("province.xml");
			CityParserGain provinceParserGain = new CityParserGain("pro_name");

			// The order of these two adds fixes the indexes that loadProvinces (0) and
			// updateCities (1) read. If opening or parsing fails, the stack trace is printed, the
			// wheels stay empty, and listCity may hold only the province list.
			listCity.add(provinceParserGain.parse(provinceXML));
			listCity.add(cityParserGain.parse(cityXML));
			loadProvinces();
		} catch (Exception e) {
			e.printStackTrace();
		}

		update();
	}

	/**
	 * 加载省份数据
	 */
	private void loadProvinces() {
		listProvince.clear();
		listProvince.addAll(filterCreditCityModelsModel(listCity.get(0), "", 0));// 过滤参数为0表示省
		adapter_province = new ArrayWheelAdapter<CreditCityModel>(context,
				listProvince);
		provinceWheel.setViewAdapter(adapter_province);

		provinceWheel.setCurrentItem(0);
		// Fills the city wheel for province 0 so both wheels are consistent when the popup first
		// opens.
		updateCities();
	}

	/**
	 * 更新城市数据
	 */
	private void updateCities() {
		int pCurrent = provinceWheel.getCurrentItem();
		// With no provinces loaded this returns without touching listArea or the city adapter.
		if (listProvince == null || listProvince.size() <= 0) {
			return;
		}
		CreditCityModel creditCityModel = listProvince.get(pCurrent);

		// Cleared before the null check, so a null province entry leaves the city list empty.
		listArea.clear();
		if (null == creditCityModel) {
			return;
		}
		listArea.addAll(filterCreditCityModelsModel(listCity.get(1),
				creditCityModel.getId(), 1));// 过滤参数为1表示按省id返回城市
		adapter_city = new ArrayWheelAdapter<CreditCityModel>(context,
				listArea);
		cityWheel.setViewAdapter(adapter_city);

		// Each province change resets the city selection to the first city.
		cityWheel.setCurrentItem(0);
	}

	/**
	 * Reads both wheel positions. An out-of-range index falls back to a new, empty CreditCityModel
	 * for that level. The listener then receives the pair, and the popup dismisses whether or not
	 * a listener is set.
	 */
	private void confirmSelection() {
		CreditCityModel selectedProvince = new CreditCityModel();
		CreditCityModel selectedCity = new CreditCityModel();

		int pCurrent = provinceWheel.getCurrentItem();
		if (null != listProvince && pCurrent < listProvince.size()) {
			selectedProvince = listProvince.get(pCurrent);
		}
		int aCurrent = cityWheel.getCurrentItem();
		if (null != listArea && aCurrent < listArea.size()) {
			selectedCity = listArea.get(aCurrent);
			String cityName = selectedCity.getName();
			String provinceName = selectedProvince.getName();

			// When the city entry has one of these three generic names and the province is one of
			// these four, the city name becomes the full name of that province's municipality.
			if (cityName.equals("市辖区") || cityName.equals("县")
					|| cityName.equals("市")) {
				if (provinceName.equals("北京")) {
					cityName = "北京市";
				} else if (provinceName.equals("上海")) {
					cityName = "上海市";
				} else if (provinceName.equals("天津")) {
					cityName = "天津市";
				} else if (provinceName.equals("重庆")) {
					cityName = "重庆市";
				}
			}

			// Writes into the model object held in listArea, so the replaced name remains on that
			// entry.
			selectedCity.setName(cityName);
		}

		if (null != listener) {
			listener.onCityPicked(selectedProvince, selectedCity);
		}

		dismiss();
	}

	/**
	 * 设置窗体透明度大小
	 * 
	 * @param alpha
	 *            0.0-1.0
	 */
	public void setWindowAlpha(float alpha) {
		// Sets the alpha of the whole host Activity window, not of the popup. A value of 1 is
		// fully opaque.
		LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		lp.alpha = alpha;
		((Activity) context).getWindow().setAttributes(lp);
	}

	public void setOnCitySelectedListener(CityPickListener l) {
		this.listener = l;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == provinceWheel) {
			updateCities();
		}
	}

	@Override
	public void dismiss() {
		// Every close path (cancel, confirm, the outside-area touch) comes through here, so the
		// dimming applied in showAtLocation is always undone.
		setWindowAlpha(1f);
		((Activity) context).getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_city_picker_confirm_Button:
			confirmSelection();
			break;
		case R.id.view_city_picker_cancel_Button:
			dismiss();
			break;
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// Drop-down display keeps the host window at full opacity and adds no dim flag.
		setWindowAlpha(1f);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		setWindowAlpha(1f);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		((Activity) context).getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// The host window is dimmed to 0.7 alpha while the popup is shown. dismiss restores it.
		setWindowAlpha(0.7f);
	}
}
