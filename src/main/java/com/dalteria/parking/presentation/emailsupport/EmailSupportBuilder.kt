/*
 * Dagger module that gives EmailSupportActivity an Android injector and puts EmailSupportViewModel
 * into the ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.emailsupport

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [])
abstract class EmailSupportBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): EmailSupportActivity

    /**
     * Binds the view model into the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmailSupportViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: EmailSupportViewModel): ViewModel

}
