/*
 * Saves MonthlyPreferredCard values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.MonthlyPreferredCard

class MonthlyPreferredCardRepository : BaseRepository<MonthlyPreferredCard>(MonthlyPreferredCard::class.java.name)
