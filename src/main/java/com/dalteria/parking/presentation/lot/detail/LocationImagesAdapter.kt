/*
 * Supplies a ViewPager with one ImageView per Image, loading each from the image's src through the
 * GlideCreator. Assigning items replaces the list and calls notifyDataSetChanged, so every page is
 * rebuilt against the new list. Each page's key object is its own ImageView, which ties
 * instantiateItem, isViewFromObject and destroyItem together.
 */
package com.dalteria.parking.presentation.lot.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalteria.parking.model.dto.Image
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.UnitHelper

class LocationImagesAdapter(private val context: Context,
                            private val glideCreator: GlideCreator) : PagerAdapter() {

    var items = emptyList<Image>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page matches only the exact ImageView that instantiateItem returned for it.
        return view == obj
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        val layoutParams = ViewPager.LayoutParams()
        // Only a left padding of 10 dp, converted to pixels, is set. This spaces neighbouring
        // images apart.
        imageView.setPadding(UnitHelper.dpToPx(context, 10f), 0, 0, 0)
        container.addView(imageView, layoutParams)
        // The local name shadows the constructor field, and whatever createGlide returns is bound
        // to this page's view by into.
        val glideCreator = glideCreator.createGlide(context, items[position].src)
        glideCreator.into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The cast relies on instantiateItem having returned the ImageView itself as the page key.
        container.removeView(any as View)
    }

    // Returning POSITION_NONE makes the pager recreate its items when the data set changes.
    override fun getItemPosition(any: Any) = POSITION_NONE
}
