/*
 * TestNG listener that writes each test's outcome to log4j under a PASSED, FAILED or SKIPPED
 * prefix followed by the method name.
 */
package com.qualevo.utility.selenium;

import org.apache.log4j.Logger;
import org.testng.ITestResult;
import org.testng.TestListenerAdapter;

/**
 * Logs each test's result by name.
 */
public class DotTestListener extends TestListenerAdapter {
	/**
	 * One logger shared by all listener instances.
	 */
	private static Logger logger = Logger.getLogger(DotTestListener.class);

	@Override
	public void onTestSuccess(ITestResult result) {
		logger.info("PASSED: " + result.getName());
	}

	@Override
	public void onTestFailure(ITestResult result) {
		// Passing the throwable lets log4j record the failure's stack trace.
		logger.error("FAILED: " + result.getName(), result.getThrowable());
	}

	@Override
	public void onTestSkipped(ITestResult result) {
		logger.info("SKIPPED: " + result.getName());
	}
}
