/*
 * Process-wide holder that carries the launch parameters from PinaOD to ODActivity, because the
 * Intent that starts the activity carries no extras. Values stay until they are overwritten, so
 * each PinaOD handler sets all four before it starts the activity.
 */
package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PinaConfigOD implements Serializable {

    private  String zcode;
    private  String jwt;
    private  String bookingID;

    private PinaInterfaceOD pinaInterfaceOD;
    private static PinaConfigOD mInstance = null;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PinaConfigOD getInstance(){
        if(mInstance == null)
        {
            mInstance = new PinaConfigOD();
        }
        return mInstance;
    }


    public String getBookingID() {
        return bookingID;
    }
    public String getJwt() {
        return jwt;
    }

    public PinaInterfaceOD getPinaInterfaceOD() {
        return pinaInterfaceOD;
    }

    public String getZcode() {
        return zcode;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setPinaInterfaceOD(PinaInterfaceOD pinaInterfaceOD) {
        this.pinaInterfaceOD = pinaInterfaceOD;
    }

    public void setZcode(String zcode) {
        this.zcode = zcode;
    }
}
