/*
 * Width to height is 5:7, the ratio setGridSize and layoutTopRow keep.
 */
package com.telnevia.solitaire.layout;

/**
 * The card size in pixels that a game starts from, before its layout sizes the cards to the screen.
 */
public final class Dimens {
    public static final int CARD_WIDTH = 120;

    public static final int CARD_HEIGHT = 168;
}
