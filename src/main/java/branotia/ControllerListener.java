/*
 * Alert callback that closes the net banking landing through the flow helper when action code 1
 * comes back; other codes are ignored.
 */
package branotia;

public class ControllerListener implements AlertResultCallback {
    public final SdkFlowHelper controller;

    public ControllerListener(SdkFlowHelper sdkFlowHelper) {
        this.controller = sdkFlowHelper;
    }

    @Override
    public void onResult(int actionCode, Object result) {
        switch(actionCode) {
            case 1:
                controller.closeNetBankLanding();
                break;
            default:
        }
    }
}
