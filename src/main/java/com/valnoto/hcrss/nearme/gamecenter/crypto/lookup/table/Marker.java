package com.valnoto.hcrss.nearme.gamecenter.crypto.lookup.table;

/**
 * Empty marker class.
 */
public class Marker {
}
