/*
 * Static fields hold the channel config, app id and key; c and ism overwrite them on every call
 * and never read the Context.
 */
package com.valnoto.hcrss.nearme.gamecenter.ubuk;

import android.content.Context;

/**
 * 保存渠道配置与应用的 id、key。
 */
public class M {
	public static Cfg cfg;
	public static String appId;
	public static String appKey;

	//保存配置
	public static void c(Context context, Cfg config) {
		cfg = config;
	}

	//保存应用 id 与 key
	public static void ism(Context context, String id, String key) {
		appId = id;
		appKey = key;
	}
}
