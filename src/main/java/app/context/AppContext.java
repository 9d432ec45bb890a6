/*
 * Marker type for the app context that analytics trackers receive at init.
 */
package app.context;

public interface AppContext {}
