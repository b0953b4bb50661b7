/*
 * Decrypts a cipher text by running a script, passed with -c, in a child process; the script calls
 * the kmc module's decrypt and prints the result. execute starts the command and reads standard
 * output and then standard error to the end before waiting for exit. It prefers non-blank output
 * over error text, and it logs any exception and returns an empty string.
 */
package com.huawei.dj.zookeeper.tool;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class KMC {
	private static final Logger LOG = Logger.getLogger(KMC.class);

	public static String decode(String pass) {
		// the cipher text is handed over as an argument, not spliced into the script
		return execute(new String[] { "proxython", "-c",
				"from kmc import kmc;import sys;print(kmc.API().decrypt(0,sys.argv[1]))",
				String.valueOf(pass) });
	}

	private static String execute(String[] cmd) {
		try {
			Process process = Runtime.getRuntime().exec(cmd);
			String newLine = readStream(process.getInputStream());
			String errorLine = readStream(process.getErrorStream());

			process.waitFor();
			// If standard output is blank, the error text is returned in its place, so a caller
			// can receive an error message instead of plain text.
			if (notEmpty(newLine)) {
				return newLine;
			}
			if (notEmpty(errorLine)) {
				return errorLine;
			}
			return "";
		} catch (Exception e) {
			LOG.error(e.getMessage());
		}
		return "";
	}

	private static String readStream(InputStream inputStream) {
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		StringBuffer outputBuffer = new StringBuffer();
		String inputLine;
		try {
			inputStreamReader = new InputStreamReader(inputStream);
			reader = new BufferedReader(inputStreamReader);
			while ((inputLine = reader.readLine()) != null) {
				// readLine strips line terminators and they are not added back, so output "ab\ncd"
				// comes back as "abcd".
				outputBuffer.append(inputLine);
			}
			return outputBuffer.toString();
		} catch (IOException e) {
			LOG.error(e.getMessage());
		} finally {
			closeStream(reader);
			closeStream(inputStreamReader);
			closeStream(inputStream);
		}
		// Reached only after an IOException; notEmpty treats this null as blank, so execute moves
		// on to its next choice.
		return null;
	}

	private static void closeStream(Closeable stream) {
		if (null != stream) {
			try {
				stream.close();
				stream = null;
			} catch (IOException e) {
				LOG.error(e.getMessage());
			}
		}
	}

	private static boolean notEmpty(String s) {
		// Text made only of whitespace counts as empty, so output of only spaces falls through to
		// the next choice.
		if ((s == null) || (s.trim().length() <= 0)) {
			return false;
		}
		return true;
	}
}
