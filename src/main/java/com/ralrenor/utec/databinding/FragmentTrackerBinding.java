/*
 * Holds final references to views of the expense-tracker layout, among them a pie chart, input
 * EditTexts and CustomSpinners, two lists, budget TextViews and a loader view. It also holds a
 * public Boolean showAddExpenses. The subclass constructor supplies every view positionally from
 * slots it maps by id. showAddExpenses starts null and can be changed through the abstract setter,
 * whose implementation only stores it.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ralrenor.utec.multilevelexppandablelist.recycler.MultiLevelRecyclerView;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class FragmentTrackerBinding extends ViewDataBinding {
  /**
   * Each final field is assigned exactly once, in the constructor.
   */
  public final CardView addExpensesCard;

  public final FrameLayout attachRelative;

  public final TextView btnAdd;

  public final TextView btnDownloadExpenses;

  /**
   * A PieChart from the com.github.mikephil.charting library.
   */
  public final PieChart chart1;

  public final RecyclerView chartColorList;

  public final EditText edtAmount;

  public final EditText edtCategory;

  public final EditText edtDate;

  public final EditText edtSubCategory;

  public final EditText edtType;

  public final RelativeLayout emptyViewChart;

  public final RelativeLayout emptyViewExpenseDetails;

  public final CardView expenseHistoryCard;

  public final ConstraintLayout frameAddExpenses;

  /**
   * Spelled as the layout id img_arroe_down is; callers refer to the field by this exact name.
   */
  public final ImageView imgArroeDown;

  public final ImageView imgArroeDownType;

  public final ImageView imgDate;

  public final ImageView imgUpDownArrow;

  public final ConstraintLayout layoutCreateExpenses;

  public final ConstraintLayout layoutTips;

  public final TextView lblBudgetLeft;

  public final RecyclerView lstAttachedBills;

  /**
   * Typed as the project's MultiLevelRecyclerView, so the view at R.id.lst_expenses_details must
   * be that class or the subclass cast fails.
   */
  public final MultiLevelRecyclerView lstExpensesDetails;

  /**
   * Declared as a ProgressBar, not a SeekBar, so only ProgressBar methods are reachable through
   * this field.
   */
  public final ProgressBar seekbarAmount;

  public final CustomSpinner spinnerCategory;

  public final CustomSpinner spinnerSubCategory;

  public final CustomSpinner spinnerType;

  public final TextView titleExpensesDetail;

  public final TextView totalExpenditureCount;

  public final TextView txtAttachedBills;

  public final TextView txtBudgetLeft;

  public final TextView txtType;

  /**
   * Filled from slot 60, the last id-mapped slot.
   */
  public final UtecLoaderView utecLoaderView;

  /**
   * A nullable Boolean: it is null until assigned, so unboxing it in a condition without a null
   * check throws NullPointerException.
   */
  public Boolean showAddExpenses;

  /**
   * Takes 60 views in a fixed order that the subclass's casts follow position by position.
   * Example: the first view argument, addExpensesCard, receives bindings[16], the slot mapped from
   * R.id.add_expenses_card.
   */
  public FragmentTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addExpensesCard, FrameLayout attachRelative, TextView btnAdd,
      TextView btnDownloadExpenses, PieChart chart1, RecyclerView chartColorList,
      EditText edtAmount, EditText edtCategory, EditText edtDate, EditText edtSubCategory,
      EditText edtType, RelativeLayout emptyViewChart, RelativeLayout emptyViewExpenseDetails,
      CardView expenseHistoryCard, CardView expensesDetailsCard, ConstraintLayout frameAddExpenses,
      ImageView image, ImageView image1, ImageView imgArroeDown, ImageView imgArroeDownStage,
      ImageView imgArroeDownType, ImageView imgDate, ImageView imgRightArrow,
      ImageView imgRightArrowHistory, ImageView imgRightArrowTips, ImageView imgTimeline,
      ImageView imgUpDownArrow, ConstraintLayout layoutCreateExpenses, ConstraintLayout layoutTips,
      TextView lblBudgetLeft, TextView lblCreateExpensesNow, TextView lblKeepTrackOfUrExpenses,
      TextView lblTips, TextView lblTotalSpend, RecyclerView lstAttachedBills,
      MultiLevelRecyclerView lstExpensesDetails, CardView projectExpensesCard,
      ProgressBar seekbarAmount, CustomSpinner spinnerCategory, CustomSpinner spinnerSubCategory,
      CustomSpinner spinnerType, TextView textview, TextView textview1, TextView titleAddExpenses,
      TextView titleExpensesDetail, TextView titleHistory, TextView titleProjectExpenses,
      ConstraintLayout totalExpenditure, CardView totalExpenditureCard,
      TextView totalExpenditureCount, TextView txtAmount, TextView txtAttachedBills,
      TextView txtBudgetLeft, TextView txtCategory, TextView txtCategoryStar, TextView txtDate,
      TextView txtStage, TextView txtType, UtecLoaderView utecLoaderView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExpensesCard = addExpensesCard;
    this.attachRelative = attachRelative;
    this.btnAdd = btnAdd;
    this.btnDownloadExpenses = btnDownloadExpenses;
    this.chart1 = chart1;
    this.chartColorList = chartColorList;
    this.edtAmount = edtAmount;
    this.edtCategory = edtCategory;
    this.edtDate = edtDate;
    this.edtSubCategory = edtSubCategory;
    this.edtType = edtType;
    this.emptyViewChart = emptyViewChart;
    this.emptyViewExpenseDetails = emptyViewExpenseDetails;
    this.expenseHistoryCard = expenseHistoryCard;
    this.frameAddExpenses = frameAddExpenses;
    this.imgArroeDown = imgArroeDown;
    this.imgArroeDownType = imgArroeDownType;
    this.imgDate = imgDate;
    this.imgUpDownArrow = imgUpDownArrow;
    this.layoutCreateExpenses = layoutCreateExpenses;
    this.layoutTips = layoutTips;
    this.lblBudgetLeft = lblBudgetLeft;
    this.lstAttachedBills = lstAttachedBills;
    this.lstExpensesDetails = lstExpensesDetails;
    this.seekbarAmount = seekbarAmount;
    this.spinnerCategory = spinnerCategory;
    this.spinnerSubCategory = spinnerSubCategory;
    this.spinnerType = spinnerType;
    this.titleExpensesDetail = titleExpensesDetail;
    this.totalExpenditureCount = totalExpenditureCount;
    this.txtAttachedBills = txtAttachedBills;
    this.txtBudgetLeft = txtBudgetLeft;
    this.txtType = txtType;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Returns the field as is, null when nothing has been set.
   */
  public Boolean getShowAddExpenses() {
    return showAddExpenses;
  }

  /**
   * Each subclass decides whether setting the value also schedules a rebind;
   * FragmentTrackerBindingImpl's version only assigns the field.
   */
  public abstract void setShowAddExpenses(Boolean showAddExpenses);
}
