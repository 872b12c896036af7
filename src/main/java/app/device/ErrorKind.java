/*
 * Lists four error kinds; ChallengePoster stores a constant's name as its result text.
 */
package app.device;

public enum ErrorKind {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
