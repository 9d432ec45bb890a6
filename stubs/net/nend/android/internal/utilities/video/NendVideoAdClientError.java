// Stand-in for the nend SDK type of this name, which no registry serves. It holds only what this
// project calls: the INVALID_AD_DATA error and its code.
package net.nend.android.internal.utilities.video;

public enum NendVideoAdClientError {
    // The number is this stand-in's own; callers only pass it on.
    INVALID_AD_DATA(601);

    private final int code;

    NendVideoAdClientError(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
