/*
 * Turns FAQ screen events into UI states. Init events pass through load, which asks the system
 * controller for FAQs. handleResult then folds each GetFaqsResult into the previous FAQUIModel.
 */
package com.dalteria.parking.presentation.faq

import com.dalteria.parking.controllers.SystemController
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.GetFaqsResult
import com.dalteria.parking.results.Result

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class FAQViewModel(private val systemController: SystemController) : BaseViewModel<FAQEvent, FAQUIModel>(FAQUIModel.idle()) {
    /**
     * flatMap lets every Init start its own fetch, and results from overlapping fetches interleave
     * rather than cancel each other.
     */
    private val load = ObservableTransformer<FAQEvent.Init, GetFaqsResult> { events -> events.flatMap {
        systemController.getFaqs()
    } }

    override fun getTransformers(event: Observable<FAQEvent>): List<Observable<out Result>> {
       val list = ArrayList<Observable<out Result>>()
        list.add(event.ofType(FAQEvent.Init::class.java).compose(load))
        return list
    }

    override fun handleResult(previousUIModel: FAQUIModel, result: Result): FAQUIModel {
        var uiModel = previousUIModel

        // An error result clears the FAQs; a success with null faqsMain leaves the previous state
        // unchanged.
        when(result){
            is GetFaqsResult ->
                uiModel = if(result.error()) FAQUIModel(false, result.error, null) else result.faqsMain?.let { FAQUIModel(false, null, it) } ?: previousUIModel
        }

        return uiModel
    }

}
