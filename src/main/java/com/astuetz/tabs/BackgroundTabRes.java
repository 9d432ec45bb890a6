package com.astuetz.tabs;

/**
 * Resource id of the default tab background drawable.
 */
public final class BackgroundTabRes {

    /**
     * Assigned in a static block, so other classes read it at runtime instead of inlining it.
     */
    public static final int background_tab;

    static {
        background_tab = 0x7f080098;
    }
}
