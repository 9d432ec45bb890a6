/*
 * Runs the StartScreen class in-process through JUnit, prints the stack trace of each failure and
 * turns the overall result into the exit status: 0 when every test passed, 1 otherwise.
 */
package com.telnevia.solitaire;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs StartScreen under Robolectric and exits non-zero if it fails.
 */
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        // Exit explicitly: threads left behind by the runner would otherwise keep the JVM up.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
