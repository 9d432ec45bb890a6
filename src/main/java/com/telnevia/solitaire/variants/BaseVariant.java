/*
 * Describes a variant's pile roles as index lists that subclass constructors set, answers role
 * questions for GameState, and supplies shared building rules and layout sizing. GameState makes
 * its piles from getPileCount, so every role index must lie below that count, and the accessors
 * that return a Pile read GameState.piles, which is valid only after setUp. Subclasses supply
 * dealing, drop rules, scoring, redeals and hints; the optional hooks default to doing nothing,
 * accepting every card and finding no foundation move.
 */
package com.telnevia.solitaire.variants;

import android.content.Context;
import android.widget.RelativeLayout;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;

import java.util.ArrayList;
import java.util.Random;

/**
 * A solitaire game: its piles, set up by the constructor of each variant, and the hooks the game
 * calls for its rules.
 */
public abstract class BaseVariant {
    public enum SequenceColor { ALTERNATING_COLOR, SAME_FAMILY }

    public enum SequenceOrder { ASCENDING, DESCENDING }

    public enum CompareMode { SAME_VALUE_AND_COLOR }

    private int deckCount = 1;
    private int pileCount;
    private int[] tableau = new int[0];
    private int[] foundations = new int[0];
    /**
     * -1 means no such pile; stock and redealIndex use the same convention.
     */
    private int foundationStart = -1;
    private int[] waste = new int[0];
    private int stock = -1;
    private int redealIndex = -1;
    /**
     * Null when the variant sets none; both are indexed by pile number, so they need one entry per
     * pile.
     */
    private int[] faceUpMask;
    private int[] nextPiles;
    private SequenceColor sequenceColor = SequenceColor.ALTERNATING_COLOR;
    /**
     * Taken from the shared settings at construction; setDealer replaces it.
     */
    private Random dealer = GameState.settings.getDealer();

    // The set-up calls of the constructors

    protected void setDeckCount(int count) {
        deckCount = count;
    }

    protected void setPileCount(int count) {
        pileCount = count;
    }

    protected void setTableau(int... piles) {
        tableau = piles;
    }

    protected void setFoundations(int... piles) {
        foundations = piles;
    }

    protected void setFoundationStart(int index) {
        foundationStart = index;
    }

    protected void setWaste(int... piles) {
        waste = piles;
    }

    protected void setStock(int index) {
        stock = index;
    }

    protected void setRedealIndex(int index) {
        redealIndex = index;
    }

    /**
     * One entry a pile: a card moved onto pile i turns face up (1) or face down (0).
     */
    protected void setFaceUpMask(int... mask) {
        faceUpMask = mask;
    }

    /**
     * One entry a pile: the pile laid out below it, or -1.
     */
    protected void setNextPiles(int... next) {
        nextPiles = next;
    }

    protected void setSequenceColor(SequenceColor color) {
        sequenceColor = color;
    }

    protected void setCardSize(int width, int height) {
        Card.CARD_WIDTH = width;
        Card.CARD_HEIGHT = height;
        // The tableau row sits one card height below the foundation row.
        Card.CARD_OFFSET = height;
    }

    protected void setDealer(Random dealer) {
        this.dealer = dealer;
    }

    // What the game reads of the set-up

    public int getDeckCount() {
        return deckCount;
    }

    public int getPileCount() {
        return pileCount;
    }

    public Random getDealer() {
        return dealer;
    }

    public boolean isTableau(int index) {
        return contains(tableau, index);
    }

    /**
     * A listed foundation, a pile from the foundation start on, or the last pile of a linked
     * column (a pile that another links to and that links to none).
     */
    public boolean isFoundation(int index) {
        // Example: stock 12, waste {11} and foundationStart 7 give a last pile index of 10, so
        // piles 7 to 10 are foundations.
        if (contains(foundations, index) || (foundationStart >= 0 && index >= foundationStart && index <= getLastPileIndex()))
            return true;
        // Example: nextPiles {1, 2, -1} makes pile 2 a foundation, since pile 1 links to it and it
        // links to none; pile 0 links on, so it is not one.
        return nextPiles != null && nextPiles[index] < 0 && contains(nextPiles, index);
    }

    public boolean isStock(int index) {
        return index == stock;
    }

    public boolean hasNextPile(int index) {
        return nextPiles != null && nextPiles[index] >= 0;
    }

    public Pile stock() {
        // Needs setUp to have run and a stock to be set.
        return GameState.piles[stock];
    }

    public Pile getWastePile() {
        // The first listed waste pile; needs at least one set.
        return GameState.piles[waste[0]];
    }

    /**
     * The pile the shuffled decks go to before the deal: the redeal pile where one is set, else
     * the stock.
     */
    public Pile getDrawPile() {
        return GameState.piles[redealIndex >= 0 ? redealIndex : stock];
    }

    /**
     * The pile just below the first stock or waste pile.
     */
    public int getLastPileIndex() {
        // Example: stock 12 and waste {11} give 11 - 1 = 10; with neither set it is pileCount - 1.
        int first = stock >= 0 ? stock : pileCount;
        for (int w : waste)
            first = Math.min(first, w);
        return first - 1;
    }

    public boolean hasRedeals() {
        return redealIndex >= 0;
    }

    /**
     * No variant here sets a cost for recycling, so a recycle costs nothing.
     */
    public int getRecyclePenalty() {
        return 0;
    }

    /**
     * Turns a card that has just been moved onto a pile: face down on a stock, else as the face-up
     * mask says where the variant sets one.
     */
    public void setFaceFor(Card card, Pile pile) {
        // Without a mask, a card landing anywhere but the stock keeps the face it had.
        if (isStock(pile.getIndex()))
            card.conceal();
        else if (faceUpMask != null && faceUpMask[pile.getIndex()] == 1)
            card.reveal();
        else if (faceUpMask != null)
            card.conceal();
    }

    /**
     * Gathers every card back onto the draw pile, ready for a deal.
     */
    public void clearBoard() {
        Pile draw = getDrawPile();
        for (Card card : GameState.cards) {
            // Moved unrecorded with option 2; cards already on the draw pile stay put, and
            // setFaceFor turns the rest for it.
            if (card.getPile() != draw)
                GameState.moveCard(card, draw, 2);
        }
    }

    // Rules the variants build theirs from

    /**
     * The card goes on the face-up top card of the pile, one rank away in the given order and in
     * the given colour rule.
     */
    public boolean canBuildOn(Pile pile, Card card, SequenceColor color, SequenceOrder order) {
        Card top = pile.last();
        // An empty pile or a face-down top card takes nothing here.
        return top != null && top.isFaceUp() && follows(top, card, color, order);
    }

    private boolean follows(Card lower, Card upper, SequenceColor color, SequenceOrder order) {
        int step = order == SequenceOrder.ASCENDING ? 1 : -1;
        boolean colorMatches = color == SequenceColor.SAME_FAMILY
                ? lower.getSuit() == upper.getSuit() : lower.getColor() != upper.getColor();
        // Example, descending and alternating: on a rank 8 of suit 1, a rank 7 of suit 0 or 3
        // follows, but a rank 7 of suit 2 does not.
        return upper.getRank() == lower.getRank() + step && colorMatches;
    }

    /**
     * True when the card beneath this card on its pile matches the top of the other pile, so a
     * move there would only swap it between twins.
     */
    public boolean isDuplicate(Card card, Pile pile, CompareMode mode) {
        Pile from = card.getPile();
        // Compares rank and colour only, so a red 9 over the card matches a red 9 of the other red
        // suit on the target; a card at the bottom or over a face-down card never matches.
        int below = from.getCards().indexOf(card) - 1;
        if (below < 0 || pile.isEmpty() || !from.cardAt(below).isFaceUp())
            return false;
        Card twin = from.cardAt(below);
        return twin.getRank() == pile.last().getRank() && twin.getColor() == pile.last().getColor();
    }

    // Sizing cards and spaces from the layout

    /**
     * Sizes the cards so that a grid of columns by rows cards fills the layout.
     */
    protected void setGridSize(RelativeLayout layout, int columns, int rows) {
        // Example: a 1080 by 1920 layout with 7 columns and 5 rows gives min(154, 274) = 154 wide
        // and 154 * 7 / 5 = 215 high.
        int width = Math.min(layout.getWidth() / columns, layout.getHeight() * 5 / (rows * 7));
        setCardSize(width, width * 7 / 5);
    }

    /**
     * Sizes the cards so that a row of cards and gaps of a tenth of a card fills the layout's
     * width, or its height in landscape.
     */
    protected void layoutTopRow(RelativeLayout layout, boolean landscape, int cards, int gaps) {
        int span = landscape ? Math.min(layout.getWidth(), layout.getHeight()) : layout.getWidth();
        // Each card counts ten tenths and each gap one: span 1080 with 7 cards and 8 gaps gives
        // 10800 / 78 = 138 wide, 193 high.
        int width = span * 10 / (cards * 10 + gaps);
        setCardSize(width, width * 7 / 5);
    }

    /**
     * The space left by a row of cards, shared among the gaps.
     */
    protected int horizontalSpacing(RelativeLayout layout, int cards, int gaps) {
        // Example: 1080 wide with 7 cards 138 wide and 8 gaps gives (1080 - 966) / 8 = 14; gaps
        // must be above 0.
        return (layout.getWidth() - Card.CARD_WIDTH * cards) / gaps;
    }

    protected int verticalSpacing(RelativeLayout layout, int cards, int gaps) {
        return (layout.getHeight() - Card.CARD_HEIGHT * cards) / gaps;
    }

    // Hooks

    public abstract void layoutPiles(RelativeLayout layout, boolean landscape, Context context);

    public abstract void dealCards();

    public abstract boolean canDropOn(Pile pile, Card card);

    /**
     * GameState passes true for cards moved by a tap on the stock and false for player and
     * finishing moves, with one pile index per card in from and to.
     */
    public abstract int scoreMove(ArrayList<Card> cards, int[] from, int[] to, boolean stock);

    /**
     * A tap on the stock: 0 did nothing, 1 dealt, 2 turned the waste back onto the stock.
     */
    public abstract int redeal();

    /**
     * Returning null makes GameState.send fail without opening an action.
     */
    public abstract Pile findDestination(Card card);

    /**
     * Cards in exclude are passed over; GameState adds hinted and unpickable cards to it.
     */
    public abstract Move findHint(ArrayList<Card> exclude);

    public abstract boolean isWon();

    public void autoMove() {
    }

    public void refreshScore() {
    }

    public void onStateLoaded() {
    }

    public boolean isMovable(Card card) {
        // Any face-up card by default; subclasses narrow this.
        return card.isFaceUp();
    }

    /**
     * The cards above it form a descending run in the variant's sequence colour.
     */
    public boolean isCardSelectable(Card card) {
        Pile pile = card.getPile();
        // Checks each pair from the card upward: for a card at 3 on a pile of 6, pairs (3,4) and
        // (4,5); a top card has no pairs and is always selectable.
        for (int i = pile.getCards().indexOf(card); i < pile.size() - 1; i++) {
            if (!pile.cardAt(i + 1).isFaceUp() || !follows(pile.cardAt(i), pile.cardAt(i + 1), sequenceColor, SequenceOrder.DESCENDING))
                return false;
        }
        return true;
    }

    public boolean acceptsCard(Card card) {
        return true;
    }

    public Move findFoundationMove() {
        return null;
    }

    /**
     * No hint, no foundation move, and no card left on a stock.
     */
    public boolean isStuck() {
        // A stock index outside the piles counts as no stock.
        boolean stockEmpty = stock < 0 || stock >= pileCount || stock().isEmpty();
        // The exclusion list is empty, so every hint counts, not just those not yet shown.
        return stockEmpty && findHint(new ArrayList<Card>()) == null && findFoundationMove() == null;
    }

    private static boolean contains(int[] list, int value) {
        for (int v : list) {
            if (v == value)
                return true;
        }
        return false;
    }
}
