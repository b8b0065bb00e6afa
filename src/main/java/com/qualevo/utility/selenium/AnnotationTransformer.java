/*
 * TestNG hook that enables a test method only when its name is listed in CoreConstants.TEST_EXEC
 * at the time annotations are transformed.
 */
package com.qualevo.utility.selenium;

import com.qualevo.core.framework.CoreConstants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.testng.IAnnotationTransformer;
import org.testng.annotations.ITestAnnotation;

/**
 * Enables only the test methods named in CoreConstants.TEST_EXEC.
 */
public class AnnotationTransformer implements IAnnotationTransformer {
	@SuppressWarnings("rawtypes")
	public void transform(ITestAnnotation annotation, Class testClass, Constructor testConstructor, Method testMethod) {
		// testMethod is null for class or constructor annotations, which stay unchanged.
		if (testMethod != null) {
			// Matches by name only, so overloads share one setting.
			annotation.setEnabled(CoreConstants.TEST_EXEC.contains(testMethod.getName()));
		}
	}
}
