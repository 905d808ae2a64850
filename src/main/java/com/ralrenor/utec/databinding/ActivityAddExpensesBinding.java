/*
 * Data-binding base for the add-expenses layout. Its constructor receives 31 views in alphabetical
 * order of parameter name and keeps 18 of them as public final fields, most under new names. Views
 * such as addExpensesCard, header, scrollView, downloadProgress and imgArroeDownStage are taken
 * only to fill their positions and are not stored.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityAddExpensesBinding extends ViewDataBinding {

    /**
     * Field names differ from their parameters: addExpensesStageName becomes this field, btnAdd
     * addButton, each edt view a matching Field name, imgArroeDown arrowDown, imgDate dateIcon and
     * lstAttachedBills attachedBillsList.
     */
    public final TextView addExpensesStageNameText;
    public final ImageView backButton;
    public final TextView addButton;
    public final EditText amountField;
    public final EditText categoryField;
    public final EditText dateField;
    public final EditText subCategoryField;
    public final EditText typeField;
    public final ImageView arrowDown;
    public final ImageView arrowDownType;
    public final ImageView dateIcon;
    public final RecyclerView attachedBillsList;
    public final TextView removeExpenseLabel;
    /**
     * Holds the view passed as spinner; stageSpinner and typeSpinner come from spinnerStage and
     * spinnerType.
     */
    public final CustomSpinner categorySpinner;
    public final CustomSpinner stageSpinner;
    public final CustomSpinner typeSpinner;
    public final TextView editLabel;
    public final TextView typeLabel;

    /**
     * Arguments are matched by position, so a subclass that swaps two views of the same type still
     * compiles but stores the wrong view in a field.
     */
    public ActivityAddExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView addExpensesCard, TextView addExpensesStageName, FrameLayout attachRelative,
                                         ImageView backButton, TextView btnAdd, ConstraintLayout contentScroll,
                                         ProgressBar downloadProgress, EditText edtAmount, EditText edtCategory,
                                         EditText edtDate, EditText edtSubCategory, EditText edtType, Toolbar header,
                                         ImageView imgArroeDown, ImageView imgArroeDownStage, ImageView imgArroeDownType,
                                         ImageView imgDate, RecyclerView lstAttachedBills, TextView removeExpenseLabel,
                                         ScrollView scrollView, CustomSpinner spinner, CustomSpinner spinnerStage,
                                         CustomSpinner spinnerType, TextView txtAmount, TextView txtAttachedBills,
                                         TextView txtCategory, TextView txtDate, TextView txtEdit, TextView txtStage,
                                         TextView txtType, UtecLoaderView utecLoaderView) {
        // The binding component, root and local field count go to ViewDataBinding unchanged; only
        // the assignments below belong to this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.addExpensesStageNameText = addExpensesStageName;
        this.backButton = backButton;
        this.addButton = btnAdd;
        this.amountField = edtAmount;
        this.categoryField = edtCategory;
        this.dateField = edtDate;
        this.subCategoryField = edtSubCategory;
        this.typeField = edtType;
        this.arrowDown = imgArroeDown;
        this.arrowDownType = imgArroeDownType;
        this.dateIcon = imgDate;
        this.attachedBillsList = lstAttachedBills;
        this.removeExpenseLabel = removeExpenseLabel;
        this.categorySpinner = spinner;
        this.stageSpinner = spinnerStage;
        this.typeSpinner = spinnerType;
        // txtEdit and txtType are the only two of the seven txt views kept; txtAmount, txtCategory
        // and the rest are not stored.
        this.editLabel = txtEdit;
        this.typeLabel = txtType;
    }

}
