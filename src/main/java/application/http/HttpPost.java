/*
 * Opens a connection to the package's uri, writes the url-encoded params as the body only for
 * POST, then reads the whole reply as UTF-8 text; any failure is logged and turned into null. The
 * call blocks the calling thread, and Android forbids network work on the main thread, so it must
 * run in the background.
 */
package application.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import application.log.MyLogger;

/** Synchronous form request for AsyncTasks: sends the package's params to its uri. */
public class HttpPost {

    /** The reply body, or null when the call fails. */
    public static String getData(RequestPackage p) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(p.getUri()).openConnection();
            con.setRequestMethod(p.getMethod());
            // Each timeout is 20000 ms, so the connect and each read wait at most 20 seconds
            // before throwing, which ends the call with null.
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            // For GET the params are not appended to the uri; any query string must already be
            // part of it.
            if (p.getMethod().equals("POST")) {
                con.setDoOutput(true);
                OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream(), "UTF-8");
                writer.write(p.getEncodedParams());
                writer.flush();
                writer.close();
            }
            StringBuilder sb = new StringBuilder();
            // getInputStream throws for HTTP error statuses such as 404 or 500, so those replies
            // also end in the catch and yield null rather than their body.
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a '\n' appended, so the result ends with a newline even when the
                // body did not.
                sb.append(line).append('\n');
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            MyLogger.e("HttpPost", e.toString());
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
