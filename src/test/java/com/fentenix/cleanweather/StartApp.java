/*
 * Runs the app from the command line inside Robolectric. main starts the local forecast server,
 * keeps its two arguments as system properties and runs the Screen test through JUnitCore, exiting
 * with 0 on success and 1 on failure. Screen gives the device the location, launches MainActivity
 * and waits until the refresh indicator stops. It then prints every row of both lists and the
 * message, and draws the window into target/screen.png. MainActivityTest reuses serve, locate,
 * launch, awaitRefresh and row.
 */
package com.fentenix.cleanweather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentenix.cleanweather.view.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import forecast.ForecastServer;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command. Robolectric is the app's host here: this starts the forecast stand-in, points
 * the app at it, gives the device the location from the command line (latitude longitude), boots
 * MainActivity, prints what the screen shows once the forecast is fetched and writes
 * target/screen.png.
 */
public final class StartApp {

    public static void main(String[] args) throws IOException {
        serve();
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // args[0] is taken as latitude and args[1] as longitude; with fewer than two arguments
        // this throws ArrayIndexOutOfBoundsException.
        System.setProperty("start.latitude", args[0]);
        System.setProperty("start.longitude", args[1]);
        // JUnitCore builds the test class itself and passes it nothing, so the coordinates travel
        // as system properties of this JVM.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the forecast stand-in on a free port and points the app at it. */
    public static HttpServer serve() throws IOException {
        // Port 0 lets the system choose a free port, which getAddress then reports.
        HttpServer server = ForecastServer.start(0);
        // The URL ends in a slash so that callers can append "latitude,longitude", as
        // MainActivityTest does.
        System.setProperty("forecast.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/forecast/key/");
        return server;
    }

    /** Gives the device a last known location, and the app the permission to read it. */
    public static void locate(double latitude, double longitude) {
        // With the permission granted, ForecastFetcher reads this fix instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /**
     * Starts MainActivity with its window shown before onResume: on a device the first frame comes
     * before any answer, so what onResume posts to the views runs first.
     */
    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).visible().resume().get();
    }

    /** Runs the main looper until the refresh indicator stops, for ten seconds at most. */
    public static void awaitRefresh(Activity activity) throws InterruptedException {
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.swipe_refresh);
        // A first idle runs what is already queued, such as posted refresh work, before the
        // indicator is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // 400 rounds of 25 ms make the ten seconds. The sleep lets other threads post their
        // results, and each idle runs them. When time runs out it returns quietly, and the
        // caller's own checks decide.
        for (int wait = 0; wait < 400 && refreshLayout.b(); wait++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What a row shows: its texts, and the names of its images. */
    public static String row(View row) {
        // TextViews and ImageViews end the recursion, each part followed by two spaces. Any other
        // view is taken as a ViewGroup, and its children are joined in order.
        if (row instanceof TextView) {
            return ((TextView) row).getText() + "  ";
        }
        if (row instanceof ImageView) {
            // The drawable's source resource id gives its entry name, such as ic_clear_day.
            int drawable = shadowOf(((ImageView) row).getDrawable()).getCreatedFromResId();
            return "[" + row.getResources().getResourceEntryName(drawable) + "]  ";
        }
        StringBuilder text = new StringBuilder();
        for (int child = 0; child < ((ViewGroup) row).getChildCount(); child++) {
            text.append(row(((ViewGroup) row).getChildAt(child)));
        }
        return text.toString();
    }

    /**
     * Native graphics let root.draw paint real pixels, and the qualifiers fix a 400 by 720 dp
     * screen for the picture.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h720dp")
    public static class Screen {
        @Test
        public void show() throws Exception {
            locate(Double.parseDouble(System.getProperty("start.latitude")), Double.parseDouble(System.getProperty("start.longitude")));
            MainActivity activity = launch();
            awaitRefresh(activity);
            for (int list : new int[]{R.id.daily_list, R.id.hourly_list}) {
                System.out.println(activity.getResources().getResourceEntryName(list) + ":");
                ViewGroup rows = activity.findViewById(list);
                for (int row = 0; row < rows.getChildCount(); row++) {
                    System.out.println("  " + row(rows.getChildAt(row)).trim());
                }
            }
            System.out.println("message: " + ((TextView) activity.findViewById(R.id.message)).getText());
            View root = activity.getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screen: target/screen.png");
        }
    }
}
