/*
 * Holds one card's rank, suit, face and the pile it lies on, and answers where it sits on that
 * pile, leaving rule checks to the current variant. Pile.add sets the pile link and Pile.remove
 * leaves it, so a card removed and not yet added elsewhere still reports its old pile.
 */
package com.telnevia.solitaire.classes;

import com.telnevia.solitaire.GameState;

/**
 * One playing card: rank 1 (ace) to 13 (king), suit 0 clubs, 1 diamonds, 2 hearts, 3 spades.
 */
public class Card {
    /**
     * The colour codes getColor returns.
     */
    public static final int BLACK = 0;
    public static final int RED = 1;
    /**
     * Index 0 is empty so a rank indexes the table directly: rank 12 gives "Q".
     */
    private static final String[] RANKS = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    private static final String[] SUITS = {"\u2663", "\u2666", "\u2665", "\u2660"};

    /**
     * The card size the layout sets, and the vertical step from the foundation row to the tableau
     * row.
     */
    public static int CARD_WIDTH;
    public static int CARD_HEIGHT;
    public static int CARD_OFFSET;

    private final int rank;
    private final int suit;
    private boolean faceUp;
    /**
     * Null until the card is first added to a pile.
     */
    private Pile pile;

    public Card(int rank, int suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public int getRank() {
        return rank;
    }

    public int getSuit() {
        return suit;
    }

    public int getColor() {
        // Suits 1 and 2 count as red, 0 and 3 as black; alternating-colour builds compare these
        // codes.
        return (suit == 1 || suit == 2) ? RED : BLACK;
    }

    public boolean isFaceUp() {
        return faceUp;
    }

    public void reveal() {
        faceUp = true;
    }

    public void conceal() {
        faceUp = false;
    }

    public Pile getPile() {
        return pile;
    }

    void setPile(Pile pile) {
        this.pile = pile;
    }

    public int getPileIndex() {
        // Needs a pile; throws NullPointerException for a card never placed.
        return pile.getIndex();
    }

    public boolean isTop() {
        // An identity check against the pile's last card.
        return pile.last() == this;
    }

    /**
     * True when nothing lies beneath this card on its pile.
     */
    public boolean isLocked() {
        return pile.cardAt(0) == this;
    }

    public boolean canStartFoundation() {
        return rank == 1;
    }

    public boolean canStackOn(Pile target) {
        return GameState.variant.canDropOn(target, this);
    }

    @Override
    public String toString() {
        // Rank 12 of suit 2 gives "Q" followed by SUITS[2].
        return RANKS[rank] + SUITS[suit];
    }
}
