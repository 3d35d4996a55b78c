/*
 * Lazily loads one Properties set shared across the process. It reads the file at propertyPath if
 * that is set, and otherwise the DefaultClient.properties resource on the classpath. getProperty
 * triggers the load on first use and then reads the cached set.
 */
package com.valvilio.gid.services.rest.client.gidimpl;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ReadHttpClientProperties {
	public static Properties httpClientProperties;
	/**
	 * Takes effect only if it is set before the first load.
	 */
	public static String propertyPath;

	public static synchronized void loadProperties() {

		// Loading runs once: after the first call httpClientProperties stays non-null even if
		// reading failed, so later calls neither retry nor notice a changed propertyPath.
		if (httpClientProperties == null) {
			httpClientProperties = new Properties();
			InputStream is = null;
			try {
				if (propertyPath != null) {
					is = new FileInputStream(propertyPath);

					httpClientProperties.load(is);
				} else {

					httpClientProperties
							.load(ReadHttpClientProperties.class
									.getResourceAsStream("/DefaultClient.properties"));
				}

			} catch (FileNotFoundException e) {

				// A missing file is printed, not thrown; the empty Properties is kept and every
				// lookup then returns null.
				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	public static synchronized String getProperty(String key) {
		if (httpClientProperties == null)
			loadProperties();
		// Returns null for any key that is absent from the loaded set.
		return httpClientProperties.getProperty(key);
	}


}
