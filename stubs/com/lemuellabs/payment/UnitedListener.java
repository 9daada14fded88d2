// Stand-in for Lemuel Labs united payment's listener.
package com.lemuellabs.payment;

public interface UnitedListener {
	void pay(int index, int countryCode, int paymentType, ResultCallback callback);

	void complete(int answer, boolean isSuccess);

	void cancel(int answer);
}
