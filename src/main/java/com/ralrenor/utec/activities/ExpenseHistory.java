/*
 * Lists the user's expense history and offers a small popup to sort it by date or by amount.
 * loadExpenses shows the loader, resets sortOrder to "1" and asks
 * ProgressTrackerServiceCommunicator for the history, passing the response to
 * ExpenseHistoryResponseListener. In this class the loader is dismissed only on a RestError or
 * when the network check fails. The sort popup highlights the option that matches sortOrder, and
 * each option gets a listener that holds this activity and both option views. Any activity result
 * starts a fresh load, and leaving the screen returns RESULT_OK.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseHistoryAdapter;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Objects;

public class ExpenseHistory extends BaseActivity implements View.OnClickListener {

    public CardView sortCard;
    public UtecLoaderView loaderView;
    public ArrayList<ExpensesData> expenses;
    public static final String TAG = ExpenseHistory.class.getSimpleName(); 
    public ExpenseHistoryAdapter adapter;
    public RelativeLayout emptyView;
    public RecyclerView expensesList;
    public Dialog sortDialog;
    /**
     * "1" marks date order and "2" amount order, judging by which option the popup highlights; it
     * stays null until a load runs with a network connection.
     */
    public String sortOrder;
    public final RecyclerViewClickListener itemClickListener = new ExpenseHistoryItemClickListener(this);

    public final void loadExpenses() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                // Set before the request, so every reload moves the popup highlight back to date
                // order.
                sortOrder = "1";
                ProgressTrackerServiceCommunicator
                        .getOrCreate(getApplicationContext())
                        .fetchExpenseHistory(new SimpleGetRequest(), new ExpenseHistoryResponseListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                // A RestError thrown while sending dismisses the loader and shows the default
                // error toast; no retry is made.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            // With no network the loader is dismissed and the list is left as it was.
            loaderView.dismissUtecLoader(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and result, including cancelled ones.
        loadExpenses();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the screen always finishes with RESULT_OK and
        // returns its own launching intent as data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sort_img:
                // A new dialog is built on each tap of the sort icon.
                sortDialog = new Dialog(this);
                sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                sortDialog.setContentView(R.layout.customdialogue);
                Window parentWindow = sortDialog.getWindow();
                Objects.requireNonNull(parentWindow).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams params = sortDialog.getWindow().getAttributes();
                // With right and top gravity, x counts from the right edge and y from the top, so
                // the popup sits 3 px from the right and 90 px down.
                params.gravity = Gravity.TOP | Gravity.RIGHT;
                params.x = 3;
                params.y = 90;
                // The transparent window background leaves only the layout's own drawing visible.
                setWindowColor(Color.TRANSPARENT, parentWindow);
                // Back and outside taps do not close the popup; only code can close it.
                sortDialog.setCancelable(false);
                TextView sortByDate = sortDialog.findViewById(R.id.sort_by_date);
                TextView sortByAmount = sortDialog.findViewById(R.id.sort_by_amount);
                // Only the current option turns orange; if sortOrder is still null, neither block
                // runs and both options keep their layout styles.
                if ("1".equals(sortOrder)) {
                    sortByDate.setTextColor(getResources().getColor(R.color.icon_orange_dark));
                    sortByAmount.setTextColor(getResources().getColor(R.color.primary_text_color));
                    sortByAmount.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
                    sortByDate.setBackgroundColor(getResources().getColor(R.color.text_background));
                }
                if ("2".equals(sortOrder)) {
                    sortByDate.setTextColor(getResources().getColor(R.color.primary_text_color));
                    sortByAmount.setTextColor(getResources().getColor(R.color.icon_orange_dark));
                    sortByAmount.setBackgroundColor(getResources().getColor(R.color.text_background));
                    sortByDate.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
                }
                // Each option's listener receives both option views.
                sortByDate.setOnClickListener(new ExpenseHistoryFilterClickListener(this, sortByDate, sortByAmount));
                sortByAmount.setOnClickListener(new ExpenseSortClickListener(this, sortByDate, sortByAmount));
                sortDialog.show();
                break;
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_history);
        AnalyticsUtil.trackScreenName("Expense History");

        ImageView sort_img, back_button;

        sort_img = findViewById(R.id.sort_img);
        emptyView = findViewById(R.id.empty_view_expense_details);
        back_button = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);
        expensesList = findViewById(R.id.recyclerView_listof_expenses);
        sortCard = findViewById(R.id.r11);

        sort_img.setOnClickListener(this);
        back_button.setOnClickListener(this);
        loadExpenses();
    }

    // Gives the dialog window a plain color background.
    private static void setWindowColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
