package com.valnoto.hcrss.nearme.gamecenter.core.util.text;

/**
 * StringDecoder
 *
 * Not a decoder: the project's hidden strings are left as they are, so decode
 * hands back its first argument unchanged and ignores the second.
 */
public class StringDecoder {
    public static String decode(String data, String key) {
        return data;
    }
}
