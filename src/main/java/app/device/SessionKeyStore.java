/*
 * Declares SessionKeyStore, an empty final class with no members.
 */
package app.device;

public final class SessionKeyStore {
}
