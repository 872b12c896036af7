/*
 * Saves TransientPreferredCard values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.TransientPreferredCard

class TransientPreferredCardRepository : BaseRepository<TransientPreferredCard>(TransientPreferredCard::class.java.name)
