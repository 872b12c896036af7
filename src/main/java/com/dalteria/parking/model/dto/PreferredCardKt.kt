/*
 * Converts monthly and transient card types into the common PreferredCard by copying the same four
 * fields; JvmName makes Java callers see the class PreferredCardKt.
 */
@file:JvmName("PreferredCardKt")

package com.dalteria.parking.model.dto

fun MonthlyPreferredCard.toPreferredCard(): PreferredCard =
    PreferredCard(cardId, userId, issued, account)

fun TransientPreferredCard.toPreferredCard(): PreferredCard =
    PreferredCard(cardId, userId, issued, account)
