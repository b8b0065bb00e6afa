package com.qualevo.core.framework;

import java.io.BufferedReader;
import java.io.FileReader;

public class LogMonitor {
	/**
	 * Prints each line of the log file as it is written, labelled with the directory name when there
	 * is one; runs until the JVM ends.
	 */
	public void readLog(String logFilePath, String directoryName) throws Exception {
		String label = directoryName == null ? "" : "[" + directoryName + "] ";
		try (BufferedReader reader = new BufferedReader(new FileReader(logFilePath))) {
			while (true) {
				String line = reader.readLine();
				// A null here only means end of file so far, so waiting and retrying picks up
				// lines appended later.
				if (line == null) {
					Thread.sleep(200);
				} else {
					System.out.println(label + line);
				}
			}
		}
	}
}
