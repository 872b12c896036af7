/*
 * Dagger module that lets AddPhoneNumberActivity receive injections and adds
 * AddPhoneNumberViewModel to the ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.addphonenumber

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AddPhoneNumberBuilder {

    /**
     * Generates the injector subcomponent for the activity.
     */
    @ContributesAndroidInjector
    internal abstract fun addPhoneNumberActivity(): AddPhoneNumberActivity

    // region Add Phone Number View Model

    @Binds
    @IntoMap
    @ViewModelKey(AddPhoneNumberViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: AddPhoneNumberViewModel): ViewModel

    // endregion
}
