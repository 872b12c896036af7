/*
 * Events the fragment posts to the view model: open the menu, look up an entered account, clear a
 * handled response.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

sealed class MonthlyAccountEvent {
    class OnOpenMenuClicked : MonthlyAccountEvent()
    class OnRequestMonthlyAccountsClicked(val account: String) : MonthlyAccountEvent()

    class ClearMonthlyAccounts : MonthlyAccountEvent()
}
