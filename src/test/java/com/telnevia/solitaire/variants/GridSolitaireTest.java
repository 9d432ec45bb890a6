/*
 * Checks GridSolitaire, where each of 54 piles holds at most one card. A seeded deal fills 52 of
 * them, leaves 8 and 17 empty and turns up every card but the kings. Cards are dropped into gaps,
 * and refreshScore recomputes the score from neighbouring pairs.
 */
package com.telnevia.solitaire.variants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Pile;

import org.junit.Test;

public class GridSolitaireTest {
    private static final int CLUBS = 0, DIAMONDS = 1, HEARTS = 2;

    private static Card put(int pile, int rank, int suit) {
        Card card = new Card(rank, suit);
        card.reveal();
        GameState.piles[pile].add(card);
        return card;
    }

    @Test
    public void dealLeavesTwoGapsAndKingsFaceDown() {
        GameState.settings.getDealer().setSeed(5);
        GameState.newGame(new GridSolitaire());
        for (int i = 0; i < 54; i++) {
            Pile pile = GameState.piles[i];
            assertEquals(i == 8 || i == 17 ? 0 : 1, pile.size());
            if (!pile.isEmpty())
                assertEquals(pile.last().getRank() != 13, pile.last().isFaceUp());
        }
    }

    @Test
    public void cardsMoveIntoGapsNextToTheirNeighboursAndPairsScore() {
        GameState.setUp(new GridSolitaire());
        put(7, 4, HEARTS);
        put(9, 7, CLUBS);
        Card five = put(30, 5, HEARTS);
        Card six = put(31, 6, CLUBS);
        Card nine = put(40, 9, DIAMONDS);
        BaseVariant grid = GameState.variant;

        // The 6 of clubs fits the gap at 8 because the 7 of clubs sits just after it at 9. The 9
        // of diamonds has no such neighbour, and occupied pile 7 takes nothing.
        assertTrue(grid.canDropOn(GameState.piles[8], six));
        assertFalse(grid.canDropOn(GameState.piles[8], nine));
        assertFalse(grid.canDropOn(GameState.piles[7], five));
        assertTrue(GameState.drop(five, GameState.piles[8]));
        grid.refreshScore();
        // One pair, the 4 and 5 of hearts now side by side, is worth 25.
        assertEquals(25, GameState.score.getScore());
    }

    @Test
    public void wonAtFortyEightPairsPastTheFaceDownKings() {
        GameState.setUp(new GridSolitaire());
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 1; rank <= 13; rank++)
                put(suit * 13 + rank - 1, rank, suit);
            GameState.piles[suit * 13 + 12].last().conceal();
        }
        GameState.variant.refreshScore();
        // 1200 is 48 pairs at the 25 each seen above; the face-down kings stop neither the count
        // nor the win.
        assertEquals(1200, GameState.score.getScore());
        assertTrue(GameState.variant.isWon());

        Card ace = GameState.piles[0].last();
        // Swapping the ace and the 2 through moveCard, outside drop's checks, breaks the first
        // pair, so the game is no longer won.
        GameState.moveCard(GameState.piles[1].last(), GameState.piles[0], 2);
        GameState.moveCard(ace, GameState.piles[1], 2);
        assertFalse(GameState.variant.isWon());
    }
}
