// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.india.Model;

/** The UPI option of a merchant's payment options, with the state the gateway reports for it. */
public class Upi {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
