/*
 * Runs a two-deck game with 32 tableau piles in four rows of eight. Piles 0-23 build in one suit
 * by steps of three from a start rank of 2, 3 or 4, and piles 24-31 get eight fresh stock cards on
 * each redeal. Aces leave play for the waste pile, by hand or automatically in refreshScore.
 * canDropOn sets the stacking rules, findHint and findDestination search for targets under the
 * same lone-card limits, and the game is won once piles 24-31 and the stock are empty. Each index
 * check here depends on the pile numbering set in the constructor.
 */
package com.telnevia.solitaire.variants;

import android.content.Context;
import android.widget.RelativeLayout;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;

import java.util.ArrayList;

public class FoundationSolitaire extends BaseVariant {
    public FoundationSolitaire() {
        this.setDeckCount(2);
        this.setPileCount(34);

        this.setTableau(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
                12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31);

        this.setStock(32);
        this.setWaste(33);

        this.setFaceUpMask(
                1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 1, 1, 1, 1, 1, 1,
                1, 0);

        // Each of piles 0-23 points to the pile eight above it in the next row, piles 24-31 and
        // the waste get -1, and the stock points to the waste.
        this.setNextPiles(
                8, 9, 10, 11, 12, 13, 14, 15,
                16, 17, 18, 19, 20, 21, 22, 23,
                24, 25, 26, 27, 28, 29, 30, 31,
                -1, -1, -1, -1, -1, -1, -1, -1,
                33, -1);
    }

    /**
     * Reads only the bottom card, so the pile must not be empty; piles 0-7 expect rank 2, piles
     * 8-15 rank 3 and all higher indices rank 4.
     */
    private boolean isFoundationStart(Pile pile) {
        if (pile.getIndex() < 8)
            return pile.cardAt(0).getRank() == 2;

        if (pile.getIndex() < 16)
            return pile.cardAt(0).getRank() == 3;

        return pile.cardAt(0).getRank() == 4;
    }

    @Override
    public int redeal() {
        // Returns 0 when there is nothing left to deal, otherwise 1 after one redeal.
        if (stock().isEmpty())
            return 0;

        ArrayList<Card> refs = new ArrayList<>();
        ArrayList<Pile> dest = new ArrayList<>();

        // Takes the top eight stock cards, one for each of piles 24-31, so the stock needs at
        // least eight cards here; each card is revealed before it moves.
        for (int i = 0; i < 8; i++) {
            refs.add(stock().cardFromTop(i));
            stock().cardFromTop(i).reveal();
            dest.add(GameState.piles[i + 24]);
        }

        GameState.moveCardsTo(refs, dest, 3);
        return 1;
    }

    @Override
    public void layoutPiles(RelativeLayout layout, boolean landscape, Context context) {
        int yoffs, step;

        this.setGridSize(layout, 10, 7);

        int horizontalGap = horizontalSpacing(layout, 9, 10);
        // The vertical gap comes from the height left after four card rows, split into five gaps.
        int verticalGap = GameState.computeSpacing(Card.CARD_WIDTH, (layout.getHeight() - (Card.CARD_HEIGHT * 4)) / 5);

        // Centres a span of nine columns (9 card widths and 8 gaps): eight for the tableau and a
        // ninth on the right for the stock and waste.
        int left = (int) ((layout.getWidth() / 2) - (Card.CARD_WIDTH * 4.5) - (horizontalGap * 4));

        if (landscape)
            yoffs = Card.CARD_WIDTH / 4;
        else
            yoffs = Card.CARD_WIDTH / 2;

        yoffs++;

        // Pile j*8+i sits at column i of row j, so row 0 holds piles 0-7 and row 3 holds piles
        // 24-31.
        for (int j = 0; j < 4; j++) {
            step = Card.CARD_HEIGHT + verticalGap;

            for (int i = 0; i < 8; i++) {
                int pno = j * 8 + i;

                GameState.piles[pno].setX(left + (Card.CARD_WIDTH + horizontalGap) * i);
                GameState.piles[pno].setY(yoffs + step * j);
            }
        }

        // The stock sits in the ninth column half a card above row 1, and the waste sits half a
        // card below row 2.
        GameState.piles[32].setX(GameState.piles[15].getX() + Card.CARD_WIDTH + horizontalGap);
        GameState.piles[32].setY(GameState.piles[15].getY() - (Card.CARD_HEIGHT / 2));

        GameState.piles[33].setX(GameState.piles[23].getX() + Card.CARD_WIDTH + horizontalGap);
        GameState.piles[33].setY(GameState.piles[23].getY() + (Card.CARD_HEIGHT / 2));
    }

    @Override
    public void refreshScore() {
        // With auto-move on, every ace on top of piles 0-31 goes to the waste in one batch;
        // recordMoves gets the cards and their source piles before moveCards moves them.
        if (GameState.rules.isAutoMove()) {
            ArrayList<Card> aces = new ArrayList<>();
            ArrayList<Pile> source = new ArrayList<>();

            for (int i = 0; i < 32; i++) {
                if (!GameState.piles[i].isEmpty() && GameState.piles[i].last().getRank() == 1) {
                    aces.add(GameState.piles[i].last());
                    source.add(GameState.piles[i]);
                }
            }

            if (!aces.isEmpty()) {
                GameState.moves.recordMoves(aces, source);
                GameState.moveCards(aces, this.getWastePile(), 2);
            }
        }
    }

    @Override
    public Move findHint(ArrayList<Card> exclude) {
        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            // Piles 0-23 offer only a lone card, while piles from 24 up offer their top card at
            // any size.
            if (GameState.piles[i].isEmpty() || (i < 24 && GameState.piles[i].size() > 1))
                continue;

            Card card = GameState.piles[i].last();

            if (exclude.contains(card))
                continue;

            // Aces go to the waste pile
            if (card.getRank() == 1)
                return new Move(card, this.getWastePile());

            for (int j = 0; j <= this.getLastPileIndex(); j++) {
                // Can't return the card where it came from
                if (i == j)
                    continue;

                // Can't drop the card there
                if (!card.canStackOn(GameState.piles[j]))
                    continue;

                // No moves between two of the piles 24 to 31
                if (i >= 24 && j >= 24 && i < 32 && j < 32)
                    continue;

                // A lone card only goes to an empty pile below 24 outside its own group of eight
                if (GameState.piles[j].size() == 0 && GameState.piles[i].size() == 1) {
                    // Example: a lone card on pile 5 may go to an empty pile 12, but not to an
                    // empty pile 2 or 27.
                    if (j >= 24 || (i < 8 && j < 8))
                        continue;

                    if (i >= 8 && i < 16 && j >= 8 && j < 16)
                        continue;

                    if (i >= 16 && i < 24 && j >= 16 && j < 24)
                        continue;
                }

                // The first pile in index order that passes every check is returned, so lower
                // piles are preferred.
                return new Move(card, GameState.piles[j]);
            }
        }

        // No moves possible
        return null;
    }

    @Override
    public boolean isWon() {
        // Won when piles 24 to 31 and the stock are empty
        for (int i = 0; i < 8; i++) {
            if (!GameState.piles[i + 24].isEmpty())
                return false;
        }

        return stock().isEmpty();
    }

    @Override
    public boolean isMovable(Card card) {
        // Cards on the waste pile can't be moved
        return card.isFaceUp() && card.getPile() != this.getWastePile();
    }

    @Override
    public boolean canDropOn(Pile pile, Card card) {
        // An ace may go to the waste from anywhere; this check comes before the empty-pile rules.
        if (card.getRank() == 1 && pile == this.getWastePile())
            return true;

        // An empty pile takes only its row's start rank below 24 and any card from 24 to 31; the
        // stock and waste take none.
        if (pile.isEmpty()) {
            if (pile.getIndex() < 8)
                return card.getRank() == 2;

            if (pile.getIndex() < 16)
                return card.getRank() == 3;

            if (pile.getIndex() < 24)
                return card.getRank() == 4;

            return pile.getIndex() < 32;
        }

        // Building needs a valid start at the bottom, the same suit and a rank three higher, so
        // piles 0-7 build 2, 5, 8, 11, piles 8-15 build 3, 6, 9, 12 and piles 16-23 build 4, 7,
        // 10, 13.
        if (pile.getIndex() < 24) {
            return isFoundationStart(pile) &&
                    card.getRank() == pile.last().getRank() + 3 &&
                    card.getSuit() == pile.last().getSuit();
        }

        // A non-empty pile from 24 up never accepts a card.
        return false;
    }

    @Override
    public int scoreMove(ArrayList<Card> refs, int[] from, int[] to, boolean stock) {
        // Only the first source and target indices are scored, whatever the size of refs.
        int src = from[0];
        int dest = to[0];

        // Moves within the same group of eight piles aren't scored

        boolean sameGroup = (src < 8 && dest < 8);

        sameGroup |= (src >= 8 && dest >= 8) && (src < 16 && dest < 16);
        sameGroup |= (src >= 16 && dest >= 16) && (src < 24 && dest < 24);

        if (sameGroup)
            return 0;

        // Example: pile 27 to pile 4 scores 50, pile 4 to pile 27 scores -75, and a move into the
        // waste pile 33 scores 0.
        if (to[0] < 24) {
            return 50;
        }

        if (from[0] < 24 && to[0] >= 24 && to[0] < 32) {
            return -75;
        }

        return 0;
    }

    @Override
    public void dealCards() {
        // Deals one card from the top of the draw pile to each of piles 0-31 and reveals the
        // bottom card of each.
        for (int i = 0; i < 32; i++) {
            GameState.moveCard(this.getDrawPile().last(), GameState.piles[i], 2);
            GameState.piles[i].cardAt(0).reveal();
        }
    }

    @Override
    public Pile findDestination(Card card) {
        int origin = card.getPileIndex();

        // Aces go straight to the waste before any search.
        if (card.getRank() == 1)
            return this.getWastePile();

        // The first pass keeps findHint's limits on moves among piles 24-31 and on lone cards
        // going to empty piles.
        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            if (!card.canStackOn(GameState.piles[i]))
                continue;

            // Skip moves between two of the piles 24 to 31

            if (origin >= 24 && i >= 24 && origin < 32 && i < 32)
                continue;

            // Skip moving a lone card to an empty pile at 24 and up or in its own group of eight

            if ((GameState.piles[i].size() == 0 && GameState.piles[origin].size() == 1) &&
                    (i >= 24 || origin < 8 && i < 8 ||
                    origin >= 8 && i >= 8 && origin < 16 && i < 16 ||
                    origin >= 16 && i >= 16 && origin < 24 && i < 24))
                continue;

            return GameState.piles[i];
        }

        // If the first pass finds nothing, the first pile the card can stack on is used without
        // those limits; the result is null only when no pile accepts it.
        for (int i = 0; i <= this.getLastPileIndex(); i++) {
            if (card.canStackOn(GameState.piles[i]))
                return GameState.piles[i];
        }

        return null;
    }

    @Override
    public boolean isCardSelectable(Card card) {
        Pile pile = card.getPile();

        // Only a top card can be picked. On piles 0-23 this also needs the card to lie alone or
        // the bottom card to be the group's start rank.
        if (!card.isTop())
            return false;

        // Past this check, piles at index 24 and up give false.
        if (isFoundation(pile.getIndex()) || pile == this.getWastePile())
            return true;

        return pile.getIndex() < 24 && !pile.isEmpty() && (pile.size() == 1 || isFoundationStart(pile));
    }
}
