/*
 * Groups the tab strip's attribute id array with constants that give each attribute's position in
 * that array, so a value read through the array can be fetched by index.
 */
package com.astuetz.tabs;

/**
 * Styleable attribute ids of the tab strip and the index of each attribute in that array.
 */
public final class PagerSlidingTabStripIds {

    /**
     * Indices 0 through 10 follow the order of the entries in the array below; each must equal its
     * entry's position.
     */
    public static final int PagerSlidingTabStrip_pstsDividerColor = 0;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 4;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 5;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 6;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 8;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 10;

    /**
     * Eleven ids, one for each index constant above.
     */
    public static final int[] PagerSlidingTabStrip = {
            0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224,
            0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229
    };
}
