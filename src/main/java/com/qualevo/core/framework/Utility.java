/*
 * Helpers for creating folders and choosing which tests run.
 */
package com.qualevo.core.framework;

import java.io.File;
import java.util.Arrays;

public class Utility {
	public void createFolder(String path) {
		new File(path).mkdirs();
	}

	public void getTestCase(String testCases) {
		// Splitting on "\s*,\s*" after trim turns " a , b " into [a, b].
		CoreConstants.TEST_EXEC = Arrays.asList(testCases.trim().split("\\s*,\\s*"));
	}
}
