/*
 * Filter screen with five tabs (total area, rooms, floors, entrance, advanced), each showing its
 * own fragment in a single frame. Current choices live in the DesignLibraryHelper: opening a tab
 * passes the stored value to the fragment as arguments, and the StyleFilterChangeEventListener
 * callbacks here write each reported choice back into that helper. Apply checks the area ranges,
 * rewrites the stored area preferences and returns RESULT_OK with the areaEnteredManually flag.
 * The cross returns RESULT_CANCELED, and Reset All clears the helper and unchecks whichever
 * fragment is on screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityGalleryFilterBinding;
import com.ralrenor.utec.fragments.AdvancedFilterFragment;
import com.ralrenor.utec.fragments.EntranceFragment;
import com.ralrenor.utec.fragments.NumberOfFloorsFragment;
import com.ralrenor.utec.fragments.NumberOfRoomsFragment;
import com.ralrenor.utec.fragments.TotalAreaFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utec.listeners.StyleFilterChangeEventListener;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.MinMaxValue;

public class GalleryFilterActivity extends BaseActivity implements View.OnClickListener,
    StyleFilterChangeEventListener {

  /**
   * Holds the last fragment created for each tab so Reset All can reach its widgets while it is
   * still added; each tab click replaces the reference.
   */
  public EntranceFragment entranceFragment;
  public NumberOfFloorsFragment numberOfFloorsFragment;
  public TotalAreaFragment totalAreaFragment;
  public NumberOfRoomsFragment numberOfRoomsFragment;
  public ActivityGalleryFilterBinding binding;
  public DesignLibraryHelper designLibraryHelper;
  /**
   * Decides how Apply stores the area: true stores the first range's min and max, while false sets
   * one flag per picked range bucket.
   */
  public boolean areaEnteredManually = false;
  public AdvancedFilterFragment advancedFilterFragment;

  @Override
  public void onClick(final View view) {

    switch (view.getId()) {

      // Apply validates the area ranges before anything is written, so any failed check shows a
      // toast and returns, leaving the screen open and the preferences untouched.
      case R.id.btnApply:

        if (designLibraryHelper.getArea() != null) {
          if (designLibraryHelper.getArea().getPlotAreas() != null) {
            for (MinMaxValue plotArea : designLibraryHelper.getArea().getPlotAreas()) {
              if (plotArea.getMin() == 0) {
                plotArea.getMax();
              } else {
                final StringBuilder sb = new StringBuilder();
                sb.append("").append(plotArea.getMin()).toString();
                plotArea.getMax();
              }
            }
          }
        }

        if (designLibraryHelper.getNumberOfFloors() != -1) {
          final StringBuilder sb = new StringBuilder();
          sb.append("");
          if (designLibraryHelper.getNumberOfFloors() == 0) {
            sb.append("Ground floor");
          } else if (designLibraryHelper.getNumberOfFloors() == 1) {
            sb.append("Ground +1 floor");
          } else if (designLibraryHelper.getNumberOfFloors() == 2) {
            sb.append("Ground +2 floors");
          } else if (designLibraryHelper.getNumberOfFloors() == 3) {
            sb.append("Ground +3 floors");
          } else if (designLibraryHelper.getNumberOfFloors() == 4) {
            sb.append("Above Ground +4 floors");
          }
          sb.toString();
        }

        if (designLibraryHelper.getNumberOfRooms() != 0) {
          if (designLibraryHelper.getNumberOfRooms() != -1) {
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            if (designLibraryHelper.getNumberOfRooms() == 6) {
              sb.append("More");
            } else {
              sb.append(designLibraryHelper.getNumberOfRooms()).append(" BHK");
            }
            sb.toString();
          }
        }

        if (designLibraryHelper.getEntryFacing() != null) {
          final String[] entranceSplit = designLibraryHelper.getEntryFacing().split(",");
          final StringBuilder stringBuilder = new StringBuilder();
          for (String entrance : entranceSplit) {
            stringBuilder.append(entrance + ", ");
          }

        }

        final String nmberOfRooms = String.valueOf(designLibraryHelper.getNumberOfRooms());
        final String advanced = designLibraryHelper.getAdvanced();


        if (designLibraryHelper != null) {
          if (designLibraryHelper.getArea() != null) {
            if (designLibraryHelper.getArea().getPlotAreas() != null) {
              // Each range needs both ends set and a min no larger than its max; a -1 end triggers
              // the enter-min or enter-max message. For example, min 1200 with max 800 fails the
              // third check, while min 800 with max 800 passes.
              if (designLibraryHelper.getArea().getPlotAreas().size() > 0) {

                for (int j = 0; j < designLibraryHelper.getArea().getPlotAreas().size(); j++) {
                  if (designLibraryHelper.getArea().getPlotAreas().get(j).getMin() == -1) {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.enter_min_sq_ft),
                        2);
                    return;
                  } else if (designLibraryHelper.getArea().getPlotAreas().get(j).getMax() == -1) {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.enter_max_sq_ft),
                        2);
                    return;
                  }else if(designLibraryHelper.getArea().getPlotAreas().get(j).getMin()>designLibraryHelper.getArea().getPlotAreas().get(j).getMax()) {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.max_area_should_be_greater),
                        2);
                    return;
                  }
                }
              }
            }
          }
        }

        // The result reuses the starting intent, so its extras go back to the caller with
        // areaEnteredManually added or overwritten.
        final Intent backIntent = getIntent();


        backIntent.putExtra("areaEnteredManually", areaEnteredManually);

        final SharedPreferencesHelper sharedPreferencesHelperSelectedAreas =
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());


        final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // All twelve bucket flags and the manual min and max are cleared before writing, so ranges
        // dropped since the last Apply do not stay stored.
        sharedPreferencesHelper.setAreaLessThan500(null);
        sharedPreferencesHelper.setArea500To749(null);
        sharedPreferencesHelper.setArea750To999(null);
        sharedPreferencesHelper.setArea1000To1249(null);
        sharedPreferencesHelper.setArea1250To1499(null);
        sharedPreferencesHelper.setArea1500To1999(null);
        sharedPreferencesHelper.setArea2000To2499(null);
        sharedPreferencesHelper.setArea2500To2999(null);
        sharedPreferencesHelper.setArea3000To3999(null);
        sharedPreferencesHelper.setArea4000To4999(null);
        sharedPreferencesHelper.setArea5000To5999(null);
        sharedPreferencesHelper.setAreaGreaterThan6000(null);

        sharedPreferencesHelper.setMinArea(null);
        sharedPreferencesHelper.setMaxArea(null);

        // Manual entry stores only the first range, as strings: min 800 and max 1500 store "800"
        // and "1500". With an empty range list everything stays cleared.
        if (areaEnteredManually && designLibraryHelper.getArea() != null) {
          if (designLibraryHelper.getArea().getPlotAreas().size() > 0) {


            sharedPreferencesHelperSelectedAreas.setMinArea(String.valueOf(designLibraryHelper.getArea().getPlotAreas().get(0).getMin()));
            sharedPreferencesHelperSelectedAreas.setMaxArea(String.valueOf(designLibraryHelper.getArea().getPlotAreas().get(0).getMax()));
          }
        } else {
          // Otherwise each range's min selects one bucket flag, set to "1": ranges starting at 500
          // and 2000 set the 500To749 and 2000To2499 flags. A min matching none of the twelve
          // values sets nothing, and a null area leaves every flag cleared.
          if (designLibraryHelper.getArea() != null) {

            for (int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++) {
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 0) {
                sharedPreferencesHelperSelectedAreas.setAreaLessThan500("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 500) {
                sharedPreferencesHelperSelectedAreas.setArea500To749("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 750) {
                sharedPreferencesHelperSelectedAreas.setArea750To999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1000) {
                sharedPreferencesHelperSelectedAreas.setArea1000To1249("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1250) {
                sharedPreferencesHelperSelectedAreas.setArea1250To1499("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1500) {
                sharedPreferencesHelperSelectedAreas.setArea1500To1999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 2000) {
                sharedPreferencesHelperSelectedAreas.setArea2000To2499("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 2500) {
                sharedPreferencesHelperSelectedAreas.setArea2500To2999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 3000) {
                sharedPreferencesHelperSelectedAreas.setArea3000To3999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 4000) {
                sharedPreferencesHelperSelectedAreas.setArea4000To4999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 5000) {
                sharedPreferencesHelperSelectedAreas.setArea5000To5999("1");
              }
              if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 6000) {
                sharedPreferencesHelperSelectedAreas.setAreaGreaterThan6000("1");
              }
            }
          }
        }


        setResult(RESULT_OK, backIntent);

        finish();

        break;

      case R.id.tvTotalArea:

        // The area tab goes through showTotalAreaFragment, so the existing fragment is reused
        // while an area is set.
        highlightFilterTab(binding.tvTotalArea);
        showTotalAreaFragment();

        break;

      case R.id.imgCross:

        // Cancel hands back the starting intent with RESULT_CANCELED and writes nothing to
        // preferences.
        final Intent intent = getIntent();
        setResult(RESULT_CANCELED, intent);
        finish();

        break;

      case R.id.tvNumberOfFloors:

        highlightFilterTab(binding.tvNumberOfFloors);

        // Each tab click makes a new fragment seeded from the helper; the floor count is widened
        // to long and is -1 after Reset All.
        numberOfFloorsFragment = new NumberOfFloorsFragment();

        final Bundle numberOfFloorsBundle = new Bundle();

        numberOfFloorsBundle.putLong("numberOfFloors", designLibraryHelper.getNumberOfFloors());
        numberOfFloorsFragment.setArguments(numberOfFloorsBundle);

        showFragment(numberOfFloorsFragment);
        break;

      case R.id.tvEntrance:

        highlightFilterTab(binding.tvEntrance);

        entranceFragment = new EntranceFragment();

        final Bundle entranceBundle = new Bundle();

        // This can be null after Reset All; Apply treats the value as a comma-separated list.
        entranceBundle.putString("entrance", designLibraryHelper.getEntryFacing());
        entranceFragment.setArguments(entranceBundle);

        showFragment(entranceFragment);

        break;

      case R.id.tvNumberOfRooms:

        highlightFilterTab(binding.tvNumberOfRooms);

        numberOfRoomsFragment = new NumberOfRoomsFragment();
        final Bundle numberOfRoomsBundle = new Bundle();

        numberOfRoomsBundle.putLong("numberOfRooms", designLibraryHelper.getNumberOfRooms());
        numberOfRoomsFragment.setArguments(numberOfRoomsBundle);

        showFragment(numberOfRoomsFragment);


        break;


      case R.id.tvAdvanced:

        highlightFilterTab(binding.tvAdvanced);

        advancedFilterFragment = new AdvancedFilterFragment();
        final Bundle advancedBundle = new Bundle();

        advancedBundle.putString("advanced", designLibraryHelper.getAdvanced());
        advancedFilterFragment.setArguments(advancedBundle);
        showFragment(advancedFilterFragment);
        break;

      case R.id.tvResetAll:
        // The helper is cleared first so tabs opened later are seeded with no values; rooms and
        // floors go to -1, the value Apply skips.
        designLibraryHelper.setArea(null);
        designLibraryHelper.setEntryFacing(null);
        designLibraryHelper.setNumberOfFloors(-1);
        designLibraryHelper.setNumberOfRooms(-1);
        designLibraryHelper.setAdvanced(null);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.findFragmentById(R.id.frameLayout);

        // Checkboxes are cleared only on a fragment still added to the activity. Instances already
        // replaced by showFragment are skipped, and a reopened tab builds a fresh fragment from
        // the cleared helper.
        if (numberOfRoomsFragment != null && numberOfRoomsFragment.isAdded()) {
          numberOfRoomsFragment.binding.fourBhkCheck.setChecked(false);
          numberOfRoomsFragment.binding.fiveBhkCheck.setChecked(false);
          numberOfRoomsFragment.binding.oneBhkCheck.setChecked(false);
          numberOfRoomsFragment.binding.threeBhkCheck.setChecked(false);
          numberOfRoomsFragment.binding.twoBhkCheck.setChecked(false);
          numberOfRoomsFragment.binding.moreBhkCheck.setChecked(false);

        }

        if (entranceFragment != null && entranceFragment.isAdded()) {
          entranceFragment.binding.cbWest.setChecked(false);
          entranceFragment.binding.cbEast.setChecked(false);
          entranceFragment.binding.cbSouth.setChecked(false);
          entranceFragment.binding.cbNorth.setChecked(false);
        }

        if (numberOfFloorsFragment != null && numberOfFloorsFragment.isAdded()) {
          numberOfFloorsFragment.binding.groundPlusTwoCheck.setChecked(false);
          numberOfFloorsFragment.binding.groundPlusFourCheck.setChecked(false);
          numberOfFloorsFragment.binding.groundPlusOneCheck.setChecked(false);
          numberOfFloorsFragment.binding.groundPlusThreeCheck.setChecked(false);
          numberOfFloorsFragment.binding.groundFloorCheck.setChecked(false);
        }

        if (totalAreaFragment != null && totalAreaFragment.isAdded()) {
          totalAreaFragment.binding.minAreaEdit.setText("");
          totalAreaFragment.binding.maxAreaEdit.setText("");

          totalAreaFragment.binding.checkBox0.setChecked(false);
          totalAreaFragment.binding.checkBox6000.setChecked(false);
          totalAreaFragment.binding.checkBox5000.setChecked(false);
          totalAreaFragment.binding.checkBox4000.setChecked(false);
          totalAreaFragment.binding.checkBox3000.setChecked(false);
          totalAreaFragment.binding.checkBox2500.setChecked(false);
          totalAreaFragment.binding.checkBox2000.setChecked(false);
          totalAreaFragment.binding.checkBox1500.setChecked(false);
          totalAreaFragment.binding.checkBox1250.setChecked(false);
          totalAreaFragment.binding.checkBox1000.setChecked(false);
          totalAreaFragment.binding.checkBox750.setChecked(false);
          totalAreaFragment.binding.checkBox500.setChecked(false);

          // Empties the area fragment's own selection and passes the emptied filter through its
          // listener, so its list matches the unchecked boxes.
          totalAreaFragment.selectedAreas.clear();
          totalAreaFragment.areaFilter.setPlotAreas(totalAreaFragment.selectedAreas);
          totalAreaFragment.listener.setArea(totalAreaFragment.areaFilter);

        }

        if (advancedFilterFragment != null && advancedFilterFragment.isAdded()) {
          advancedFilterFragment.seniorCitizenCheckBox.setChecked(false);
          advancedFilterFragment.vaastuCheckBox.setChecked(false);
          advancedFilterFragment.rentCheckBox.setChecked(false);
        }

        break;
      default:
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,
        R.layout.activity_gallery_filter);

    // Every tab and callback in this activity reads and writes filter state through this helper.
    designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());

    // The area fragment instance is reused while an area is set; showTotalAreaFragment makes a
    // new one when there is none.
    totalAreaFragment = new TotalAreaFragment();
    // The manual-area flag comes in from the caller and is handed back on Apply, so the choice
    // carries over when this screen is opened again.
    if (getIntent().hasExtra("areaEnteredManually")) {
      areaEnteredManually = getIntent().getBooleanExtra("areaEnteredManually", false);
    }

    binding.tvNumberOfFloors.setOnClickListener(this);
    binding.tvEntrance.setOnClickListener(this);
    binding.tvTotalArea.setOnClickListener(this);
    binding.tvNumberOfRooms.setOnClickListener(this);
    binding.tvAdvanced.setOnClickListener(this);
    binding.tvResetAll.setOnClickListener(this);
    binding.btnApply.setOnClickListener(this);
    binding.imgCross.setOnClickListener(this);
    // The area tab's fragment is the first one shown.
    showTotalAreaFragment();

  }

  public final void showTotalAreaFragment() {
    // Arguments carry the area only when one exists. Otherwise a new fragment is shown, so no
    // ranges picked before a Reset come back.
    if (designLibraryHelper.getArea() != null) {
      final Bundle totalAreaBundle = new Bundle();


      // The area goes in as a Serializable under PLOT_AREA together with the manual flag, and the
      // same fragment instance is shown again with these arguments.
      totalAreaBundle.putSerializable("PLOT_AREA", designLibraryHelper.getArea());

      totalAreaBundle.putBoolean("areaEnteredManually", areaEnteredManually);
      totalAreaFragment.setArguments(totalAreaBundle);
      showFragment(totalAreaFragment);
    } else {
      totalAreaFragment = new TotalAreaFragment();
      showFragment(totalAreaFragment);
    }
  }


  /**
   * All five tabs are reset to the plain colour with no background before the given one is marked.
   * The given view is one of the five, so doing it the other way round would wipe out the
   * highlight.
   */
  public final void highlightFilterTab(final TextView textView) {

    binding.tvTotalArea.setTextColor(ContextCompat.getColor(this,
        R.color.spinner_icon_color));
    binding.tvNumberOfRooms.setTextColor(ContextCompat.getColor(this,
        R.color.spinner_icon_color));
    binding.tvNumberOfFloors.setTextColor(ContextCompat.getColor(this,
        R.color.spinner_icon_color));
    binding.tvEntrance.setTextColor(ContextCompat.getColor(this,
        R.color.spinner_icon_color));
    binding.tvAdvanced.setTextColor(ContextCompat.getColor(this,
        R.color.spinner_icon_color));
    binding.tvTotalArea.setBackground(null);
    binding.tvNumberOfFloors.setBackground(null);
    binding.tvNumberOfRooms.setBackground(null);
    binding.tvEntrance.setBackground(null);
    binding.tvAdvanced.setBackground(null);

    textView.setTextColor(ContextCompat.getColor(this,
        R.color.iconPrimaryOrange));
    textView.setBackground(ContextCompat.getDrawable(this,
        R.drawable.selected_filter_background));

  }


  /**
   * replace removes whatever fragment is in frameLayout, so only one filter fragment is added at a
   * time. commit schedules the change rather than running it at once.
   */
  public final void showFragment(final Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    fragmentTransaction.replace(binding.frameLayout.getId(), fragment, null);
    fragmentTransaction.commit();
  }

  /**
   * Each callback writes straight into the helper, so a choice outlives its fragment and seeds it
   * when the tab is reopened; nothing reaches preferences until Apply.
   */
  @Override
  public void setArea(final AreaFilter areaFilter) {
    designLibraryHelper.setArea(areaFilter);
  }

  @Override
  public void setIsAreaEnteredManually(boolean isAreaEnteredManually) {
    this.areaEnteredManually = isAreaEnteredManually;
  }

  @Override
  public void setNumberOfRooms(final int numberOfRooms) {
    designLibraryHelper.setNumberOfRooms(numberOfRooms);

  }


  @Override
  public void setNumberOfFloors(final int numberOfFloors) {
    designLibraryHelper.setNumberOfFloors(numberOfFloors);
  }

  @Override
  public void setEntrance(final String entryFacing) {
    designLibraryHelper.setEntryFacing(entryFacing);
  }

  @Override
  public void setAdvanced(final String advanced) {
    designLibraryHelper.setAdvanced(advanced);
  }
}
