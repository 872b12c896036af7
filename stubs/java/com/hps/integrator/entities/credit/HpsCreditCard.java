// Stand-in for com.hps.integrator.entities.credit.HpsCreditCard (Heartland SDK, not served here): the card fields a token request carries.
package com.hps.integrator.entities.credit;

/**
 * Holds card number, CVV, expiry month and year behind plain getters and setters.
 */
public class HpsCreditCard {
    private String number;
    private String cvv;
    private int expMonth;
    private int expYear;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }
}
