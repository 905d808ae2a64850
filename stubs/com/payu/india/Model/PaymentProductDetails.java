// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.india.Model;

/** One payment product the gateway offers (a bank, wallet or card scheme), by its code. */
public class PaymentProductDetails {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
