/*
 * Carries an int code beside the exception message; the code is set once in the constructor and
 * read from the public field.
 */
package aderror;

// Ad data that cannot be shown, with the ad network's error code.
public class AdDataException extends Exception {
    public final int code;

    public AdDataException(int code, String message) {
        super(message);
        this.code = code;
    }
}
