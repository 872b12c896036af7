/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.dalteria.parking.presentation.subscriptions;

public abstract class SubscriptionsPlaceholder {
}
