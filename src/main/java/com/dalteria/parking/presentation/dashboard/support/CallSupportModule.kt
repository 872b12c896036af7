/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.dalteria.parking.presentation.dashboard.support

import dagger.Module

@Module
abstract class CallSupportModule
