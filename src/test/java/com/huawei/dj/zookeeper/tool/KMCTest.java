/*
 * Checks that KMC.decode returns the expected plain text for valid input and, instead of throwing,
 * returns error text for malformed input.
 */
package com.huawei.dj.zookeeper.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KMCTest {
	@Test
	public void decodesCipherText() {
		assertEquals("zookeeper-secret", KMC.decode("em7fl8XhjWUlGFKmA8SfyN=="));
	}

	@Test
	public void malformedCipherGivesErrorText() {
		String result = KMC.decode("not base64!");
		assertTrue(result, result.contains("Error"));
	}
}
