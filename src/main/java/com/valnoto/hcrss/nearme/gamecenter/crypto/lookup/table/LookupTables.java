/*
 * Fills seven static string-to-string maps once, when the class is initialized, from key and value
 * pairs returned by StringDecoder.decode. It also offers a check that compares two decoded
 * strings, ignoring case. Every map is built in a fixed order inside one static initializer. The
 * map references are final, but each map is an ordinary HashMap, so any code holding the class can
 * still add, replace or remove entries after initialization.
 */
package com.valnoto.hcrss.nearme.gamecenter.crypto.lookup.table;

import com.valnoto.hcrss.nearme.gamecenter.core.util.text.StringDecoder;
import com.valnoto.hcrss.nearme.gamecenter.uwqqvq.hj.hooks.Injectable;

import java.util.HashMap;
import java.util.Map;

/**
 * LookupTables
 *
 * Holds various lookup tables built from decoded strings.
 */
@Injectable
public class LookupTables {
    /**
     * Created at declaration, so it already exists when the static block below runs, because
     * static initializers run in textual order.
     */
    public static final Map<String, String> primaryMap = new HashMap<>();
    /**
     * Blank final field: the static block must assign it exactly once before any put, or the class
     * will not compile.
     */
    public static final Map<String, String> secondaryMap;
    public static final Map<String, String> tertiaryMap;
    public static final Map<String, String> quaternaryMap;
    public static final Map<String, String> quinaryMap;
    public static final Map<String, String> senaryMap;
    public static final Map<String, String> septenaryMap;

    static {
        // Primary level lookup table.
        primaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Each put whose key equals an earlier key replaces that entry's value, so this map ends
        // with between one and four entries.
        primaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        primaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        primaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Secondary level lookup table.
        secondaryMap = new HashMap<>();
        // Five puts here; equal decoded keys collapse into one entry, so the final size can be
        // smaller than five.
        secondaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        secondaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        secondaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        secondaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        secondaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Tertiary level lookup table.
        tertiaryMap = new HashMap<>();
        // Six puts; the map's size equals the number of distinct decoded keys, not the number of
        // calls.
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tertiaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Quaternary level lookup table.
        quaternaryMap = new HashMap<>();
        // Same pattern as the maps above: decode runs twice per put, once for the key and once for
        // the value.
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quaternaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Quinary level lookup table.
        quinaryMap = new HashMap<>();
        // Any exception thrown by decode aborts class initialization, and later uses of the class
        // then fail as well.
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        quinaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Senary level lookup table.
        senaryMap = new HashMap<>();
        // Seven puts, the most of any map, together with the septenary map.
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        senaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Septenary level lookup table.
        septenaryMap = new HashMap<>();
        // Last map assigned; once this block finishes, all seven fields are set.
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        septenaryMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    // Compares two decoded strings, ignoring case.
    public static final boolean isDecodedMatch() {
        // Both strings are decoded again on every call, because nothing is cached.
        // equalsIgnoreCase returns false for a null argument, but a null from the first decode
        // throws NullPointerException.
        return StringDecoder.decode("", "")
                .equalsIgnoreCase(StringDecoder.decode("", ""));
    }
}
