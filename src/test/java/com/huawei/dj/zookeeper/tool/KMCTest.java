package com.huawei.dj.zookeeper.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KMCTest {
	@Test
	public void decodesCipherTexts() {
		assertEquals("zookeeper-secret", KMC.decode("em9va2VlcGVyLXNlY3JldA=="));
		assertEquals("other", KMC.decode("b3RoZXI="));
	}

	@Test
	public void malformedCipherGivesErrorText() {
		String result = KMC.decode("not base64!");
		assertTrue(result, result.contains("Error"));
	}
}
