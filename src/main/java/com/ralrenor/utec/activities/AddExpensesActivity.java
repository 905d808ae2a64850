package com.ralrenor.utec.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AttachExpensesBillAdapter;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityAddExpensesBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.TrackerRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.GetExpenseResult;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateProfileImageRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.ProjectImagesData;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one expense from the expense history (the "expenseId" extra) and lets the user edit it:
 * category, sub category and type dropdowns, amount, date and the photos or PDFs of its bills.
 * It opens read-only; "Edit" unlocks the form, and the add button then sends the update. The
 * expense can also be removed. The listeners beside it fill the lists and views kept here from
 * the tracker service.
 */
public class AddExpensesActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /** The format in which the server sends and takes the date of an expense. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public ActivityAddExpensesBinding binding;
    public Context context;
    public UtecLoaderView loaderView;

    /** Id of the expense shown, from the "expenseId" extra. */
    public int projectId;
    /** 1 while the form is editable; 0 while the expense is only shown. */
    public int mode;

    /** The categories from the server; the category dropdown shows them. */
    public List<ExpenseCategory> expenseCategories = new ArrayList<>();
    public ExpenseCategory selectedExpenseCategory;
    /** The sub categories of the picked category, with a trailing "select" hint entry. */
    public List<ExpenseSubCategory> subCategories = new ArrayList<>();
    /** The types of the picked sub category, with a trailing "select" hint entry. */
    public List<Type> expenseTypes = new ArrayList<>();
    /** Type to select once the type dropdown is filled; -1 for none. */
    public int selectedTypePosition = -1;
    public boolean isSpinnerInitialized;
    public boolean typeSpinnerReady;

    /** The expense as the server last sent it. */
    public GetExpenseResult expenseResult;
    public Date selectedDate;

    /** Thumbnails of the bills, shown in the bill list (the adapter adds a trailing add tile). */
    public ArrayList<String> expenseItems = new ArrayList<>();
    public AttachExpensesBillAdapter expenseAdapter;
    /** Addresses of the bills, at the same positions as expenseItems. */
    public ArrayList<String> attachBills = new ArrayList<>();
    /** The bills as images, to download one with a watermark. */
    public List<ProjectImagesData> imageList = new ArrayList<>();
    /** The uploads that go with the expense when it is saved, at the same positions as the bills. */
    public List<S3DataUpload> s3Uploads = new ArrayList<>();
    public List<TrackerRequest> trackerRequests = new ArrayList<>();
    /** Local paths of bills picked but not yet uploaded. */
    public List<String> pendingImages = new ArrayList<>();
    /** Name under which the bill being uploaded is stored. */
    public String profileImageName;

    /** Apps that can supply a bill, and the intents that open them, at the same positions. */
    public List<ImagePdfDb> fileApps = new ArrayList<>();
    public List<Intent> pickerIntents = new ArrayList<>();
    public RecyclerViewClickListener pickerOptions;
    public BottomSheetDialog bottomSheetDialog;
    /** Where the camera writes a photo it takes. */
    public File photoFile;
    public long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_expenses);
        context = this;
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        projectId = getIntent().getIntExtra("expenseId", 0);
        String categoryName = getIntent().getStringExtra("categoryName");
        if (!TextUtils.isEmpty(categoryName)) {
            binding.addExpensesStageNameText.setText(categoryName);
        }

        binding.attachedBillsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pickerOptions = new AddExpensesItemClickListener(this);
        loadFileApps();

        binding.backButton.setOnClickListener(this);
        binding.editLabel.setOnClickListener(this);
        binding.removeExpenseLabel.setOnClickListener(this);
        binding.categoryField.setOnClickListener(this);
        binding.arrowDown.setOnClickListener(this);
        binding.subCategoryField.setOnClickListener(this);
        binding.typeField.setOnClickListener(this);
        binding.arrowDownType.setOnClickListener(this);
        binding.dateField.setOnClickListener(this);
        binding.dateIcon.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        setEditable(false);
        loadExpense();
    }

    /**
     * Asks for the categories; ExpenseCategoryListener then asks for the expense itself.
     */
    public final void loadExpense() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                ProgressTrackerServiceCommunicator.getOrCreate(getApplicationContext())
                        .fetchCategories(new SimpleGetRequest(), new ExpenseCategoryListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /** The camera and every app that can give an image or a PDF of a bill. */
    public final void loadFileApps() {
        fileApps.clear();
        pickerIntents.clear();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        for (Intent base : new Intent[]{camera, pick}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(base, 0)) {
                Intent intent = new Intent(base);
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                fileApps.add(new ImagePdfDb(String.valueOf(info.loadLabel(getPackageManager())),
                        info.activityInfo.packageName, "", 0, info.loadIcon(getPackageManager())));
                pickerIntents.add(intent);
            }
        }
    }

    /**
     * Unlocks or locks the form. While it is locked only the bills can be looked at.
     */
    public final void setEditable(boolean editable) {
        mode = editable ? 1 : 0;
        binding.categorySpinner.setEnabled(editable);
        binding.stageSpinner.setEnabled(editable);
        binding.typeSpinner.setEnabled(editable);
        binding.amountField.setEnabled(editable);
        binding.dateField.setEnabled(editable);
        binding.addButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        AdapterView.OnItemSelectedListener listener = editable ? this : null;
        binding.categorySpinner.setOnItemSelectedListener(listener);
        binding.stageSpinner.setOnItemSelectedListener(listener);
        binding.typeSpinner.setOnItemSelectedListener(listener);
        // Once editing, a second tap on the label saves, as the add button does.
        binding.editLabel.setOnClickListener(editable ? new AddExpensesClickListener(this) : this);
    }

    /**
     * Shows the bills again after their lists changed.
     */
    public final void updateAttachments() {
        expenseAdapter = new AttachExpensesBillAdapter(this, expenseItems, new ImagePdfClickListener(this), new ArrayList<>(attachBills));
        binding.attachedBillsList.setAdapter(expenseAdapter);
    }

    /**
     * After the sub categories of the category at categoryIndex were put in their dropdown: shows
     * the category and leaves the sub category on its "select" hint.
     */
    public final void refreshSubCategories(int categoryIndex) {
        if (expenseCategories != null && categoryIndex >= 0 && categoryIndex < expenseCategories.size()) {
            selectedExpenseCategory = expenseCategories.get(categoryIndex);
            if (selectedExpenseCategory != null && selectedExpenseCategory.getCategoryName() != null) {
                binding.categoryField.setText(selectedExpenseCategory.getCategoryName());
            }
        }
        if (subCategories != null && !subCategories.isEmpty()) {
            binding.stageSpinner.setSelection(subCategories.size() - 1);
        }
    }

    /**
     * A tap on a bill: offers to download it or to remove it.
     */
    public final void handleFileClick(int position) {
        // The last tile adds a bill; it has nothing to show.
        if (position < 0 || position >= expenseItems.size() - 1) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_expense_bill_options);
        TextView download = (TextView) dialog.findViewById(R.id.download_bill_option);
        TextView remove = (TextView) dialog.findViewById(R.id.remove_bill_option);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel_option);
        download.setOnClickListener(new WatermarkClickListener(this, dialog, position));
        remove.setOnClickListener(new AddExpensesDeleteClickListener(this, dialog, position));
        cancel.setOnClickListener(new AddExpensesDialogDismissListener(dialog));
        // Bills are removed only while the form is editable.
        remove.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    /**
     * The answer to an update (or removal) of the expense: on success the history is told to
     * reload and this screen closes.
     */
    public final void handleUpdateExpenseResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Sends the form as an update of this expense. An amount is required.
     */
    public final void saveExpense() {
        String amount = binding.amountField.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            binding.amountField.setError(getString(R.string.et_amount_required));
            return;
        }
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        UpdateExpenseRequest request = new UpdateExpenseRequest();
        request.setId(projectId);
        request.setAmount(amount);
        request.setCategory(selectedExpenseCategory != null ? selectedExpenseCategory.getCategoryName()
                : binding.categoryField.getText().toString());
        request.setSubCategoryName(binding.subCategoryField.getText().toString());
        request.setTypeName(binding.typeField.getText().toString());
        if (selectedDate != null) {
            request.setDate(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(selectedDate));
        } else if (expenseResult != null) {
            request.setDate(expenseResult.getAddedOn());
        }
        request.setS3UploadUrls(s3Uploads);
        request.setDeleted(false);
        loaderView.showUtecLoader(this);
        try {
            ProgressTrackerServiceCommunicator.getOrCreate(getApplicationContext())
                    .updateExpense(request, new AddExpensesResponseListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Asks whether to remove the whole expense; DeleteExpenseClickListener removes it. */
    public final void confirmRemoveExpense() {
        if (expenseResult == null || expenseResult.getId() == null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_image_delete);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new AddExpensesDialogDismissListener(dialog));
        dialog.findViewById(R.id.btn_logout).setOnClickListener(new DeleteExpenseClickListener(this, dialog));
        dialog.show();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        DatePickerDialog picker = new DatePickerDialog(this, new AddExpensesDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // An expense cannot be dated in the future.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.txt_edit) {
            setEditable(true);
        } else if (id == R.id.remove_expense_label) {
            confirmRemoveExpense();
        } else if (mode != 1) {
            // The fields below only react while the form is editable.
            return;
        } else if (id == R.id.edt_category || id == R.id.img_arroe_down) {
            binding.categorySpinner.performClick();
        } else if (id == R.id.edt_sub_category) {
            binding.stageSpinner.performClick();
        } else if (id == R.id.edt_type || id == R.id.img_arroe_down_type) {
            binding.typeSpinner.performClick();
        } else if (id == R.id.edt_date || id == R.id.img_date) {
            showDatePicker();
        } else if (id == R.id.btn_add) {
            saveExpense();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == binding.categorySpinner) {
            if (expenseCategories != null && position < expenseCategories.size()) {
                selectedExpenseCategory = expenseCategories.get(position);
                // The sub categories are rebuilt off the main thread and shown on it.
                new Thread(new LoadSubCategoriesRunnable(this, position)).start();
            }
        } else if (parent == binding.stageSpinner) {
            new Thread(new ExpenseSubCategoryLoadTask(this, binding.categorySpinner.getSelectedItemPosition(), position)).start();
        } else if (parent == binding.typeSpinner) {
            // The last entry is the "select" hint, which leaves the field empty.
            binding.typeField.setText(expenseTypes != null && position < expenseTypes.size() - 1
                    ? expenseTypes.get(position).getTypeTitle() : "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        if (requestCode == 2) {
            file = photoFile;
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            String path = PathUtil.getFilePath(this, data.getData());
            if (path != null) {
                file = new File(path);
            }
        }
        if (file != null) {
            // Before the trailing add tile.
            expenseItems.add(Math.max(expenseItems.size() - 1, 0), file.getAbsolutePath());
            if (expenseAdapter != null) {
                expenseAdapter.notifyDataSetChanged();
            } else {
                updateAttachments();
            }
            uploadBill(file);
        }
    }

    /**
     * Asks the tracker service where to put the bill; AddExpensesProfileUploadListener then sends
     * it and adds it to the uploads of this expense.
     */
    public final void uploadBill(File file) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        profileImageName = file.getName();
        pendingImages.add(file.getAbsolutePath());
        String extension = profileImageName.contains(".")
                ? profileImageName.substring(profileImageName.lastIndexOf('.') + 1) : "jpg";
        List<TrackerRequest> fileObjects = new ArrayList<>();
        TrackerRequest fileObject = new TrackerRequest(Uri.fromFile(file).toString(), extension);
        fileObjects.add(fileObject);
        trackerRequests.add(fileObject);
        UpdateProfileImageRequest request = new UpdateProfileImageRequest();
        request.setFileObjects(fileObjects);
        try {
            ProgressTrackerServiceCommunicator.getOrCreate(getApplicationContext())
                    .requestExpenseImageUpload(request, new AddExpensesProfileUploadListener(this, file));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
