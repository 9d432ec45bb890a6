/*
 * Runs one solitaire game on screen; GameState's static fields hold the game, and this class keeps
 * only views and tap state. onCreate restores the saved variant, table, score and draw setting, or
 * starts a seven-column game. showGame then builds one view per pile and card, layoutGame places
 * them once the layout has a size, and refresh redraws positions, fans and colors after every
 * change. Taps go through tapCard or tapPile into GameState, and afterAction then refreshes and
 * reports a win or a stuck game. onPause writes the same four preference keys that onCreate reads.
 */
package com.telnevia.solitaire;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnevia.solitaire.classes.Card;
import com.telnevia.solitaire.classes.Move;
import com.telnevia.solitaire.classes.Pile;
import com.telnevia.solitaire.variants.BaseVariant;
import com.telnevia.solitaire.variants.FoundationSolitaire;
import com.telnevia.solitaire.variants.GridSolitaire;
import com.telnevia.solitaire.variants.SevenColumnGame;

import java.util.HashMap;

import ads.applovin.AdManager;

/**
 * The game screen: a view for each pile and card, taps that drive GameState, and a menu for new
 * games, hints and undo. The game in progress is saved on pause and loaded on create.
 */
public class GameActivity extends Activity {
    /**
     * Ad unit name handed to AdManager; the ad fetched with it is shown on every new game.
     */
    static final String INTERSTITIAL_AD_UNIT = "interstitial-game";

    /**
     * Ids 1 to 3 stay below MENU_GAME, so they never collide with the game choices, which start at
     * 10.
     */
    static final int MENU_NEW_GAME = 1;
    static final int MENU_HINT = 2;
    static final int MENU_UNDO = 3;
    /**
     * The game choices take the ids from here on, in the order of GAMES.
     */
    static final int MENU_GAME = 10;
    /**
     * makeGame builds these by reflection, so each needs a no-argument constructor. GAME_NAMES
     * must list the titles in the same order; for example, menu id 12 is GAMES[2], GridSolitaire.
     */
    static final Class<?>[] GAMES = {SevenColumnGame.class, FoundationSolitaire.class, GridSolitaire.class};
    private static final int[] GAME_NAMES = {R.string.game_seven_columns, R.string.game_foundation, R.string.game_grid};

    /**
     * Colors are ARGB ints; PILE_COLOR's alpha of 0x33 lets the table green show through empty
     * piles.
     */
    static final int TABLE_COLOR = 0xFF2E7D32;
    static final int PILE_COLOR = 0x33FFFFFF;
    static final int FACE_UP_COLOR = 0xFFFAFAFA;
    static final int FACE_DOWN_COLOR = 0xFF1A237E;
    static final int PICKED_COLOR = 0xFFFFEB3B;
    static final int HINT_COLOR = 0xFF80DEEA;
    static final int RED_TEXT = 0xFFC62828;

    private static final String PREFS = "game";

    /**
     * One TextView per card, refilled by showGame; refresh looks up each card's view here.
     */
    final HashMap<Card, TextView> cardViews = new HashMap<>();
    /**
     * The card chosen for a move, or null; tap handlers and the menu clear it before acting.
     */
    Card picked;
    /**
     * The card marked by the last hint; cleared by the next action or a new game.
     */
    Card hinted;
    private RelativeLayout layout;
    private AdManager.InterstitialAdHolder ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Pile bitmaps are static and set before any pile view exists.
        Pile.SMALL_BITMAP = BitmapFactory.decodeResource(getResources(), R.drawable.pile_small);
        Pile.FACE_BITMAP = BitmapFactory.decodeResource(getResources(), R.drawable.pile_face);
        Pile.SPECIAL_BITMAP = BitmapFactory.decodeResource(getResources(), R.drawable.pile_special);
        layout = new RelativeLayout(this);
        layout.setBackgroundColor(TABLE_COLOR);
        // The piles are laid out once the layout has its size, and again whenever it changes.
        layout.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            // Comparing old and new sizes skips a relayout when the layout only moves; the first
            // pass, from zero size, counts as a change.
            if (r - l != oldR - oldL || b - t != oldB - oldT)
                layoutGame();
        });
        setContentView(layout);
        // Fetched once here and reused for every new game.
        ad = AdManager.getInstance().getOrCreateAd(this, INTERSTITIAL_AD_UNIT);

        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.contains("table")) {
            // The saved class name goes through makeGame, so a name that no longer resolves makes
            // onCreate throw IllegalStateException.
            BaseVariant game = makeGame(prefs.getString("variant", GAMES[0].getName()));
            GameState.loadTable(game, prefs.getString("table", ""));
            GameState.score.setScore(prefs.getInt("score", 0));
            String draw = prefs.getString("draw", GameState.settings.getSetting(1));
            // Setting 1 holds the draw choice saved under "draw", and it is advanced until its
            // value equals the saved string. With no saved "draw", the default is the current
            // value, so the loop body never runs.
            while (!GameState.settings.getSetting(1).equals(draw))
                GameState.settings.advanceSetting(1);
            // Runs only after the table, score and draw setting are all restored.
            game.onStateLoaded();
        } else {
            // With nothing saved, a new game of GAMES[0] starts.
            GameState.newGame(new SevenColumnGame());
        }
        showGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameState.options.setPaused(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameState.options.setPaused(true);
        // Written with apply(), which returns before the data reaches disk; the keys match those
        // read in onCreate.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putString("variant", GameState.variant.getClass().getName())
                .putString("table", GameState.saveTable())
                .putInt("score", GameState.score.getScore())
                .putString("draw", GameState.settings.getSetting(1))
                .apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_NEW_GAME, 0, R.string.menu_new_game).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_HINT, 0, R.string.menu_hint).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, MENU_UNDO, 0, R.string.menu_undo).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        for (int i = 0; i < GAMES.length; i++)
            menu.add(0, MENU_GAME + i, 0, GAME_NAMES[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any menu choice drops a pending pick, so an undo or a new game cannot leave a stale card
        // selected.
        picked = null;
        if (id == MENU_HINT) {
            Move move = GameState.hint();
            // When hint() returns null, the highlight is cleared.
            hinted = move == null ? null : move.card;
            refresh();
        } else if (id == MENU_UNDO) {
            GameState.undo();
            afterAction();
        } else if (id == MENU_NEW_GAME || (id >= MENU_GAME && id < MENU_GAME + GAMES.length)) {
            // MENU_NEW_GAME restarts the current variant by its class name; a game choice such as
            // id 11 starts GAMES[1], FoundationSolitaire.
            String name = id == MENU_NEW_GAME ? GameState.variant.getClass().getName() : GAMES[id - MENU_GAME].getName();
            GameState.newGame(makeGame(name));
            // Shown for both a restart and a switch of game.
            ad.show();
            showGame();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Any reflection failure, such as an unknown class name or a missing no-argument constructor,
     * is rethrown as IllegalStateException.
     */
    private static BaseVariant makeGame(String className) {
        try {
            return (BaseVariant) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Replaces the views with those of the game in GameState: piles first, then cards above them.
     */
    private void showGame() {
        // The old pick and hint refer to cards of the previous game, so both are cleared.
        picked = null;
        hinted = null;
        layout.removeAllViews();
        cardViews.clear();
        for (Pile pile : GameState.piles) {
            pile.view = new ImageView(this);
            pile.view.setBackgroundColor(PILE_COLOR);
            pile.view.setScaleType(ImageView.ScaleType.FIT_XY);
            pile.view.setOnClickListener(v -> tapPile(pile));
            layout.addView(pile.view);
        }
        for (Card card : GameState.cards) {
            TextView view = new TextView(this);
            view.setGravity(Gravity.TOP | Gravity.START);
            view.setOnClickListener(v -> tapCard(card));
            layout.addView(view);
            cardViews.put(card, view);
        }
        // Before the first layout pass the width is 0, so only refresh runs; the layout listener
        // calls layoutGame once a size exists.
        if (layout.getWidth() > 0)
            layoutGame();
        else
            refresh();
    }

    private void layoutGame() {
        // The layout counts as landscape when it is wider than tall. Card.CARD_WIDTH and
        // CARD_HEIGHT are read only after this call.
        GameState.variant.layoutPiles(layout, layout.getWidth() > layout.getHeight(), this);
        for (Pile pile : GameState.piles)
            setSize(pile.view);
        for (TextView view : cardViews.values())
            setSize(view);
        refresh();
    }

    private static void setSize(View view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(Card.CARD_WIDTH, Card.CARD_HEIGHT));
    }

    /**
     * Lays each pile's cards on it, bottom first, and shows the score in the title.
     */
    private void refresh() {
        for (Pile pile : GameState.piles) {
            int i = pile.getIndex();
            // A tableau pile fans its cards downward unless a linked pile lies below it. Its steps
            // close up where the pile would run off the table.
            boolean fan = GameState.variant.isTableau(i) && !GameState.variant.hasNextPile(i);
            // steps[c] is the gap below card c, and the last card gets none. For example, with
            // CARD_HEIGHT 160, two face-down cards under three face-up ones give steps 20, 20, 40,
            // 40 and a total of 140.
            int[] steps = new int[pile.size()];
            int total = 0;
            for (int c = 0; fan && c < pile.size() - 1; c++) {
                steps[c] = pile.cardAt(c).isFaceUp() ? Card.CARD_HEIGHT / 4 : Card.CARD_HEIGHT / 8;
                total += steps[c];
            }
            // The room left below the pile for the fan is never negative. With 70 px of room, the
            // example's steps scale by 70/140 to 10, 10, 20, 20.
            int room = Math.max(0, layout.getHeight() - pile.getY() - Card.CARD_HEIGHT);
            int y = pile.getY();
            for (int c = 0; c < pile.size(); c++) {
                Card card = pile.cardAt(c);
                // While the layout height is 0, before layout, steps stay unscaled.
                int step = total > room && layout.getHeight() > 0 ? steps[c] * room / total : steps[c];
                TextView view = cardViews.get(card);
                view.setX(pile.getX());
                view.setY(y);
                // A covered card shows only its step, at least 1 px, so the text fit gets a
                // non-zero strip; the top card shows in full.
                showCard(view, card, fan && c < pile.size() - 1 ? Math.max(step, 1) : Card.CARD_HEIGHT);
                // Bringing each card forward as it is placed keeps later cards above earlier ones.
                view.bringToFront();
                y += step;
            }
        }
        setTitle(getString(R.string.title_score, GameState.score.getScore()));
    }

    /**
     * Shows the card, its rank and suit sized to fit the strip of the given height that shows and
     * half the card's width, where the next waste pile covers it.
     */
    private void showCard(TextView view, Card card, int shown) {
        view.setText(card.isFaceUp() ? card.toString() : "");
        // Skipped while CARD_WIDTH is 0, before layout, when the size would come out as 0.
        if (card.isFaceUp() && Card.CARD_WIDTH > 0) {
            TextPaint paint = view.getPaint();
            float size = Card.CARD_WIDTH / 3f;
            paint.setTextSize(size);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // fit is the smaller of two ratios: half the card's width against the text's width,
            // and the shown strip against the font height. For example, a width of 120 gives size
            // 40; a label 50 px wide gives 60/50 = 1.2, and a 20 px strip with a 47 px font gives
            // 0.43, so the text is set to about 17 px.
            float fit = Math.min(Card.CARD_WIDTH / 2f / paint.measureText(card.toString()), shown / (metrics.bottom - metrics.top));
            // min(1, fit) only ever shrinks the text below width/3, never enlarges it.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * Math.min(1, fit));
        }
        view.setTextColor(card.getColor() == Card.RED ? RED_TEXT : Color.BLACK);
        // picked outranks hinted when a card is both.
        if (card == picked)
            view.setBackgroundColor(PICKED_COLOR);
        else if (card == hinted)
            view.setBackgroundColor(HINT_COLOR);
        else
            view.setBackgroundColor(card.isFaceUp() ? FACE_UP_COLOR : FACE_DOWN_COLOR);
    }

    private void tapCard(Card card) {
        Card pick = picked;
        picked = null;
        // Tapping the picked card again hands it to GameState.send; tapping another card drops the
        // pick on that card's pile.
        if (pick == card)
            GameState.send(card);
        else if (pick != null)
            GameState.drop(pick, card.getPile());
        else if (GameState.variant.isStock(card.getPileIndex()))
            GameState.tapStock();
        else if (!GameState.turnUp(card) && GameState.canPick(card))
            picked = card;
        afterAction();
    }

    private void tapPile(Pile pile) {
        Card pick = picked;
        picked = null;
        // An empty pile has no card views over it, so a tap on it arrives only here.
        if (pick != null)
            GameState.drop(pick, pile);
        else if (GameState.variant.isStock(pile.getIndex()))
            GameState.tapStock();
        afterAction();
    }

    private void afterAction() {
        hinted = null;
        refresh();
        // A won game is reported instead of a stuck one.
        if (GameState.variant.isWon())
            Toast.makeText(this, R.string.toast_won, Toast.LENGTH_SHORT).show();
        else if (GameState.variant.isStuck())
            Toast.makeText(this, R.string.toast_stuck, Toast.LENGTH_SHORT).show();
    }
}
