/*
 * Defines ContentType with exactly two constants, JSON and JOSE.
 */
package app.device;

public enum ContentType {
    JSON,
    JOSE
}
