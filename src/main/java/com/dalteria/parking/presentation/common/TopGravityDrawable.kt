package com.dalteria.parking.presentation.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

// Shifts the bitmap vertically by the difference between half its intrinsic height and half the canvas height.

class TopGravityDrawable(
	res: Resources,
	bitmap: Bitmap
) : BitmapDrawable(res, bitmap) {

	override fun draw(canvas: Canvas) {
		val centerY = canvas.height / 2
		val centerX = intrinsicHeight / 2

		// save and restore keep the translation from affecting later drawing on this canvas.
		canvas.save()
		// Canvas height 200 with intrinsic height 100 gives 50 - 100 = -50, a 50 px shift up.
		canvas.translate(0f, (centerX - centerY).toFloat())
		super.draw(canvas)
		canvas.restore()
	}
}
