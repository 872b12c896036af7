/*
 * Holds a trimmed name and publishes its validation state as LiveData, and
 * registeredValidationField shows or hides an error TextView for each state. The field stays IDLE
 * until a call passes validateForever as true. After that every update is checked, because
 * updateData never sets IDLE again.
 */
package com.dalteria.parking.presentation.utils

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.utils.FieldValidationState.CONTAINS_CHARACTER_NOT_ALLOWED
import com.dalteria.parking.presentation.utils.FieldValidationState.IDLE
import com.dalteria.parking.presentation.utils.FieldValidationState.MAX_LENGTH
import com.dalteria.parking.presentation.utils.FieldValidationState.VALID

class NameFieldStateLiveData : MutableLiveData<FieldValidationState>(IDLE) {
  var text: String = ""
    private set

  /**
   * Only VALID passes, so an untouched IDLE field counts as invalid.
   */
  fun isValid(): Boolean = value == VALID

  fun registeredValidationField(
    validationTextView: TextView,
    lifecycleOwner: LifecycleOwner,
    @StringRes minLengthRes: Int,
  ) {
    this.observe(lifecycleOwner) {
      when (it) {
        IDLE -> validationTextView.hide()
        VALID -> validationTextView.hide()
        FieldValidationState.MIN_LENGTH -> {
          validationTextView.show()
          validationTextView.setText(minLengthRes)
        }
        MAX_LENGTH -> {
          validationTextView.show()
          validationTextView.setText(R.string.validation_name_max_lenght)
        }
        CONTAINS_CHARACTER_NOT_ALLOWED -> {
          validationTextView.show()
          validationTextView.setText(R.string.validation_character_not_allowed)
        }
      }
    }
  }

  fun updateData(newText: String, validateForever: Boolean) {
    this.text = newText.trim()
    when {
      this.value != FieldValidationState.IDLE || validateForever ->
        when {
          // Checks run in this order, so "A!" reports CONTAINS_CHARACTER_NOT_ALLOWED rather than
          // MIN_LENGTH. "A" gives MIN_LENGTH, and a 16-character name gives MAX_LENGTH.
          !NAME_ACCEPTED_CHARACTERS.matches(this.text) -> this.value = FieldValidationState.CONTAINS_CHARACTER_NOT_ALLOWED
          this.text.length < MIN_LENGTH -> this.value = FieldValidationState.MIN_LENGTH
          this.text.length > NAME_MAX_LENGTH -> this.value = MAX_LENGTH
          else -> this.value = VALID
        }
      // Keep it idle
    }

  }

  companion object {
    private const val MIN_LENGTH : Int = 2

    /**
     * Allows letters, digits, apostrophes, hyphens and spaces. Because of *, an empty name also
     * matches and falls through to MIN_LENGTH.
     */
    private val NAME_ACCEPTED_CHARACTERS = Regex("^[A-Za-z0-9\\'\\-\\ ]*$")
    private const val NAME_MAX_LENGTH: Int = 15

  }
}
