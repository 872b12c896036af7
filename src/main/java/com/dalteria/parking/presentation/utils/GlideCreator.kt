/*
 * Builds Glide requests whose GlideUrl carries the injected headers, so every image load sends
 * them. Callers chain options and a target onto the returned builder.
 */
package com.dalteria.parking.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class GlideCreator(private val lazyHeaders: LazyHeaders) {
  fun createGlide(context: Context, url: String): RequestBuilder<Drawable> {
    return Glide.with(context)
      .load(GlideUrl(url, lazyHeaders))
  }
}
