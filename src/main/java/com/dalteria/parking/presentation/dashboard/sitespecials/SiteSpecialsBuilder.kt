/*
 * Registers a Dagger Android subcomponent so SiteSpecialsFragment receives its injected fields
 * from SiteSpecialsModule bindings.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SiteSpecialsBuilder {
    @ContributesAndroidInjector(modules = [SiteSpecialsModule::class])
    internal abstract fun builder(): SiteSpecialsFragment
}
