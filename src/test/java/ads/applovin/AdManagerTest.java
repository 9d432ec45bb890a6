/*
 * Tests AdManager's interstitial holder under Robolectric. Each test clears the singleton by
 * reflection and then restarts the app to initialise the manager, or deliberately leaves it
 * uninitialised. A dynamic proxy records every listener callback in order before forwarding it to
 * the holder. Load results and retries are posted to the paused main looper, so idle and idleFor
 * decide exactly when they arrive. The static failLoads switch on MaxInterstitialAd makes loads
 * fail, and tearDown turns it off again.
 */
package ads.applovin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Posted callbacks and retry timers run only when a test idles this looper, and idleFor also
     * advances its clock.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // Names of the ad callbacks that reached the holder, in order.
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The manager is a static singleton that outlives each test's app.
        Field field = AdManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        // The next getInstance builds a new manager, so no holders or pending retries carry over
        // from an earlier test.
        field.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // failLoads is static, so without this reset it would make loads fail in later tests.
        MaxInterstitialAd.failLoads = false;
    }

    // Runs the app's start again, so the fresh manager is initialised as MainApplication does it.
    private void startApp() {
        RuntimeEnvironment.getApplication().onCreate();
    }

    // Puts a recorder between the holder's ad and the holder.
    private AdManager.InterstitialAdHolder holder() throws Exception {
        // The holder keeps its ad private, so reflection reaches the ad to swap in the recording
        // listener.
        AdManager.InterstitialAdHolder holder = AdManager.getInstance().getOrCreateAd(activity, "unit");
        Field field = AdManager.InterstitialAdHolder.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        ((MaxInterstitialAd) field.get(holder)).setListener((MaxAdListener) Proxy.newProxyInstance(
                MaxAdListener.class.getClassLoader(), new Class<?>[] {MaxAdListener.class},
                (proxy, method, args) -> {
                    // Every listener method passes through here, so calls keeps the callbacks in
                    // arrival order.
                    calls.add(method.getName());
                    // The holder is the real listener. Forwarding keeps its reaction to each
                    // callback, so it still reloads and schedules retries while being watched.
                    return method.invoke(holder, args);
                }));
        return holder;
    }

    // The next load result arrives exactly the given number of seconds later.
    private void assertNextLoadAfter(long seconds) {
        int before = calls.size();
        // Idling one millisecond short of the delay must add nothing, and the last millisecond
        // exactly one result. For 2 s, that is nothing at 1999 ms and one callback at 2000 ms.
        looper.idleFor(Duration.ofSeconds(seconds).minusMillis(1));
        assertEquals(before, calls.size());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(before + 1, calls.size());
    }

    @Test
    public void showShowsLoadedAdOnceAndHiddenAdLoadsAgain() throws Exception {
        startApp();
        AdManager.InterstitialAdHolder holder = holder();
        // Delivers the queued first load, so calls starts with onAdLoaded.
        looper.idle();

        // The first show displays and hides the ad. The second finds no loaded ad and adds no
        // callback.
        holder.show();
        holder.show();
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdHidden"), calls);

        // The hidden ad's reload result arrives on this idle.
        looper.idle();
        assertEquals(List.of("onAdLoaded", "onAdDisplayed", "onAdHidden", "onAdLoaded"), calls);
    }

    @Test
    public void showBeforeSdkCallbackShowsNothing() throws Exception {
        // The holder is made and its load delivered before startApp runs.
        AdManager.InterstitialAdHolder holder = holder();
        looper.idle();
        // No idle follows startApp, so whatever it posted is still pending when show runs.
        startApp();

        // The ad is loaded, but the SDK's callback is still queued.
        holder.show();

        // Only the load reached the holder, so show neither displayed nor hid anything.
        assertEquals(List.of("onAdLoaded"), calls);
    }

    @Test
    public void failedLoadsWaitDoublingUpTo64SecondsAndSuccessResetsWait() throws Exception {
        startApp();
        // Set before the holder exists, so its very first load already fails.
        MaxInterstitialAd.failLoads = true;
        AdManager.InterstitialAdHolder holder = holder();
        looper.idle();

        // The wait doubles from 2 s after each failure and stops growing at 64 s.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64})
            assertNextLoadAfter(seconds);

        MaxInterstitialAd.failLoads = false;
        // The retry after the capped 64 s wait now succeeds.
        assertNextLoadAfter(64);
        assertEquals("onAdLoaded", calls.get(calls.size() - 1));

        // The closed ad reloads at once and fails; the retry after it waits 2 s again.
        MaxInterstitialAd.failLoads = true;
        // Showing hides the ad, and its immediate reload fails on the next idle.
        holder.show();
        looper.idle();
        assertEquals("onAdLoadFailed", calls.get(calls.size() - 1));
        // The wait starts again at 2 s, so the earlier success reset the doubling.
        assertNextLoadAfter(2);
    }

    @Test
    public void aDestroyedActivityIsLetGoWithItsHolder() throws Exception {
        startApp();
        // A separate activity, so it can be destroyed while setUp's one stays alive.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        AdManager.getInstance().getOrCreateAd(screen.get(), "unit");
        looper.idle();
        // After destroy, only a weak reference to the activity remains in the test.
        WeakReference<Activity> destroyed = new WeakReference<>(screen.destroy().get());
        // The controller holds the activity strongly, so it must be dropped before collection can
        // happen.
        screen = null;

        // A single gc call does not guarantee collection. It is tried up to 50 times, 10 ms apart,
        // stopping once the activity is gone.
        for (int i = 0; i < 50 && destroyed.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        Field field = AdManager.class.getDeclaredField("adHolders");
        field.setAccessible(true);
        assertEquals(null, destroyed.get());
        // No holder is left in the manager's map after its activity is collected.
        assertEquals(0, ((Map<?, ?>) field.get(AdManager.getInstance())).size());
    }
}
