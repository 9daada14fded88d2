// Stand-in for the Mimo ad SDK (the ad service is not rebuilt): a loaded ad is
// ready at once, and showing it puts a solid placeholder into its container,
// blue for a banner and orange for an interstitial.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
	public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
		return new Worker(context, container, listener, type);
	}

	private static class Worker implements IAdWorker {
		private final ViewGroup container;
		private final MimoAdListener listener;
		private final View placeholder;
		private boolean ready;

		Worker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
			this.container = container;
			this.listener = listener;
			placeholder = new View(context);
			if (type == AdType.AD_BANNER) {
				placeholder.setBackgroundColor(Color.rgb(0x21, 0x6F, 0xD8));
				placeholder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.TOP));
			} else {
				placeholder.setBackgroundColor(Color.rgb(0xF0, 0x8A, 0x1C));
				placeholder.setLayoutParams(new FrameLayout.LayoutParams(600, 400, Gravity.CENTER));
			}
		}

		public void load(String positionId) {
			ready = true;
			listener.onAdLoaded();
		}

		public boolean isReady() {
			return ready;
		}

		public void show() {
			if (!ready) {
				return;
			}
			ready = false;
			if (placeholder.getParent() == null) {
				container.addView(placeholder);
			}
			listener.onAdPresent();
		}

		public void loadAndShow(String positionId) {
			load(positionId);
			show();
		}

		public void recycle() {
			container.removeView(placeholder);
		}
	}
}
