/*
 * Two consecutive int identifiers, 0x7f010028 and 0x7f010029, sharing the 0x7f01 prefix.
 */
package app.res.drawable;

public final class DislikeAnimationIds {
    public static final int tt_dislike_animation_dismiss = 0x7f010028;

    public static final int tt_dislike_animation_show = 0x7f010029;
}
