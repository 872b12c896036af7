/*
 * Declares BaseListener, an interface in app.device with no methods.
 */
package app.device;

public interface BaseListener {
}
