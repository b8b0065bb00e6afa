/*
 * Reads property files once, fills static settings inherited from CoreConstants, then runs a
 * TestNG suite. getXenonInstance must be called first: it loads the configuration, driver and
 * datasheet maps, creates the screenshot folder, calls setConstants and caches one instance.
 * setConstants takes browser, screenshot and bug settings from production properties or from
 * configuration properties. excute builds a TestNG run with a listener and, in development mode,
 * an annotation transformer.
 */
package com.qualevo.core.framework;

import com.qualevo.utility.selenium.AnnotationTransformer;
import com.qualevo.utility.selenium.DotTestListener;
import com.qualevo.utility.selenium.Framework;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.testng.TestNG;

public class Xenon extends CoreConstants implements Framework {
	/**
	 * These static maps are shared by every caller and are replaced wholesale by getXenonInstance
	 * and setConstants rather than filled in place.
	 */
	public static HashMap<String, String> configProperties = new HashMap<String, String>();
	public static HashMap<String, String> productionProperties = new HashMap<String, String>();
	public static HashMap<String, String> driverProperties = new HashMap<String, String>();
	public static HashMap<String, String> dataSheetProperties = new HashMap<String, String>();
	final LogMonitor log = new LogMonitor();
	private static PropertyFiles readProperty = new PropertyFiles();
	private static Utility utility = new Utility();
	private static Logger logger = Logger.getLogger(Xenon.class);

	protected Xenon() {
	}

	private static Xenon xenon = null;

	/**
	 * The first call does all file reading and setup; later calls return the cached object without
	 * rereading anything.
	 */
	public static Xenon getXenonInstance() {
		if (xenon == null) {
			configProperties = readProperty.readProperty("configuration/configuration.properties");
			driverProperties = readProperty.readProperty("configuration/driver.properties");
			dataSheetProperties = readProperty.readProperty("configuration/datasheet.properties");
			utility.createFolder("target/screenshots");
			// This runs after the maps are loaded because setConstants looks up keys in
			// configProperties and driverProperties.
			setConstants();
			xenon = new Xenon();
			return xenon;
		} else {
			return xenon;
		}

	}

	private static void setConstants() {
		SCREENSHOTFOLDER = "target/screenshots";
		RUNTIME_LOG = configProperties.get("RUNTIME_LOG");
		LOG_FILE = configProperties.get("LOG_FILE");
		XENON_SERVER_WS = configProperties.get("XENON_SERVER_WS");
		// DEFAULTTIME must be an integer string: "30" gives 30, while a non-numeric value makes
		// parseInt throw NumberFormatException.
		DEFAULTTIME = Integer.parseInt(configProperties.get("DEFAULTTIME").toString());

		PRIVATE_MODE = driverProperties.get("PRIVATE_MODE").toUpperCase();
		DOWNLOAD_PATH = driverProperties.get("DOWNLOAD_PATH");

		if (configProperties.get("PRODUCTION").equalsIgnoreCase("yes")) {
			String executionType = "";
			PRODUCTION = true;
			productionProperties = readProperty.readProperty("configuration/production.properties");
			BROWSER = productionProperties.get("BROWSER");

			// A missing EXE_TYPE makes get return null, so equalsIgnoreCase throws and the catch
			// sets "Automation". Any value other than API leaves executionType empty, which still
			// takes the non-API branch below.
			try {
				if (productionProperties.get("EXE_TYPE").equalsIgnoreCase("API")) {
					executionType = "API";
				}
			} catch (Exception e1) {
				executionType = "Automation";
				e1.printStackTrace();
			}

			try {
				// API runs always turn screenshots off; other runs use the production file's
				// setting.
				if (executionType.equalsIgnoreCase("API")) {
					SCREENSHOT = "No";
				} else {
					SCREENSHOT = productionProperties.get("SCREENSHOT");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			RAISED_BUG = productionProperties.get("RAISED_BUG");

			BUILD_ID = productionProperties.get("BUILD_ID");
			DIRECTORY_NAME = productionProperties.get("DIRENAME");
			DATASHEET_INFORMATION = productionProperties.get("DATASHEET");
			utility.getTestCase(productionProperties.get("TEST_CASE"));
			// This replaces the server address read from configProperties earlier.
			XENON_SERVER_WS = productionProperties.get("XENON_SERVER_WS");
			// This writes "PRODUCTION" into the map so the development mode logged below matches
			// the flag set on the next line.
			configProperties.put("DEVELOPMENT_MODE", "PRODUCTION");
			DEVELOPMENT_MODE = true;
			dataSheetProperties = new HashMap<String, String>();
		} else {
			BROWSER = configProperties.get("BROWSER");
			SCREENSHOT = configProperties.get("SCREENSHOT");
			RAISED_BUG = configProperties.get("RAISED_BUG");

			// Outside production, development mode is enabled only when the DEVELOPMENT_MODE key
			// equals PRODUCTION, and test cases then come from the configuration TEST_CASE.
			if (configProperties.get("DEVELOPMENT_MODE").equalsIgnoreCase("PRODUCTION")) {
				utility.getTestCase(configProperties.get("TEST_CASE"));
				DEVELOPMENT_MODE = true;
			}
		}
		logger.info("---------Execution configuration are--------------");
		logger.info("Browser :" + BROWSER);
		logger.info("Browser Mode :" + PRIVATE_MODE);
		logger.info("Screenshot " + SCREENSHOT);
		logger.info("Raise Bug " + RAISED_BUG);
		logger.info("Development Mode " + configProperties.get("DEVELOPMENT_MODE"));
		logger.info("Production Enabled " + configProperties.get("PRODUCTION"));
		logger.info("Test case for Execution are : " + CoreConstants.TEST_EXEC);
		logger.info("-------------------------------------------------");
	}

	public void excute(String testNgXML) throws URISyntaxException {
		// The path resolves against the working directory, so "testng.xml" becomes
		// <cwd>/src/main/resources/testng.xml.
		File file = new File("src/main/resources/" + testNgXML);
		String absolutePath = file.getAbsolutePath();
		TestNG testng = new TestNG();
		DotTestListener dotTestListener = new DotTestListener();
		List<String> suitesList = new ArrayList<String>();
		AnnotationTransformer annotation = new AnnotationTransformer();
		suitesList.add(absolutePath);
		testng.setTestSuites(suitesList);
		testng.addListener(dotTestListener);
		if (DEVELOPMENT_MODE) {
			testng.setAnnotationTransformer(annotation);
		}
		// With both flags YES, tests run on a new thread and System.exit(0) ends the JVM after the
		// suite, which also stops the log reader. Otherwise excute blocks until the suite
		// finishes.
		if (RUNTIME_LOG.equalsIgnoreCase("YES") && LOG_FILE.equalsIgnoreCase("YES")) {
			new Thread() {
				public void run() {
					testng.run();
					System.exit(0);
				};
			}.start();
			new Thread() {
				public void run() {
					try {
						// The log is read at the same time as the test run.
						log.readLog(LOG_FILE_PATH, DIRECTORY_NAME);
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Exception :" + e);
					}
				};
			}.start();
		} else {
			testng.run();
		}
	}
}
