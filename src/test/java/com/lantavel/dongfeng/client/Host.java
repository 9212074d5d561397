package com.lantavel.dongfeng.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.client.RetrofitClient;
import com.lantavel.dongfeng.server.RecruitServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

import okhttp3.OkHttpClient;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The host's part for the start and the tests: runs the backend stand-in on this machine and
 * points the app's (unchanged) server address at it through the JVM proxy settings, trusts its
 * certificate, runs background work at once, and starts the activities that the app asks for.
 */
public final class Host {
    private static RecruitServer server;

    private Host() {
    }

    /** The backend stand-in, started once per run and reset to its seed data on each call. */
    public static RecruitServer server() throws Exception {
        if (server == null) {
            server = new RecruitServer();
            int port = server.start(0);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(port));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
            System.setProperty("javax.net.ssl.trustStore", RecruitServer.class.getResource("stand-in.p12").getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", RecruitServer.KEY_STORE_PASSWORD);
        } else {
            server.reset();
        }
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        return server;
    }

    /** Runs the action, and what it posted, while the stand-in can't be reached. */
    public static void offline(Runnable action) throws Exception {
        String port = System.getProperty("https.proxyPort");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Field field = RetrofitClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        ((OkHttpClient) field.get(RetrofitClient.INSTANCE)).connectionPool().evictAll();
        System.setProperty("https.proxyPort", String.valueOf(closed));
        try {
            action.run();
            settle();
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    /** Runs what the app posted to the main thread. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread, running what falls due. */
    public static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Starts, as the system would, the activity that the given one asked for last; null if none. */
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity as the system would and runs what it posted. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The fragment on top of a BaseFragmentActivity's stack, or the given tab's fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = (T) fragment;
            }
        }
        return found;
    }

    /** The data binding of a fragment's layout. */
    public static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Taps a view and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** The shown TextView with exactly this text under a view, or null. */
    public static TextView findText(View root, String text) {
        return find(root, text, false);
    }

    /** Taps the shown, clickable view with this text. */
    public static void tap(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            throw new AssertionError("nothing to tap with text " + text);
        }
        click(view);
    }

    private static TextView find(View root, String text, boolean clickable) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && (!clickable || root.isClickable()) && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a toolbar menu item of the top screen. */
    public static void menu(Activity activity, int itemId) {
        Toolbar toolbar = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView().findViewById(R.id.toolbar) != null) {
                toolbar = (Toolbar) fragment.getView().findViewById(R.id.toolbar);
            }
        }
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Logs in through the app's repository, as LoginVM does. */
    public static void login(String phone, String password) {
        Injection.provideZqsRepo().login(phone, password).subscribe();
        settle();
    }

    /** The text of the last toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity, its visible fragments and the texts shown on the screen. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    out.append(" [").append(fragment.getClass().getSimpleName()).append(']');
                }
            }
        }
        out.append('\n');
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
