/*
 * Holds run-wide settings as mutable statics that other code fills in and reads; TEST_EXEC starts
 * empty.
 */
package com.qualevo.core.framework;

import java.util.ArrayList;
import java.util.List;

public class CoreConstants {
	public static String SCREENSHOTFOLDER, RUNTIME_LOG, LOG_FILE, XENON_SERVER_WS, PRIVATE_MODE, DOWNLOAD_PATH, BROWSER,
			SCREENSHOT, RAISED_BUG, BUILD_ID, DIRECTORY_NAME, DATASHEET_INFORMATION;
	public static int DEFAULTTIME;
	public static boolean PRODUCTION, DEVELOPMENT_MODE;
	public static List<String> TEST_EXEC = new ArrayList<String>();
	// The file that log4j.properties writes.
	public static String LOG_FILE_PATH = "target/xenon.log";
}
