/*
 * Sets the two injectable fields of a FiltersFragment that already exists. injectMembers first
 * stores the DispatchingAndroidInjector into the field inherited through DaggerFragment, then
 * assigns the fragment's own viewModelFactory. No session, promotions or tracking fields are
 * involved.
 */
package com.dalteria.parking.presentation.filters;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FiltersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FiltersFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FiltersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so viewModelFactory must not be private; a null factory is stored
     * unchanged.
     */
    public static void injectViewModelFactory(FiltersFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(FiltersFragment instance) {
        // The inherited field is filled before the fragment's own field, and each provider's get()
        // runs once per injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
