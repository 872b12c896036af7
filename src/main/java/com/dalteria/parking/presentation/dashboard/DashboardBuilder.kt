/*
 * Abstract builder that exposes a DashboardActivity through its one internal abstract method.
 */
package com.dalteria.parking.presentation.dashboard

internal abstract class DashboardBuilder {
    internal abstract fun activity(): DashboardActivity
}
