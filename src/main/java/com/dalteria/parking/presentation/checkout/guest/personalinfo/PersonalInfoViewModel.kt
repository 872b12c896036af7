/*
 * Validates a guest's email, first name, last name and phone number for checkout and, once all
 * four pass, stores them through the checkout controller. Each field has an observable state that
 * its on...Changed method updates; update runs all four, then saves a PersonalInfo only if every
 * check passes.
 */
package com.dalteria.parking.presentation.checkout.guest.personalinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.model.dto.CicoCheckoutData
import com.dalteria.parking.model.internal.CheckoutData
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.utils.NameFieldStateLiveData

import androidx.core.util.PatternsCompat

class PersonalInfoViewModel(private val checkoutController: CheckoutController) : ViewModel() {

  /**
   * Email text is checked against the platform's standard email-address pattern.
   */
  val emailFieldStateLiveData =
          FieldStateLiveData.RegexFieldStateLiveData(Regex(PatternsCompat.EMAIL_ADDRESS.pattern()))

  val firsNameFieldStateLiveData = NameFieldStateLiveData()
  val lastNameFieldStateLiveData = NameFieldStateLiveData()
  /**
   * Stays null until the first phone change, so observers see no state before then.
   */
  val phoneNumberFieldStateLiveData = MutableLiveData<Boolean?>()

  fun getCheckoutData(): CheckoutData? {
    return checkoutController.checkoutData
  }

  fun getCicoCheckoutData(): CicoCheckoutData? = checkoutController.cicoCheckoutData

  fun onEmailChanged(email: String, validate: Boolean = true) {
    emailFieldStateLiveData.updateData(email, validate)
  }

  fun onFirstNameChanged(firstName: String, validate: Boolean = true) {
    firsNameFieldStateLiveData.updateData(firstName, validate)
  }

  fun onLastNameChanged(lastName: String, validate: Boolean = true) {
    lastNameFieldStateLiveData.updateData(lastName, validate)
  }

  fun onPhoneNumberChanged(phone: CountryCodePicker, validate: Boolean = true) {
    // With validate false the field reports true whatever the number holds.
    phoneNumberFieldStateLiveData.value = if (validate) phone.isValid() else true
  }

  fun update(
          email: String,
          firstName: String,
          lastName: String,
          phoneNumber: CountryCodePicker,
          usePhoneNumber: Boolean
  ): Boolean {
    onEmailChanged(email)
    onFirstNameChanged(firstName)
    onLastNameChanged(lastName)
    onPhoneNumberChanged(phoneNumber)
    // The phone check calls the picker directly rather than reading the field state, which the
    // line above has just set to the same result.
    if (emailFieldStateLiveData.isValid() &&
                    firsNameFieldStateLiveData.isValid() &&
                    lastNameFieldStateLiveData.isValid() &&
                    phoneNumber.isValid()
    ) {
      // Names come from each field state's stored text, while the email is passed exactly as
      // given.
      checkoutController.updatePersonalInformation(
              PersonalInfo(
                      email,
                      firsNameFieldStateLiveData.text,
                      lastNameFieldStateLiveData.text,
                      phoneNumber.fullNumber
              )
      )

      return true
    }
    // Reached when any field fails, and each field's state already shows its result.
    return false
  }
}
