/*
 * Dagger module that adds LotListViewModel to the ViewModel map under its own class key and
 * generates an injector for LotListActivity.
 */
package com.dalteria.parking.presentation.lot.list

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class LotListBuilder {

	@Binds @IntoMap @ViewModelKey(LotListViewModel::class)
	abstract fun bindLibraryViewModel(viewModel: LotListViewModel): ViewModel

	@ContributesAndroidInjector
	internal abstract fun activity(): LotListActivity
}
