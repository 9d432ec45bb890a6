/*
 * Runs a one-deck game on a 9 by 6 grid of 54 piles, where cards go only into empty piles and the
 * goal is to line up the top cards as a wrapping chain of successors. dealCards spreads pile 0
 * over the grid and turns kings face down. canDropOn allows a drop into an empty pile only next to
 * a card it follows or leads, with neighbours wrapping from the last pile to pile 0. The score is
 * rebuilt from successor pairs and the recycle count, which scoreMove raises on stock moves, and
 * the game is won at 48 pairs.
 */
package com.telnevia.solitaire.variants;

import android.content.Context;
import android.widget.RelativeLayout;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;

import java.util.ArrayList;

public class GridSolitaire extends BaseVariant {

    /**
     * Counts moves that scoreMove sees with the stock flag set; each one lowers the score by the
     * recycle penalty.
     */
    private int recycles = 0;

    public GridSolitaire() {
        this.setDeckCount(1);
        this.setPileCount(54);
        this.setRedealIndex(0);
        this.setFoundationStart(53);
        this.setStock(54);
    }

    /**
     * A rank-12 card is followed by any ace of any suit; otherwise the next card must be the same
     * suit and one rank higher, so rank 13 is never followed.
     */
    private boolean isSuccessor(Card left, Card right) {
        if (left.getRank() == 12)
            return right.getRank() == 1;

        return left.getSuit() == right.getSuit() && (left.getRank() + 1) == right.getRank();
    }

    /**
     * Empty piles and face-down kings are skipped, so two cards separated by them still count as
     * neighbours.
     * The last card wraps round to the first. With no cards the loop never runs and the count is
     * 0.
     */
    private int countSequencePairs() {
        // Top cards are gathered in pile order, and piles whose top card is face down are left
        // out.
        ArrayList<Card> cardList = new ArrayList<>();

        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            if (!GameState.piles[i].isEmpty() && GameState.piles[i].last().isFaceUp())
                cardList.add(GameState.piles[i].last());
        }

        int result = 0;

        for (int i = 0; i < cardList.size(); i++) {
            if (isSuccessor(cardList.get(i), cardList.get((i + 1) % cardList.size())))
                result++;
        }

        return result;
    }

    private ArrayList<Pile> getEmptyPiles() {
        ArrayList<Pile> result = new ArrayList<>();

        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            if (GameState.piles[i].isEmpty())
                result.add(GameState.piles[i]);
        }

        return result;
    }

    private void updateScore() {
        // Example: 10 pairs and 2 recycles with a penalty of 20 give 250 - 40 = 210.
        int baseScore = 25 * countSequencePairs();
        int penalty = recycles * this.getRecyclePenalty();
        GameState.score.setScore(baseScore - penalty);
    }

    @Override
    public int redeal() {
        // Always 0: this variant never redeals.
        return 0;
    }

    @Override
    public void layoutPiles(RelativeLayout layout, boolean landscape, Context context) {
        this.setGridSize(layout, 10, 7);

        int horizontalGap = horizontalSpacing(layout, 9, 10);

        int verticalGap = verticalSpacing(layout, 6, 7);
        // One gap value is used in both directions so the grid spacing is even.
        int gap = GameState.computeSpacing(horizontalGap, verticalGap);

        // Centres nine columns with ten gaps, one before each column and one after the last; top
        // does the same for six rows.
        int left = (layout.getWidth() - (Card.CARD_WIDTH * 9) - (gap * 10)) / 2;
        int top = (layout.getHeight() - (Card.CARD_HEIGHT * 6) - (gap * 7)) / 2;

        // position the tableau piles

        for (int j = 0; j < 6; j++) {
            for (int i = 0; i < 9; i++) {
                int pno = j * 9 + i;

                // Pile j*9+i is at column i of row j, covering piles 0 to 53.
                GameState.piles[pno].setX(left + gap * (i + 1) + Card.CARD_WIDTH * i);
                GameState.piles[pno].setY(top + gap * (j + 1) + Card.CARD_HEIGHT * j);
            }
        }
    }

    @Override
    public void refreshScore() {
        updateScore();
    }

    @Override
    public boolean isMovable(Card card) {
        return true;
    }

    @Override
    public boolean isCardSelectable(Card card) {
        return true;
    }

    @Override
    public Move findHint(ArrayList<Card> exclude) {
        // The empty piles are listed once, since every move searched here goes into an empty pile.
        ArrayList<Pile> emptyList = this.getEmptyPiles();

        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            if (GameState.piles[i].isEmpty())
                continue;

            // Neighbours wrap round: (i + last) % (last + 1) is i - 1, so with last index 53 the
            // neighbours of pile 0 are piles 53 and 1.
            Card card = GameState.piles[i].last();

            // Don't move a card that already forms a sequence with a neighbouring pile

            Pile previous = GameState.piles[(i + this.getLastPileIndex()) % (this.getLastPileIndex() + 1)];
            Pile successor = GameState.piles[(i + 1) % (this.getLastPileIndex() + 1)];

            if (exclude.contains(card) ||
                    (!successor.isEmpty() && isSuccessor(card, successor.last())) ||
                    (!previous.isEmpty() && isSuccessor(previous.last(), card)))
                continue;

            // Returns the first empty pile, in index order, that the card can stack on.
            for (Pile dest : emptyList) {
                if (card.canStackOn(dest)) {
                    return new Move(card, dest);
                }
            }
        }

        return null;
    }

    /**
     * With its four kings face down, one standard deck leaves 48 face-up cards, and a wrapping
     * chain of n cards has at most n pairs, so 48 means every neighbouring pair is in sequence.
     */
    @Override
    public boolean isWon() {
        // Won when there are 48 successor pairs
        return countSequencePairs() == 48;
    }

    @Override
    public int scoreMove(ArrayList<Card> refs, int[] from, int[] to, boolean stock) {
        // Only stock moves count, as recycles; every move scores 0 here because updateScore
        // rebuilds the whole score.
        if (!stock)
            return 0;

        this.recycles++;
        return 0;
    }

    @Override
    public void onStateLoaded() {
        // Rebuilds the score from the loaded board and the current recycle count.
        updateScore();
    }

    @Override
    public boolean canDropOn(Pile pile, Card card) {
        // Only empty piles inside the grid accept a card, and the neighbour indices wrap as in
        // findHint.
        if (pile.isEmpty() && pile.getIndex() <= this.getLastPileIndex()) {
            Pile previous = GameState.piles[(pile.getIndex() + this.getLastPileIndex()) % (this.getLastPileIndex() + 1)];
            Pile successor = GameState.piles[(pile.getIndex() + 1) % (this.getLastPileIndex() + 1)];

            if (!previous.isEmpty() && isSuccessor(previous.last(), card))
                return true;

            // An ace on the next pile is ruled out, since isSuccessor would otherwise let any
            // rank-12 card lead any ace. Example: with the 4 of clubs on pile 19, an empty pile 20
            // takes the 5 of clubs; with the 7 of diamonds on pile 21, it takes the 6 of diamonds.
            if (!successor.isEmpty() && successor.last().getRank() != 1 && isSuccessor(card, successor.last()))
                return true;
        }

        return false;
    }

    @Override
    public void dealCards() {
        this.clearBoard();

        int row = 0;
        int col = 1;

        // Deals from pile 0's top until one card remains there. Starting at column 1 keeps pile 0
        // from dealing onto itself.
        while (GameState.piles[0].size() > 1) {
            // If pile 0 holds 52 cards, 51 are dealt: 7 in row 0, 8 in row 1, then 9 in each of
            // rows 2-5, filling the piles up to 53.
            Pile pile = GameState.piles[0];
            GameState.moveCard(pile.last(), GameState.piles[row * 9 + col], 2);

            col++;

            // The first two rows stop at column 7, so piles 8 and 17 stay empty. Row 0 fills
            // piles 1-7 and row 1 fills piles 9-16.
            if (col >= ((row < 2) ? 8 : 9)) {
                row++;
                col = 0;
            }
        }

        // Every king is turned face down, which keeps it out of countSequencePairs.
        for (Card card : GameState.cards) {
            if (card.getRank() == 13)
                card.conceal();
        }

        updateScore();
    }

    @Override
    public Pile findDestination(Card card) {
        // Picks the lowest-indexed empty pile the card can stack on, or null when none does.
        for (Pile empty : this.getEmptyPiles()) {
            if (card.canStackOn(empty)) {
                return empty;
            }
        }

        return null;
    }
}
