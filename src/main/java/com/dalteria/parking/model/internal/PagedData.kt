package com.dalteria.parking.model.internal

data class PagedData<T>(
  val items: List<T>?,
  val fetchingNextPage: Boolean,
  val lastPageError: Throwable?
) {
  companion object {
    fun <T> init(): PagedData<T> {
      // Null items marks no page loaded yet, unlike an empty list.
      return PagedData(null, true, null)
    }
  }

  fun fetching(): PagedData<T> {
    return copy(fetchingNextPage = true, lastPageError = null)
  }

  fun error(error: Throwable): PagedData<T> {
    return copy(fetchingNextPage = false, lastPageError = error)
  }

  // Returns a new instance with the page items appended to the current ones, no longer fetching and without error.
  fun append(pageItems: List<T>): PagedData<T> {
    // A fresh list leaves this instance's items untouched; null counts as empty.
    return PagedData(
      ArrayList<T>().also { newItemsList ->
        items?.let { listOldItems -> newItemsList.addAll(listOldItems) }
        newItemsList.addAll(pageItems)
      },
      false,
      null
    )
  }
}
