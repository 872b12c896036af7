/*
 * One shared instance holds a volatile boolean, so a value set on one thread is seen by later
 * reads on other threads; it starts false.
 */
package toggles;

/**
 * Process-wide on/off flag.
 */
public final class FlagToggle {

    private static final FlagToggle INSTANCE = new FlagToggle();

    private volatile boolean flag;

    private FlagToggle() {
    }

    public static FlagToggle getInstance() {
        return INSTANCE;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
