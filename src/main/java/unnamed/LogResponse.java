/*
 * Parses a single long, nextRequestWaitMillis, out of a JSON object and wraps it in a value type
 * whose equality and hash depend only on that long.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long j) {
        this.nextRequestWaitMillis = j;
    }

    /**
     * Scans top-level keys in order, skipping other values, and returns as soon as
     * nextRequestWaitMillis is found, so later fields are never read. The value may be a JSON
     * number or a numeric string; a non-numeric string throws NumberFormatException. Reaching the
     * end without the key throws IOException, and the reader is closed either way.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        long j;
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (true) {
                if (jsonReader.hasNext()) {
                    if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                        if (jsonReader.peek() == JsonToken.STRING) {
                            j = Long.parseLong(jsonReader.nextString());
                        } else {
                            j = jsonReader.nextLong();
                        }
                        return new LogResponse(j);
                    } else {
                        jsonReader.skipValue();
                    }
                } else {
                    throw new IOException("Response is missing nextRequestWaitMillis field.");
                }
            }
        } finally {
            jsonReader.close();
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogResponse) || this.nextRequestWaitMillis != ((LogResponse) obj).nextRequestWaitMillis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the 64-bit value into 32 bits, then XORs the result with 1000003; for a value of 1
        // this gives 1 ^ 1000003 = 1000002.
        return ((int) ((this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis)) ^ 1000003;
    }

    public String toString() {
        return StringBuilders.append(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
