/*
 * Checks SevenColumnGame on the static GameState. Piles 0-6 are the columns, 7-10 the foundations,
 * 11-13 the spread waste with 13 on top, and 14 the stock. Seeded deals check the layout for each
 * draw count. The other tests build tables by hand after emptyTable and check moves, scoring,
 * undo, the automatic finish and the stuck check. The draw count lives in setting 1 and is chosen
 * through game and emptyTable.
 */
package com.telnevia.solitaire.variants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Pile;

import org.junit.Test;

public class SevenColumnGameTest {
    private static final int CLUBS = 0, HEARTS = 2, SPADES = 3;

    /** Makes the next deal use the given draw count (a deal advances the setting first). */
    private static SevenColumnGame game(String drawCount) {
        // Leaves the setting on a value other than drawCount and relies on the advance a deal
        // makes first to reach it.
        while (GameState.settings.getSetting(1).equals(drawCount))
            GameState.settings.advanceSetting(1);
        return new SevenColumnGame();
    }

    /** An empty table whose draw count is already chosen. */
    private static void emptyTable(String drawCount) {
        GameState.setUp(game(drawCount));
        // setUp deals nothing, so the advance that newGame would make is done here by hand.
        GameState.settings.advanceSetting(1);
    }

    private static Card put(int pile, int rank, int suit, boolean faceUp) {
        Card card = new Card(rank, suit);
        if (faceUp)
            card.reveal();
        GameState.piles[pile].add(card);
        return card;
    }

    @Test
    public void dealsTheTableauAndTheWasteForEachDrawCount() {
        GameState.settings.getDealer().setSeed(7);
        GameState.newGame(game("1"));
        for (int i = 0; i < 7; i++) {
            Pile pile = GameState.piles[i];
            // Column i holds i + 1 cards with only the last face up, 28 in all; with one on the
            // waste and 23 in the stock that makes 52.
            assertEquals(i + 1, pile.size());
            for (int j = 0; j < pile.size(); j++)
                assertEquals(j == i, pile.cardAt(j).isFaceUp());
        }
        assertEquals(1, GameState.piles[13].size());
        assertTrue(GameState.piles[13].last().isFaceUp());
        assertEquals(23, GameState.piles[14].size());

        GameState.newGame(game("3"));
        for (int i = 11; i <= 13; i++)
            assertTrue(GameState.piles[i].last().isFaceUp());
        // Draw three puts one card on each of 11-13, leaving 52 - 28 - 3 = 21 in the stock.
        assertEquals(21, GameState.piles[14].size());
    }

    @Test
    public void kingsOpenEmptyColumnsAndBuildsAlternateColours() {
        emptyTable("1");
        Card king = put(0, 13, SPADES, true);
        Card queen = put(1, 12, CLUBS, true);
        put(2, 10, CLUBS, true);
        Card nine = put(3, 9, SPADES, true);

        assertFalse(GameState.drop(queen, GameState.piles[4]));
        assertTrue(GameState.drop(king, GameState.piles[4]));
        // The queen of clubs still fails once the king of spades opens column 4, because both are
        // black.
        assertFalse(GameState.drop(queen, GameState.piles[4]));
        assertFalse(GameState.drop(nine, GameState.piles[2]));
        assertEquals(1, GameState.piles[3].size());
    }

    @Test
    public void drawThreeSpreadsTheWasteAndItsTopPlays() {
        emptyTable("3");
        put(0, 10, HEARTS, true);
        Card nine = put(14, 9, SPADES, false);
        put(14, 3, CLUBS, false);
        put(14, 2, CLUBS, false);

        // The three stock cards are spread over 11-13. The 9 of spades, placed first and so lowest
        // in the stock, ends on 13, the only one of them that can be picked.
        assertEquals(1, GameState.tapStock());
        for (int i = 11; i <= 13; i++)
            assertTrue(GameState.piles[i].last().isFaceUp());
        assertEquals(nine, GameState.piles[13].last());
        assertFalse(GameState.canPick(GameState.piles[12].last()));
        assertTrue(GameState.canPick(nine));
        assertTrue(GameState.drop(nine, GameState.piles[0]));
        assertEquals(45, GameState.score.getScore());
    }

    @Test
    public void wasteBackToStockCostsAndOneUndoTakesBackTheDealAfterIt() {
        emptyTable("1");
        put(11, 4, CLUBS, true);
        put(13, 5, HEARTS, true);
        String table = GameState.saveTable();

        // With the stock empty, a tap turns both waste cards back into the stock, costing 200
        // points, and deals one again. That leaves one card in the stock, and tapStock returns 2
        // here against 1 for a plain deal.
        assertEquals(2, GameState.tapStock());
        assertEquals(-200, GameState.score.getScore());
        assertEquals(1, GameState.piles[14].size());
        assertTrue(GameState.piles[13].last().isFaceUp());
        // A single undo reverts both the return to the stock and the deal after it, and the score
        // with them.
        assertTrue(GameState.undo());
        assertEquals(table, GameState.saveTable());
        assertEquals(0, GameState.score.getScore());
    }

    @Test
    public void aDecidedGameFinishesItselfOneCardAtATime() {
        emptyTable("1");
        for (int suit = 0; suit < 4; suit++)
            put(suit, 13, suit, true);
        put(13, 2, SPADES, true);
        // Aces at the bottom of the stock: each must leave without the cards above it.
        for (int rank = 1; rank <= 12; rank++) {
            for (int suit = 0; suit < 4; suit++) {
                if (rank != 2 || suit != SPADES)
                    put(14, rank, suit, false);
            }
        }

        // Four kings, the 2 of spades and 47 stock cards make 52. One tap is enough for every card
        // to reach the foundations, each as an ace-to-king run of one suit.
        assertEquals(1, GameState.tapStock());
        assertTrue(GameState.variant.isWon());
        for (int f = 7; f <= 10; f++) {
            Pile foundation = GameState.piles[f];
            for (int i = 0; i < 13; i++) {
                assertEquals(i + 1, foundation.cardAt(i).getRank());
                assertEquals(foundation.cardAt(0).getSuit(), foundation.cardAt(i).getSuit());
            }
        }
    }

    @Test
    public void turningUpATableauCardScoresAndUndoTurnsItBack() {
        emptyTable("1");
        Card card = put(0, 5, CLUBS, false);

        assertTrue(GameState.turnUp(card));
        assertEquals(25, GameState.score.getScore());
        assertTrue(GameState.undo());
        assertFalse(card.isFaceUp());
    }

    @Test
    public void undoOfADrawThreeDealRestoresStockAndWaste() {
        GameState.settings.getDealer().setSeed(3);
        GameState.newGame(game("3"));
        String before = GameState.saveTable();

        GameState.tapStock();
        assertTrue(GameState.undo());
        assertEquals(before, GameState.saveTable());
    }

    @Test
    public void stuckOnlyOnceNothingIsLeftToTurnOrDraw() {
        emptyTable("1");
        Card hidden = put(0, 8, CLUBS, false);
        // A face-down column card still to turn keeps the game from being stuck even though the
        // stock and waste are empty.
        assertFalse(GameState.variant.isStuck());
        hidden.reveal();
        assertTrue(GameState.variant.isStuck());

        emptyTable("3");
        put(13, 8, CLUBS, true);
        Card stockCard = put(14, 2, HEARTS, false);
        assertFalse(GameState.variant.isStuck());
        GameState.piles[14].remove(stockCard);
        // The waste card alone does not stop stuck once the stock is empty.
        assertTrue(GameState.variant.isStuck());
    }
}
