/*
 * Creates FiltersViewModel instances that depend on a SearchController. get() fetches a controller
 * from the provider and hands it to newInstance, which constructs a new view model on every call.
 */
package com.dalteria.parking.presentation.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.SearchController;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
    private final Provider<SearchController> searchControllerProvider;

    public FiltersViewModel_Factory(Provider<SearchController> searchControllerProvider) {
        this.searchControllerProvider = searchControllerProvider;
    }

    public static FiltersViewModel_Factory create(Provider<SearchController> searchControllerProvider) {
        return new FiltersViewModel_Factory(searchControllerProvider);
    }

    /**
     * Builds the view model from a controller the caller already has, without consulting the
     * provider.
     */
    public static FiltersViewModel newInstance(SearchController searchController) {
        return new FiltersViewModel(searchController);
    }

    @Override
    public FiltersViewModel get() {
        return newInstance(searchControllerProvider.get());
    }
}
