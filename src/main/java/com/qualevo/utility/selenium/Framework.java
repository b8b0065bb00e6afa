/*
 * Contract for running a suite named by a TestNG XML file.
 */
package com.qualevo.utility.selenium;

import java.net.URISyntaxException;

public interface Framework {
	void excute(String testNgXML) throws URISyntaxException;
}
