package co.valrevel.pinasdk;

import com.dalteria.parking.R;

public abstract class IdRes {

    public static final int root_layout = R.id.root_layout;
    public static final int logo = R.id.logo;
    public static final int name = R.id.name;
    public static final int backButton = R.id.backButton;
    public static final int cameraView = R.id.cameraView;
    public static final int scanLayout = R.id.scanLayout;
    public static final int textLayout = R.id.textLayout;
    public static final int scanButton = R.id.scanButton;
    public static final int scanningIssues = R.id.scanningIssues;
    public static final int submitButton = R.id.submitButton;
    public static final int validationCode = R.id.validationCode;
}
