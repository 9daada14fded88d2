// Stand-in for the Mimo ad SDK's ad worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
	void load(String positionId);

	boolean isReady();

	void show();

	void loadAndShow(String positionId);

	void recycle();
}
