/*
 * Posts a stored widget attempt's decision and returns the status together with the parsed JSON
 * answer. L builds the connection from the account's session, sets the headers and encodes the
 * body, then runs the pending check just before the output stream opens. That way an attempt that
 * is no longer pending, or whose account is no longer bound, throws before any bytes are sent. The
 * answer is read and capped, and the connection is disconnected in finally, whether the call
 * returns or throws.
 */
package unnamed;

import ai.belnovo.capture.UploadConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The widget request: a widget attempt's decision sent to the capture backend as
 * POST <baseUrl>/api/v2/captures/{actionId}/widget, a JSON body with the widget id, the decision
 * and the widget as it was shown (snapshot), with ContactRecordMapper.submitCapture's headers; the
 * check runs before the request goes out. The answer is its status and JSON body.
 */
public class WidgetDecisionRequest {
    public WidgetDecisionRequest(int p0) {
    }
    public WidgetDecisionRequest() {
    }
    /**
     * Failures propagate to the caller: IOException from the network, URISyntaxException from a
     * bad base URL, JSONException from a malformed snapshot or answer, and IllegalStateException
     * from the check or the size cap.
     */
    public static CaptureResponse L(UploadConfiguration account, WidgetAttempt attempt, WidgetAttemptPendingCheck check) throws IOException, URISyntaxException, JSONException {
        CaptureSession session = account.c();
        // Because the path starts with a slash, resolve keeps only the base URL's scheme and
        // authority and drops any path the base carries.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URI(session.baseUrl).resolve("/api/v2/captures/" + attempt.capture + "/widget").toString()).openConnection();
        try {
            // Redirects are not followed, so a 3xx arrives here as the returned status.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "Bearer ".concat(session.token));
            connection.setRequestProperty("x-device-id", session.deviceId);
            connection.setRequestProperty("x-app-platform", "android");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            // The snapshot is parsed back into an object so it is sent as nested JSON rather than
            // a quoted string; a malformed snapshot throws before the check runs.
            byte[] body = new JSONObject().put("widget_id", attempt.widget).put("decision", attempt.decision).put("snapshot", new JSONObject(attempt.snapshot))
                    .toString().getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            // The length is the UTF-8 byte count, not the character count, so non-ASCII text still
            // matches the declared length.
            connection.setFixedLengthStreamingMode(body.length);
            check.invoke();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // getErrorStream can return null when there is no body, which the null check below
            // allows for.
            InputStream in = 200 <= status && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = stream.read(buffer)) >= 0; ) {
                        // Answers are limited to 1 MiB, as the capture requests' are.
                        if (answer.size() + read > 1048576) {
                            throw new IllegalStateException("Check failed.");
                        }
                        answer.write(buffer, 0, read);
                    }
                }
            }
            // An empty body becomes an empty object, so a 204 or a bodiless error still yields a
            // response.
            return new CaptureResponse(status, answer.size() == 0 ? new JSONObject() : new JSONObject(answer.toString("UTF-8")));
        } finally {
            connection.disconnect();
        }
    }
}
