package com.dalteria.parking.presentation.utils

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.presentation.common.PhoneNumberView
import com.dalteria.parking.presentation.common.password.PasswordState

/**
 * Central abstraction to manage input validation.
 *
 *
 * This state holder takes care of checking the validity of whatever data is provided via the [.updateData]
 * function and publishing the current state via [.getValue].
 *
 *
 * Additionally, the [State.Disabled] state will always make the [.isValid] check pass
 * and will just pass along the data it was provided to the fields, allowing for different
 * UI flows depending on whether the input checking is enabled or disabled.
 */
abstract class FieldStateLiveData<T> : MutableLiveData<FieldStateLiveData.State<T>?>(FieldStateLiveData.State.Idle<T>()) {
  /**
   * Changing this re-runs validation on the current data without forcing it, so a field still Idle
   * stays Idle.
   */
  var enabled: Boolean = true
  set(value) {
    field = value
    updateData(data, false)
  }
  var data: T? = null
    private set

  /**
   * A disabled field always counts as valid, whatever state it last published.
   */
  fun isValid(): Boolean = !enabled || value is State.Valid

  // Implementers should try to use the current data if it is present (e.g. combine with
  // another field's data)
  abstract fun isValid(newData: T?): Boolean

  /**
   * The actual main update API for this class.
   *
   * @param newData         The data to be checked for validity
   * @param validateForever Whether checking should be enabled for this input forever. If this is false
   * then input checking will be disabled when the input field is in pristine state,
   * i.e. has never had data set to it.
   */
  open fun updateData(newData: T?, validateForever: Boolean) {
    data = newData
    // Data is stored even while Idle, so a later enable or forced update validates the latest
    // input.
    if (value is State.Idle<*> && !validateForever) {
      return
    }
    // Disabled takes precedence over the validity check and passes the data through unchecked.
    value = if (!enabled) {
      State.Disabled(newData)
    } else if (isValid(newData)) {
      State.Valid(newData)
    } else {
      State.Invalid(newData)
    }
  }

  /**
   * Forces validation, so even a pristine Idle field gets a published state.
   */
  fun enableAndValidate(enable: Boolean) {
    enabled = enable
    updateData(data, true)
  }

  /**
   * Possible states of the LiveData.
   */
  sealed class State<T> {
    class Idle<T> : State<T>()
    data class Valid<T>(val data: T?) : State<T>()
    data class Invalid<T>(val data: T?) : State<T>()
    data class Disabled<T>(val data: T?) : State<T>()
  }

  class ConfirmationFieldStateLiveData : FieldStateLiveData<Pair<PasswordState?, String?>>() {
    override fun isValid(newData: Pair<PasswordState?, String?>?): Boolean {
      return if (newData != null) {
        // password is null unless original is PasswordState.Valid; a null password equals a null
        // confirmation.
        val password = (newData.first as? PasswordState.Valid)?.password
        password == newData.second
      } else false
    }

    fun updateOriginalField(originalValue: PasswordState) {
      val newData = data?.copy(first = originalValue) ?: Pair(originalValue, null)
      // Editing the original forces validation only once a confirmation exists, so no mismatch
      // shows before the second field is touched.
      updateData(newData, newData.second != null)
    }

    fun updateConfirmationField(confirmationValue: String, forceValidation: Boolean) {
      val newData = data?.copy(second = confirmationValue) ?: Pair(null, confirmationValue)
      updateData(newData, forceValidation)
    }

  }

  open class RegexFieldStateLiveData(private val regex: Regex) : FieldStateLiveData<String>() {
    public override fun isValid(newData: String?): Boolean {
      // Whole-string match; null is always invalid.
      return newData != null && regex.matches(newData)
    }
  }

  class PhoneNumberStateFieldStateLiveData : FieldStateLiveData<PhoneNumberView.PhoneNumberState>() {
    public override fun isValid(newData: PhoneNumberView.PhoneNumberState?): Boolean {
      return newData != null && newData !is PhoneNumberView.PhoneNumberState.Invalid
    }
  }

  class PasswordFieldStateLiveData : FieldStateLiveData<PasswordState>() {
    public override fun isValid(newData: PasswordState?): Boolean {
      return newData is PasswordState.Valid
    }
  }

  class CheckStateLiveData : FieldStateLiveData<Boolean>() {
    public override fun isValid(newData: Boolean?): Boolean {
      // Only true is valid; false and null both fail.
      return newData == true
    }

  }
}
