package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.controllers.SearchController;

/**
 * Builds the QR code view model. Both providers share one type, so the constructor order must
 * match the casts in get, card controller first.
 */
public final class PreferredCardQrCodeViewModel_Factory implements d_2 {
   private final a_2 preferredCardControllerProvider;
   private final a_2 searchControllerProvider;

   public PreferredCardQrCodeViewModel_Factory(a_2 preferredCardControllerProvider, a_2 searchControllerProvider) {
      this.preferredCardControllerProvider = preferredCardControllerProvider;
      this.searchControllerProvider = searchControllerProvider;
   }

   public static PreferredCardQrCodeViewModel_Factory create(a_2 preferredCardControllerProvider, a_2 searchControllerProvider) {
      return new PreferredCardQrCodeViewModel_Factory(preferredCardControllerProvider, searchControllerProvider);
   }

   public static PreferredCardQrCodeViewModel newInstance(PreferredCardController preferredCardController, SearchController searchController) {
      return new PreferredCardQrCodeViewModel(preferredCardController, searchController);
   }

   /**
    * Returns a new view model on every call, reading both providers each time.
    */
   @Override
   public PreferredCardQrCodeViewModel get() {
      return newInstance((PreferredCardController)preferredCardControllerProvider.get(), (SearchController)searchControllerProvider.get());
   }
}
