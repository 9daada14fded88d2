/*
 * Runs the whole MainActivity call path once and prints each step's outcome to standard output
 * instead of asserting. Android log output is streamed to the console too, so TalkingData,
 * MiCommplatform and Unity lines appear between the step lines. The calls go in a fixed order,
 * from start-up through ads, analytics and payment, and end with the exit dialog and a pause.
 */
package com.yx.SDK;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * 启动：Robolectric 充当 Android，按清单建出 MainActivity，再像 Unity 脚本那样调用其静态方法。
 * 运行：mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/**
	 * The main looper is drained first so posted work has run. A null result prints the banner and
	 * interstitial child counts instead.
	 */
	static void run(String name, Object result) {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + name + " -> " + (result != null ? result : "ads shown: banner "
				+ MainActivity.view_root_banner.getChildCount() + ", interstitial " + MainActivity.view_root_interstitial.getChildCount()));
	}

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		// One second of looper time lets delayed start-up work, such as the login toast, run
		// before the toast is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		run("GetBiaoQian", MainActivity.GetBiaoQian());
		MainActivity.ShowBanner();
		run("ShowBanner", null);
		MainActivity.PauseGame();
		run("PauseGame", null);
		MainActivity.TDEvent("start_level");
		run("TDEvent", null);
		// Types 0, 1 and 2 log mission begin, completed and failed in turn.
		for (int type = 0; type <= 2; type++) {
			MainActivity.TDGuanQia(type, "level_1", "died");
			run("TDGuanQia " + type, null);
		}
		MainActivity.FuHuo();
		run("FuHuo", null);
		MainActivity.Pay(1);
		run("Pay(1)", null);
		run("IsShowMoreGame", MainActivity.IsShowMoreGame());
		run("YiFenQian", MainActivity.YiFenQian());
		run("TuiSongType", MainActivity.TuiSongType());
		run("YingHeTuiSong", Arrays.toString(MainActivity.YingHeTuiSong()));
		run("YingXiaoTuiSong", Arrays.toString(MainActivity.YingXiaoTuiSong()));
		MainActivity.QuiteGame();
		// This step passes a boolean, so run prints it rather than the ad counts.
		run("QuiteGame, exit dialog showing", ShadowAlertDialog.getLatestAlertDialog().isShowing());
		//玩家离开游戏
		controller.pause();
		run("onPause", null);
	}
}
