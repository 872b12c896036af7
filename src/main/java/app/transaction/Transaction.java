/*
 * Declares Transaction in app.transaction as an empty final class.
 */
package app.transaction;

public final class Transaction {
}
