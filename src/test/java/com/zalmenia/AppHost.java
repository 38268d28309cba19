package com.zalmenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.adapter.DiscoverAdapter;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Plays the host's part around the app: the server replacement, the app's ENVIRONMENT setting, starting screens. */
public class AppHost {

    private static StubServer server;

    /** The server replacement of the running test. */
    protected StubServer srv;

    protected AppHost() {
    }

    /** Every test class extends the host: each test starts against the server replacement ... */
    @Before
    public final void startApp() {
        srv = server();
        // a fresh process has no shared loading dialog yet (an earlier test's belongs to that test's window)
        clear(LoadingDialogHelper.class, "loadingDialog", "timer", "activity");
    }

    /**
     * ... and leaves no request, app thread or image load behind to reach into the next test (the image loader
     * goes with the process: the next start initialises a new one).
     */
    @After
    public final void stopApp() {
        settle();
        ImageLoader.getInstance().destroy();
    }

    /**
     * Starts the server replacement once per JVM and points the app at it through ServerConfig's own setting.
     * Each test is a fresh start of the app: requests an earlier test left in flight are cancelled and settled,
     * and the process-wide flag a new process starts with is set again.
     */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            oneRequestAtATime();
        }
        settle();
        HomeFragment.autoRefresh = true;
        // the support library's broadcast hub, with the receivers of the screens of earlier tests, goes with the process
        clear(LocalBroadcastManager.class, "mInstance");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE).edit()
                .putInt("ENV", 113).putString("ENVURL", server.baseUrl()).commit();
        ServerConfig.setEnv(113);
        ServerConfig.setEnvUrl(server.baseUrl());
        ServerConfig.applyEnv(ServerConfig.getEnv());
        return server;
    }

    private static void clear(Class<?> owner, String... staticFields) {
        try {
            for (String name : staticFields) {
                Field f = owner.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app's requests still in flight finish (their answers then go with the test's main looper), cancelling
     * those that take too long with the app's own cancelAll, and stops the threads the app started itself.
     */
    public static void settle() {
        try {
            ThreadPoolExecutor pool = requests();
            long end = System.currentTimeMillis() + 6000;
            while (busy(pool) && System.currentTimeMillis() < end) {
                if (System.currentTimeMillis() > end - 3000) {
                    HttpClientManager.getInstance().cancelAll();
                }
                Thread.sleep(10);
            }
            // threads the app started itself (its delayed hand-overs) end with the process: stop those still running
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t != Thread.currentThread() && t.isAlive() && runsApp(t)) {
                    t.interrupt();
                    t.join(1000);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The client's worker pool. */
    private static ThreadPoolExecutor requests() {
        return (ThreadPoolExecutor) client().getThreadPool();
    }

    private static AsyncHttpClient client() {
        try {
            Field f = HttpClientManager.class.getDeclaredField("client");
            f.setAccessible(true);
            return (AsyncHttpClient) f.get(HttpClientManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's HTTP client keeps one HttpContext for all its requests, and httpclient 4.5, which stands for
     * Android's org.apache.http here, reads each request's connection back from it: two requests at once can take
     * each other's and fail with "Connection has been shut down". The host has the client run its requests one at a
     * time, as the server replacement answers them.
     */
    private static void oneRequestAtATime() {
        client().setThreadPool(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()));
    }

    /** Whether a request of the app is running or waiting to run. */
    private static boolean busy(ThreadPoolExecutor pool) {
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** Runs the app until none of its requests is in flight and their answers are handled. */
    public static void quiet() {
        runUntil(() -> !busy(requests()), 5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A thread the app started with a Runnable of its own (not a pool's or the server's worker). */
    private static boolean runsApp(Thread t) {
        StackTraceElement[] stack = t.getStackTrace();
        int n = stack.length;
        return n >= 2 && stack[n - 1].getClassName().equals(Thread.class.getName())
                && stack[n - 2].getClassName().startsWith("com.zalmenia.");
    }

    /** Runs the main looper, and lets the app's worker threads and the server work, until the condition holds. */
    public static void runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            // runs the tasks due now, but at most ~100 ms at a time: an app that keeps posting at zero delay can't spin forever
            long slice = System.currentTimeMillis() + 100;
            while (!main.isIdle() && System.currentTimeMillis() < slice) {
                main.runOneTask();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            SystemClock.sleep(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next screen the app asked Android to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs steps with the app pointed at a port where nothing answers, as when the network is down. */
    public static <T> T offline(java.util.function.Supplier<T> steps) {
        String url = ServerConfig.appUrl;
        ServerConfig.appUrl = "http://127.0.0.1:1/app";
        try {
            return steps.get();
        } finally {
            ServerConfig.appUrl = url;
        }
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts another screen, then starts it. */
    public static <T extends Activity> T follow(long timeoutMs) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, timeoutMs);
        return launch(next[0]);
    }

    /**
     * The screen that a tile of the discover tab (a billboard the server sends) leads to, reached as a user does
     * from the start: the main screen past its guide, its discover tab, the tile showing this title.
     */
    public static <T extends Activity> T fromDiscover(String title) {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.getInstance(app).setFirstLaunch(false);
        MainActivity main = launch(new Intent(app, MainActivity.class));
        main.findViewById(R.id.tab_rb_3).performClick();
        View[] tile = new View[1];
        runUntil(() -> (tile[0] = tile(main.getWindow().getDecorView(), title)) != null, 5000);
        while (nextStarted() != null) {
        }
        tile[0].performClick();
        return follow(5000);
    }

    /** The tile (title and picture) showing title among the rows of the discover list under v, or null. */
    private static View tile(View v, String title) {
        Adapter rows = v instanceof ListView ? ((ListView) v).getAdapter() : null;
        if (rows instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) rows).getWrappedAdapter() instanceof DiscoverAdapter
                : rows instanceof DiscoverAdapter) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View text = find(row(list, i), title);
                if (text != null) {
                    return (View) text.getParent();
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tile(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Row i of a list (or grid) as it shows, scrolled to as a user would. */
    public static View row(AdapterView<?> list, int i) {
        list.setSelection(i);
        runUntil(() -> list.getFirstVisiblePosition() <= i && i <= list.getLastVisiblePosition(), 5000);
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** The row of a screen (such as the account header's) that shows this caption. */
    public static View row(Activity a, String caption) {
        View label = find(a.getWindow().getDecorView(), caption);
        if (label == null)
            throw new AssertionError("no \"" + caption + "\" on screen");
        return (View) label.getParent();
    }

    /** Taps row i of the filter or menu popup the app shows. */
    public static void pick(int i) {
        ListView list = (ListView) popup().getContentView().findViewById(R.id.listView);
        runUntil(() -> list.getCount() > i, 5000);
        list.performItemClick(row(list, i), i, i);
    }

    /** The dialog on screen, once the app shows one. */
    public static Dialog dialog() {
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the control once it (or a view inside it) shows this word, as a user reading the screen does. */
    public static void clickShowing(View control, String word) {
        if (find(control, word) == null) {
            throw new AssertionError("no \"" + word + "\" on the control");
        }
        control.performClick();
    }

    /** Taps a control that has no word once it shows its picture. */
    public static void clickPicture(View control) {
        if (!control.isShown() || ((android.widget.ImageView) control).getDrawable() == null) {
            throw new AssertionError("the control shows no picture");
        }
        control.performClick();
    }

    /** The texts of all text views under v, shown or not (a list row, a dialog, a popup), in layout order. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Draws a screen into a PNG (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Taps the control of the screen showing exactly this word. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible view showing exactly this text: a control is found by its word. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null)
            throw new AssertionError("no \"" + text + "\" on screen");
        v.performClick();
    }

    /** Taps the control with this id and lets the app handle what the tap posted. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        runUntil(() -> true, 0);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the app until the screen shows the text. */
    public static void shows(Activity a, String text) {
        runUntil(() -> texts(a).contains(text), 5000);
    }

    /** Runs the app until its latest toast reads this text. */
    public static void toastIs(String text) {
        try {
            runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + ShadowToast.getTextOfLatestToast() + "\", not \"" + text + "\"");
        }
    }

    /** The newest popup window, once the app shows one. */
    public static PopupWindow popup() {
        runUntil(() -> latestPopup() != null && latestPopup().isShowing(), 5000);
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The visible view showing exactly this text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
