// Stand-in for TalkingData's player account: recorded in Android's log in place of being sent.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
	public enum AccountType {
		ANONYMOUS
	}

	public static TDGAAccount setAccount(String accountId) {
		Log.i(TalkingDataGA.TAG, "account " + accountId);
		return new TDGAAccount();
	}

	public void setAccountType(AccountType type) {
		Log.i(TalkingDataGA.TAG, "accountType " + type);
	}

	public void setGameServer(String gameServer) {
		Log.i(TalkingDataGA.TAG, "gameServer " + gameServer);
	}
}
