/*
 * Sends the user to the next screen once sign-in or sign-up ends, choosing the route by purchase
 * type. When fromSignIn is false, it opens the add-vehicle screen and finishes the caller. When
 * fromSignIn is true, it builds a new task with TaskStackBuilder, starting from the dashboard and
 * putting the purchase's screens on top so that Back walks through them. The object keeps a
 * location type and id between calls. Only the passport route writes them, and both the on-demand
 * and passport routes read them.
 */
package com.dalteria.parking.presentation.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.app.TaskStackBuilder

import com.dalteria.parking.SelectedSubscriptionsDetailActivity
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity

object SignInHelper {
	private var TAG = SignInHelper::class.simpleName.toString()
	/**
	 * These are shared between calls, written only by the passport branch, and empty until that
	 * branch runs.
	 */
	private var currentLocationType: String = ""
	private var currentLocationId: String = ""


	fun handleSignInNavigation(
		activity: Activity,
		fromSignIn: Boolean,
		type: PurchaseType? = null,
		quoteBodyBundle: Bundle,
		cicoLocation: String? = null
	) {
		if (!fromSignIn) {
			// A null type also lands here and is passed on to the add-vehicle screen as null.
			if (type != PurchaseType.SUBSCRIPTIONS) {
				activity.startActivity(
					AddVehicleActivity.newIntent(
						activity,
						true,
						null,
						false,
						type
					)
				)
			} else {
				// Subscriptions pass the whole quote bundle under "subs-bundle" instead of a
				// purchase type.
				activity.startActivity(
					AddVehicleActivity.newIntent(
						activity,
						true,
						null,
						false
					).putExtra("subs-bundle", quoteBodyBundle)
				)
			}
			// Finishing removes the calling screen, so Back from the add-vehicle screen does not
			// return to it.
			activity.finish()
		} else {
			if (type == PurchaseType.STANDARD) {
				TaskStackBuilder.create(activity)
					.addNextIntent(Intent(activity, DashboardActivity::class.java))
					.addNextIntentWithParentStack(ReservationCheckoutActivity.newIntentAfterSignIn(activity))
					.startActivities()
			} else if (type == PurchaseType.ON_DEMAND) {
				// Reads the location type left by the last passport call, or "" if none has run
				// yet.
				TaskStackBuilder.create(activity)
					.addNextIntent(Intent(activity, DashboardActivity::class.java))
					.addNextIntentWithParentStack(
						Intent(
							activity,
							OnDemandActivity::class.java
						).putExtra("selectedItemType", currentLocationType)
					)
					.addNextIntentWithParentStack(OnDemandCheckoutActivity.newIntentAfterSignIn(activity))
					.startActivities()
			} else if (type == PurchaseType.SUBSCRIPTIONS) {
				// The bundle must hold "lotdetail", "subscription" and "subsDate", or the !!
				// throws, while a missing "locationCode" becomes the text "null". Plain
				// addNextIntent keeps the stack exactly as dashboard, detail, selected plan,
				// checkout.
				TaskStackBuilder.create(activity)
					.addNextIntent(Intent(activity, DashboardActivity::class.java))
					.addNextIntent(
						SubscriptionsDetailActivity.newIntent(
							activity,
							quoteBodyBundle.getString("locationCode").toString(),
							quoteBodyBundle.getParcelable("lotdetail")!!,
							false
						)
					)
					.addNextIntent(
						SelectedSubscriptionsDetailActivity.newIntent(
							activity,
							quoteBodyBundle.getString("locationCode").toString(),
							quoteBodyBundle.getParcelable("lotdetail")!!,
							quoteBodyBundle.getParcelable("subscription")!!
						)
					)
					.addNextIntent(
						SubscriptionsCheckoutActivity.newIntentAtSignIn(
							activity,
							quoteBodyBundle.getString("locationCode").toString(),
							quoteBodyBundle.getParcelable("lotdetail")!!,
							quoteBodyBundle.getParcelable("subscription")!!,
							quoteBodyBundle.getString("subsDate")!!,
							true
						).putExtra("subs-bundle", quoteBodyBundle)
					).startActivities()
			} else if (type == PurchaseType.CICO) {
				// A null cicoLocation reaches the dashboard as the text "null".
				TaskStackBuilder.create(activity)
					.addNextIntent(
						DashboardActivity.newIntentAfterSignin(
							activity,
							cicoLocation.toString()
						)
					)
					.startActivities()
			} else if (type == PurchaseType.PASSPORT) {
				try {
					// A missing key gives null, which toString turns into "null". The stored
					// values remain for later on-demand calls.
					currentLocationId = quoteBodyBundle.getString("locationId").toString()
					currentLocationType = quoteBodyBundle.getString("currentType").toString()
				} catch (e: Exception) {
					Log.d(TAG, "Ondemand, no currentLocationId")
				}
				// The checkout screen receives every entry of the quote bundle as extras.
				TaskStackBuilder.create(activity)
					.addNextIntent(Intent(activity, DashboardActivity::class.java))
					.addNextIntentWithParentStack(
						Intent(activity, OnDemandActivity::class.java)
							.putExtra("selectedItemType", currentLocationType)
							.putExtra("selectedItem", currentLocationId)
					)
					.addNextIntentWithParentStack(
						OnDemandCheckoutActivity.newIntentAfterSignInPassport(activity).putExtras(quoteBodyBundle)
					)
					.startActivities()
			} else {
				// Any other type, including null, opens only the dashboard.
				TaskStackBuilder.create(activity)
					.addNextIntent(Intent(activity, DashboardActivity::class.java))
					.startActivities()
			}
		}
	}
}
