/*
 * Drives MainActivity's static entry points and checks their effects through what the SDK classes
 * leave behind: child views in the two ad containers, the latest toast or dialog, and log lines
 * under the TalkingData, MiCommplatform and Unity tags. Before each test, launch clears the static
 * ad workers and saved channel config and then builds a created, started and resumed activity.
 * After each test, resetLogin restores the login answer so one test's setting does not reach the
 * next.
 */
package com.yx.SDK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.lemuellabs.payment.UnitedPay;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.tendcloud.tenddata.TalkingDataGA;
import com.valnoto.hcrss.nearme.gamecenter.ubuk.M;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The channel tag that UnitedPay must hold and that GetBiaoQian must return.
	 */
	static final String TAG = "hcr/hcrss_301_J_mi_180328";
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch() {
		// These statics outlive an activity. Clearing them lets the asserts prove that start-up
		// sets them again.
		MainActivity.mAdWorker = MainActivity.mBannerAd = null;
		M.cfg = null;
		controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		activity = controller.get();
		// One second of looper time lets delayed start-up work finish before any assert.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@After
	public void resetLogin() {
		// The login answer is static, so without this reset a changed code would affect the next
		// test's start-up.
		MiCommplatform.setLoginAnswer(0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles first so posted calls have logged. Messages are joined with newlines, so endsWith
	 * checks the latest line.
	 */
	static String log(String tag) {
		idle();
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	static int banners() {
		return MainActivity.view_root_banner.getChildCount();
	}

	static int interstitials() {
		return MainActivity.view_root_interstitial.getChildCount();
	}

	@Test
	public void launchSetsUpChannelAnalyticsLoginAndAds() {
		// The first child of the content view holds both containers, and the interstitial
		// container must come before the banner.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(MainActivity.view_root_interstitial, root.getChildAt(0));
		assertSame(MainActivity.view_root_banner, root.getChildAt(1));
		assertEquals(TAG, UnitedPay.getInstance().getChannel());
		assertSame(activity, UnitedPay.getInstance().getUnitedListener());
		String td = log("TalkingData");
		assertTrue(td, td.contains("init appId=YOUR_TALKINGDATA_APP_ID channel=火柴人射手_mi"));
		// The three account lines must be consecutive, and the account id must equal the device id
		// stored in preferences.
		assertTrue(td, td.contains("account " + TalkingDataGA.getDeviceId(activity) + "\naccountType ANONYMOUS\ngameServer 1.0"));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals("0", M.cfg.mChannelID);
		assertEquals("YOUR_M_APP_ID", M.appId);
		assertNotNull(MainActivity.mAdWorker);
		assertNotNull(MainActivity.mBannerAd);
	}

	@Test
	public void loginAnswerPicksToast() {
		// Codes and toasts pair by index: 0 is success, -18006 is an operation already running,
		// and -1 is failure.
		int[] codes = {0, -18006, -1};
		String[] toasts = {"登录成功", "正在执行，不要重复操作", "登录失败"};
		for (int i = 0; i < codes.length; i++) {
			MiCommplatform.setLoginAnswer(codes[i]);
			// Creating the activity and idling is enough for the login toast to appear.
			Robolectric.buildActivity(MainActivity.class).create();
			idle();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void showBannerShowsBannerOnly() {
		MainActivity.ShowBanner();
		assertEquals(1, banners());
		assertEquals(0, interstitials());
	}

	@Test
	public void showIntertitalLoadsAndShowsEachTime() {
		MainActivity.ShowIntertital();
		assertEquals(1, interstitials());
		// Removing the placeholder makes the second count show a fresh show rather than the view
		// left over from the first.
		MainActivity.view_root_interstitial.removeAllViews();
		MainActivity.ShowIntertital();
		assertEquals(1, interstitials());
		assertEquals(0, banners());
	}

	@Test
	public void showIntertitalLeavesReadyAdAlone() {
		// A one-element array lets the anonymous listener count loads.
		int[] loaded = {0};
		MainActivity.mAdWorker = AdWorkerFactory.getAdWorker(activity, MainActivity.view_root_interstitial, new MimoAdListener() {
			public void onAdPresent() {}
			public void onAdLoaded() { loaded[0]++; }
			public void onAdFailed(String message) {}
			public void onAdDismissed() {}
			public void onAdClick() {}
		}, AdType.AD_INTERSTITIAL);
		MainActivity.mAdWorker.load("ready");
		// The worker is already ready, so the asserts require no second load and no view added.
		MainActivity.ShowIntertital();
		assertEquals(1, loaded[0]);
		assertEquals(0, interstitials());
	}

	@Test
	public void pauseGameShowsBoth() {
		MainActivity.PauseGame();
		assertEquals(1, interstitials());
		assertEquals(1, banners());
	}

	@Test
	public void payReachesGameOnlyWhenPaidOrOwned() {
		// The default pay answer is -1, so item 1 is requested and recorded, but Unity is not told
		// and no chargeSuccess is logged.
		MainActivity.Pay(1);
		String td = log("TalkingData");
		assertTrue(MainActivity.orderID.startsWith(TalkingDataGA.getDeviceId(activity)));
		assertTrue(td, td.contains("chargeRequest order=" + MainActivity.orderID + " item=40金币 amount=2.0 currency=CNY virtual=1.0 payment=火柴人射手_mi"));
		assertTrue(log("MiCommplatform").contains("product=a01 count=1"));
		assertEquals("", log("Unity"));
		assertFalse(td.contains("chargeSuccess"));

		// Both 0 and -18005 must count as a purchase. Item i+2 maps to product a0(i+2), Unity
		// receives BuySuccess with that index, and chargeSuccess names the newly set order id.
		int[] answers = {0, -18005};
		for (int i = 0; i < answers.length; i++) {
			MiCommplatform.getInstance().setPayAnswer(answers[i]);
			MainActivity.Pay(i + 2);
			assertTrue(log("MiCommplatform").contains("product=a0" + (i + 2)));
			assertTrue(log("Unity").endsWith("SDK.BuySuccess(" + (i + 2) + ")"));
			assertTrue(log("TalkingData").endsWith("chargeSuccess order=" + MainActivity.orderID));
		}
	}

	@Test
	public void getBiaoQianGivesChannelTag() {
		assertEquals(TAG, MainActivity.GetBiaoQian());
	}

	@Test
	public void channelFlags() {
		assertFalse(MainActivity.IsShowMoreGame());
		assertFalse(MainActivity.YiFenQian());
		assertEquals(0, MainActivity.TuiSongType());
		assertArrayEquals(new int[5], MainActivity.YingHeTuiSong());
		// The counts between the calls show that YingHeTuiSong adds no interstitial while
		// YingXiaoTuiSong adds one.
		assertEquals(0, interstitials());
		assertArrayEquals(new int[6], MainActivity.YingXiaoTuiSong());
		assertEquals(1, interstitials());
	}

	@Test
	public void fuHuoShowsInterstitial() {
		MainActivity.FuHuo();
		assertEquals(1, interstitials());
	}

	@Test
	public void quiteGameAsksAndCancelKeepsGame() {
		MainActivity.QuiteGame();
		assertEquals(1, interstitials());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Cancel must close the dialog without finishing the activity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void tdEventRecordsId() {
		MainActivity.TDEvent("level_start");
		assertTrue(log("TalkingData").endsWith("event level_start {}"));
	}

	@Test
	public void tdGuanQiaRecordsByType() {
		MainActivity.TDGuanQia(0, "m1", "r");
		assertTrue(log("TalkingData").endsWith("missionBegin m1"));
		MainActivity.TDGuanQia(1, "m1", "r");
		assertTrue(log("TalkingData").endsWith("missionCompleted m1"));
		MainActivity.TDGuanQia(2, "m1", "fell");
		String before = log("TalkingData");
		assertTrue(before.endsWith("missionFailed m1 fell"));
		// Type 3 must log nothing, so the log stays exactly as it was.
		MainActivity.TDGuanQia(3, "m1", "r");
		assertEquals(before, log("TalkingData"));
	}

	@Test
	public void pauseAndResumeReachAnalytics() {
		controller.pause();
		assertTrue(log("TalkingData").endsWith("onPause com.yx.SDK.MainActivity"));
		controller.resume();
		assertTrue(log("TalkingData").endsWith("onResume com.yx.SDK.MainActivity"));
	}

	@Test
	public void destroyRecyclesBothAds() {
		MainActivity.PauseGame();
		// Running pause, stop and destroy must remove both ad views that PauseGame added.
		controller.pause().stop().destroy();
		assertEquals(0, banners());
		assertEquals(0, interstitials());
	}
}
