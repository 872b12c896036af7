/*
 * Dagger map key that keys provider methods by ViewModel class for ViewModelFactory's map.
 */
package com.dalteria.parking.presentation

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
