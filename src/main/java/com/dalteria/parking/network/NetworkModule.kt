/*
 * Tells Dagger which class to provide for each interface: RetrofitNetworkAPI for NetworkAPI and
 * AuthenticatedRestAPI for AuthenticatedNetworkAPI.
 */
package com.dalteria.parking.network

import com.dalteria.parking.network.retrofit.AuthenticatedRestAPI
import com.dalteria.parking.network.retrofit.RetrofitNetworkAPI
import dagger.Binds
import dagger.Module

@Module
abstract class NetworkModule {

	@Binds
	abstract fun bindsNetworkAPI(networkAPI: RetrofitNetworkAPI): NetworkAPI

	@Binds
	abstract fun bindsAuthenticatedNetworkAPI(networkAPI: AuthenticatedRestAPI): AuthenticatedNetworkAPI
}
