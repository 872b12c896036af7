/*
 * Callback contract through which the validation dialog reports its result to the caller.
 */
package co.valrevel.pinasdk.validation;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.api.models.ValidationResponse;

@Keep
public interface PinaInterfaceValidation {
    void onValidationFailure(String message);
    void onValidationSuccess(ValidationResponse validationResponse);


}
