package co.valrevel.pinasdk;

import com.dalteria.parking.R;

public abstract class Layouts {

    public static final int layout_od = R.layout.layout_od;
    public static final int layout_hours_operation_fragment = R.layout.layout_hours_operation_fragment;
}
