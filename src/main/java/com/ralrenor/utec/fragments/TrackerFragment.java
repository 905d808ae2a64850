package com.ralrenor.utec.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.activities.ExpenseHistory;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AttachImageAdapter;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.databinding.FragmentTrackerBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.DonutResult;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.AddExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The expense tracker tab: a pie chart of what was spent per category against the budget, and a
 * form to add an expense (category, sub-category, type, amount, date and photos of the bills).
 * The listeners beside it fill the lists and views kept here from the tracker service.
 */
@Instrumented
public class TrackerFragment extends Fragment implements TraceFieldInterface {
    public static final String TAG = TrackerFragment.class.getSimpleName();

    public Trace _nr_trace;
    public Context context;
    public FragmentTrackerBinding binding;

    /**
     * The categories from the server, with a trailing "select" hint entry.
     */
    public List<ExpenseCategory> categories = new ArrayList<>();
    public List<ExpenseCategory> spinnerCategories;
    public boolean categoriesLoaded = false;
    public List<ExpenseSubCategory> subCategories = new ArrayList<>();
    public List<Type> typeList = new ArrayList<>();
    /**
     * Name of the category picked last; shown in the category field.
     */
    public String selectedCategoryName = "";
    public Date selectedDate;
    /**
     * Id of the expense being edited; null or "0" while a new one is added.
     */
    public String expenseId;

    public DonutResult donutResult;
    /**
     * Money spent per category, in the order the categories first appear.
     */
    public LinkedHashMap<String, Long> categoryExpenses = new LinkedHashMap<>();
    public Long totalExpense = 0L;
    public Long totalBudget = 0L;

    /**
     * Local paths of the bills picked for the expense, shown in the attachment list.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    /**
     * Addresses of the bills already uploaded.
     */
    public ArrayList<String> uploadedImages = new ArrayList<>();
    public AttachImageAdapter attachImageAdapter;
    /**
     * The uploads that go with the expense when it is saved.
     */
    public final List<S3DataUpload> uploads = new ArrayList<>();
    /**
     * Paths picked but not yet uploaded.
     */
    public final List<String> pendingUploads = new ArrayList<>();
    /**
     * Name under which the bill being uploaded is stored.
     */
    public String fileName;

    /**
     * Camera and gallery, in the order the picker offers them.
     */
    public final List<Intent> intents = new ArrayList<>();
    public File capturedImageFile;
    public Dialog dialog;

    /**
     * Receives the sub-category list that TypeCategoryUpdateTask rebuilt and shows it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if ("type_category".equals(msg.getData().getString("handler_msg_key")) && binding != null) {
                binding.spinnerSubCategory.setAdapter(new com.ralrenor.utec.adapters.ExpenseSpinnerAdapter(context, subCategories));
                // The "select" hint is last, so it is selected until the user picks one.
                binding.spinnerSubCategory.setSelection(subCategories.size() - 1);
            }
        }
    };

    /**
     * Taps on the bills: 6 adds one, 4 removes the one at that position.
     */
    public final RecyclerViewClickListener imageClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            if (itemId == 6) {
                showPicker();
            } else if (itemId == 4 && position < imageList.size()) {
                imageList.remove(position);
                if (position < uploads.size()) {
                    uploads.remove(position);
                }
                attachImageAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("TrackerFragment");
        TraceMachine.enterMethod(null, "TrackerFragment#onCreate", null);
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "TrackerFragment#onCreateView", null);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracker, container, false);
        bindViews();
        loadCategories();
        refreshExpenses();
        View view = binding.getRoot();
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Wires the form: the field taps open their dropdowns, the picks fill the next dropdown, and
     * the add button saves the expense.
     */
    public final void bindViews() {
        binding.lstAttachedBills.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        attachImageAdapter = new AttachImageAdapter(context, imageList, imageClickListener, uploadedImages, true);
        binding.lstAttachedBills.setAdapter(attachImageAdapter);

        binding.edtCategory.setOnClickListener(new TrackerPerformClickListener(this));
        binding.imgArroeDown.setOnClickListener(new TrackerPerformClickListener(this));
        binding.edtSubCategory.setOnClickListener(v -> binding.spinnerSubCategory.performClick());
        binding.edtType.setOnClickListener(v -> binding.spinnerType.performClick());
        binding.imgArroeDownType.setOnClickListener(v -> binding.spinnerType.performClick());
        binding.addExpensesCard.setOnClickListener(new TrackerClickListener(this));
        binding.expenseHistoryCard.setOnClickListener(v -> startActivity(new Intent(context, ExpenseHistory.class)));
        binding.frameAddExpenses.setOnClickListener(new TrackerDelegateClickListener(this));
        binding.attachRelative.setOnClickListener(v -> showPicker());
        binding.edtDate.setOnClickListener(v -> showDatePicker());
        binding.imgDate.setOnClickListener(v -> showDatePicker());
        binding.btnAdd.setOnClickListener(v -> saveExpense());
        binding.btnDownloadExpenses.setOnClickListener(v -> downloadExpenses());

        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                new TrackerItemSelectRunnable(TrackerFragment.this, position).run();
                // The sub-categories are rebuilt off the main thread and handed back to handler.
                new Thread(new TypeCategoryUpdateTask(TrackerFragment.this, position)).start();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                new Thread(new LoadTypesRunnable(TrackerFragment.this,
                        binding.spinnerCategory.getSelectedItemPosition(), position)).start();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last entry is the "select" hint, which leaves the field empty.
                binding.edtType.setText(position < typeList.size() - 1 ? typeList.get(position).toString() : "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void loadCategories() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                ProgressTrackerServiceCommunicator.getOrCreate(context).fetchCategories(new SimpleGetRequest(),
                        new ExpenseCategoryResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Asks for the spending per category and the budget again; the chart follows the answer.
     */
    public final void refreshExpenses() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(context);
            try {
                ProgressTrackerServiceCommunicator.getOrCreate(context).fetchExpenseDetails(new SimpleGetRequest(),
                        new ExpenseDonutResponseListener(this));
            } catch (RestError e) {
                finishLoading();
                AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    public final void finishLoading() {
        if (binding != null) {
            binding.utecLoaderView.dismissUtecLoader(context);
        }
    }

    /**
     * Shows the total spent and what is left of the budget; the bar shows the share spent.
     */
    public final void updateExpenseSummary() {
        long spent = totalExpense == null ? 0L : totalExpense;
        long budget = totalBudget == null ? 0L : totalBudget;
        binding.totalExpenditureCount.setText("\u20b9 " + spent);
        binding.txtBudgetLeft.setText("\u20b9 " + Math.max(budget - spent, 0L));
        binding.seekbarAmount.setMax(100);
        binding.seekbarAmount.setProgress(budget > 0 ? (int) Math.min(100L, spent * 100 / budget) : 0);
    }

    /**
     * Draws one slice per category, or shows the empty view when nothing was spent.
     */
    public final void showExpenseChart(boolean hasExpenses) {
        if (!hasExpenses) {
            binding.chart1.setVisibility(View.GONE);
            binding.emptyViewChart.setVisibility(View.VISIBLE);
            return;
        }
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Long> expense : categoryExpenses.entrySet()) {
            entries.add(new PieEntry(expense.getValue(), expense.getKey()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(Color.parseColor("#FF7021"), Color.parseColor("#54389B"), Color.parseColor("#2C2D4B"),
                Color.parseColor("#3DBE8B"), Color.parseColor("#F4C430"), Color.parseColor("#6B6B81"));
        binding.chart1.setData(new PieData(dataSet));
        binding.chart1.invalidate();
        binding.emptyViewChart.setVisibility(View.GONE);
        binding.chart1.setVisibility(View.VISIBLE);
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, new TrackerDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // An expense cannot be dated in the future.
        picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        picker.show();
    }

    /**
     * Offers the camera and the gallery for a photo of the bill.
     */
    public final void showPicker() {
        intents.clear();
        intents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        intents.add(gallery);
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.dialog_attachment_source);
        final TrackerItemClickListener listener = new TrackerItemClickListener(this);
        sheet.findViewById(R.id.camera_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 0, 0));
        sheet.findViewById(R.id.gallery_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 1, 0));
        sheet.setOnCancelListener(new TrackerCancelListener(this));
        dialog = sheet;
        sheet.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        File file = null;
        if (requestCode == 2) {
            file = capturedImageFile;
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            String path = PathUtil.getFilePath(context, data.getData());
            if (path != null) {
                file = new File(path);
            }
        }
        if (file != null) {
            imageList.add(file.getAbsolutePath());
            attachImageAdapter.notifyDataSetChanged();
            uploadBill(file);
        }
    }

    /**
     * Asks the tracker service where to put the bill; ProfileImageUploadListener then sends it.
     */
    public final void uploadBill(File file) {
        if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            return;
        }
        fileName = file.getName();
        pendingUploads.add(file.getAbsolutePath());
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "jpg";
        List<TrackerRequest> fileObjects = new ArrayList<>();
        fileObjects.add(new TrackerRequest(Uri.fromFile(file).toString(), extension));
        UpdateProfileImageRequest request = new UpdateProfileImageRequest();
        request.setFileObjects(fileObjects);
        try {
            ProgressTrackerServiceCommunicator.getOrCreate(context).requestExpenseImageUpload(request,
                    new ProfileImageUploadListener(this, file));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Sends the expense in the form. An amount and a date are required; the category names are
     * the ones picked, and the hint entries count as none.
     */
    public final void saveExpense() {
        String amount = binding.edtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            binding.edtAmount.setError(getString(R.string.et_amount_required));
            return;
        }
        // After a save TrackerUpdateResponseListener leaves the fields reading "Select" and the
        // category on its "Select" entry: such a field is empty.
        String select = getString(R.string.et_hint_select);
        if (selectedDate == null || select.contentEquals(binding.edtDate.getText())) {
            binding.edtDate.setError(getString(R.string.select_date));
            return;
        }
        AddExpenseRequest request = new AddExpenseRequest();
        request.setAmount(amount);
        request.setCategory(select.equals(selectedCategoryName) ? "" : selectedCategoryName);
        request.setSubCategoryName(select.contentEquals(binding.edtSubCategory.getText()) ? "" : binding.edtSubCategory.getText().toString());
        request.setTypeName(binding.edtType.getText().toString());
        request.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selectedDate));
        request.setDeleted(false);
        request.setAttachBillsS3Uploads(new ArrayList<>(uploads));
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                ProgressTrackerServiceCommunicator.getOrCreate(context).addExpense(request, new TrackerUpdateResponseListener(this));
                uploads.clear();
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Asks for the PDF of all expenses; TrackerPdfResponseListener downloads and opens it.
     */
    public final void downloadExpenses() {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(context);
            try {
                ProgressTrackerServiceCommunicator.getOrCreate(context).generateExpensePdf(new SimpleGetRequest(),
                        new TrackerPdfResponseListener(this));
            } catch (RestError e) {
                finishLoading();
                AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
