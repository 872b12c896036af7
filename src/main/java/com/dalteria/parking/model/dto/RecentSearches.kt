/*
 * Wraps a list of Suggestion entries as one recent-searches value.
 */
package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.Suggestion

data class RecentSearches(val recentSearches: List<Suggestion>)
