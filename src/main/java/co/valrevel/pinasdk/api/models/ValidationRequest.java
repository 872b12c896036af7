/*
 * Collects six strings for a validation request: orderId, zid, coupon, url, secret_key and
 * garageName. None is checked or defaulted, so each stays null until its setter runs, and the
 * setters also accept empty or null values.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class ValidationRequest {
    String orderId;
    String zid;
    String coupon;
    /**
     * Stored as a plain String, with no URL parsing or format check here.
     */
    String url;
    String secret_key;
    String garageName;

    public ValidationRequest() {
    }

    public String getCoupon() {
        return coupon;
    }

    public String getGarageName() {
        return garageName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getUrl() {
        return url;
    }

    public String getZid() {
        return zid;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }
}
