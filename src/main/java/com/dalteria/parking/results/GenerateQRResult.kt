/*
 * Carries a generated QR bitmap, null when absent, with the shared loading and error state.
 */
package com.dalteria.parking.results

import android.graphics.Bitmap

class GenerateQRResult(
        val bitmap: Bitmap?, loading: Boolean, error: Throwable?
) : Result(loading, error)
