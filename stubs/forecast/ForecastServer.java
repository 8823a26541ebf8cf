/*
 * Every value is computed from the coordinates and the clock rather than observed, and each answer
 * carries only a few of the fields the real forecast service returns.
 */
package forecast;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the forecast service, which can't be had here: answers
 * GET /forecast/&lt;key&gt;/&lt;latitude&gt;,&lt;longitude&gt; on a loopback port with a forecast in °F computed
 * from the coordinates and the time. Bad or out-of-range coordinates get status 400.
 * Run on its own with a port: java forecast.ForecastServer 8080
 */
public final class ForecastServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Starts the server on the port, 0 for a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/forecast/", ForecastServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        // The key segment, path[2], is never checked, so any key gets a forecast, whereas the real
        // service refuses an unknown key.
        String[] path = exchange.getRequestURI().getPath().split("/");
        String[] coordinates = path.length == 4 ? path[3].split(",") : new String[0];
        int status = 400;
        String body = "{\"error\":\"The given location is invalid.\"}";
        try {
            double latitude = Double.parseDouble(coordinates[0]);
            double longitude = Double.parseDouble(coordinates[1]);
            if (coordinates.length == 2 && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180) {
                body = new Gson().toJson(forecast(latitude, longitude, System.currentTimeMillis() / 1000));
                status = 200;
            }
        } catch (RuntimeException badCoordinates) {
            // the 400 answer stands
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, Object> forecast(double latitude, double longitude, long now) {
        long offset = Math.round(longitude / 15) * 3600;
        long hourStart = now - now % 3600;
        long dayStart = now - Math.floorMod(now + offset, 86400);
        List<Object> hours = new ArrayList<>();
        for (int hour = 0; hour < 48; hour++) {
            hours.add(point(latitude, longitude, hourStart + hour * 3600L, offset));
        }
        List<Object> days = new ArrayList<>();
        for (int day = 0; day < 8; day++) {
            long midnight = dayStart + day * 86400L;
            Map<String, Object> point = point(latitude, longitude, midnight + 12 * 3600, offset);
            point.put("time", midnight);
            point.put("apparentTemperatureLow", temperature(latitude, longitude, midnight + 5 * 3600, offset));
            point.put("apparentTemperatureHigh", temperature(latitude, longitude, midnight + 15 * 3600, offset));
            point.remove("temperature");
            days.add(point);
        }
        Map<String, Object> forecast = new LinkedHashMap<>();
        forecast.put("latitude", latitude);
        forecast.put("longitude", longitude);
        // The zone is a fixed whole-hour offset taken from longitude, with the sign reversed as tz
        // names require (an offset of +5 h gives Etc/GMT-5), not the named local zone the real
        // service reports.
        forecast.put("timezone", "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset / 3600));
        forecast.put("currently", point(latitude, longitude, now, offset));
        forecast.put("hourly", Map.of("data", hours));
        forecast.put("daily", Map.of("data", days));
        return forecast;
    }

    // Warmer near the equator and in the summer of each hemisphere, warmest at 3 PM local time,
    // with spells of warmer and cooler days.
    private static double temperature(double latitude, double longitude, long time, long offset) {
        double season = Math.cos(2 * Math.PI * (time / 86400.0 - 172) / 365.25) * Math.signum(latitude);
        double hour = Math.floorMod(time + offset, 86400) / 3600.0;
        double value = 85 - 0.7 * Math.abs(latitude) + season * Math.abs(latitude) / 3 + 9 * Math.cos(2 * Math.PI * (hour - 15) / 24)
                + 6 * Math.sin(time / 150000.0 + longitude);
        return Math.round(value * 10) / 10.0;
    }

    private static Map<String, Object> point(double latitude, double longitude, long time, long offset) {
        double temperature = temperature(latitude, longitude, time, offset);
        double humidity = Math.round(50 + 45 * Math.sin(latitude + longitude + time / 86400.0)) / 100.0;
        long hour = Math.floorMod(time + offset, 86400) / 3600;
        boolean night = hour < 6 || hour >= 18;
        String icon = humidity > 0.85 ? (temperature < 32 ? "snow" : "rain")
                : humidity > 0.7 ? "cloudy"
                : (humidity > 0.45 ? "partly-cloudy-" : "clear-") + (night ? "night" : "day");
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("time", time);
        point.put("icon", icon);
        point.put("temperature", temperature);
        point.put("humidity", humidity);
        point.put("windSpeed", Math.round(30 + 25 * Math.sin(longitude - latitude + time / 21600.0)) / 10.0);
        return point;
    }
}
