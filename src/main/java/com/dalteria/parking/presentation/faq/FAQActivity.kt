/*
 * Shows FAQs as a flat list of category headers, each followed by its question rows, and a tapped
 * question expands to reveal its answer. On every resume the activity subscribes to the view
 * model's UI model stream on the main thread and then posts an Init event. Each emitted model that
 * is not loading is flattened into a mixed list of FAQSection and FAQElement items and handed to a
 * new ListAdapter. The adapter picks a row layout by item type. It toggles an element's answer
 * with slide animations and an arrow rotation.
 */
package com.dalteria.parking.presentation.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalteria.parking.R
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.tracking.TrackingAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FAQActivity : BaseInjectableActivity() {


    companion object {
        /**
         * Carries no extras; the screen loads its content through the view model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, FAQActivity::class.java)
        }
    }

    //region Dependency injection

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics
    //endregion

    //region State
    private val viewModel by lazy {
        // Built lazily on first access, so viewModelFactory is only read when the view model is
        // first needed.
        ViewModelProviders.of(this, viewModelFactory).get(FAQViewModel::class.java)
    }

    //endregion

    //region Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq_activity)
        // Tracked once per creation, not on each resume.
        trackingAnalytics.trackScreenOpened(this, "FAQs Screen")
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume and handed to addDisposable.
        val uiModelDisposable = viewModel
                .uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    update(it)
                }, {
                    // Stream errors are ignored
                })
        addDisposable(uiModelDisposable)

        // Init is posted after the subscription above is in place.
        viewModel.postEvent(FAQEvent.Init())
    }
    //endregion

    //region Rendering

    private fun update(uiModel: FAQUIModel) {
        // Loading models leave the current adapter and list unchanged.
        if (uiModel.loading) return
        val list: ListView = findViewById(R.id.list)

        // Example: category A with two FAQs and category B with one FAQ give [Section A, Element,
        // Element, Section B, Element], five rows in all.
        val listElements = arrayListOf<Any>()
        val uiModelFAQsMain = uiModel.faqsMain
        // A null faqsMain yields an empty list, which clears the screen.
        if (uiModelFAQsMain != null) {
            for (category in uiModelFAQsMain.categories) {
                val name: String = category.faqsCategory.name
                listElements.add(FAQSection(name))
                for (element in category.faqs) {
                    listElements.add(FAQElement(element.faq.question, element.faq.answer))
                }
            }
        }

        // A fresh adapter replaces the previous one on every non-loading model.
        list.adapter = ListAdapter(this, listElements)
    }
    //endregion

    //region Actions

    fun back(v: View) {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    //endregion

    data class FAQSection(val name: String)
    data class FAQElement(val title: String, val description: String)

    /**
     * The slide and rotation animations are created once per adapter and reused across its rows.
     */
    class ListAdapter(context: Context, val elements: List<Any>) : BaseAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var animationUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        var animationDown: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        /**
         * Turns the arrow from 180 to 0 degrees about its center over 500 ms and holds the final
         * pose; collapses copy its duration and interpolator.
         */
        var arrowRotateDownAnimation: RotateAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).also {
            it.duration = 500
            it.fillAfter = true
            it.interpolator = LinearInterpolator()
        }
        /**
         * The expand rotation, from 0 to 180 degrees, is shared by every row because it has no
         * listener attached.
         */
        var arrowRotateUpAnimation: RotateAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).also {
            it.duration = 500
            it.fillAfter = true
            it.interpolator = LinearInterpolator()
        }

        override fun getCount(): Int {
            return elements.size
        }

        override fun getItem(position: Int): Any {
            return elements[position]
        }

        override fun getItemId(position: Int): Long {
            // The position doubles as the id, so ids only hold within a single list instance.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val currentItem = elements[position]

            val isSection = currentItem is FAQSection
            val rowResourceId = if (isSection) R.layout.faq_section_row else R.layout.faq_element_row
            // Each call inflates a new row, so listeners and holders never carry over from another
            // position.
            val row = inflater.inflate(rowResourceId, parent, false)

            // Section rows also get this listener, but the type check makes taps on them do
            // nothing.
            row.setOnClickListener {
                if (currentItem is FAQElement) {
                    val descriptionTextView = row.findViewById<TextView>(R.id.descriptionTextView)
                    val arrowImageView = row.findViewById<ImageView>(R.id.arrowImageView)
                    // isShown picks the direction: an answer that is shown collapses, and a hidden
                    // one expands.
                    if (descriptionTextView.isShown) {
                        descriptionTextView.startAnimation(animationUp)
                        val rowRotateDownAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).also {
                            it.duration = arrowRotateDownAnimation.duration
                            it.fillAfter = true
                            it.interpolator = arrowRotateDownAnimation.interpolator
                        }
                        arrowImageView.startAnimation(rowRotateDownAnimation)
                        // The description is hidden only after the arrow finishes turning. Each
                        // collapse uses its own rotation, so its listener stays with this row.
                        rowRotateDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                descriptionTextView.visibility = View.GONE
                            }

                            override fun onAnimationStart(animation: Animation?) {

                            }

                        })
                    } else {
                        // Made visible before the slide-down starts so that the animation is
                        // drawn.
                        descriptionTextView.visibility = View.VISIBLE
                        descriptionTextView.startAnimation(animationDown)
                        arrowImageView.startAnimation(arrowRotateUpAnimation)
                    }
                }
            }

            val tag = if (isSection) FAQSectionRowHolder(row) else FAQElementRowHolder(row)
            row.tag = tag

            if (isSection) {
                // These casts hold because isSection was checked against the same item.
                val sectionRowHolder = tag as FAQSectionRowHolder
                val section = currentItem as FAQSection
                sectionRowHolder.title.text = section.name
            } else if (currentItem is FAQElement) {
                val elementRowHolder = tag as FAQElementRowHolder
                val element = currentItem
                elementRowHolder.title.text = element.title
                // Answers are parsed as HTML, so markup in the FAQ text renders as formatted text.
                elementRowHolder.description.text = Html.fromHtml(element.description, Html.FROM_HTML_MODE_LEGACY)
            }

            return row
        }


    }

    /**
     * The section row layout must define titleTextView.
     */
    class FAQSectionRowHolder(row: View) {
        val title: TextView = row.findViewById(R.id.titleTextView)
    }

    /**
     * Element rows must define both ids; the click handler looks up descriptionTextView again by
     * id.
     */
    class FAQElementRowHolder(row: View) {
        val title: TextView = row.findViewById(R.id.titleTextView)
        val description: TextView = row.findViewById(R.id.descriptionTextView)
    }
}
