/*
 * Exercises Xenon end to end: singleton setup, config-driven constants, test selection with result
 * logging, and the live log follower. Tests change Xenon's static config maps, then re-run the
 * private setConstants, so their values persist into later tests.
 */
package com.qualevo.core.framework;

import static org.testng.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.testng.annotations.Test;

public class XenonTest {
	/**
	 * Reflection reaches the private static method; invoke(null) suffices because no instance is
	 * needed.
	 */
	private static void setConstants() throws Exception {
		Method setConstants = Xenon.class.getDeclaredMethod("setConstants");
		setConstants.setAccessible(true);
		setConstants.invoke(null);
	}

	@Test
	public void loadsSettingsOnce() {
		assertSame(Xenon.getXenonInstance(), Xenon.getXenonInstance());
		assertTrue(new File("target/screenshots").isDirectory());
		assertEquals(CoreConstants.DEFAULTTIME, 30);
		assertEquals(CoreConstants.PRIVATE_MODE, "NO");
	}

	@Test
	public void runsOnlyChosenTestsAndLogsResults() throws Exception {
		Xenon xenon = Xenon.getXenonInstance();
		Xenon.configProperties.put("PRODUCTION", "No");
		Xenon.configProperties.put("DEVELOPMENT_MODE", "PRODUCTION");
		Xenon.configProperties.put("TEST_CASE", "second");
		setConstants();
		File log = new File(CoreConstants.LOG_FILE_PATH);
		// Records the log size first so only this run's lines are checked; a 4000-byte log makes
		// substring(4000) skip older output.
		int before = (int) log.length();
		xenon.excute("testng.xml");
		String run = new String(Files.readAllBytes(log.toPath())).substring(before);
		assertTrue(run.contains("PASSED: second"), run);
		// Covers PASSED, FAILED and SKIPPED alike, so first must be disabled rather than merely
		// skipped.
		assertFalse(run.contains(": first"), run);
	}

	@Test
	public void productionTakesItsOwnSettings() throws Exception {
		Xenon.getXenonInstance();
		Xenon.configProperties.put("PRODUCTION", "yes");
		setConstants();
		assertEquals(CoreConstants.BROWSER, "firefox");
		assertEquals(CoreConstants.SCREENSHOT, "No");
		assertEquals(CoreConstants.DIRECTORY_NAME, "build-1");
		assertEquals(CoreConstants.TEST_EXEC, Arrays.asList("first"));
		assertTrue(CoreConstants.DEVELOPMENT_MODE);
		assertTrue(Xenon.dataSheetProperties.isEmpty());
	}

	@Test
	public void logMonitorPrintsLinesAsTheyAreWritten() throws Exception {
		File log = File.createTempFile("xenon", ".log");
		log.deleteOnExit();
		Files.write(log.toPath(), "one\n".getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		Thread reader = new Thread(() -> {
			try {
				new LogMonitor().readLog(log.getPath(), "build-1");
			} catch (Exception e) {
			}
		});
		// Daemon because readLog never returns; the thread ends with the JVM.
		reader.setDaemon(true);
		reader.start();
		// Waits past the 200 ms poll so "one" is printed before "two" is appended.
		Thread.sleep(500);
		Files.write(log.toPath(), "two\n".getBytes(), StandardOpenOption.APPEND);
		Thread.sleep(800);
		System.setOut(console);
		assertEquals(out.toString(), "[build-1] one\n[build-1] two\n");
	}
}
