/*
 * Entry point a host activity uses to run coupon validation. The host calls setValidationRequest
 * and then validationHandler, which builds a GateDialogValidation that immediately shows its
 * dialog. The host forwards its permission and activity results through the matching methods.
 * These do nothing until validationHandler has created the dialog object.
 */
package co.valrevel.pinasdk.validation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.api.models.ValidationRequest;

@Keep
public class PinaSdkValidation {
    GateDialogValidation gateDialog ;
    Context context ;
    Intent intent ;
    ValidationRequest validationRequest;
    AppCompatActivity appCompatActivity ;
    public PinaSdkValidation(Context context,AppCompatActivity appCompatActivity)
    {

        this.context =context;
        this.appCompatActivity = appCompatActivity ;

    }
    public void onPause()
    {
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(gateDialog!=null){
            gateDialog.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }

    }
    public void onResult(int requestCode, int resultCode, Intent intent) {
        if(gateDialog!=null)
        {
            gateDialog.onResult( requestCode,  resultCode,  intent);
        }
    }
    /**
     * Stores the intent that the next validationHandler call hands to the new dialog object.
     */
    public void onResume( Intent intent){
        this.intent =intent ;
    }
    public void setValidationRequest(ValidationRequest validationRequest) {
        this.validationRequest = validationRequest;
    }
    /**
     * setValidationRequest must be called first, because the new object reads the request at once
     * to fill its dialog. Each call builds and shows a fresh dialog and replaces the previous
     * reference.
     */
    public void validationHandler(PinaInterfaceValidation pinaInterfaceEstimateHelperHandler) {
        gateDialog = new GateDialogValidation(appCompatActivity,pinaInterfaceEstimateHelperHandler,validationRequest,
                PinaInitialiser.getWeb_view_validation());
        gateDialog.setIntent(intent);


    }


}
