/*
 * Tests the shake lottery screens with a shadow accelerometer: the @Before method registers it
 * with Robolectric's sensor manager, and shake sends a still reading then a strong one to the
 * screen's listener. Each test sets the user's chances by seeding shakes (a free shake already
 * used today) or orders (which earn 中投券). It then checks the dialogs shown, prizes counted as
 * commodities rows and the tickets used. The last test covers NewEveryDaySwing with Choreographer
 * frames paused.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.PopupWindow;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.EveryDaySwing;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.NewEveryDaySwing;
import com.zalmenia.dialog.SwingCountDialog;
import com.zalmenia.dialog.SwingPrizeDialog;
import com.zalmenia.dialog.PrizeDialog;
import com.zalmenia.dialog.SwingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stubserver.Db;

/** The shake lottery (EveryDaySwing), its chances, the 中投券 draw and inviting for more chances. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest extends RewardsCase {

	ShadowSensorManager sensors;
	/**
	 * A new sensor per test instance, registered in accelerometer() before any screen opens.
	 */
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void accelerometer() {
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		// Registered before any screen is opened, so the sensor exists when a screen asks for one.
		sensors.addSensor(accelerometer);
	}

	/** The phone shaken as the accelerometer reports it: still, then a jolt 100 ms later. */
	void shake() {
		for (float g : new float[] { 0, 40 }) {
			// All three axes get the same value, 0 and then 40.
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { g, g, g }).build());
			// SystemClock.sleep moves Robolectric's clock and Thread.sleep lets real time pass, so
			// the readings are 100 ms apart on both.
			SystemClock.sleep(100);
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				// An interruption fails the test instead of being swallowed.
				throw new AssertionError(ex);
			}
		}
	}

	int prizes(Db.User u) {
		return srv.db.where("commodities", "userId", u.id).size();
	}

	@Test
	public void shakeDrawsAPrizeAndUsesTheDaysChance() {
		Db.User u = loggedIn(0);
		EveryDaySwing a = open(EveryDaySwing.class);
		// The day's free chance shows as a count of 1 before shaking.
		AppHost.runUntil(() -> text(a, R.id.text_prize_count).equals("1"), 5000);
		shake();
		PrizeDialog prize = dialog(PrizeDialog.class);
		// The shake uses that chance and stores one prize.
		assertEquals(1, prizes(u));
		assertEquals("0", text(a, R.id.text_prize_count));
		clickPicture(prize.findViewById(R.id.close));
		// no chance left and no 中投券: the next shake offers to get some by investing
		shake();
		SwingDialog more = dialog(SwingDialog.class);
		assertTrue(texts(more.getWindow().getDecorView()).contains("获取汇鑫劵"));
		click(more, R.id.buy_help);
		assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
		// The second shake drew nothing, so the prize count stays at 1.
		assertEquals(1, prizes(u));
	}

	@Test
	public void withoutChancesAZhongtouTicketDraws() {
		Db.User u = loggedIn(0);
		order(u, 1500);
		// A free shake already recorded for today leaves no free chance, so the single ticket from
		// the 1500-yuan order is what can draw.
		srv.db.insert("shakes", obj("userId", u.id, "day", java.time.LocalDate.now().toString(), "kind", "free"));
		EveryDaySwing a = open(EveryDaySwing.class);
		AppHost.runUntil(() -> text(a, R.id.text_prize_tip).equals("中投劵X1"), 5000);
		shake();
		// With no free chance, the shake first asks whether to use a ticket; confirming and
		// shaking again draws.
		SwingDialog use = dialog(SwingDialog.class);
		assertTrue(texts(use.getWindow().getDecorView()).contains("使用汇鑫劵"));
		click(use, R.id.buy_help);
		shake();
		dialog(PrizeDialog.class);
		assertEquals(1, prizes(u));
		AppHost.runUntil(() -> srv.db.where("tickets", "userId", u.id).size() == 1, 5000);
		// The ticket row records the lottery it was used for.
		assertEquals("天天摇", srv.db.where("tickets", "userId", u.id).get(0).get("useToStr").getAsString());
	}

	@Test
	public void invitingAFriendGivesAnotherChance() {
		Db.User u = loggedIn(0);
		srv.db.insert("shakes", obj("userId", u.id, "day", java.time.LocalDate.now().toString(), "kind", "free"));
		EveryDaySwing a = open(EveryDaySwing.class);
		AppHost.runUntil(() -> text(a, R.id.text_prize_count).equals("0"), 5000);
		click(a, R.id.btn_action);
		PopupWindow share = popup();
		assertTrue(texts(share.getContentView()).contains("每邀请1位好友注册，获取1次摇奖机会"));
		tap(share, "微信好友");
		Intent[] sent = new Intent[1];
		// nextStarted is polled until the app has handled the tap, keeping the intent in a
		// one-element array the lambda can write.
		AppHost.runUntil(() -> (sent[0] = AppHost.nextStarted()) != null, 5000);
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
		Intent send = sent[0].getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(u.inviteCode));
		// the friend registers with the invitation code
		Db.User friend = new Db.User();
		// A leading 1, then digits 1 to 9 of u's phone, then 9: 11 digits in all.
		friend.userName = friend.tel = "1" + u.tel.substring(1, 10) + "9";
		// Linking by invitedBy is the only change before reopening, and the chance count rises
		// from 0 to 1.
		friend.invitedBy = u.id;
		srv.db.addUser(friend);
		EveryDaySwing again = open(EveryDaySwing.class);
		AppHost.runUntil(() -> text(again, R.id.text_prize_count).equals("1"), 5000);
	}

	@Test
	public void theNewShakeScreenRevealsThePrizeThenOffersATicket() {
		// the reveal spins without end: frames come only as the clock goes on
		ShadowChoreographer.setPaused(true);
		Db.User u = loggedIn(0);
		// One 1000-yuan order gives the ticket the third shake uses.
		order(u, 1000);
		NewEveryDaySwing a = open(NewEveryDaySwing.class);
		AppHost.runUntil(() -> text(a, R.id.swing_count).equals("1"), 5000);
		shake();
		SwingPrizeDialog prize = dialog(SwingPrizeDialog.class);
		assertEquals(1, prizes(u));
		assertEquals("0", text(a, R.id.swing_count));
		clickPicture(prize.findViewById(R.id.close_image));
		shake();
		SwingCountDialog count = dialog(SwingCountDialog.class);
		assertTrue(texts(count.getWindow().getDecorView()).contains("使用星河劵"));
		click(count, R.id.action_button);
		shake();
		// The ticket shake's prize is polled for until the count reaches 2.
		AppHost.runUntil(() -> prizes(u) == 2, 5000);
		assertEquals(1, srv.db.where("tickets", "userId", u.id).size());
	}

	static com.google.gson.JsonObject obj(String... kv) {
		com.google.gson.JsonObject o = new com.google.gson.JsonObject();
		// Reads the arguments as key, value pairs, all values as strings: obj("a", "1", "b", "2")
		// gives {"a":"1","b":"2"}.
		for (int i = 0; i < kv.length; i += 2)
			o.addProperty(kv[i], kv[i + 1]);
		return o;
	}
}
