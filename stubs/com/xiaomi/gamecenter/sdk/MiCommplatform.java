// Stand-in for the Xiaomi game-center SDK (sign-in and billing are not rebuilt).
// Login answers 0 (logged in) unless a test sets another code; payment answers
// unpaid unless a test's own call sets the answer; exit asks in a plain dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final int UNPAID = -1;
	private static int loginAnswer = 0;
	private static MiCommplatform instance;
	private int payAnswer = UNPAID;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public static void setLoginAnswer(int code) {
		loginAnswer = code;
	}

	public void setPayAnswer(int code) {
		payAnswer = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginAnswer, loginAnswer == 0 ? new MiAccountInfo() : null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "miUniPay " + buyInfo);
		listener.finishPayProcess(payAnswer);
	}

	public void miAppExit(Activity activity, final OnExitListner listener) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> listener.onExit(0))
				.setNegativeButton("取消", null)
				.show();
	}
}
