package co.valrevel.pinasdk;

import com.dalteria.parking.R;

public abstract class LayoutRes {

    public static final int layout_validation = R.layout.layout_validation;
    public static final int layout_qrcode = R.layout.layout_qrcode;
    public static final int layout_exit_alert = R.layout.layout_exit_alert;
}
