/*
 * Shows the payment failure screen and reports a retry back to the activity that started it. The
 * retry count comes in the "retry" extra. Try again returns that count plus one with RESULT_OK,
 * which InitialPaymentThreeDActivity reads under request code 9443 to start payment again. Cancel,
 * close and back instead clear to MainActivity without a result.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.values.Constants;

public class ThreedPaymentFailureActivity  extends BaseActivity implements View.OnClickListener {

    public ImageView closeButton;
    public TextView tryAgainButton, cancelButton;
    public int retryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failure);

        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true;
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;

        closeButton = findViewById(R.id.close_button);
        tryAgainButton = findViewById(R.id.try_again);
        cancelButton = findViewById(R.id.cancel);

        if (getIntent() != null) {

            // Defaults to 0, so a first failure with no extra counts as attempt 0.
            retryCount = getIntent().getIntExtra("retry", 0);
        }

        closeButton.setOnClickListener(this);
        tryAgainButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Cancel stays hidden for counts 0 and 1 and appears from 2 onward. For example, a screen
        // opened with retry 2 offers cancel, while one opened with retry 1 offers only try again
        // and close.
        if (retryCount < 2) {

            cancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.cancel || id == R.id.close_button) {

            onBackPressed();
        } else if (id == R.id.try_again) {

            // For example, arriving with retry 1 and tapping try again returns 2, which the
            // payment screen stores and passes to startPayment.
            retryCount += 1;

            Intent intent = new Intent();
            intent.putExtra("retry", retryCount);
            // Without RESULT_OK and this data, the caller's 9443 branch would not run and no retry
            // would start.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
