/*
 * Shows the user's orders as a list of garages, opens the additional-information screen for the
 * picked order and passes that screen's result back to this activity's caller. onCreate sends Init
 * to the view model. onResume subscribes to the view model's UI model stream on the main thread
 * and hands each model to updateScreen, which drives a blocking loading dialog and swaps the list
 * adapter. A row tap starts the next screen for a result, and onActivityResult copies that result
 * into this activity's own result before finishing.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ParkedAtMyReservationGarageActivityBinding
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ParkedAtMyReservationGarageActivity : BaseInjectableActivity(), AdapterView.OnItemClickListener {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ParkedAtMyReservationGarageActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be injected when onCreate first reads
     * it.
     */
    private val viewModel: ParkingAtMyReservationGarageViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ParkingAtMyReservationGarageViewModel::class.java]
    }
    private lateinit var binding: ParkedAtMyReservationGarageActivityBinding
    /**
     * Kept so a later model can dismiss the dialog an earlier model opened.
     */
    private var loadingDialog: ProgressDialog? = null
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    fun back(view: View? = null) {
        finish()
    }

    private fun updateLoadingDetail(loading: Boolean) {
        if (loading) {
            // A new dialog is made only when none is showing, so repeated loading models do not
            // stack dialogs.
            if (loadingDialog == null || loadingDialog?.isShowing == false) {
                val lDialog = ProgressDialog(this)
                lDialog.isIndeterminate = true
                // Not cancelable, so the user waits until a model reports that loading has ended.
                lDialog.setCancelable(false)
                lDialog.setMessage(getString(R.string.parked_at_my_reservation_garage_loading))
                loadingDialog = lDialog
                loadingDialog?.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun updateScreen(model: ParkingAtMyReservationGarageUIModel) {
        updateLoadingDetail(model.loading)
        // An error model hides the dialog even when its loading flag is still true.
        if (model.error != null) {
            updateLoadingDetail(false)
        }
        // A null list keeps the current adapter. Each non-null list replaces the adapter and
        // rebuilds every row.
        model.items?.let {
            binding.list.adapter = ParkedAtMyReservationGarageAdapter(this, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a returned intent with extras is passed on: its extras go into a new intent, the
        // result is set to RESULT_OK and the screen finishes. Any other result leaves the screen
        // open.
        if (requestCode == Constants.Presentation.ADDITIONAL_INFORMATION && data != null) {
            data.extras?.let {
                val resultIntent = Intent()
                resultIntent.putExtras(it)
                setResult(Activity.RESULT_OK, resultIntent)
                back()
            }
        }
    }

    /**
     * Finishes directly instead of calling super.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParkedAtMyReservationGarageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.list.onItemClickListener = this
        // Posted once per onCreate, so a recreated activity asks for the orders again.
        viewModel.postEvent(ParkingAtMyReservationGarageEvent.Init())
        trackingAnalytics.trackScreenOpened(this, "Where I Park Details Screen")
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast holds because the adapter's items come from a List<Order>.
        val order = binding.list.adapter.getItem(position) as Order
        startActivityForResult(AdditionalInformationActivity.newIntent(this, order), Constants.Presentation.ADDITIONAL_INFORMATION)
    }

    override fun onResume() {
        super.onResume()

        // Subscribes again on every resume and hands the disposable to addDisposable.
        val uiModelDisposable = viewModel.uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            updateScreen(it)
                        },
                        {
                        })
        addDisposable(uiModelDisposable)
    }
}
