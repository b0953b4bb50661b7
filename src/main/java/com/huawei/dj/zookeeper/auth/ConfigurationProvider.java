/*
 * Loads a key-value configuration file once, when the object is built, and offers typed readers
 * over it, plus three fixed long constants that are returned unchanged. The constructor calls
 * getProperties, so every getter reads the Properties filled at that point. If parsing fails, the
 * error is logged and an empty Properties stays in place.
 */
package com.huawei.dj.zookeeper.auth;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigurationProvider {
	private static final Logger LOG = Logger
			.getLogger(ConfigurationProvider.class);
	private static final String CHECK_AUTH_TIME = "isCheckAuthTime";
	private static final String DIFFER_TIME = "differTime";
	private static final String AUTH_DATA = "authData";
	private static final String MAX_TIMES = "maxTimes";
	private static final long minInteval = 432000000L;
	private static final long forbiddenTime = 14400000L;
	private static final long forbiddenSignal = 18000000L;
	private Properties prop;

	public ConfigurationProvider() throws Exception {
		getProperties();
	}

	private void getProperties() throws Exception {
		File file = new File(
				"/opt/huawei-data-protection/agentproxy/conf/zookeeper/zkClient.conf");
		// The stream opens before the try, so a missing file throws out of the constructor; once
		// the stream is open, finally closes it whether load succeeds or not.
		InputStream is = new FileInputStream(file);
		LOG.info("Begin load properties.");
		prop = new Properties();
		try {
			prop.load(is);
		} catch (Exception e) {
			LOG.error("Io error.", e);
		} finally {
			is.close();
		}
	}

	public String getProperty(String key) {
		return this.prop.getProperty(key);
	}

	public boolean isCheckAuthTime() {
		// parseBoolean gives false for a missing key or for any text other than "true", ignoring
		// case.
		return Boolean.parseBoolean(this.prop.getProperty(CHECK_AUTH_TIME));
	}

	public int getMaxTimes() {
		// Integer.parseInt throws NumberFormatException when the key is absent (null) or is not a
		// decimal int.
		return Integer.parseInt(this.prop.getProperty(MAX_TIMES));
	}

	public int getDifferTime() {
		return Integer.parseInt(this.prop.getProperty(DIFFER_TIME));
	}

	public long getMininteval() {
		return minInteval;
	}

	public long getForbiddentime() {
		return forbiddenTime;
	}

	public long getForbiddensignal() {
		return forbiddenSignal;
	}

	public String getAuthData() {
		return this.prop.getProperty(AUTH_DATA);
	}
}
