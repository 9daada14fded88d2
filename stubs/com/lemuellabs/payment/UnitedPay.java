// Stand-in for Lemuel Labs united payment (billing is not rebuilt): it keeps what
// it is given and never starts a payment, as this channel pays through Xiaomi.
package com.lemuellabs.payment;

import android.content.Context;

public class UnitedPay {
	private static UnitedPay instance;
	private final String channel;
	private UnitedListener listener;

	private UnitedPay(String channel) {
		this.channel = channel;
	}

	public static void setRegistrationMessageEnabled(boolean enabled) {
	}

	public static void create(Context context, String channel) {
		instance = new UnitedPay(channel);
	}

	public static UnitedPay getInstance() {
		return instance;
	}

	public void setUnitedListener(UnitedListener listener) {
		this.listener = listener;
	}

	public String getChannel() {
		return channel;
	}

	public UnitedListener getUnitedListener() {
		return listener;
	}
}
