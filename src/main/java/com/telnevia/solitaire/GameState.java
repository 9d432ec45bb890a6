/*
 * Holds one game as static state that the screen and the variant both read: the variant, its
 * piles, every card, the undo history, the score and the settings. A game starts with setUp,
 * through newGame or loadTable, and that must run before any move, because the move methods read
 * variant and piles without checking. Each player action (drop, send, turnUp, tapStock) opens an
 * action in the history, moves and scores cards, then afterMove lets the variant auto-move,
 * rescore and, when stuck, finish on the foundations, so one undo takes back that whole chain.
 * Moves here go through moveCard, which keeps card, pile and face in step.
 */
package com.telnevia.solitaire;

import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;
import com.telnevia.solitaire.variants.BaseVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.StringJoiner;

/**
 * The game in play: its variant, piles and cards, the moves that can be undone, the score and
 * the settings. The screen drives a game through the static methods below.
 */
public class GameState {
    public static final Settings settings = new Settings();
    public static final Rules rules = new Rules();
    public static final Options options = new Options();
    public static final Score score = new Score();
    /**
     * Every recorded move lands here; it is cleared at set-up and again after the deal, so the
     * deal itself can never be undone.
     */
    public static final History moves = new History();

    /**
     * Null until setUp runs; the move and rule methods below call it without checking.
     */
    public static BaseVariant variant;
    /**
     * Indexed by pile number, so piles[i].getIndex() == i after setUp.
     */
    public static Pile[] piles = new Pile[0];
    /**
     * Every card of the game, on a pile or not; after loadTable, only the cards the table lists.
     */
    public static ArrayList<Card> cards = new ArrayList<>();

    /**
     * Cards already offered as hints since the last move.
     */
    private static final ArrayList<Card> hinted = new ArrayList<>();

    /**
     * Makes the variant's piles and the cards of its decks, every card still off the table.
     */
    public static void setUp(BaseVariant game) {
        variant = game;
        // Fresh Pile objects, so each starts with no view until the screen sets one.
        piles = new Pile[game.getPileCount()];
        for (int i = 0; i < piles.length; i++)
            piles[i] = new Pile(i);
        cards = new ArrayList<>();
        // deckCount times 4 suits times 13 ranks: two decks give 104 cards, none on a pile yet, so
        // getPile() returns null until the card is first moved.
        for (int deck = 0; deck < game.getDeckCount(); deck++) {
            for (int suit = 0; suit < 4; suit++) {
                for (int rank = 1; rank <= 13; rank++)
                    cards.add(new Card(rank, suit));
            }
        }
        // History, hints and score start empty for every game.
        moves.clear();
        hinted.clear();
        score.setScore(0);
    }

    /**
     * Shuffles the decks onto the draw pile, face down on a stock and face up elsewhere, and deals.
     */
    public static void newGame(BaseVariant game) {
        setUp(game);
        // The variant's dealer decides the order; a variant that passes its own Random to
        // setDealer controls the shuffle.
        Collections.shuffle(cards, game.getDealer());
        Pile draw = game.getDrawPile();
        // New cards start face down and Pile.add applies no face rule, so only a draw pile that is
        // not the stock needs its cards turned up.
        boolean faceUp = !game.isStock(draw.getIndex());
        for (Card card : cards) {
            draw.add(card);
            if (faceUp)
                card.reveal();
        }
        game.dealCards();
        game.autoMove();
        game.refreshScore();
        // Cleared after the deal and the auto-moves, so the first undo cannot take back the deal.
        moves.clear();
    }

    /**
     * The table as text: each pile's cards bottom first as rank:suit:face (1 up, 0 down), cards
     * separated by ',' and piles by '|'.
     */
    public static String saveTable() {
        // Example: a face-down king of suit 0 under a face-up ace of suit 3, then an empty pile,
        // gives "13:0:0,1:3:1|".
        StringJoiner table = new StringJoiner("|");
        for (Pile pile : piles) {
            StringJoiner codes = new StringJoiner(",");
            for (Card card : pile.getCards())
                codes.add(card.getRank() + ":" + card.getSuit() + ":" + (card.isFaceUp() ? 1 : 0));
            table.add(codes.toString());
        }
        return table.toString();
    }

    /**
     * Lays out a table saved by saveTable for the variant, with no moves to undo.
     */
    public static void loadTable(BaseVariant game, String table) {
        setUp(game);
        // setUp made a fresh set of cards; they are dropped so cards holds exactly the loaded
        // ones.
        cards.clear();
        // The -1 limit keeps trailing empty strings, so "5:1:1||" gives three piles, the last two
        // empty; a text with more piles than the variant has throws
        // ArrayIndexOutOfBoundsException.
        String[] pileCodes = table.split("\\|", -1);
        for (int i = 0; i < pileCodes.length; i++) {
            // Splitting an empty pile code would give one empty string and fail parseInt, so it is
            // read as no cards.
            for (String code : pileCodes[i].isEmpty() ? new String[0] : pileCodes[i].split(",")) {
                String[] parts = code.split(":");
                Card card = new Card(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                if (parts[2].equals("1"))
                    card.reveal();
                // Added straight to the pile, so the saved face is kept rather than the variant's
                // face rule.
                piles[i].add(card);
                cards.add(card);
            }
        }
    }

    // Moving cards. Option 2 moves without recording; option 3 records the move for undo.

    public static void moveCard(Card card, Pile pile, int option) {
        // Recorded before the card leaves, so the record holds its old pile and the face it had
        // then.
        if (option == 3)
            moves.recordMove(card, card.getPile());
        // A card fresh from setUp lies on no pile yet.
        if (card.getPile() != null)
            card.getPile().remove(card);
        pile.add(card);
        // The variant turns the card after it lands; callers that need another face set it
        // afterwards, as placeCard and undo do.
        variant.setFaceFor(card, pile);
    }

    public static void moveCards(List<Card> list, Pile pile, int option) {
        // One copy of the target per card, so every card lands on the same pile in list order.
        ArrayList<Pile> targets = new ArrayList<>(Collections.nCopies(list.size(), pile));
        moveCardsTo(list, targets, option);
    }

    /**
     * Moves the cards in order, each to the pile at the same place in the other list.
     */
    public static void moveCardsTo(List<Card> list, List<Pile> targets, int option) {
        if (option == 3) {
            // Recorded last-moved first, so undo puts each card back under the ones moved before it.
            ArrayList<Card> recorded = new ArrayList<>();
            ArrayList<Pile> from = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                recorded.add(list.get(i));
                from.add(list.get(i).getPile());
            }
            moves.recordMoves(recorded, from);
        }
        // Option 2, since the whole list was recorded above as one record; targets needs at least
        // as many entries as list.
        for (int i = 0; i < list.size(); i++)
            moveCard(list.get(i), targets.get(i), 2);
    }

    /**
     * Places the card face up on the pile and records the move.
     */
    public static void placeCard(Card card, Pile pile) {
        moveCard(card, pile, 3);
        // Revealed after moveCard, so the card ends face up even where setFaceFor turned it down.
        card.reveal();
    }

    public static int movableCount(int max, int count) {
        return Math.min(max, count);
    }

    public static int computeSpacing(int a, int b) {
        return Math.min(a, b);
    }

    // The player's actions

    /**
     * A card can be picked where the variant lets it move, be selected and be accepted.
     */
    public static boolean canPick(Card card) {
        return variant.isMovable(card) && variant.isCardSelectable(card) && variant.acceptsCard(card);
    }

    /**
     * Moves the card, with the cards above it, onto the pile where the variant allows it.
     */
    public static boolean drop(Card card, Pile pile) {
        Pile from = card.getPile();
        // Dropping back on its own pile, or where the variant refuses, changes nothing and opens
        // no action.
        if (pile == from || !variant.canDropOn(pile, card))
            return false;
        moves.begin();
        // Copied because subList is a live view of the pile's list, which the moves below change.
        ArrayList<Card> run = new ArrayList<>(from.getCards().subList(from.getCards().indexOf(card), from.size()));
        // A run is recorded bottom card first, so undo stacks it back in its order.
        moves.recordMoves(run, new ArrayList<>(Collections.nCopies(run.size(), from)));
        // Option 2: the run was recorded just above.
        moveCards(run, pile, 2);
        // Scored before afterMove, so auto-moves and the finish are scored separately.
        scorePlayerMove(run, from, pile);
        afterMove();
        return true;
    }

    /**
     * Sends the card where the variant finds a place for it.
     */
    public static boolean send(Card card) {
        Pile pile = variant.findDestination(card);
        // With no destination the && stops before drop, so no action is opened.
        return pile != null && drop(card, pile);
    }

    /**
     * Turns up a face-down card on top of a tableau pile, scored as a move onto its own pile.
     */
    public static boolean turnUp(Card card) {
        Pile pile = card.getPile();
        // Only a face-down top card of a tableau pile qualifies; anything else is refused before
        // an action is opened.
        if (card.isFaceUp() || !card.isTop() || !variant.isTableau(pile.getIndex()))
            return false;
        moves.begin();
        // Recorded while still face down, so undo conceals it again.
        moves.recordMove(card, pile);
        card.reveal();
        scorePlayerMove(new ArrayList<>(Collections.singletonList(card)), pile, pile);
        afterMove();
        return true;
    }

    /**
     * A tap on the stock; where it did something, the cards it moved are scored.
     */
    public static int tapStock() {
        moves.begin();
        // Records the variant makes during redeal come after this count, which is how they are
        // picked out below.
        int recorded = moves.size();
        int result = variant.redeal();
        // 0 means nothing happened; the action begun above then has no records and is dropped at
        // the next begin or undo.
        if (result != 0) {
            ArrayList<Card> moved = new ArrayList<>();
            ArrayList<Pile> from = new ArrayList<>();
            moves.collect(recorded, moved, from);
            if (!moved.isEmpty()) {
                int[] fromIndices = new int[moved.size()];
                int[] toIndices = new int[moved.size()];
                for (int i = 0; i < moved.size(); i++) {
                    fromIndices[i] = from.get(i).getIndex();
                    // Each card's pile after redeal is its destination; from holds the pile it
                    // left. Three cards dealt from stock 12 to waste 11 give {12,12,12} and
                    // {11,11,11}.
                    toIndices[i] = moved.get(i).getPileIndex();
                }
                // true tells the variant's scoring these came from a tap on the stock.
                score.add(variant.scoreMove(moved, fromIndices, toIndices, true));
            }
            afterMove();
        }
        return result;
    }

    /**
     * The next hint, passing over cards already hinted since the last move and cards the player
     * cannot pick; none when every hint has been shown.
     */
    public static Move hint() {
        // Works on a copy, so cards passed over because they cannot be picked are not counted as
        // hinted.
        ArrayList<Card> passed = new ArrayList<>(hinted);
        Move move = variant.findHint(passed);
        while (move != null && !canPick(move.card)) {
            passed.add(move.card);
            move = variant.findHint(passed);
        }
        // When none is left the list empties and the next call starts over: with hints A then B,
        // the third call returns null and the fourth A again.
        if (move == null)
            hinted.clear();
        else
            hinted.add(move.card);
        return move;
    }

    public static boolean undo() {
        // The table changes, so hints start over.
        hinted.clear();
        return moves.undo();
    }

    private static void afterMove() {
        hinted.clear();
        // Runs inside the action the caller began, so anything autoMove records is undone together
        // with the player's move.
        variant.autoMove();
        variant.refreshScore();
        if (variant.isStuck())
            finish();
    }

    /**
     * Once the game is decided, plays each card the variant finds onto its foundation, alone.
     */
    private static void finish() {
        // Each call looks again at the table the previous move left; the loop ends only when the
        // variant finds no move.
        for (Move move = variant.findFoundationMove(); move != null; move = variant.findFoundationMove()) {
            Pile from = move.card.getPile();
            // Recorded one card at a time within the current action, so one undo takes back the
            // whole finish along with the move that led to it.
            moveCard(move.card, move.pile, 3);
            scorePlayerMove(new ArrayList<>(Collections.singletonList(move.card)), from, move.pile);
        }
    }

    /**
     * Adds the variant's score for cards that all went from one pile to another.
     */
    private static void scorePlayerMove(ArrayList<Card> run, Pile from, Pile to) {
        // One entry per card, all alike: a run of three from pile 5 to pile 9 passes {5,5,5} and
        // {9,9,9}.
        int[] fromIndices = new int[run.size()];
        int[] toIndices = new int[run.size()];
        Arrays.fill(fromIndices, from.getIndex());
        Arrays.fill(toIndices, to.getIndex());
        score.add(variant.scoreMove(run, fromIndices, toIndices, false));
    }

    public static class Settings {
        // Setting 1 is the seven-column game's draw count; a deal advances it before reading it.
        private static final String[][] CHOICES = {{}, {"1", "3"}};
        /**
         * An index into each row of CHOICES; setting 1 starts at index 1, reading "3".
         */
        private final int[] chosen = {0, 1};
        /**
         * One Random shared through getDealer; BaseVariant takes it as its dealer unless a variant
         * sets another.
         */
        private final Random dealer = new Random();

        public String getSetting(int key) {
            return CHOICES[key][chosen[key]];
        }

        public void advanceSetting(int key) {
            // Wraps round: for setting 1, index 1 ("3") goes to 0 ("1") and back to 1.
            chosen[key] = (chosen[key] + 1) % CHOICES[key].length;
        }

        public Random getDealer() {
            return dealer;
        }
    }

    public static class Rules {
        public boolean isAutoMove() {
            return true;
        }

        public boolean canFoundation() {
            return true;
        }
    }

    public static class Options {
        private boolean paused;

        public boolean isPaused() {
            return paused;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }
    }

    public static class Score {
        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int total) {
            score = total;
        }

        public void add(int points) {
            score += points;
        }
    }

    /**
     * The moves that can be undone. A record names each card, the pile it left and its face then;
     * undo puts the cards back in the record's order, face down on a stock. An action of the
     * player groups the records made from its start, with the score before it.
     */
    public static class History {
        /**
         * Each inner list is one record: the cards of one move, in the order undo puts them back.
         */
        private final ArrayList<ArrayList<Entry>> records = new ArrayList<>();
        /**
         * Each action is {first record index, score before it}; its records run from that index to
         * the next action's start or the end.
         */
        private final ArrayList<int[]> actions = new ArrayList<>();

        /**
         * Starts an action of the player: one undo takes back every record from here on.
         */
        public void begin() {
            // Actions left with no records, such as a tap on the stock that did nothing, are
            // dropped first so they do not pile up.
            dropEmptyActions();
            // Stores the record count now, so every later record belongs to this action.
            actions.add(new int[]{records.size(), score.getScore()});
        }

        private void dropEmptyActions() {
            // An action whose start is at or past the record count has no records left.
            while (!actions.isEmpty() && actions.get(actions.size() - 1)[0] >= records.size())
                actions.remove(actions.size() - 1);
        }

        public void recordMove(Card card, Pile pile) {
            recordMoves(Collections.singletonList(card), Collections.singletonList(pile));
        }

        public void recordMoves(List<Card> list, List<Pile> from) {
            ArrayList<Entry> record = new ArrayList<>();
            // from must be at least as long as list; each entry also takes the card's face at this
            // moment.
            for (int i = 0; i < list.size(); i++)
                record.add(new Entry(list.get(i), from.get(i)));
            records.add(record);
        }

        public int size() {
            return records.size();
        }

        public void clear() {
            records.clear();
            actions.clear();
        }

        /**
         * Adds the cards and piles of every record made since the given count to the lists.
         */
        void collect(int since, List<Card> list, List<Pile> from) {
            // since is a value earlier read from size(); records before it are skipped.
            for (int r = since; r < records.size(); r++) {
                for (Entry entry : records.get(r)) {
                    list.add(entry.card);
                    from.add(entry.pile);
                }
            }
        }

        /**
         * Takes back the last action with its score, or the last record made outside an action.
         */
        boolean undo() {
            dropEmptyActions();
            // Nothing to undo: returns false with history and score unchanged.
            if (records.isEmpty())
                return false;
            int[] action = actions.isEmpty() ? new int[]{records.size() - 1, score.getScore()} : actions.remove(actions.size() - 1);
            // Newest records first, so later moves are taken back before earlier ones.
            while (records.size() > action[0]) {
                for (Entry entry : records.remove(records.size() - 1)) {
                    // Option 2, so undoing records nothing new.
                    moveCard(entry.card, entry.pile, 2);
                    // The face at record time overrides setFaceFor, except that a card going back
                    // to a stock always ends face down.
                    if (entry.faceUp && !variant.isStock(entry.pile.getIndex()))
                        entry.card.reveal();
                    else
                        entry.card.conceal();
                }
            }
            // Restores the score saved by begin rather than rescoring the table.
            score.setScore(action[1]);
            return true;
        }

        private static class Entry {
            final Card card;
            final Pile pile;
            final boolean faceUp;

            Entry(Card card, Pile pile) {
                this.card = card;
                this.pile = pile;
                // Captured when recorded, which moveCard and turnUp do before the card moves or
                // turns.
                this.faceUp = card.isFaceUp();
            }
        }
    }
}
