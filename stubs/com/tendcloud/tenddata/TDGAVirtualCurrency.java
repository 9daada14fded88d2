// Stand-in for TalkingData's charges: recorded in Android's log in place of being sent.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		Log.i(TalkingDataGA.TAG, "chargeRequest order=" + orderId + " item=" + iapId + " amount=" + currencyAmount
				+ " currency=" + currencyType + " virtual=" + virtualCurrencyAmount + " payment=" + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "chargeSuccess order=" + orderId);
	}
}
