package co.valrevel.pinasdk;

import com.dalteria.parking.R;

public abstract class ViewIds {

    public static final int odWebView = R.id.odWebView;
    public static final int daysPicker = R.id.daysPicker;
    public static final int hoursPicker = R.id.hoursPicker;
    public static final int minutesPicker = R.id.minutesPicker;
    public static final int selectButton = R.id.selectButton;
    public static final int cancelButton = R.id.cancelButton;
}
