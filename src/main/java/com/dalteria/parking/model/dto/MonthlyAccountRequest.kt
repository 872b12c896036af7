package com.dalteria.parking.model.dto

/**
 * Body of the monthly account lookup: the account string wrapped in an AccountEntry.
 */
data class MonthlyAccountRequest(
    val entry: AccountEntry
) {
    data class AccountEntry(
        val account: String
    )
}
