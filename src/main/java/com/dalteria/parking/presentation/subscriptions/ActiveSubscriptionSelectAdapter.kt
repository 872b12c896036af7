/*
 * Adapter over ActiveSubscription items in which every row is the same
 * active_subscription_selector layout.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.ActiveSubscription

class ActiveSubscriptionSelectAdapter(var context: Context, var list: ArrayList<ActiveSubscription>) :
    BaseAdapter() {
    override fun getCount(): Int = list.size
    override fun getItem(position: Int): Any = list[position]
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Inflates a new view on each call without a parent, ignoring convertView, and binds no
     * subscription data to it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val activeSubscription: View = View.inflate(this.context, R.layout.active_subscription_selector, null)

        return activeSubscription
    }
}
