// Stand-in for sqip.Callback (Square In-App Payments SDK, not served here).
package sqip;

public interface Callback<T> {
    void onResult(T result);
}
