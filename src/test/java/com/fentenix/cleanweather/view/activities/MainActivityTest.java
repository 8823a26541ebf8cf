/*
 * Robolectric tests of MainActivity against the local forecast server, which is started once for
 * the class and stopped after it. Each test either stores a forecast's JSON in the default
 * SharedPreferences or gives the device a location. It then launches the activity and waits for
 * the refresh to end before checking the lists, the message and what WeatherStorage kept.
 * Robolectric gives each test fresh preferences, which the empty-preferences check in
 * failedRequestShowsAnErrorAndSavesNothing relies on.
 */
package com.fentenix.cleanweather.view.activities;

import static com.fentenix.cleanweather.StartApp.awaitRefresh;
import static com.fentenix.cleanweather.StartApp.launch;
import static com.fentenix.cleanweather.StartApp.locate;
import static com.fentenix.cleanweather.StartApp.row;
import static com.fentenix.cleanweather.StartApp.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentenix.cleanweather.R;
import com.fentenix.cleanweather.model.DailyDataPoint;
import com.fentenix.cleanweather.model.ForecastDataModel;
import com.fentenix.cleanweather.service.WeatherStorage;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = serve();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // A forecast stored by an earlier run, with no location to fetch a new one.
    private static MainActivity startWithStoredForecast() throws Exception {
        // Asks the server directly, with latitude before longitude in the path, and stores the
        // answer under the key WeatherStorage reads. No permission and no stored coordinates are
        // given, so the fetch at launch shows the location error while the stored forecast stays
        // on the lists.
        String json = new String(new URL(System.getProperty("forecast.baseUrl") + "41.01,28.97").openStream().readAllBytes());
        preferences().edit().putString("forecastDataModel", json).commit();
        MainActivity activity = launch();
        awaitRefresh(activity);
        return activity;
    }

    private static String shown(MainActivity activity, int list, int row) {
        return row(((ViewGroup) activity.findViewById(list)).getChildAt(row)).trim();
    }

    private static String message(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void startShowsTheStoredForecastInBothLists() throws Exception {
        MainActivity activity = startWithStoredForecast();
        ForecastDataModel stored = new WeatherStorage(activity).retrieveForecast();
        assertEquals("Unable to find your location.", message(activity));
        assertEquals(8, ((ViewGroup) activity.findViewById(R.id.daily_list)).getChildCount());
        assertEquals(25, ((ViewGroup) activity.findViewById(R.id.hourly_list)).getChildCount());
        // Row text is built by StartApp.row: texts and [drawable names] joined by two spaces. The
        // first daily row is Today with the current temperature rounded in °F, the default unit,
        // so 71.6 gives 72°F.
        assertTrue(shown(activity, R.id.daily_list, 0).matches("Today  \\[ic_\\w+]  "
                + Math.round(stored.currently.temperature) + "°F"));
        assertTrue(shown(activity, R.id.daily_list, 1).matches("\\w+day  \\[ic_\\w+]  -?\\d+°F / -?\\d+°F"));
        assertTrue(shown(activity, R.id.hourly_list, 24).matches("\\d+ [AP]M  \\[ic_\\w+]  -?\\d+°F"));
    }

    @Test
    public void unitToggleSwitchesShownTemperatures() throws Exception {
        MainActivity activity = startWithStoredForecast();
        DailyDataPoint firstHour = new WeatherStorage(activity).retrieveForecast().hourly.data.get(0);
        // The click checks the radio, which fires UnitToggleListener and redraws from storage. The
        // expected value converts as WeatherFormatter does, so 50°F gives 10°C.
        activity.findViewById(R.id.unit_celsius).performClick();
        assertTrue(shown(activity, R.id.hourly_list, 0).endsWith(Math.round((firstHour.temperature - 32) * 5 / 9) + "°C"));
        assertTrue(shown(activity, R.id.daily_list, 3).matches(".*°C / -?\\d+°C"));
        activity.findViewById(R.id.unit_fahrenheit).performClick();
        assertTrue(shown(activity, R.id.hourly_list, 0).endsWith(Math.round(firstHour.temperature) + "°F"));
    }

    @Test
    public void clickingDailyRowsShowsHumidityAndWind() throws Exception {
        MainActivity activity = startWithStoredForecast();
        ForecastDataModel stored = new WeatherStorage(activity).retrieveForecast();
        ViewGroup daily = activity.findViewById(R.id.daily_list);
        // The test expects row 2 to report the third daily point and row 0 the current reading,
        // with humidity scaled by 100 as WeatherScreen does.
        daily.getChildAt(2).performClick();
        assertEquals(activity.getString(R.string.details, stored.daily.data.get(2).humidity * 100,
                stored.daily.data.get(2).windSpeed), message(activity));
        daily.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.details, stored.currently.humidity * 100,
                stored.currently.windSpeed), message(activity));
    }

    @Test
    public void resumeFetchesSavesAndShowsTheForecastForTheLocation() throws Exception {
        locate(41.01, 28.97);
        MainActivity activity = launch();
        awaitRefresh(activity);
        WeatherStorage storage = new WeatherStorage(activity);
        // The saved forecast carries back the requested latitude, and retrieveLocation holds
        // longitude in a and latitude in b.
        assertEquals(41.01, storage.retrieveForecast().latitude, 0);
        assertEquals(28.97, storage.retrieveLocation().a, 0);
        assertEquals(41.01, storage.retrieveLocation().b, 0);
        // b() is the layout's refreshing check, so false means the answer switched the indicator
        // off.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).b());
        assertEquals(8, ((ViewGroup) activity.findViewById(R.id.daily_list)).getChildCount());
        assertEquals("", message(activity));
    }

    @Test
    public void failedRequestShowsAnErrorAndSavesNothing() throws Exception {
        // Latitude 95 lies outside the valid range, and the test relies on the server failing this
        // request.
        locate(95, 28.97);
        MainActivity activity = launch();
        awaitRefresh(activity);
        assertEquals("Unable to retrieve weather data.", message(activity));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).b());
        // Not even the coordinates are kept after a failed request.
        assertTrue(preferences().getAll().isEmpty());
    }

    @Test
    public void pullingTheListFetchesAgain() throws Exception {
        locate(41.01, 28.97);
        MainActivity activity = launch();
        awaitRefresh(activity);
        // The device moves after the first fetch, so only a fetch started by the pull can store
        // this latitude.
        locate(-33.87, 151.21);
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.swipe_refresh);
        long time = SystemClock.uptimeMillis();
        // Down at y 10, then move and up at y 300, form one gesture of 290 pixels straight down
        // from the list's top. That passes the layout's pull threshold, so release starts a
        // refresh.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, step[0], 100, step[1], 0));
        }
        // The indicator is on right after release, before the answer comes.
        assertTrue(refreshLayout.b());
        awaitRefresh(activity);
        assertEquals(-33.87, new WeatherStorage(activity).retrieveForecast().latitude, 0);
        assertFalse(refreshLayout.b());
    }

    @Test
    public void withoutADeviceLocationTheStoredCoordinatesAreAsked() throws Exception {
        // Coordinates are kept as raw double bits under longitude and latitude, as WeatherStorage
        // reads them. With no location permission granted, ForecastFetcher falls back to them.
        preferences().edit().putLong("longitude", Double.doubleToRawLongBits(-58.38))
                .putLong("latitude", Double.doubleToRawLongBits(-34.6)).commit();
        MainActivity activity = launch();
        awaitRefresh(activity);
        ForecastDataModel fetched = new WeatherStorage(activity).retrieveForecast();
        assertEquals(-34.6, fetched.latitude, 0);
        assertEquals(-58.38, fetched.longitude, 0);
    }
}
