package app.device;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds the state of one POST request. SendTask reads these fields and reports results only
 * through the hooks below.
 */
public abstract class AbstractHttpPoster {

    public String url;
    public String payload;
    public byte[] payloadBytes;
    public ContentType contentType;
    public HttpsURLConnection connection;
    public int timeoutMillis;
    public HashMap headers = new HashMap<>();

    public OutputStreamWriter writer;
    public DataOutputStream outputStream;
    public ExecutorService executor;

    /* Hook for subclasses; does nothing by default. */
    public void prepare() { }

    /* Receives the full response body of a successful request. */
    public abstract void onResponse(String response);

    /* Hook for subclasses; called when the server answers with a code other than 200. Does nothing by default. */
    public void reportFailure(String message, int code) { }

    /**
     * Always resets contentType to JSON, so a JOSE request must set contentType and payloadBytes
     * after this call. Both headers become "application/json".
     */
    public final void configure(String url, String payload, int timeoutMillis) {
        this.url = url;
        contentType = ContentType.JSON;
        this.timeoutMillis = timeoutMillis;
        this.payload = payload;
        headers.put( ACCEPT, CONTENT_TYPE_JSON);
        headers.put( CONTENT_TYPE, CONTENT_TYPE_JSON);

        // Each call creates a new pool of five threads.
        executor = Executors.newFixedThreadPool(5);
    }

    public final boolean isExecutorShutdown() { return executor.isShutdown(); }

    public static byte[] getPayloadBytes(AbstractHttpPoster poster) { return poster.payloadBytes; }

    /* Hook for subclasses; called when a request fails. Does nothing by default. */
    public void handleError(Exception exception, ErrorKind kind) { }

    static final String CONTENT_TYPE_JSON = "application/json";

    static final String ACCEPT = "Accept";
    static final String CONTENT_TYPE = "Content-Type";
}
