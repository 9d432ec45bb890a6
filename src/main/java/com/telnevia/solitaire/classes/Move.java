/*
 * Pairs a card with a pile it can go to; both fields are fixed at construction.
 */
package com.telnevia.solitaire.classes;

/**
 * A hint: the card to move and the pile it can go to.
 */
public class Move {
    public final Card card;
    public final Pile pile;

    public Move(Card card, Pile pile) {
        this.card = card;
        this.pile = pile;
    }
}
