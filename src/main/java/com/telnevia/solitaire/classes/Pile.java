/*
 * Keeps one pile's cards in order from bottom to top, with a fixed index matching its place in
 * GameState.piles, and forwards position and image to its ImageView. Adding a card also points the
 * card at this pile, which the Card methods about position rely on.
 */
package com.telnevia.solitaire.classes;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pile of cards, bottom card first, and the view the screen shows it with.
 */
public class Pile {
    /**
     * Placeholders the screen loads: foundations, waste and stock.
     */
    public static Bitmap SMALL_BITMAP;
    public static Bitmap FACE_BITMAP;
    public static Bitmap SPECIAL_BITMAP;

    /**
     * Set by the screen; the position and bitmap methods need it set.
     */
    public ImageView view;
    private final int index;
    private final ArrayList<Card> cards = new ArrayList<>();

    public Pile(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public List<Card> getCards() {
        // The pile's own list, not a copy: changes through it change the pile, and a subList of it
        // becomes invalid once the pile changes.
        return cards;
    }

    public boolean isEmpty() {
        return cards.isEmpty();
    }

    public int size() {
        return cards.size();
    }

    public Card last() {
        return cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }

    public Card cardAt(int i) {
        return cards.get(i);
    }

    public Card cardFromTop(int i) {
        // 0 is the top card, 1 the one beneath it.
        return cards.get(cards.size() - 1 - i);
    }

    /**
     * The lowest card of the face-up run at the top, or the top card when it lies face down.
     */
    public Card topFaceUp() {
        // Needs a non-empty pile. With down, up, up from bottom to top: i starts at 2, steps to 1,
        // stops because card 0 is down, and returns card 1.
        int i = cards.size() - 1;
        while (i > 0 && cards.get(i).isFaceUp() && cards.get(i - 1).isFaceUp())
            i--;
        return cards.get(i);
    }

    public void add(Card card) {
        cards.add(card);
        card.setPile(this);
    }

    public void remove(Card card) {
        // Removes by identity, since Card keeps Object's equals, and leaves the card's pile link
        // as it was.
        cards.remove(card);
    }

    public void setX(int x) {
        view.setX(x);
    }

    public void setY(int y) {
        view.setY(y);
    }

    public int getX() {
        // The view's float position is truncated to whole pixels.
        return (int) view.getX();
    }

    public int getY() {
        return (int) view.getY();
    }

    public void setBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
