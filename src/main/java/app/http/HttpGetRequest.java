/*
 * Performs one blocking HTTPS GET and returns its status code and full body text. buildUrl appends
 * the parameters as a query string. execute then opens an instrumented connection with ten-second
 * connect and read timeouts, adds every entry of the mutable headers map, and reads the body as
 * UTF-8. Callers add headers before calling execute, since the map starts empty.
 */
package app.http;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

@Instrumented
public class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public final String buildUrl(final String url, Map<String, String> params) {

        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        Map.Entry<String, String> e;
        if (iterator.hasNext()) {
            e = iterator.next();
            sb.append(e.getKey()).append("=").append(e.getValue() != null ? e.getValue() : "");
        }
        while (iterator.hasNext()) {
            e = iterator.next();
            sb.append("&")
                    .append(e.getKey())
                    .append("=")
                    .append(e.getValue() != null ? e.getValue() : "");
        }
        String paramsString = sb.toString();

        // An empty map leaves the URL unchanged, and a URL already ending in & gets the pairs with
        // no extra separator.
        if (paramsString.isEmpty()) return url;
        if (url.contains("?")) {
            if (url.endsWith("&")) return url + paramsString;
            else return url + "&" + paramsString;
        } else {
            return url + "?" + paramsString;
        }
    }

    public HttpResponse execute() throws IOException {
        final String fullUrl = buildUrl(url, params);

        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "GET Request URL: " + fullUrl, null);
        }

        String body = null;
        HttpsURLConnection connection = null;
        InputStream in = null;
        try {
            URL url = new URL(fullUrl);
            // The cast requires an https URL, since a plain http connection is not an
            // HttpsURLConnection.
            connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();

            // For a status of 400 or more, getInputStream below throws IOException, so execute
            // throws instead of returning that status.
            int statusCode = connection.getResponseCode();

            in = connection.getInputStream();
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

                char[] buf = new char[8192];
                int n;
                StringBuilder sb = new StringBuilder();
                while ((n = reader.read(buf)) != -1) {
                    sb.append(buf, 0, n);
                }
                body = sb.toString();
            }
            return new HttpResponse(statusCode, body);
        }
        finally {
            // Runs on success and on any exception, closing the stream before disconnecting.
            if (in != null) in.close();
            if (connection != null) connection.disconnect();
        }
    }
}
