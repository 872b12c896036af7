// Stand-in for sqip.Call (Square In-App Payments SDK, not served here).
package sqip;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
