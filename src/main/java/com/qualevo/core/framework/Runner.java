/*
 * Command-line entry: hands the first argument to Xenon's shared instance.
 */
package com.qualevo.core.framework;

import java.net.URISyntaxException;

public class Runner {
	public static void main(String[] args) throws URISyntaxException {
		Xenon.getXenonInstance().excute(args[0]);
	}
}
