/*
 * Dagger module that supplies FirebaseTrackingAnalytics wherever TrackingAnalytics is injected.
 */
package com.dalteria.parking.tracking

import dagger.Binds
import dagger.Module

@Module
abstract class TrackingModule {

    @Binds
    internal abstract fun bindsTrackingAnalytics(implementation: FirebaseTrackingAnalytics): TrackingAnalytics
}
