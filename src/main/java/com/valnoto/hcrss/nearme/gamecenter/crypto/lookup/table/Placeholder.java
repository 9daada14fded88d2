package com.valnoto.hcrss.nearme.gamecenter.crypto.lookup.table;

/**
 * Empty placeholder class.
 */
public final class Placeholder {
}
