/*
 * Builds GlideCreator objects from a provider of LazyHeaders. get() asks the provider for headers
 * and hands them to newInstance, which calls the constructor, so every get() yields a new
 * GlideCreator.
 */
package com.dalteria.parking.presentation.utils;

import com.bumptech.glide.load.model.LazyHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideCreator_Factory implements Factory<GlideCreator> {
  private final Provider<LazyHeaders> lazyHeadersProvider;

  public GlideCreator_Factory(Provider<LazyHeaders> lazyHeadersProvider) {
    this.lazyHeadersProvider = lazyHeadersProvider;
  }

  @Override
  public GlideCreator get() {
    return newInstance(lazyHeadersProvider.get());
  }

  public static GlideCreator_Factory create(Provider<LazyHeaders> lazyHeadersProvider) {
    return new GlideCreator_Factory(lazyHeadersProvider);
  }

  public static GlideCreator newInstance(LazyHeaders lazyHeaders) {
    return new GlideCreator(lazyHeaders);
  }
}
