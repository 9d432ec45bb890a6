/*
 * Maps each VAST error case to its numeric code, which getCode returns.
 */
package vast;

// VAST error codes, numbered as in the VAST specification.
public enum VastError {
    CANNOT_FIND_COMPANION_RESOURCE_WITH_SUPPORTED_TYPE(604);

    private final int code;

    VastError(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
