/*
 * Tests share to earn and the screens it links to against the stubserver database. invitee adds
 * users invited by another and order gives them investments; the tests check reward totals, masked
 * phones, the invitation code copied to the clipboard and put into a send intent, and the paging
 * of invited users. started polls for the next launched intent, and clipboard reads the first item
 * of the primary clip. Two tests render with native graphics so the saved or shared QR picture can
 * be decoded with ZXing and compared with the qrurl extra.
 */
package com.zalmenia.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalmenia.AppHost;
import com.zalmenia.R;
import com.zalmenia.activity.MyShareActivity;
import com.zalmenia.activity.MyShareRewardActivity;
import com.zalmenia.activity.MyShareUserActivity;
import com.zalmenia.activity.QRCodeShareActivity;
import com.zalmenia.activity.ShareForMoneyActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.util.CommonUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Db;

/** Share to earn, my rewards, the users I invited and my QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends RewardsCase {

	Db.User invitee(Db.User by, String tel) {
		Db.User f = new Db.User();
		f.userName = f.tel = tel;
		f.invitedBy = by.id;
		return srv.db.addUser(f);
	}

	static String clipboard() {
		ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Only the first item of the primary clip is read.
		return c.getPrimaryClip().getItemAt(0).getText().toString();
	}

	Intent started() {
		Intent[] next = new Intent[1];
		// Polled because the intent is started only after the app handles the tap; the array lets
		// the lambda keep it.
		AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, 5000);
		return next[0];
	}

	@Test
	public void shareToEarnShowsRewardsAndInvitedUsersAndShares() {
		Db.User u = loggedIn(0);
		String base = u.tel.substring(0, 9);
		// Both phones share u's first nine digits and end in 01 and 02; second is invited by
		// first, making it u's second-level friend.
		Db.User first = invitee(u, base + "01"), second = invitee(first, base + "02");
		order(first, 10000);
		order(second, 2000);
		ShareForMoneyActivity a = open(ShareForMoneyActivity.class);
		// 100.00 of the total is shown for first's 10000-yuan order, which leaves 10.00 for
		// second's 2000-yuan order.
		shows(a, "分享奖励110.00元");
		shows(a, CommonUtils.formatPhone(first.tel).substring(0, 3));
		shows(a, "100.00");
		assertEquals(u.inviteCode, text(a, R.id.regCodeText));
		tap(a, "复制邀请链接");
		// The copied link ends with the user's code as its regCode parameter.
		assertTrue(clipboard().endsWith("regCode=" + u.inviteCode));
		tap(a, "微信好友");
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(u.inviteCode));

		click(a, R.id.shareToEarnSumText);
		// The tap only starts the intent; the test launches it to get the screen.
		MyShareRewardActivity rewards = AppHost.launch(started());
		ListView rows = (ListView) rewards.findViewById(2131231096);
		AppHost.runUntil(() -> rows(rows) == 2, 5000);
		shows(rewards, "110.00");
		// the second-level friend's phone is masked like the first's
		shows(rewards, second.tel.substring(0, 3) + "****" + second.tel.substring(7));
		// The unmasked phone appears nowhere on the screen.
		assertFalse(AppHost.texts(rewards).contains(second.tel));

		click(a, R.id.shareUserCountTextView);
		MyShareUserActivity users = AppHost.launch(started());
		ListView list = (ListView) users.findViewById(2131231101);
		AppHost.runUntil(() -> rows(list) == 1, 5000);
		// Both counts read 1人: second was invited by first, not by u.
		assertEquals("1人", text(users, 2131231098));
		assertEquals("1人", text(users, R.id.count_text));
	}

	@Test
	public void anInvitedUsersPageThatFailedToLoadComesWithTheNextPull() {
		Db.User u = loggedIn(0);
		// Twelve invitees whose phones end in 10 to 21.
		for (int i = 10; i < 22; i++)
			invitee(u, u.tel.substring(0, 9) + i);
		MyShareUserActivity users = open(MyShareUserActivity.class);
		PullableListView list = (PullableListView) users.findViewById(2131231101);
		// The first page holds ten of them.
		AppHost.runUntil(() -> rows(list) == 10, 5000);
		// The pull made offline fails with a toast; the next pull must still bring the last two.
		pullOffline(users, list);
		users.onListPull(list);
		AppHost.runUntil(() -> rows(list) == 12, 5000);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theQrCodeIsShownCopiedAndSaved() throws Exception {
		Db.User u = loggedIn(0);
		ShareForMoneyActivity a = open(ShareForMoneyActivity.class);
		shows(a, "分享奖励0.00元");
		tap(a, "二维码");
		Intent qr = started();
		assertTrue(qr.getStringExtra("qrurl").endsWith("regCode=" + u.inviteCode));
		QRCodeShareActivity code = AppHost.launch(qr);
		click(code, R.id.qrcode_iamge_iv);
		PopupWindow menu = popup();
		tap(menu, "复制链接");
		assertEquals(qr.getStringExtra("qrurl"), clipboard());
		// Where the save button writes; checked absent first so the file found later comes from
		// this save.
		File saved = new File(Environment.getExternalStorageDirectory(), "Zalmenia/ZtongQRcode.jpg");
		assertFalse(saved.exists());
		click(code, R.id.qrcode_iamge_iv);
		click(popup(), R.id.share_save_button);
		toastIs("图片已保存到:SD卡/Zalmenia/ZtongQRcode.jpg");
		// the saved picture is the invitation's QR code
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		// The pixels are read as ARGB ints for ZXing's luminance source.
		int w = picture.getWidth(), h = picture.getHeight();
		int[] pixels = new int[w * h];
		picture.getPixels(pixels, 0, w, 0, 0, w, h);
		assertEquals(qr.getStringExtra("qrurl"),
				new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
	}

	/** The QR code screen of the logged-in user, as "二维码" on share to earn asks for it. */
	Intent qrScreen() {
		ShareForMoneyActivity a = open(ShareForMoneyActivity.class);
		shows(a, "分享奖励0.00元");
		tap(a, "二维码");
		return started();
	}

	static String decode(File picture) throws Exception {
		Bitmap b = BitmapFactory.decodeFile(picture.getPath());
		int w = b.getWidth(), h = b.getHeight();
		int[] pixels = new int[w * h];
		b.getPixels(pixels, 0, w, 0, 0, w, h);
		// QRCodeReader throws when the picture holds no QR code, which fails the test.
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theQrCodeSharedIsTheOneShownNotOneSavedBefore() throws Exception {
		loggedIn(0);
		// A first user saves a QR picture, leaving the file behind.
		QRCodeShareActivity earlier = AppHost.launch(qrScreen());
		click(earlier, R.id.qrcode_iamge_iv);
		click(popup(), R.id.share_save_button);
		toastIs("图片已保存到:SD卡/Zalmenia/ZtongQRcode.jpg");
		// A second user logs in; the shared picture must decode to this user's qrurl, not the one
		// saved earlier.
		loggedIn(0);
		Intent qr = qrScreen();
		QRCodeShareActivity code = AppHost.launch(qr);
		click(code, R.id.qrcode_iamge_iv);
		click(popup(), R.id.share_share_button);
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared file is found through the path of EXTRA_STREAM.
		assertEquals(qr.getStringExtra("qrurl"), decode(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath())));
	}

	@Test
	public void myShareLogoOpensTheQrCodeScreen() {
		// There is no login here; the logo opens the QR screen all the same.
		MyShareActivity a = open(MyShareActivity.class);
		a.findViewById(R.id.my_share_logo).performClick();
		assertEquals(QRCodeShareActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void loggedOutShareToEarnOpensTheInvitationPage() {
		ShareForMoneyActivity a = open(ShareForMoneyActivity.class);
		// Without a session the screen starts the web page at once, with no tap.
		Intent page = started();
		assertEquals(ShowCommonWebActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url").endsWith("/share2.htm"));
	}
}
