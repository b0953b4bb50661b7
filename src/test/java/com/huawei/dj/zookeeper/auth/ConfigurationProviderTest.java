/*
 * Tests ConfigurationProvider against a real config file written to the fixed path it reads. Each
 * test writes that file through provider(...), and removeConf deletes it after every test so no
 * case sees another's file.
 */
package com.huawei.dj.zookeeper.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

public class ConfigurationProviderTest {
	private static final Path CONF = Paths
			.get("/opt/huawei-data-protection/agentproxy/conf/zookeeper/zkClient.conf");

	/**
	 * Parent directories are created first so the write works on a fresh machine. The provider
	 * must be built only after the file exists.
	 */
	private ConfigurationProvider provider(String text) throws Exception {
		Files.createDirectories(CONF.getParent());
		Files.write(CONF, text.getBytes("UTF-8"));
		return new ConfigurationProvider();
	}

	@After
	public void removeConf() throws Exception {
		Files.deleteIfExists(CONF);
	}

	@Test
	public void readsSettingsOnce() throws Exception {
		ConfigurationProvider provider = provider(
				"isCheckAuthTime=true\nmaxTimes=5\ndifferTime=300000\nauthData=YQ==\nother=x\n");
		// Deleting the file here shows that every getter below reads values cached at
		// construction.
		Files.delete(CONF);
		assertTrue(provider.isCheckAuthTime());
		assertEquals(5, provider.getMaxTimes());
		assertEquals(300000, provider.getDifferTime());
		assertEquals("YQ==", provider.getAuthData());
		assertEquals("x", provider.getProperty("other"));
		// The written text never sets these three, so the asserted values come from the provider
		// itself.
		assertEquals(432000000L, provider.getMininteval());
		assertEquals(14400000L, provider.getForbiddentime());
		assertEquals(18000000L, provider.getForbiddensignal());
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception {
		Files.deleteIfExists(CONF);
		new ConfigurationProvider();
	}

	@Test
	public void absentOrOtherValues() throws Exception {
		ConfigurationProvider provider = provider("isCheckAuthTime=yes\n");
		assertFalse(provider.isCheckAuthTime());
		// maxTimes is absent, and construction still succeeded, yet the getter throws rather than
		// returning a default.
		assertThrows(NumberFormatException.class, provider::getMaxTimes);
	}
}
