package com.renromex.attend;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import attendserver.AttendServer;

/**
 * Runs the app as a user would under Robolectric: the server stand-in on a free local port, a location fix
 * for the device, the activities the app itself starts, and the main looper turned until a screen is reached.
 */
public class AppRunner {

    /**
     * Static, so one server serves every test in the JVM. startServer empties its state before
     * each test.
     */
    public static AttendServer server;

    /**
     * Starts the server stand-in once per JVM (UrlPath reads its address once per sandbox) and points UrlPath
     * at it; each call empties its state, so every test starts with a new server, whose clock runs from 08:30
     * today: the default rule's check-in is then normal on any day, whatever the hour the tests run at.
     */
    public static void startServer() throws Exception {
        if (server == null) {
            server = new AttendServer();
            // Port 0 takes any free port. getUrl reports the one actually bound.
            server.start(0);
            System.setProperty("attend.server", server.getUrl());
        }
        server.reset();
        Clock system = Clock.systemDefaultZone();
        // Offset from now to 08:30 today. E.g. at 14:00 it is -5.5 h, so the server reads 08:30
        // and then advances normally.
        server.store().clock = Clock.offset(system,
                Duration.between(LocalDateTime.now(system), LocalDate.now(system).atTime(8, 30)));
    }

    /** The app's start as a user makes it: located at lat/lng, the launcher activity followed to home. */
    public static Activity home(double lat, double lng) throws Exception {
        locate(lat, lng);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // At most five hops from the launcher. If a screen starts nothing, the last screen is
        // returned, which may not be HomeActivity.
        for (int i = 0; i < 5 && !screen.getClass().getSimpleName().equals("HomeActivity"); i++) {
            final Activity current = screen;
            // Waits until the screen finishes or starts another, e.g. after a delay or a server
            // reply.
            idleUntil(() -> current.isFinishing() || Shadows.shadowOf(current).peekNextStartedActivity() != null);
            Activity next = follow(current);
            if (next == null) {
                break;
            }
            screen = next;
        }
        return screen;
    }

    /** Calls the server as another client would, with the token the app stored; returns the reply's JSON. */
    public static String call(String path, String... keysAndValues) throws Exception {
        // The app's stored token makes these calls act as the device's user. keysAndValues must
        // come in pairs. Only the values are URL-encoded.
        StringBuilder body = new StringBuilder("Token=" + com.renromex.attend.dao.UserInfoDao.instance(RuntimeEnvironment.getApplication()).getToken());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(keysAndValues[i]).append('=').append(java.net.URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Grants the app's permissions and gives the device a location fix at lat/lng. */
    public static void locate(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted first, so the app's permission checks pass before it reads the
        // location.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers are enabled with the same fix, whichever one the app asks for.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            Shadows.shadowOf(lm).setProviderEnabled(provider, true);
            Shadows.shadowOf(lm).simulateLocation(location);
        }
    }

    /** Turns the main looper, letting the background HTTP calls answer, until done() or 15 s. */
    public static boolean idleUntil(BooleanSupplier done) {
        // On timeout this returns false rather than failing. Callers that ignore the result just
        // go on.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The pause gives background HTTP threads time to answer before the looper turns
                // again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Idles for a short while, so that requests under way come back. */
    public static void settle() {
        long end = System.currentTimeMillis() + 700;
        // A fixed 700 ms wait, since there is no condition to watch for.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the activity that the given one started last (as Android would), or null. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return start(cls, next);
    }

    /** The texts that a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
