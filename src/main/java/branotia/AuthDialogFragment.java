package branotia;

import com.drabedor.android.twofa.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;


/**
 * Base for the PIN screens: wires the shared title, close and forgot-PIN controls.
 */
public abstract  class AuthDialogFragment extends BaseFragment {

    /**
     * A result of 0 cancels the whole flow with code 5501 after clearing session encryptedPrefs; 1 moves to
     * the target screen; any other value is ignored.
     */
    public void onDialogResult(int resultCode, int target, String dialogListener) {
        if (resultCode == 0) {
            TwoFaUtils.clearSessionPrefs(encryptedPrefs);
            CallbackManager.getInstance().finishWithSecondaryResult(getActivity(), transactionId, "CANCELLED", "SDK", 5501, getString(StringResourceIds.branotia_forgot_pin_reason));
            return;
        }
        if (resultCode == 1) {
            navigateTo(target, false);
        }
    }

    /** Shows title in the screen's header. */
    public void setHeaderTitle(View frame, String title) {
        TextView txtTitle = (TextView) frame.findViewById(R.id.txttitlepay);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    public void setupView(View frame, String title, String screenName) {
        this.screenName = screenName;
        // The title view is optional in the layout, but the close and forgot-PIN buttons are
        // assumed present and would throw if missing.
        TextView txtTitle = (DrabedorTextView) frame.findViewById(R.id.txttitlepay);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
        Button btnClose = (Button) frame.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen cancels the flow with code 5500.
                CallbackManager.getInstance().finishWithSecondaryResult(getActivity(), transactionId, "CANCELLED", "SDK", 5500, getString(StringResourceIds.branotia_op_screen_close));
            }
        });
        DrabedorButton btnForgotPin = (DrabedorButton) frame.findViewById(R.id.btnForgotPin);
        btnForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a confirm dialog tagged with dialogListener; its answer is expected back
                // through onDialogResult.
                UiUtils.showOptions(getActivity(), getString(StringResourceIds.branotia_forgot_pin_title),
                    getString(StringResourceIds.branotia_forgot_message_1, merchantName), getString(StringResourceIds.branotia_confirm), getString(StringResourceIds.branotia_cancel),
                    dialogListener, false, false, false, 100);
            }
        });
        // Runs last so subclasses see the title and screenName already set.
        initViews(frame);
    }
}
