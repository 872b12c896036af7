/*
 * Form screen where the user enters section, floor and space number. If launched with an Order
 * under the "lot" extra, it shows that lot's name, address and first image, or a fallback pin
 * icon; without one, the header is hidden. The mark button packs the three fields, plus the Order
 * when present, into an OK result and finishes. The first result extras carry only these string
 * and Order values, so the caller can forward them unchanged.
 */
package com.dalteria.parking.presentation.mylocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.dalteria.parking.R
import com.dalteria.parking.databinding.AdditionalInformationActivityBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.BaseInjectableActivity

class AdditionalInformationActivity : BaseInjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdditionalInformationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // "lot" is the same key newIntent(context, lot) writes and returnResult writes back, so
        // the Order round-trips under one name.
        val order: Order? = intent.getParcelableExtra("lot")
        if (order != null) {
            binding.myReservationsLayout.visibility = View.VISIBLE

            binding.myReservationTitleTextView.text = order.lot.name
            binding.myReservationSubtitleTextView.text = order.lot.address
            val images = order.lot.images
            if (images.isNotNullOrEmpty()) {
                val url = images?.firstOrNull()?.src
                Glide.with(this).load(url).into(binding.myReservationIcon)
            } else {
                binding.myReservationIcon.setImageResource(R.drawable.ic_pin_driveup)
            }
        } else {
            binding.myReservationsLayout.visibility = View.GONE
        }
        // The listener captures the order read at creation, so the result carries the same Order
        // the header displays.
        binding.markMySpotButton.setOnClickListener {
            returnResult(order)
        }
    }

    private fun returnResult(order: Order?) {
        val intent = Intent()
        // Fields are read when the button is clicked, so a blank field yields an empty string
        // rather than a missing extra.
        intent.putExtra("section", binding.sectionEditText.text.toString())
        intent.putExtra("floor", binding.floorEditText.text.toString())
        intent.putExtra("space_number", binding.spaceNumberEditText.text.toString())
        order?.let {
            intent.putExtra("lot", it)
        }
        setResult(Activity.RESULT_OK, intent)
        // setResult must come before finish for the caller's onActivityResult to receive this
        // intent.
        back()
    }

    fun back(v: View? = null) {
        finish()
    }

    /**
     * Assigned first thing in onCreate, before any listener that reads it can fire.
     */
    private lateinit var binding: AdditionalInformationActivityBinding

    override fun onBackPressed() {
        back()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AdditionalInformationActivity::class.java)
        }

        /**
         * Only this overload sets "lot"; the one-argument version leaves it out, which makes
         * onCreate hide the lot header.
         */
        fun newIntent(context: Context, lot: Order): Intent {
            val intent = Intent(context, AdditionalInformationActivity::class.java)
            intent.putExtra("lot", lot)
            return intent
        }
    }
}
