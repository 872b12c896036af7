package com.dalteria.parking.presentation.utils

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.utils.FieldValidationState.CONTAINS_CHARACTER_NOT_ALLOWED
import com.dalteria.parking.presentation.utils.FieldValidationState.IDLE
import com.dalteria.parking.presentation.utils.FieldValidationState.MAX_LENGTH
import com.dalteria.parking.presentation.utils.FieldValidationState.VALID

class LicensePlateFieldStateLiveData : MutableLiveData<FieldValidationState>(IDLE) {
  var text: String = ""

  var state: String = ""
    private set

  /**
   * Depends only on the selected state, not the text: false while it still holds the "State*" or
   * "Province*" placeholder.
   */
  fun isValid(): Boolean = state != "State*" && state != "Province*"

  fun registeredValidationField(validationTextView: TextView, lifecycleOwner: LifecycleOwner, @StringRes minLengthRes: Int) {
    this.observe(lifecycleOwner) {
      when (it) {
        IDLE -> validationTextView.hide()
        VALID -> validationTextView.hide()
        FieldValidationState.MIN_LENGTH -> {
          validationTextView.show()
          validationTextView.setText(minLengthRes)
        }
        // updateData here sets neither of these, so they leave the view unchanged.
        MAX_LENGTH,
        CONTAINS_CHARACTER_NOT_ALLOWED -> {}
      }
    }
  }

  /**
   * @param newText [String] - Text to save
   * @param licensePlateState [String] - state filter
   * @param validateForever [Boolean] - Whether checking should be enabled for this input forever. If this is false
   * then input checking will be disabled when the input field is in pristine state,
   * i.e. has never had data set to it.
   */
  fun updateData(newText: String, licensePlateState: String, validateForever: Boolean) {
    // Both values are trimmed and stored even when the field stays idle.
    text = newText.trim()
    state = licensePlateState.trim()
    when {
      this.value == IDLE && !validateForever -> return // Keep it idle
      // With MIN_LENGTH 1, only an empty or all-space plate fails after trimming.
      text.length < MIN_LENGTH -> this.value = FieldValidationState.MIN_LENGTH
      else ->                 this.value = VALID
    }
  }

  companion object {
    private const val MIN_LENGTH : Int = 1

  }
}
