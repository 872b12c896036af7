/*
 * Entry point for the host app. Each handler stores its arguments in the PinaConfigOD singleton
 * and then starts ODActivity from the given activity, which reads them back in onCreate. The
 * stored callback later receives the web app's results.
 */
package co.valrevel.pinasdk.od;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

@Keep
public class PinaOD {

    Context context;
    AppCompatActivity appCompatActivity;

    public PinaOD(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
    }


    /**
     * A non-empty bid makes ODActivity open the web app by booking id instead of by zcode.
     */
    public void extendODHandler(PinaInterfaceOD pinaInterfaceOD, String zcode, String bid, String jwt) {
        PinaConfigOD pinaLite = PinaConfigOD.getInstance();
        pinaLite.setPinaInterfaceOD(pinaInterfaceOD);
        pinaLite.setZcode(zcode);
        pinaLite.setJwt(jwt);
        pinaLite.setBookingID(bid);
        Intent intent = new Intent(appCompatActivity, ODActivity.class);
        appCompatActivity.startActivity(intent);
    }

    public void launchODHandler(PinaInterfaceOD pinaInterfaceOD, String zcode, String jwt) {
        PinaConfigOD pinaLite = PinaConfigOD.getInstance();
        pinaLite.setPinaInterfaceOD(pinaInterfaceOD);
        pinaLite.setZcode(zcode);
        pinaLite.setJwt(jwt);
        // Cleared to an empty string so that a booking id left over from an earlier
        // extendODHandler call does not make ODActivity open the bid URL.
        pinaLite.setBookingID("");
        Intent intent = new Intent(appCompatActivity, ODActivity.class);
        appCompatActivity.startActivity(intent);
    }
}
