package unnamed;

import java.io.IOException;
import java.util.Map;

/** A data source that posts a request body and reads the answer. */
public interface DataSourceHandle {
    byte[] post(String url, byte[] body, Map headers) throws IOException;
}
