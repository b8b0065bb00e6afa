package com.qualevo.sample;

import org.testng.Assert;
import org.testng.annotations.Test;

// An example of the user's test cases, run by src/main/resources/testng.xml.
public class Sample {
	/**
	 * These methods are selected by name, first and second, elsewhere.
	 */
	@Test
	public void first() {
		Assert.assertEquals("xenon".toUpperCase(), "XENON");
	}

	@Test
	public void second() {
		Assert.assertTrue("xenon".startsWith("x"));
	}
}
