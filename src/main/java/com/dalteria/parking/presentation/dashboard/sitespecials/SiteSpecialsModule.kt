/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials

import dagger.Module

@Module
abstract class SiteSpecialsModule
