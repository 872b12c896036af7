/*
 * Empty final class that declares no fields, methods or constructors.
 */
package places.client;

public final class ClientConstructorTag {
}
