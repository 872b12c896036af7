/*
 * Dagger bindings that expose five concrete repositories through their BaseRepository<T> types,
 * each as a singleton. Code that injects BaseRepository<Order>, for example, receives the one
 * OrderRepository instance.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.model.internal.ReservationToken
import com.dalteria.parking.model.internal.Spot
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindsCouponRepository(couponRepository: CouponRepository): BaseRepository<CouponInternal>

    @Binds
    @Singleton
    abstract fun bindsFavoriteRepository(favoriteRepository: FavoriteRepository): BaseRepository<LotDetail>

    @Binds
    @Singleton
    abstract fun bindsReservationRepository(orderRepository: OrderRepository): BaseRepository<Order>

    @Binds
    @Singleton
    abstract fun bindsReservationTokenRepository(reservationTokenRepository: ReservationTokenRepository): BaseRepository<ReservationToken>

    @Binds
    @Singleton
    abstract fun bindsSpotRepository(spotRepository: SpotRepository): BaseRepository<Spot>
}
