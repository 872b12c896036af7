/*
 * Builds PreferredCardQrCodeViewModel instances from a preferred-card controller provider and a
 * search controller provider. create wraps the two providers. get draws one value from each and
 * passes them to newInstance, which calls the view-model constructor. newInstance can also be
 * called directly with ready values.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.controllers.SearchController;

public final class PreferredCardQrCodeViewModel_Factory implements Factory {
   private final Provider preferredCardControllerProvider;
   private final Provider searchControllerProvider;

   public PreferredCardQrCodeViewModel_Factory(Provider preferredCardControllerProvider, Provider searchControllerProvider) {
      this.preferredCardControllerProvider = preferredCardControllerProvider;
      this.searchControllerProvider = searchControllerProvider;
   }

   public static PreferredCardQrCodeViewModel_Factory create(Provider preferredCardControllerProvider, Provider searchControllerProvider) {
      return new PreferredCardQrCodeViewModel_Factory(preferredCardControllerProvider, searchControllerProvider);
   }

   public static PreferredCardQrCodeViewModel newInstance(PreferredCardController preferredCardController, SearchController searchController) {
      return new PreferredCardQrCodeViewModel(preferredCardController, searchController);
   }

   @Override
   public PreferredCardQrCodeViewModel get() {
      // The argument order, controller then search, must match newInstance. The raw providers fail
      // here with ClassCastException if they yield the wrong type.
      return newInstance((PreferredCardController)preferredCardControllerProvider.get(), (SearchController)searchControllerProvider.get());
   }
}
