/*
 * For each service method, Retrofit calls get(), which delegates to the async RxJava2 factory and
 * wraps the result together with the method's ErrorType annotation and the Retrofit instance.
 * adapt() builds the reactive type through the wrapped adapter. It then adds an error mapping for
 * Single, Observable, Flowable, Maybe or Completable, and asNetworkException turns the error body
 * into the annotated type through Retrofit's own converters.
 */
package com.dalteria.parking.network.retrofit

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * Wraps RxJava2CallAdapterFactory.createAsync(). An HTTP error of a method marked with [ErrorType]
 * reaches subscribers as a [NetworkException] whose error is the error body parsed as that type;
 * other errors pass through unchanged.
 */
class RxCallAdapterWrapperFactory private constructor() : CallAdapter.Factory() {

    /**
     * The async variant enqueues each call instead of executing it on the subscribing thread.
     */
    private val original = RxJava2CallAdapterFactory.createAsync()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null when the delegate cannot adapt this return type lets Retrofit try the
        // next registered factory.
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        // Only the first ErrorType annotation on the method is used.
        val errorType = annotations.filterIsInstance<ErrorType>().firstOrNull()
        return RxCallAdapterWrapper(adapter as CallAdapter<Any, Any>, errorType, retrofit)
    }

    private class RxCallAdapterWrapper(
            private val wrapped: CallAdapter<Any, Any>,
            private val errorType: ErrorType?,
            private val retrofit: Retrofit
    ) : CallAdapter<Any, Any> {

        /**
         * The success body keeps the delegate's response type, so only the error path changes.
         */
        override fun responseType(): Type = wrapped.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any {
            val result = wrapped.adapt(call)
            // Without the annotation, the delegate's stream is returned untouched, with no extra
            // operator.
            if (errorType == null) return result
            return when (result) {
                is Single<*> -> (result as Single<Any>).onErrorResumeNext(Function<Throwable, SingleSource<Any>> { Single.error(asNetworkException(it)) })
                is Observable<*> -> (result as Observable<Any>).onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { Observable.error(asNetworkException(it)) })
                is Flowable<*> -> (result as Flowable<Any>).onErrorResumeNext(Function<Throwable, Publisher<Any>> { Flowable.error(asNetworkException(it)) })
                is Maybe<*> -> (result as Maybe<Any>).onErrorResumeNext(Function<Throwable, MaybeSource<Any>> { Maybe.error(asNetworkException(it)) })
                is Completable -> result.onErrorResumeNext(Function<Throwable, CompletableSource> { Completable.error(asNetworkException(it)) })
                else -> result
            }
        }

        private fun asNetworkException(throwable: Throwable): Throwable {
            // Only HTTP status errors are mapped. IO failures and body-conversion errors keep
            // their original type.
            if (throwable !is HttpException) return throwable
            // A missing error body, or one that fails to convert, leaves error null, but a
            // NetworkException carrying the HTTP message and the original exception as its cause
            // is still returned.
            val error = try {
                throwable.response()?.errorBody()?.let {
                    // errorType is non-null here because adapt installs this mapping only when the
                    // annotation is present.
                    retrofit.responseBodyConverter<Any>(errorType!!.type.java, arrayOf()).convert(it)
                }
            } catch (e: Exception) {
                null
            }
            return NetworkException(error, throwable.message(), throwable)
        }
    }

    companion object {
        /**
         * This is the only way to get an instance, because the constructor is private.
         */
        fun createAsync(): CallAdapter.Factory = RxCallAdapterWrapperFactory()
    }
}
