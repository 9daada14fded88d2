package com.valnoto.hcrss.nearme.gamecenter.ubuk;

/**
 * 渠道配置，MainActivity 延迟初始化时交给 M。
 */
public class Cfg {
	public String mChannelID;
}
