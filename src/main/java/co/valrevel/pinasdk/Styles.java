package co.valrevel.pinasdk;

import com.dalteria.parking.R;

public abstract class Styles {

    public static final int ProgressDialogStyle = R.style.ProgressDialogStyle;
}
