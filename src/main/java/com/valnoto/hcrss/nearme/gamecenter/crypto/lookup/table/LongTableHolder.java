package com.valnoto.hcrss.nearme.gamecenter.crypto.lookup.table;

/**
 * LongTableHolder
 *
 * Holder for a long lookup table.
 */
public class LongTableHolder {
    public static long[][] table = null;
    public static int count = 0;
}
