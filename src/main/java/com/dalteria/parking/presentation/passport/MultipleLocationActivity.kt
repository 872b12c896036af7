/*
 * Shows a list of parking locations taken from the OnDemandViewModel's location data, and opens
 * OnDemandActivity for the entry the user taps. onCreate clears the list, subscribes to the
 * location, error and loading LiveData, and then builds the adapter over availableLots. Each
 * incoming LotDetail or PassportLotDetail address becomes a ZoneLocation. It goes through
 * checkAvailableLots, which appends entries not yet present and redraws the list. loadingLiveData
 * drives the loading dialog: a tap sets it to true, and onResume sets it back to false.
 */
package com.dalteria.parking.presentation.passport

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.MultipleLocationActivityBinding
import com.dalteria.parking.exceptions.OnDemandDeepLinkInitializationException
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.PassportLotDetail
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.location.LocationAdapter
import com.dalteria.parking.presentation.location.ZoneLocation
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel
import java.util.ConcurrentModificationException

class MultipleLocationActivity : BaseInjectableActivity() {

    private val TAG = MultipleLocationActivity::class.simpleName.toString()

    private lateinit var binding: MultipleLocationActivityBinding
    /**
     * Must be set before viewModel is first read, because the lazy initializer passes it to
     * ViewModelProviders.
     */
    lateinit var factory: ViewModelFactory

    private lateinit var locationsListView: ListView
    /**
     * This key and selectedtypeTag name the Intent extras that carry the tapped item's id and
     * type.
     */
    var selectedTag = "selectedItem"
    var selectedtypeTag = "selectedItemType"
    private val loadingHelper = LoadingHelper(this)

    private lateinit var adapter: LocationAdapter
    /**
     * Added to the comma's index in updateLotInfo(LotDetail) to give the end of the kept text.
     */
    private var addressBuff = 4

    /**
     * The adapter is given this same list object, so adding to it and then calling
     * notifyDataSetChanged is enough to update the screen.
     */
    private val availableLots = mutableListOf<ZoneLocation>()

    /**
     * First read by observeStreams in onCreate, which creates or reuses the ViewModel for this
     * activity.
     */
    private val viewModel: OnDemandViewModel by lazy {
        ViewModelProviders.of(this, factory).get(OnDemandViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each creation with an empty list, so lots are rebuilt only from the data the
        // observers deliver.
        availableLots.clear()
        binding = MultipleLocationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d(TAG, "Oncreate")
        // Runs before initializeView, but LiveData sends values only once the activity is at least
        // started, so adapter is assigned before any update arrives.
        observeStreams()

        initializeView()
    }

    override fun onResume() {
        super.onResume()
        // Clears the loading dialog shown by a tap when the user comes back to this screen.
        viewModel.loadingLiveData.value = false
    }

    /**
     * Adds a location only if the list does not already contain an equal one. On an empty list,
     * contains would also be false, so both branches do the same thing. The redraw is posted to
     * the UI thread.
     */
    private fun checkAvailableLots(location: ZoneLocation){
        if (availableLots.isEmpty()){
            availableLots.add(location)
            runOnUiThread {
                adapter.notifyDataSetChanged()
            }
        }else if(!availableLots.contains(location)){
            availableLots.add(location)
            runOnUiThread {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initializeView() {
        Log.d(TAG, "initializeView()")
        binding.closeButton.setOnClickListener {
            finish()
        }

        locationsListView = findViewById(R.id.locationsListView)
        adapter = LocationAdapter(
            this,
            R.layout.zone,
            availableLots
        )
        locationsListView.adapter = adapter
        locationsListView.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Shows the loading dialog until onResume clears it.
                    viewModel.loadingLiveData.value = true
                    // The adapter is built over availableLots, so each item is a ZoneLocation.
                    val item = parent?.adapter?.getItem(position) as ZoneLocation
                    startActivity(Intent(applicationContext, OnDemandActivity::class.java).putExtra(selectedTag, item.id).putExtra(selectedtypeTag,item.type))
                }
            }
    }

    private fun observeStreams() {
        Log.d(TAG, "observeStreams")

        // Both fields are checked separately, so one emission can add ordinary lots and passport
        // lots together.
        viewModel.locationDataLiveData.observe(this) { onDemandData ->
            if (onDemandData != null) {
                onDemandData?.lotDetail?.let { lotDetails ->
                    updateLotInfo(lotDetails)
                }
                onDemandData?.passportLotDetail?.let { passportLotDetails ->
                    updateLotInfo(passportLotDetails)
                }
            }
        }
        viewModel.errorLiveData.observe(
            this,
            Observer {
                if (it != null) {
                    // A deep-link setup failure closes this screen instead of showing a dialog.
                    if (it is OnDemandDeepLinkInitializationException) {
                        finish()
                    } else if (it is ConcurrentModificationException) {
                        /* Exceptions triggered by 'updateLotInfo' are only logged */
                        Log.d(TAG, "Warning:::ConcurrentModificationException: tiggered by updateLotInfo")
                    } else {
                        ModalHelper.showGenericError(
                            this,
                            it
                        )
                    }
                }
            }
        )
        viewModel.loadingLiveData.observe(
            this,
            Observer {
                if (it) {
                    loadingHelper.show(getString(R.string.loading))
                } else {
                    loadingHelper.dismiss()
                }
            }
        )
    }

    /**
     * Chosen by overload resolution when the argument is a List of PassportLotDetail.
     */
    private fun updateLotInfo(lotDetails: List<PassportLotDetail>) {
        Log.d(TAG, "UpdateLotInfo():::passportLotDetails")
        for (passportLotDetail in lotDetails) {
            // Each address gets its own ZoneLocation, and checkAvailableLots runs after each one.
            // addresses must be non-null or this throws.
            for (address in passportLotDetail.addresses!!) {
                // The entry starts with four empty strings, and its fields are then set one by
                // one.
                val location = ZoneLocation("","","","")
                location.address1 = address.address_line_1?:"unidentified"
                location.address2 = (address.city+","+address.state)
                location.id = (passportLotDetail.id)
                location.type = resources.getString(R.string.lot_type_passport)
                checkAvailableLots(location)
            }
        }
    }

    /**
     * The ondemand counterpart: each LotDetail yields exactly one ZoneLocation.
     */
    private fun updateLotInfo(lotDetails: LotDetail) {
        var location = ZoneLocation("","","","")
        location.address1 = lotDetails.address
        // Keeps text up to the comma plus three characters. For "Austin, TX 78701", the comma is
        // at 6, the end is 10, and the result is "Austin, TX". The end is capped by three
        // characters after the comma; a shorter string is kept to its end.
        location.address2 = (lotDetails.addressLine2.substring(0,(lotDetails.addressLine2.indexOf(",")+addressBuff).coerceAtMost(lotDetails.addressLine2.length)))
        location.id = lotDetails.id
        location.type = resources.getString(R.string.lot_type_ondemand)
        checkAvailableLots(location)
    }
}
