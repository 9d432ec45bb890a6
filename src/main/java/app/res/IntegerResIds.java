/*
 * Holds a single integer resource id: the sole entry, 0x0000, of type 0x0b.
 */
package app.res;

/**
 * Integer resource ids, as the ad SDK's R classes read them. Every constant carries type byte 0x0b,
 * a type of its own, with entries numbered in order from 0x0000.
 */
public final class IntegerResIds {
    public static final int tt_video_progress_max = 0x7f0b0000;
}
