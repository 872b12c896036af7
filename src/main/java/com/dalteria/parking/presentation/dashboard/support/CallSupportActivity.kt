/*
 * Shows a single button that opens the phone dialer on a fixed support number, or shows a toast
 * when the SIM is not ready. The binding is assigned in onCreate before any listener can read it.
 * Both the back handler and the system back press only finish the activity.
 */
package com.dalteria.parking.presentation.dashboard.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CallSupportActivityBinding
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class CallSupportActivity : BaseInjectableActivity() {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: CallSupportActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallSupportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingAnalytics.trackScreenOpened(this, "FAQs Screen")

        binding.callSupportButton.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:555 555 0100"))
            // ACTION_DIAL only pre-fills the dialer, so the user still places the call themselves.
            if(isTelephonyEnabled()) {
                startActivity(callIntent)
            } else {
                Toast.makeText(this, R.string.call_support_error_message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The View parameter lets this be bound as a click handler from a layout. The view itself is
     * ignored.
     */
    fun back(v: View) {
        finish()
    }

    private fun isTelephonyEnabled(): Boolean {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY counts as enabled. Absent, locked or unknown SIM states all lead to
        // the error toast.
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, CallSupportActivity::class.java)
    }
}
