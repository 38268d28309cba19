/*
 * Drives the delivery-address screens: adding through the city picker, then setting a default,
 * editing and deleting from a row's buttons, plus the refusals of the form and the server. add
 * opens the add screen from the list and fills it. It keeps the started intent in open, so the
 * list can later be given the add screen's result. Changes are checked on the server's address
 * rows, whose objects reflect later updates.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.AddDeliveryAddressActivity;
import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.activity.EditDeliveryAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** Delivery addresses: add with the city picker, list, set default, edit, delete, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends RewardsCase {

	/** Taps the view of list row i that has this id, once it shows this word. */
	static void tapRow(ListView list, int i, int id, String word) {
		clickShowing(row(list, i).findViewById(id), word);
	}

	/**
	 * The intent the list started for the add screen; receiveResult is given it so the result
	 * matches the list's request.
	 */
	Intent open;

	/** The add screen opened from the list; fields typed and the region picked. */
	AddDeliveryAddressActivity add(DeliveryAddressManageActivity list, String mobile, String zip) {
		click(list, R.id.add_address);
		open = AppHost.nextStarted();
		AddDeliveryAddressActivity a = AppHost.launch(open);
		type(a, R.id.receiver_name, "张三");
		type(a, R.id.mobile, mobile);
		type(a, R.id.address, "长安街1号");
		type(a, R.id.zipcode, zip);
		// Confirming the city picker's default fills the region, which the test then checks is not
		// empty.
		clickShowing(a.findViewById(R.id.region_setting), "所在地区");
		click(popup(), R.id.view_city_picker_confirm_Button);
		return a;
	}

	@Test
	public void addressesAreAddedMadeDefaultEditedAndDeleted() {
		Db.User u = loggedIn(0);
		DeliveryAddressManageActivity m = open(DeliveryAddressManageActivity.class);
		// Four is the most, so an empty list can add 4 more.
		shows(m, "还能新增4条收货地址");
		AddDeliveryAddressActivity a = add(m, "13812345678", "100000");
		assertTrue(text(a, R.id.region).length() > 0);
		click(a, R.id.save_button);
		toastIs("添加收货地址成功！");
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		JsonObject saved = srv.db.where("addresses", "userId", u.id).get(0);
		assertEquals("长安街1号", saved.get("address").getAsString());
		// Handing RESULT_OK back to the list makes it reload, showing one row and 3 left.
		shadowOf(m).receiveResult(open, shadowOf(a).getResultCode(), null);
		ListView list = (ListView) m.findViewById(R.id.address_list);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		shows(m, "还能新增3条收货地址");

		tapRow(list, 0, R.id.activityRedpackAddressTopLayout, "设置默认地址");
		toastIs("设置默认成功！");
		// saved is the server's row, so it shows the change made through the app.
		assertEquals(1, saved.get("isDefault").getAsInt());

		tapRow(list, 0, R.id.activityRedpackAddressLeftLayout, "编辑");
		EditDeliveryAddressActivity e = AppHost.launch(AppHost.nextStarted());
		// Waits for the edit screen to load the stored address before overwriting it.
		AppHost.runUntil(() -> text(e, R.id.edit_address).equals("长安街1号"), 5000);
		type(e, R.id.edit_address, "长安街2号");
		click(e, R.id.btn_save);
		toastIs("修改收货地址成功！");
		assertEquals("长安街2号", saved.get("address").getAsString());

		tapRow(list, 0, R.id.activityRedpackAddressRightLayout, "删除");
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		// alertRight confirms the prompt.
		prompt.findViewById(R.id.alertRight).performClick();
		toastIs("删除成功！");
		assertTrue(srv.db.where("addresses", "userId", u.id).isEmpty());
	}

	@Test
	public void theFormAndTheServerRefuseWrongAddresses() {
		Db.User u = loggedIn(0);
		DeliveryAddressManageActivity m = open(DeliveryAddressManageActivity.class);
		shows(m, "还能新增4条收货地址");
		AddDeliveryAddressActivity a = add(m, "138123", "100000");
		click(a, R.id.save_button);
		// A 6-digit mobile is refused locally for lacking 11 digits; a 4-digit zip is refused next
		// for lacking 6.
		toastIs("请输入11位手机号码！");
		type(a, R.id.mobile, "13812345678");
		type(a, R.id.zipcode, "1000");
		click(a, R.id.save_button);
		toastIs("请输入6位邮政编码！");
		// The screen refused both forms, so no row was stored.
		assertTrue(srv.db.where("addresses", "userId", u.id).isEmpty());
		// four is the most: the server refuses a fifth
		for (int i = 0; i < 4; i++) {
			JsonObject o = new JsonObject();
			o.addProperty("userId", u.id);
			srv.db.insert("addresses", o);
		}
		type(a, R.id.zipcode, "100000");
		click(a, R.id.save_button);
		toastIs("最多只能添加4个收货地址");
		// The refused save keeps the screen open.
		assertFalse(a.isFinishing());
	}
}
