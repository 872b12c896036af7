/*
 * Supplies Dagger with request settings that add the Accept and Authorization headers from
 * NetworkConstants. provideLazyHeaders gives image loads through Glide only the Authorization
 * header, while provideOkHttpClient builds an OkHttp client that sends both headers and allows 60
 * seconds each to connect, read and write.
 */
package com.dalteria.parking.network

import com.bumptech.glide.load.model.LazyHeaders
import dagger.Module
import dagger.Provides
import com.datadog.android.DatadogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
class HttpModule {
	@Provides
	fun provideLazyHeaders(): LazyHeaders {
		return LazyHeaders.Builder()
				.addHeader(NetworkConstants.HEADER_AUTHORIZATION.first, NetworkConstants.HEADER_AUTHORIZATION.second)
				.build()
	}

	@Provides
	fun provideOkHttpClient(): OkHttpClient {
		val httpClientBuilder = OkHttpClient.Builder()
				.addInterceptor(DatadogInterceptor())
		// A network interceptor runs after DatadogInterceptor, an application interceptor, so
		// Datadog sees each request before these two headers are added.
		httpClientBuilder.addNetworkInterceptor(object: Interceptor {
			override fun intercept(chain: Interceptor.Chain): Response {
				val requestBuilder = chain.request().newBuilder().apply {
					addHeader(NetworkConstants.HEADER_ACCEPT.first, NetworkConstants.HEADER_ACCEPT.second)
					addHeader(NetworkConstants.HEADER_AUTHORIZATION.first, NetworkConstants.HEADER_AUTHORIZATION.second)
				}
				return chain.proceed(requestBuilder.build())
			}
		})

		// Each limit applies separately, so one call can run longer than 60 seconds in total.
		httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
		httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
		httpClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
		return httpClientBuilder.build()
	}
}
