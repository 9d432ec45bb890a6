/*
 * Checks FoundationSolitaire through the static GameState. Piles 0-31 form the table, 32 is the
 * stock and 33 the waste, where aces end up. Each test either deals a seeded game or starts from
 * setUp and places face-up cards by hand with put. It then drives hint, canPick, drop and tapStock
 * and reads the score and piles back.
 */
package com.telnevia.solitaire.variants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;

import org.junit.Test;

public class FoundationSolitaireTest {
    private static final int HEARTS = 2, SPADES = 3;

    private static Card put(int pile, int rank, int suit) {
        Card card = new Card(rank, suit);
        card.reveal();
        GameState.piles[pile].add(card);
        return card;
    }

    /** Cards on piles 0-31 and the waste. */
    private static int dealt() {
        // Every call also asserts that no table card is face down or an ace; the waste's cards are
        // counted without that check.
        int count = GameState.piles[33].size();
        for (int i = 0; i < 32; i++) {
            count += GameState.piles[i].size();
            for (Card card : GameState.piles[i].getCards())
                assertTrue(card.isFaceUp() && card.getRank() != 1);
        }
        return count;
    }

    @Test
    public void dealsThirtyTwoAndEachStockTapDealsEight() {
        GameState.settings.getDealer().setSeed(11);
        GameState.newGame(new FoundationSolitaire());
        // 32 on the table and waste plus 72 in the stock makes 104 cards; after one tap, 40 + 64
        // still makes 104.
        assertEquals(32, dealt());
        assertEquals(72, GameState.piles[32].size());

        int[] before = new int[8];
        for (int i = 0; i < 8; i++)
            before[i] = GameState.piles[24 + i].size();
        assertEquals(1, GameState.tapStock());
        assertEquals(40, dealt());
        assertEquals(64, GameState.piles[32].size());
        for (int i = 0; i < 8; i++)
            assertTrue(GameState.piles[24 + i].size() <= before[i] + 1);
    }

    @Test
    public void buildsGoUpByThreeInSuitFromTheGroupStartAndAcesLeave() {
        GameState.setUp(new FoundationSolitaire());
        put(0, 2, SPADES);
        put(1, 3, SPADES);
        Card wrongStart = put(1, 6, SPADES);
        Card five = put(24, 5, SPADES);
        Card eight = put(25, 8, HEARTS);

        Move hint = GameState.hint();
        // The 5 of spades from the lower row is three above the 2 of spades on pile 0 and in the
        // same suit, so the hint names that pair.
        assertSame(five, hint.card);
        assertSame(GameState.piles[0], hint.pile);

        // Pile 1's top card cannot be picked even though it is three above the 3 beneath it.
        assertFalse(GameState.canPick(wrongStart));
        assertTrue(GameState.canPick(five));
        assertTrue(GameState.drop(five, GameState.piles[0]));
        assertEquals(50, GameState.score.getScore());
        assertFalse(GameState.drop(eight, GameState.piles[0]));
        // Fails because a 6 is not three above the 6 on top of pile 1.
        assertFalse(GameState.drop(put(26, 6, SPADES), GameState.piles[1]));

        Card ace = put(3, 1, HEARTS);
        GameState.drop(put(27, 8, SPADES), GameState.piles[0]);
        // The ace placed on pile 3 is already in the waste once this move is done.
        assertSame(GameState.piles[33], ace.getPile());
    }

    @Test
    public void aLoneMisplacedCardIsPickedAndDroppedWhereItsHintSays() {
        GameState.setUp(new FoundationSolitaire());
        put(0, 2, SPADES);
        Card lone = put(9, 5, SPADES);

        Move hint = GameState.hint();
        assertSame(lone, hint.card);
        assertTrue(GameState.canPick(lone));
        assertTrue(GameState.drop(lone, hint.pile));
        assertSame(GameState.piles[0], lone.getPile());
    }

    @Test
    public void wonWhenTheLowerRowAndTheStockAreEmpty() {
        GameState.setUp(new FoundationSolitaire());
        put(0, 2, SPADES);
        put(32, 9, HEARTS);
        assertFalse(GameState.variant.isWon());
        // Pile 0 still holds a card, so emptying the stock is what turns isWon true.
        GameState.piles[32].remove(GameState.piles[32].last());
        assertTrue(GameState.variant.isWon());
    }
}
