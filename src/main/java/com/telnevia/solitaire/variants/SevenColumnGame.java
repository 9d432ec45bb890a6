package com.telnevia.solitaire.variants;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.telnevia.solitaire.GameState;
import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;
import com.telnevia.solitaire.layout.Dimens;

import java.util.ArrayList;

public class SevenColumnGame extends BaseVariant {
	/**
	 * This is the settings key whose value selects draw one or draw three.
	 */
	protected int drawSetting = 1;
	
	public SevenColumnGame() {
		super();

		setDeckCount(1);
		// Indices 0-6 are the tableau, 7-10 the foundations, 11-13 the waste and 14 the stock.
		// Every GameState.piles index in this class relies on this layout.
		setPileCount(15);
		setTableau(0, 1, 2, 3, 4, 5, 6);
		setFoundations(7, 8, 9, 10);
		setWaste(11, 12, 13);
		setStock(14);
		setSequenceColor(SequenceColor.ALTERNATING_COLOR);

		setCardSize(Dimens.CARD_WIDTH, Dimens.CARD_HEIGHT);

		setDealer(GameState.settings.getDealer());
		}

	public static void autoMoveStacks(
			Pile stock, Pile waste1, Pile waste2, Pile waste3, boolean drawOne) {
		// draw one: deal a single card to the last waste pile once it is empty
		if (drawOne && waste3.isEmpty() && !stock.isEmpty()) {
			GameState.moves.recordMove(stock.last(), stock);
			GameState.moveCard(stock.last(), waste3, 2);
			waste3.last().reveal();
			}

		// draw three: deal up to three cards once all waste piles are empty
		else if (!drawOne && waste1.isEmpty() && waste2.isEmpty() && waste3.isEmpty() && !stock.isEmpty()) {
			int stockCount = GameState.movableCount(3, stock.size());
			ArrayList<Card> cardsToMove = new ArrayList<Card>();
			ArrayList<Pile> pilesToMoveFrom = new ArrayList<Pile>();
			for (int i = 0; i < stockCount; i++) {
				cardsToMove.add(stock.last());
				pilesToMoveFrom.add(stock);
				GameState.moveCard(stock.last(), waste1, 2);
				waste1.last().reveal();
				}

			// spread the dealt cards over the waste piles
			stockCount = GameState.movableCount(3, waste1.size());
			if (stockCount > 1) {
				GameState.moveCard(waste1.cardFromTop(1), waste2, 2);
				// Each card is recorded once, with the pile it first left. In this branch every
				// card on waste1 came from the stock in this call, so it is already listed.
				if (!cardsToMove.contains(waste2.last())) {
					cardsToMove.add(waste2.last());
					pilesToMoveFrom.add(waste1);
					}
				}

			if (stockCount > 0) {
				GameState.moveCard(waste1.last(), waste3, 2);
				if (!cardsToMove.contains(waste3.last())) {
					cardsToMove.add(waste3.last());
					pilesToMoveFrom.add(waste1);
					}
				}

			ArrayList<Card> movedCards = new ArrayList<Card>();
			ArrayList<Pile> movedPiles = new ArrayList<Pile>();
			// The lists are reversed so the record names the last-moved card first.
			for (int i = 0; i < cardsToMove.size(); i++) {
				movedCards.add(cardsToMove.get(cardsToMove.size() - 1 - i));
				movedPiles.add(pilesToMoveFrom.get(cardsToMove.size() - 1 - i));
				}

			if (!waste2.isEmpty()) {
				waste2.last().reveal();
				}
			if (!waste3.isEmpty()) {
				waste3.last().reveal();
				}
			GameState.moves.recordMoves(movedCards, movedPiles);
			}

		if (drawOne) {
			return;
			}
		// otherwise spread the waste again when one of the upper waste piles ran empty
		if ((waste2.size() == 0 || waste3.size() == 0)) {
			ArrayList<Card> cardsToMove = new ArrayList<Card>();
			ArrayList<Pile> pilesToMoveFrom = new ArrayList<Pile>();
			// All of waste2 is gathered onto waste1, then the top two cards of waste1 are split back
			// out to waste2 and waste3.
			while (!waste2.isEmpty()) {
				cardsToMove.add(waste2.last());
				pilesToMoveFrom.add(waste2);
				GameState.moveCard(waste2.last(), waste1, 2);
				}

			if (waste1.size() > 1) {
				GameState.moveCard(waste1.cardFromTop(1), waste2, 2);
				// Here waste1 may hold cards from earlier deals, so a card split off it is added
				// only if it was not just gathered from waste2.
				if (!cardsToMove.contains(waste2.last())) {
					cardsToMove.add(waste2.last());
					pilesToMoveFrom.add(waste1);
					}
				}

			if (!waste1.isEmpty()) {
				GameState.moveCard(waste1.last(), waste3, 2);
				if (!cardsToMove.contains(waste3.last())) {
					cardsToMove.add(waste3.last());
					pilesToMoveFrom.add(waste1);
					}
				}

			ArrayList<Card> movedCards = new ArrayList<Card>();
			ArrayList<Pile> movedPiles = new ArrayList<Pile>();
			for (int i = 0; i < cardsToMove.size(); i++) {
				movedCards.add(cardsToMove.get(cardsToMove.size() - 1 - i));
				movedPiles.add(pilesToMoveFrom.get(cardsToMove.size() - 1 - i));
				}


			if (!waste2.isEmpty()) {
				waste2.last().reveal();
				}
			if (!waste3.isEmpty()) {
				waste3.last().reveal();
				}
			GameState.moves.recordMoves(movedCards, movedPiles);
			}
		}

	@Override
	public void layoutPiles(RelativeLayout layout, boolean landscape, Context context) {
		layoutTopRow(layout, landscape, 8, 10);

		int basePadding = horizontalSpacing(layout, 7, 8);

		// center foundations by starting a number of card widths to left of center
		int spacing = basePadding * 3;
		// With width 1080, card width 120 and padding 10: startX = 540 - 60 - 390 = 90, and column
		// i sits at 90 + 130i. Column 3 then spans 480..600, centred on 540. The foundations reuse
		// this start, so they sit over tableau columns 0-3.
		int startX = (layout.getWidth() / 2) - (Card.CARD_WIDTH / 2);
		startX -= (Card.CARD_WIDTH * 3) + spacing;

		for (int i = 0; i < 4; i += 1) {
			GameState.piles[i + 7].setX(startX + (basePadding * i) + (Card.CARD_WIDTH * i));
			GameState.piles[i + 7].view.setY(Card.CARD_WIDTH / (landscape ? 4 : 1) + 1);
			}

		// With the same numbers the waste piles land at 700, 760 and 820, each half a card apart.
		// The stock goes at 950 and ends at 1070, one padding short of the edge.
		int wasteX = layout.getWidth() - (basePadding * 2) - (Card.CARD_WIDTH * 3);

		for (int i = 0; i < 3; i += 1) {
			GameState.piles[i + 11].setX(wasteX + ((Card.CARD_WIDTH / 2) * i));
			GameState.piles[i + 11].view.setY(Card.CARD_WIDTH / (landscape ? 4 : 1) + 1);
			}

		GameState.piles[14].setX(GameState.piles[13].getX() + Card.CARD_WIDTH + basePadding);
		GameState.piles[14].setY(GameState.piles[13].getY());

		// center tableau by starting a number of card widths to left of center
		startX = (layout.getWidth() / 2) - (Card.CARD_WIDTH / 2);
		startX -= (Card.CARD_WIDTH * 3) + spacing;
		for (int i = 0; i < 7; i += 1) {
			GameState.piles[i].setX(startX + (basePadding * i) + (Card.CARD_WIDTH * i));
			GameState.piles[i].setY(GameState.piles[7].getY() + Card.CARD_OFFSET +
					(Card.CARD_WIDTH / (landscape ? 4 : 1)));
			}

		Bitmap b = null;
		for (Pile p : GameState.piles) {
			if (p.getIndex() > 6 && p.getIndex() <= 10) {
				b = Pile.SMALL_BITMAP;
				}
			else if (p.getIndex() > 10 && p.getIndex() <= 13) {
				b = Pile.FACE_BITMAP;
				}
			else if (p.getIndex() == 14) {
				b = Pile.SPECIAL_BITMAP;
				}

			p.setBitmap(b);
			}
		}

	@Override
	public void autoMove() {
		if (!GameState.options.isPaused()) {
			autoMoveStacks(stock(), GameState.piles[11], GameState.piles[12], GameState.piles[13],
					GameState.settings.getSetting(drawSetting).equals("1"));
			}
		}

	// a lower waste card is only accepted once the waste piles above it are empty
	@Override
	public boolean acceptsCard(Card card) {
		if ((card.getPileIndex() == 11 || card.getPileIndex() == 12) && !(GameState.piles[13].isEmpty())) {
			return false;
			}
		if (card.getPileIndex() == 11 && !(GameState.piles[12].isEmpty())) {
			return false;
			}
		
		return true;
		}

	@Override
	public int scoreMove(ArrayList<Card> movedCards, int[] sourceIndices,
			int[] destinationIndices, boolean stock) {
		int pointScore = 0;
		int destinationIndex = destinationIndices[0];
		int cardSourceIndex = sourceIndices[0];

		// waste card played onto the tableau or a foundation
		for (int i = 0; i < sourceIndices.length; i++) {
			// Any card leaving a waste pile for a pile up to index 10 scores 45. This check runs
			// before the others, so a waste card sent to a foundation scores 45, not 60.
			if (sourceIndices[i] >= 11 && sourceIndices[i] <= 13) {
				if (destinationIndices[i] <= 10) {
					return 45;
					}
				}
			}

		// play a card on a foundation
		if (cardSourceIndex < 7 && destinationIndex >= 7 && destinationIndex <= 10) {
			return 60;
			}
		// play a foundation card back to tableau
		if (destinationIndex < 7 && cardSourceIndex >= 7 && cardSourceIndex <= 10) {
			return -75;
			}

		// source and destination are the same pile
		if (cardSourceIndex == destinationIndex) {
			return 25;
			}

		// waste cards returned to the stock
		if (cardSourceIndex >= 11 && cardSourceIndex < 14) {
			if (destinationIndex == 14) {
				return -200;
				}
			}
		return pointScore;
		}

	@Override
	public int redeal() {
		int cardsDealt = 0;
		// Draw three only when the setting reads "3"; any other value deals a single card to pile
		// 13.
		boolean dealThree = GameState.settings.getSetting(drawSetting).equals("3");

		if (stock().size() > 0) {
			if (dealThree) {
				int stockCount = GameState.movableCount(3, stock().size());
				ArrayList<Card> before = new ArrayList<Card>();
				ArrayList<Pile> beforeLoc = new ArrayList<Pile>();
				ArrayList<Card> movedCards = new ArrayList<Card>();
				ArrayList<Pile> movedFrom = new ArrayList<Pile>();
				while (!GameState.piles[12].isEmpty()) {
					movedCards.add(GameState.piles[12].last());
					movedFrom.add(GameState.piles[12]);
					GameState.moveCard(GameState.piles[12].last(),
							GameState.piles[11], 2);
					}
				while (!GameState.piles[13].isEmpty()) {
					movedCards.add(GameState.piles[13].last());
					movedFrom.add(GameState.piles[13]);
					GameState.moveCard(GameState.piles[13].last(),
							GameState.piles[11], 2);
					}
				// These two loops reverse the gathered cards in place, so the final reversal below
				// puts them back in gathering order, after the stock cards.
				for (int i = 0; i < movedCards.size(); i++) {
					before.add(movedCards.get(movedCards.size() - 1 - i));
					beforeLoc.add(movedFrom.get(movedCards.size() - 1 - i));
					}
				for (int i = 0; i < movedCards.size(); i++) {
					movedCards.set(i, before.get(i));
					movedFrom.set(i, beforeLoc.get(i));
					}
				for (int i = 0; i < stockCount; i++) {
					movedCards.add(stock().last());
					movedFrom.add(stock());
					GameState.moveCard(stock().last(), GameState.piles[11], 2);
					GameState.piles[11].last().reveal();
					}

				stockCount = GameState.movableCount(3,
						GameState.piles[11].size());
				if (stockCount > 1) {
					GameState.moveCard(GameState.piles[11].cardFromTop(1),
							GameState.piles[12], 2);
					if (!movedCards.contains(GameState.piles[12].last())) {
						movedCards.add(GameState.piles[12].last());
						movedFrom.add(GameState.piles[11]);
						}
					}

				if (stockCount > 0) {
					GameState.moveCard(GameState.piles[11].last(),
							GameState.piles[13], 2);
					if (!movedCards.contains(GameState.piles[13].last())) {
						movedCards.add(GameState.piles[13].last());
						movedFrom.add(GameState.piles[11]);
						}
					}

				if (!GameState.piles[12].isEmpty()) {
					GameState.piles[12].last().reveal();
					}
				if (!GameState.piles[13].isEmpty()) {
					GameState.piles[13].last().reveal();
					}

				cardsDealt = 1;

				// record the moved cards and their piles in reverse order
				before.clear();
				beforeLoc.clear();
				// The record lists the dealt stock cards last-dealt first, then the cards gathered
				// from piles 12 and 13 in the order they were gathered, because the gathered part
				// was already reversed once above.
				for (int i = 0; i < movedCards.size(); i++) {
					before.add(movedCards.get(movedCards.size() - 1 - i));
					beforeLoc.add(movedFrom.get(movedCards.size() - 1 - i));
					}
				GameState.moves.recordMoves(before, beforeLoc);
				}

			// deal one card to the waste pile
			else {
				GameState.placeCard(stock().last(), GameState.piles[13]);
				cardsDealt = 1;
				}
			}

		// place cards from waste piles back to stock
		else if (GameState.piles[11].size() != 0 ||
				GameState.piles[12].size() != 0 ||
				GameState.piles[13].size() != 0) {
			ArrayList<Card> before = new ArrayList<Card>();

			for (int i = 0; i < GameState.piles[11].size(); i++) {
				before.add(GameState.piles[11].cardAt(i));
				}
			for (int i = 0; i < GameState.piles[12].size(); i++) {
				before.add(GameState.piles[12].cardAt(i));
				}
			for (int i = 0; i < GameState.piles[13].size(); i++) {
				before.add(GameState.piles[13].cardAt(i));
				}

			ArrayList<Card> after = new ArrayList<Card>();
			// For example, pile11 [A,B], pile12 [C] and pile13 [D] give before [A,B,C,D] and after
			// [D,C,B,A].
			for (int i = 0; i < before.size(); i++) {
				after.add(before.get(before.size() - 1 - i));
				}
			GameState.moveCards(after, stock(), 3);
			cardsDealt = 2;
			}

		// Returns 1 after dealing from the stock, 2 after the waste goes back to the stock, and 0
		// when stock and waste are all empty.
		return cardsDealt;
		}

	@Override
	public Move findHint(ArrayList<Card> moveExclude) {
		// simplify top cards
		for (int p = 0; p < 7; p++) {
			if (!GameState.piles[p].isEmpty()) {
				Card c = GameState.piles[p].topFaceUp();
				if (!moveExclude.contains(c)) {
					if (!c.isLocked() || c.getRank() != 13) {
						// skip locked Kings and Aces
						if (c.getRank() != 1) {
							for (int i = 0; i < 7; i++) {
								if (i == p) {
									continue;
									}
								if (c.canStackOn(GameState.piles[i])) {
									return new Move(c, GameState.piles[i]);
									}
								}
							}
						}
					}

				// now send out to foundations
				c = GameState.piles[p].last();
				if (!moveExclude.contains(c)) {
					for (int f = 7; f < 11; f++) {
						if (c.canStackOn(GameState.piles[f])) { return new Move(
								c, GameState.piles[f]); }
						}
					}
				}
			}

		// check the playable waste pile
		for (int w = 0; w < 3; w++) {
			// This follows the acceptsCard rule: only the top card of the highest non-empty waste
			// pile is offered. It is tried on piles 10 down to 0, so foundations come before the
			// tableau.
			if (w < 2 && !GameState.piles[13].isEmpty()) {
				continue;
				}
			if (w == 0 && !GameState.piles[12].isEmpty()) {
				continue;
				}
			if (GameState.piles[11 + w].size() > 0) {
				if (!moveExclude.contains(GameState.piles[11 + w].last())) {
					for (int i = 10; i >= 0; i--) {
						if (GameState.piles[11 + w].last().canStackOn(
								GameState.piles[i])) { return new Move(
								GameState.piles[11 + w].last(),
								GameState.piles[i]); }
						}
					}
				}
			}

		return null;
		}

	// finds a card from the tableau, waste or stock that can go to a foundation
	@Override
	public Move findFoundationMove() {
		for (int f = 7; f <= 10; f++) {
			Pile foundation = GameState.piles[f];
			for (int p = 0; p <= 6; p++) {
				Pile pile = GameState.piles[p];
				if (pile.size() > 0 && pile.last().canStackOn(foundation)) {
					return new Move(pile.last(), foundation);
					}
				}
			for (int p = 11; p < 15; p++) {
				Pile pile = GameState.piles[p];
				// The waste piles and the stock are scanned card by card, not only at their tops.
				// A card found there is revealed before the move is returned, so this search
				// changes game state.
				for (int i = 0; i < pile.size(); i++) {
					if (pile.cardAt(i).canStackOn(foundation)) {
						pile.cardAt(i).reveal();
						return new Move(pile.cardAt(i), foundation);
						}
					}
				}
			}
		return null;
		}

	@Override
	public boolean isWon() {
		for (int i = 7; i <= 10; i++) {
			// Four foundations of 13 cards each account for all 52 cards of the single deck.
			if (GameState.piles[i].size() != 13) { return false; }
			}
		return true;
		}

	@Override
	public boolean isStuck() {
		// if any cards on tableau are face down, not stuck
		for (int i = 0; i < 7; i++) {
			// Only the bottom card is checked. That is enough as long as face-down cards lie only
			// beneath face-up ones.
			if (GameState.piles[i].size() > 0
					&& !(GameState.piles[i].cardAt(0).isFaceUp())) { return false; }
			}

		// otherwise stuck when no redeal is possible or stock and waste are used up
		if (!(GameState.settings.getSetting(drawSetting).equals("3")) && !hasRedeals()) { return true; }
		// A single card left on pile 13 still counts as stuck.
		return (stock().size() <= 0 && GameState.piles[11].size() <= 0
				&& GameState.piles[12].size() <= 0 && GameState.piles[13].size() <= 1);
		}

	@Override
	public boolean canDropOn(Pile pile, Card target) {
		int destIndex = pile.getIndex();
		SequenceColor destColor;
		SequenceOrder destOrder;
		if (destIndex < 7) {
			// tableau pile
			destColor = SequenceColor.ALTERNATING_COLOR;
			destOrder = SequenceOrder.DESCENDING;

			if (pile.isEmpty()) {
				// only a King goes on an empty tableau pile
				return (target.getRank() == 13);
				}
			} else if (pile.getIndex() < 11 && GameState.rules.canFoundation()) {
			// foundation pile
			destColor = SequenceColor.SAME_FAMILY;
			destOrder = SequenceOrder.ASCENDING;

			if (pile.isEmpty()) {
				// only an Ace starts a foundation
				return (target.getRank() == 1);
				}
			} else {
			return false;
			}
		return canBuildOn(pile, target, destColor, destOrder);
		}

	@Override
	public void dealCards() {
		// The setting is advanced before it is read, so each new deal uses the next value.
		GameState.settings.advanceSetting(drawSetting);
		if (GameState.settings.getSetting(drawSetting).equals("1")) {
			GameState.moveCard(stock().last(), GameState.piles[13],
					2);
			GameState.piles[13].cardAt(0).reveal();
			}
		// otherwise deal one card to each waste pile
		else {
			for (int i = 0; i < 3; i++) {
				GameState.moveCard(stock().last(), GameState.piles[11 + i],
						2);
				GameState.piles[11 + i].cardAt(0).reveal();
				}
			}

		// Column i gets i+1 cards with only its top card face up, 28 cards in all. The waste cards
		// were taken first, so a 52-card deck leaves 23 in the stock for draw one and 21 for draw
		// three.
		for (int i = 0; i <= 6; i++) {
			for (int j = 0; j <= i; j++) {
				GameState.moveCard(stock().last(), GameState.piles[i],
						2);
				}
			GameState.piles[i].cardAt(i).reveal();
			}
		}

	@Override
	public Pile findDestination(Card card) {
		if (card.canStartFoundation()) {
			for (int i = 7; i < 11; i++) {
				if (card.canStackOn(GameState.piles[i])) { return GameState.piles[i]; }
				}
			}

		// can't go back on top of a true duplicate already on a tableau pile
		int i;
		for (i = 0; i < 7; i++) {
			if (card.getPileIndex() >= 7
					|| (!isDuplicate(card, GameState.piles[i],
							CompareMode.SAME_VALUE_AND_COLOR))) {
				if (card.getRank() == 13 && card.isLocked() && card.getPileIndex() <= 6)
					continue;
				if (card.canStackOn(GameState.piles[i])) { return GameState.piles[i]; }
				}
			}

		// This is a fallback to empty tableau piles without the duplicate and locked-King filters
		// of the loop above.
		for (i = 0; i < 7; i++) {
			if (GameState.piles[i].isEmpty()) {
				if (card.canStackOn(GameState.piles[i])) { return GameState.piles[i]; }
				}
			}
		return null;
		}
	}
