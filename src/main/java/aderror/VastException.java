/*
 * Wraps a VastError together with a list of URLs, and builds the message as "VAST error " followed
 * by the error's getCode(). Both values stay in public final fields for whoever catches it, and
 * the list is stored as passed, not copied.
 */
package aderror;

import java.util.List;

import vast.VastError;

// A VAST ad that cannot be played. The error tracking URLs come from the ad, so the caller can
// report the error to them.
public class VastException extends Exception {
    public final VastError error;
    public final List<String> errorTracking;

    public VastException(VastError error, List<String> errorTracking) {
        super("VAST error " + error.getCode());
        this.error = error;
        this.errorTracking = errorTracking;
    }
}
