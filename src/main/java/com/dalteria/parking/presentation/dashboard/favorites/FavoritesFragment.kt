/*
 * Shows the user's favorite parking lots as a list, an empty-state screen, an error message or a
 * loading dialog, and lets rows be edited or deleted. Clicks are turned into FavoritesEvent
 * objects posted to FavoritesViewModel. The view model's UI model stream is observed on the main
 * thread from onResume, and updateScreen picks what to show from each model's result type and
 * fields. The editMode flag lives in the fragment, and the adapter reads it through a lambda.
 * Toggling it only relabels the action button and rebinds the rows.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.FavoritesFragmentBinding
import com.dalteria.parking.databinding.FavoritesRowBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.tracking.TrackingAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FavoritesFragment : BaseInjectableFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics
    @Inject
    lateinit var dashboardNavigator: DashboardNavigator
    /**
     * Lazy, so the provider is only built on first use, which is in onCreate, once
     * viewModelFactory has to be usable.
     */
    private val viewModel : FavoritesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FavoritesViewModel::class.java)
    }
    private var _binding: FavoritesFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var loadingHelper: LoadingHelper? = null
    /**
     * The adapter reads this through a lambda rather than a copied value, so rows pick up changes
     * when they are rebound.
     */
    private var editMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FavoritesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.postEvent(FavoritesEvent.Init())
        // The subscription is handed to addDisposable, so its lifetime is tied to whatever that
        // helper manages.
        addDisposable(
            viewModel.uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateScreen(it)
                }, {
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.postEvent(FavoritesEvent.Init())
        val activity = requireActivity()
        trackingAnalytics.trackScreenOpened(activity, "Favorites Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        binding.favoritesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.apply {
            favoritesActionBar.title.text = getString(R.string.favorites_title)
            favoritesActionBar.title.textSize = 20F

            zeroStateActionBar.title.text = getString(R.string.favorites_title)
            zeroStateActionBar.title.textSize = 20F

            favoritesActionBar.action.text = getString(R.string.action_edit)
            favoritesActionBar.action.setOnClickListener {
                viewModel.postEvent(FavoritesEvent.Action())
            }

            findParkingButton.setOnClickListener {
                dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
            }
            // This assumes the button background is a LayerDrawable holding a GradientDrawable
            // layer with the extra_rounded_item id. Any other background throws a
            // ClassCastException, and only that layer is recoloured.
            val background = (findParkingButton.background as LayerDrawable)
                .findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
            background.setColor(ContextCompat.getColor(requireContext(), R.color.primary_action))
        }
    }

    private fun switchEditMode(isEditMode: Boolean) {
        binding.favoritesActionBar.action.text =
            getString(if (isEditMode) R.string.action_done else R.string.action_edit)
        // Rebinding every row makes each row re-read editMode through the adapter's lambda.
        // Nothing happens if no adapter has been set yet.
        binding.favoritesRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun updateScreen(model: FavoritesUIModel) {
        // Only update and action results change the screen; any other result, including null from
        // the idle model, is ignored.
        if (model.result is FavoritesViewModel.FavoritesUpdateResult) {
            // Skips the update while the fragment is detached, since LoadingHelper and the adapter
            // need an activity.
            val activity = activity ?: return

            // The checks run in order, so an error wins over loading and loading wins over showing
            // items.
            when {
                model.error != null -> {
                    binding.favoritesListLayout.show()
                    binding.zeroStateLayout.hide()
                    binding.errorMessage.show()
                    binding.favoritesRecyclerView.hide()

                    loadingHelper?.dismiss()
                    // The Edit/Done action is hidden while the error is shown and only shown again
                    // once items arrive.
                    binding.favoritesActionBar.action.hide()
                }

                model.loading -> {
                    // One LoadingHelper is created on first need and reused for later loading
                    // states.
                    if (loadingHelper == null) {
                        loadingHelper = LoadingHelper(activity)
                    }
                    loadingHelper?.show(activity.getString(R.string.loading))
                }

                else -> {
                    // Both a null list and an empty list lead to the empty-state layout.
                    if (model.items.isNullOrEmpty()) {
                        binding.favoritesListLayout.hide()
                        binding.zeroStateLayout.show()
                        loadingHelper?.dismiss()
                    } else {
                        binding.favoritesActionBar.action.show()
                        binding.favoritesListLayout.show()
                        binding.zeroStateLayout.hide()
                        binding.errorMessage.hide()
                        binding.favoritesRecyclerView.show()
                        // Each update builds a fresh adapter over a mutable copy of the items.
                        // Deleting a row posts a Delete event instead of changing the list here.
                        binding.favoritesRecyclerView.adapter = FavoritesAdapter(
                            model.items.toMutableList(), activity,
                            { editMode },
                            { viewModel.postEvent(FavoritesEvent.Delete(it)) }
                        )
                        loadingHelper?.dismiss()
                    }
                }
            }
        } else if (model.result is FavoritesViewModel.FavoritesAction) {
            // Each action result flips the flag; for example, from false it becomes true and the
            // button reads Done.
            editMode = !editMode
            switchEditMode(editMode)
        }
    }

    private fun setupActionBar() {
        binding.favoritesActionBar.hamburger.setOnClickListener {
            viewModel.postEvent(FavoritesEvent.OnOpenMenuClicked())
        }
        binding.zeroStateActionBar.hamburger.setOnClickListener {
            viewModel.postEvent(FavoritesEvent.OnOpenMenuClicked())
        }
    }

    /**
     * Caches the row's views so the adapter does not look them up again on every bind.
     */
    class ViewHolder(binding: FavoritesRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleTextView: TextView = binding.favoriteTitleTextView
        val subtitleTextView: TextView = binding.favoriteSubtitleTextView
        val deleteButtonImageView: ImageView = binding.deleteButtonImageView
        val bookAgainButton: TextView = binding.bookAgainButton
    }

    companion object {
        fun newInstance() = FavoritesFragment()
    }
}
