/*
 * Checks that LookupTables exposes seven maps that all equal the same one-entry map, and that
 * isDecodedMatch then returns true.
 */
package com.valnoto.hcrss.nearme.gamecenter.crypto.lookup.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class LookupTablesTest {
	@Test
	public void buildsSevenTablesAndMatches() {
		for (Map<String, String> table : Arrays.asList(LookupTables.primaryMap, LookupTables.secondaryMap,
				LookupTables.tertiaryMap, LookupTables.quaternaryMap, LookupTables.quinaryMap,
				LookupTables.senaryMap, LookupTables.septenaryMap)) {
			// Map equality applies here, so a table with any extra or different entry fails.
			assertEquals(Map.of("", ""), table);
		}
		assertTrue(LookupTables.isDecodedMatch());
	}
}
