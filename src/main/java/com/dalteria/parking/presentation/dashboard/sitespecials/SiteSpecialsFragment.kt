/*
 * Shows site specials by passing them directly to a web view activity. When that activity returns,
 * it switches the dashboard to the find-parking screen. The fragment's own layout is only a
 * backdrop. The content comes from dashboardNavigator.siteSpecials. The injected fields are read
 * from onCreate onward, so they must be set by then.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalteria.parking.R
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class SiteSpecialsFragment : BaseInjectableFragment() {

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingAnalytics.trackScreenOpened(requireActivity(), "Site Specials")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.site_specials_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launches the web view only when siteSpecials is non-null and non-empty. Otherwise the
        // fragment stays on its own layout and nothing else happens.
        dashboardNavigator.siteSpecials?.let {
            if (it.isNotEmpty()) {
                // Started for a result so that onActivityResult can move the dashboard on once the
                // web view closes.
                startActivityForResult(
                    WebViewActivity.newIntent(
                        requireActivity(),
                        getString(R.string.side_menu_site_specials),
                        dashboardNavigator.siteSpecials
                    ), Constants.Presentation.WEB_VIEW_RESULT
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked. Any result code, including a cancel, leads to find
        // parking.
        if (requestCode == Constants.Presentation.WEB_VIEW_RESULT) {
            dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
        }

    }

    companion object {
        fun newInstance() = SiteSpecialsFragment()
    }

}
