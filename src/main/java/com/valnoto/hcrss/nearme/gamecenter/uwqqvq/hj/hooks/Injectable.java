package com.valnoto.hcrss.nearme.gamecenter.uwqqvq.hj.hooks;

/**
 * Injectable
 *
 * Marks a class for injection.
 */
public @interface Injectable {
}
