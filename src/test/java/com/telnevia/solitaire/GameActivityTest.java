/*
 * Drives GameActivity under Robolectric against the static GameState, which persists between
 * tests. Each test fixes the draw setting and the seed, builds the activity and idles the main
 * looper so layout has placed the cards. Cards are tapped through their views in cardViews, and
 * menu items are clicked through the activity's shadow. saveTable serves as a snapshot of the
 * whole table for before-and-after comparisons.
 */
package com.telnevia.solitaire;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Pile;
import com.telnevia.solitaire.variants.FoundationSolitaire;
import com.telnevia.solitaire.variants.GridSolitaire;
import com.telnevia.solitaire.variants.SevenColumnGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<GameActivity> controller;
    private GameActivity activity;

    @Before
    public void start() {
        // GameState outlives a test. A seven-column deal advances the draw count before reading
        // it, so starting from "3" deals draw one; the seed repeats the deal.
        while (!GameState.settings.getSetting(1).equals("3"))
            GameState.settings.advanceSetting(1);
        // The seed must be set before the activity is built, since the deal happens during setup.
        GameState.settings.getDealer().setSeed(7);
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Runs posted layout work, so card views have their size and position before tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(Card card) {
        activity.cardViews.get(card).performClick();
    }

    @Test
    public void startsWithSevenColumnDealOnScreen() {
        assertTrue(GameState.variant instanceof SevenColumnGame);
        // Column i holds i + 1 cards, from 1 to 7.
        for (int i = 0; i < 7; i++)
            assertEquals(i + 1, GameState.piles[i].size());
        // One view per card of the single deck.
        assertEquals(52, activity.cardViews.size());
        Card top = GameState.piles[6].last();
        TextView view = activity.cardViews.get(top);
        // Guards against a layout that left the width at 0, which would let the next check pass
        // trivially.
        assertTrue(Card.CARD_WIDTH > 0);
        assertEquals(Card.CARD_WIDTH, view.getWidth());
        assertEquals(GameState.piles[6].getX(), (int) view.getX());
        // The top card of a 7-card column sits lower than the pile itself, below the cards fanned
        // above it.
        assertTrue(view.getY() > GameState.piles[6].getY());
        // Face-up cards show their text, while the face-down bottom card of the column shows none.
        assertEquals(top.toString(), view.getText().toString());
        assertEquals("", activity.cardViews.get(GameState.piles[6].cardAt(0)).getText().toString());
        assertEquals("Score: 0", activity.getTitle().toString());
    }

    @Test
    public void tappingACardTwiceSendsIt() {
        Card card = null;
        Pile destination = null;
        for (Card c : GameState.cards) {
            // findDestination may return the card's own pile, which means no move. Such cards are
            // skipped.
            Pile pile = GameState.canPick(c) ? GameState.variant.findDestination(c) : null;
            if (pile != null && pile != c.getPile()) {
                card = c;
                destination = pile;
                break;
            }
        }
        assertNotNull(card);
        tap(card);
        // The first tap only picks the card and marks it in PICKED_COLOR.
        assertSame(card, activity.picked);
        assertEquals(GameActivity.PICKED_COLOR, ((ColorDrawable) activity.cardViews.get(card).getBackground()).getColor());
        // The second tap on the same card sends it to findDestination's pile and clears the pick.
        tap(card);
        assertNull(activity.picked);
        assertSame(destination, card.getPile());
    }

    @Test
    public void refusedDropLeavesPilesAsTheyWere() {
        Card card = GameState.piles[6].last();
        Pile refusing = null;
        // Any pile other than the card's own that refuses it; the last such pile found is kept.
        for (Pile pile : GameState.piles) {
            if (pile != card.getPile() && !GameState.variant.canDropOn(pile, card))
                refusing = pile;
        }
        // The snapshot lets the test prove that the refused drop changed nothing at all.
        String table = GameState.saveTable();
        tap(card);
        assertSame(card, activity.picked);
        // Clicking a pile's view drops the picked card there.
        refusing.view.performClick();
        assertNull(activity.picked);
        // The pick is cleared even though the drop was refused.
        assertEquals(table, GameState.saveTable());
    }

    @Test
    public void hintMarksAMove() {
        // The hint marks its card in HINT_COLOR.
        shadowOf(activity).clickMenuItem(GameActivity.MENU_HINT);
        assertNotNull(activity.hinted);
        ColorDrawable background = (ColorDrawable) activity.cardViews.get(activity.hinted).getBackground();
        assertEquals(GameActivity.HINT_COLOR, background.getColor());
    }

    @Test
    public void undoPutsAMoveBack() {
        String table = GameState.saveTable();
        // A single tap on pile 14's top card changes the table, so it counts as a move that undo
        // can reverse.
        tap(GameState.piles[14].last());
        assertNotEquals(table, GameState.saveTable());
        // Undo restores the exact snapshot taken before the tap.
        shadowOf(activity).clickMenuItem(GameActivity.MENU_UNDO);
        assertEquals(table, GameState.saveTable());
    }

    @Test
    @Config(qualifiers = "land")
    public void longFansInLandscapeEndInsideTheTable() {
        // The menu item that menuDealsAnotherGame shows deals FoundationSolitaire.
        shadowOf(activity).clickMenuItem(GameActivity.MENU_GAME + 1);
        // Each tap must take a card off pile 32, or the loop never ends.
        while (!GameState.piles[32].isEmpty())
            tap(GameState.piles[32].last());
        // The table's height is that of the container holding pile 24's view.
        int table = ((View) GameState.piles[24].view.getParent()).getHeight();
        for (int i = 24; i < 32; i++) {
            // Empty piles have no last card to check.
            if (!GameState.piles[i].isEmpty())
                assertTrue(activity.cardViews.get(GameState.piles[i].last()).getY() + Card.CARD_HEIGHT <= table);
        }
    }

    @Test
    public void menuDealsAnotherGame() {
        shadowOf(activity).clickMenuItem(GameActivity.MENU_GAME + 1);
        assertTrue(GameState.variant instanceof FoundationSolitaire);
        // 104 views, one per card of two decks.
        assertEquals(104, activity.cardViews.size());
        Card card = GameState.piles[0].last();
        assertEquals(GameState.piles[0].getX(), (int) activity.cardViews.get(card).getX());
        // Card views share their pile view's parent, so their positions are in the same
        // coordinates.
        assertSame(activity.cardViews.get(card).getParent(), GameState.piles[0].view.getParent());
    }

    @Test
    public void recreatingKeepsThePilesAndRecomputesTheScore() {
        // Menu offset 2 deals GridSolitaire.
        shadowOf(activity).clickMenuItem(GameActivity.MENU_GAME + 2);
        String table = GameState.saveTable();
        int score = GameState.score.getScore();
        // A wrong score is saved; Grid's onStateLoaded recomputes it from the table.
        GameState.score.setScore(-1);
        // recreate runs a configuration change's save-and-restore path, and the new activity must
        // then be read back from the controller.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        assertTrue(GameState.variant instanceof GridSolitaire);
        assertEquals(table, GameState.saveTable());
        // The recomputed score replaces the -1 that was saved.
        assertEquals(score, GameState.score.getScore());
        assertEquals(52, activity.cardViews.size());
        // Card views are laid out again at their piles' positions.
        assertEquals(GameState.piles[1].getX(), (int) activity.cardViews.get(GameState.piles[1].last()).getX());
    }
}
