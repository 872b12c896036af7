/*
 * Performs one HTTPS POST described by the fields of an AbstractHttpPoster and reports the outcome
 * back through that poster's hooks. The task reads the URL, headers, timeout, content type and
 * payload from its owner, stores the open connection and output stream on the owner, and sends
 * either raw bytes or text depending on the content type. A 200 answer has its body read and
 * passed to onResponse, any other code goes to reportFailure, and each caught exception goes to
 * handleError with a matching ErrorKind.
 */
package app.device;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class SendTask implements Runnable {

    public AbstractHttpPoster owner;

    public SendTask(AbstractHttpPoster owner) { this.owner = owner; }

    @Override
    public final void run() {

        BufferedReader reader = null;

        try {
            URL urlObject = new URL(owner.url);
            // The cast requires the URL to open an HTTPS connection.
            owner.connection = (HttpsURLConnection) urlObject.openConnection();
            owner.connection.setRequestMethod("POST");

            // The headers map is untyped, so each value is cast to String; configure stores
            // application/json under both keys.
            owner.connection.setRequestProperty(AbstractHttpPoster.CONTENT_TYPE, (String) owner.headers.get(AbstractHttpPoster.CONTENT_TYPE));
            owner.connection.setRequestProperty(AbstractHttpPoster.ACCEPT, (String) owner.headers.get(AbstractHttpPoster.ACCEPT));

            owner.connection.setReadTimeout(owner.timeoutMillis);
            owner.connection.setConnectTimeout(owner.timeoutMillis);

            if (owner.headers.containsKey("charset"))
                owner.connection.setRequestProperty("charset", (String) owner.headers.get("charset"));

            // JOSE payloads are written as the prepared byte array; every other content type
            // writes the payload string through a writer using the platform default charset.
            if (owner.contentType == ContentType.JOSE) {
                owner.outputStream = new DataOutputStream(this.owner.connection.getOutputStream());
                owner.outputStream.write(AbstractHttpPoster.getPayloadBytes(owner));
                owner.outputStream.flush();
            } else {
                owner.writer = new OutputStreamWriter(this.owner.connection.getOutputStream());
                owner.writer.write(owner.payload);
                owner.writer.flush();
            }

            // Only exactly 200 counts as success, so a 201 or 204 is passed to reportFailure with
            // its code.
            if (owner.connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(owner.connection.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                String line;
                // readLine drops line terminators, so each line gets "\n" appended; a body
                // "a\r\nb" arrives as "a\nb\n".
                while ((line = reader.readLine()) != null)
                    responseBuilder.append(line).append("\n");

                owner.onResponse(responseBuilder.toString());
            } else {
                owner.reportFailure("ACS not reachable", owner.connection.getResponseCode());
            }
        } catch (ProtocolException exception) {
            // These three exception types are IOException subclasses, so they must be caught
            // before the general IOException clause.
            owner.handleError(exception, ErrorKind.PROTOCOL_EXCEPTION);
        } catch (MalformedURLException exception) {
            owner.handleError(exception, ErrorKind.MALFORMED_URL_EXCEPTION);
        } catch (SocketTimeoutException exception) {
            owner.handleError(exception, ErrorKind.SOCKET_TIMEOUT_EXCEPTION);
        } catch (IOException exception) {
            owner.handleError(exception, ErrorKind.IO_EXCEPTION);
        } finally {
            // The finally block runs on success, on failure and on every caught exception; close
            // errors are also reported through handleError.
            if (owner.connection != null) owner.connection.disconnect();

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    owner.handleError(exception, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.writer != null) {
                try {
                    owner.writer.close();
                } catch (IOException exception) {
                    owner.handleError(exception, ErrorKind.IO_EXCEPTION);
                }
            }

            if (owner.outputStream != null) {
                try {
                    owner.outputStream.close();
                } catch (IOException exception) {
                    owner.handleError(exception, ErrorKind.IO_EXCEPTION);
                }
            }
        }
    }
}
