/*
 * Loads a properties file into a plain string map and rethrows read failures as unchecked
 * exceptions, so callers need no throws clause.
 */
package com.qualevo.core.framework;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Properties;

public class PropertyFiles {
	public HashMap<String, String> readProperty(String path) {
		Properties properties = new Properties();
		try (FileInputStream input = new FileInputStream(path)) {
			properties.load(input);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// Includes keys from default tables, but only those whose key and value are strings.
		for (String key : properties.stringPropertyNames()) {
			map.put(key, properties.getProperty(key));
		}
		return map;
	}
}
