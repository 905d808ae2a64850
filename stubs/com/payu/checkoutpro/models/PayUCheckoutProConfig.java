// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.checkoutpro.models;

/** How the checkout screens look: the merchant's logo and whether it is shown. */
public class PayUCheckoutProConfig {
    private int merchantLogo;
    private boolean showMerchantLogo;

    public int getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(int merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public boolean isShowMerchantLogo() {
        return showMerchantLogo;
    }

    public void setShowMerchantLogo(boolean showMerchantLogo) {
        this.showMerchantLogo = showMerchantLogo;
    }
}
