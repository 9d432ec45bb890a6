/*
 * Builds GameActivity through its full Robolectric lifecycle and drains the main looper. It then
 * prints the title, the class of the variant now held in the static GameState, and every pile by
 * index, with face-down cards shown as "##".
 */
package com.telnevia.solitaire;

import android.os.Looper;

import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Pile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.StringJoiner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game screen and prints what it shows; run by Start (not a surefire test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Work posted to the main looper during setup waits until the looper is idled, so idling
        // first lets the printout include its effects.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle() + " - " + GameState.variant.getClass().getSimpleName());
        for (Pile pile : GameState.piles) {
            StringJoiner cards = new StringJoiner(" ");
            for (Card card : pile.getCards())
                cards.add(card.isFaceUp() ? card.toString() : "##");
            System.out.println(pile.getIndex() + ": " + cards);
        }
    }
}
