/*
 * Shows six finishing categories (flooring, windows and doors, electrical, painting, bathroom
 * fixtures, plumbing), each with an economical, medium and premium package tile carrying a price
 * label, and restores the saved choice for each category. onCreateView binds the views, gives
 * every tile its own click listener that holds this fragment, fills the price labels from the
 * budget calculator details, and replays the saved package types by calling performClick on the
 * matching tiles. A sticky BudgetEstimateEvent, received while the fragment is started, clicks the
 * same tier in all six categories and then calls updatePriceRange. updatePriceRange rebuilds the
 * budget, stores a ±20% min/max pair in the shared budget data model and posts it as a
 * NewAmountEvent. The public selectionInProgress flag is set around each batch of programmatic
 * clicks and travels with every NewAmountEvent.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.events.BudgetEstimateEvent;
import com.ralrenor.utec.events.NewAmountEvent;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class FinishingFragment extends Fragment implements TraceFieldInterface {

    /**
     * One tile per category and tier, 18 in all, each wired to its own click listener in
     * onCreateView.
     */
    public RelativeLayout flooringEconomicalLayout, flooringMediumLayout,
            flooringPremiumLayout, windowsDoorsEconomicalLayout,
            windowsDoorsMediumLayout, windowsDoorsPremiumLayout,
            electricalEconomicalLayout, electricalMediumLayout,
            electricalPremiumLayout, paintingEconomicalLayout,
            paintingMediumLayout, paintingPremiumLayout,
            bathroomEconomicalLayout, bathroomMediumLayout, bathroomPremiumLayout,
            plumbingEconomicalLayout, plumbingMediumLayout, plumbingPremiumLayout;
    /**
     * Per-tile check images, in the same category and tier order as the layouts above.
     */
    public ImageView flooringEconomicalCheck, flooringMediumCheck,
            flooringPremiumCheck, windowsDoorsEconomicalCheck,
            windowsDoorsMediumCheck, windowsDoorsPremiumCheck,
            electricalEconomicalCheck, electricalMediumCheck,
            electricalPremiumCheck, paintingEconomicalCheck, paintingMediumCheck,
            paintingPremiumCheck, bathroomEconomicalCheck,bathroomMediumCheck ,
            bathroomPremiumCheck,plumbingEconomicalCheck,plumbingMediumCheck,
            plumbingPremiumCheck;
    /**
     * Per-tile tier icons, again one for each of the 18 category and tier pairs.
     */
    public ImageView flooringEconomicalTierIcon, flooringMediumTierIcon,
            flooringPremiumTierIcon, windowsDoorsEconomicalTierIcon,
            windowsDoorsMediumTierIcon, windowsDoorsPremiumTierIcon,
            electricalEconomicalTierIcon, electricalMediumTierIcon,
            electricalPremiumTierIcon, paintingEconomicalTierIcon,
            paintingMediumTierIcon, paintingPremiumTierIcon,
            bathroomEconomicalTierIcon,bathroomMediumTierIcon,bathroomPremiumTierIcon,
            plumbingEconomicalTierIcon,plumbingMediumTierIcon,plumbingPremiumTierIcon;

    /**
     * Price labels filled from the budget calculator details; flooring, windows/doors, painting
     * and bathroom prices end in the bt_sqft unit string, electrical and plumbing prices in the
     * point string.
     */
    public TextView flooringEconomicalPrice, flooringMediumPrice, flooringPremiumPrice,
                        windowsDoorsEconomicalPrice, windowsDoorsMediumPrice,windowsDoorsPremiumPrice,
                        electricalEconomicalPrice,electricalMediumPrice,electricalPremiumPrice,
                        paintingEconomicalPrice,paintingMediumPrice, paintingPremiumPrice,
                        bathroomEconomicalPrice,bathroomMediumPrice, bathroomPremiumPrice,
                        plumbingEconomicalPrice, plumbingMediumPrice, plumbingPremiumPrice;
    /**
     * True only while this fragment clicks tiles itself, during the saved-selection restore in
     * onCreateView and the bulk selection in onMessage; updatePriceRange passes its current value
     * as the last NewAmountEvent argument.
     */
    public boolean selectionInProgress = false;

    /**
     * Trace handed in by the New Relic agent through _nr_setTrace; nothing in this class reads it
     * back.
     */
    public Trace _nr_trace;

    /**
     * Stores the given trace so it can be read through the public field.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Starts a New Relic trace named after the simple class name, then wraps the superclass call
     * in an enter/exit method pair.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(FinishingFragment.class.getSimpleName());
        // A NoSuchFieldError from enterMethod is swallowed, so tracing problems never stop the
        // fragment from being created.
        try {
            TraceMachine.enterMethod(null,"FinishingFragment#onCreate",null );
        }catch (NoSuchFieldError e){

        }
        super.onCreate(savedInstanceState);
        // Balances the enterMethod call above, including the case where that call threw and was
        // ignored.
        TraceMachine.exitMethod();
    }

    /**
     * The tiles must be bound and given listeners before the restore step calls performClick on
     * them; with no listener attached performClick only returns false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Same guarded enter as in onCreate; the matching exitMethod runs just before the view is
        // returned.
        try {
            TraceMachine.enterMethod(null,"FinishingFragment#onCreateView",null );
        }catch (NoSuchFieldError e){

        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_finishing, container, false);

        // Layout ids follow rel plus a category digit (0 flooring to 5 plumbing) and a tier digit
        // (1 economical to 3 premium), so painting premium is rel33.
        flooringEconomicalLayout = view.findViewById(R.id.rel01);
        flooringMediumLayout = view.findViewById(R.id.rel02);
        flooringPremiumLayout = view.findViewById(R.id.rel03);
        windowsDoorsEconomicalLayout = view.findViewById(R.id.rel11);
        windowsDoorsMediumLayout = view.findViewById(R.id.rel12);
        windowsDoorsPremiumLayout = view.findViewById(R.id.rel13);
        electricalEconomicalLayout = view.findViewById(R.id.rel21);
        electricalMediumLayout = view.findViewById(R.id.rel22);
        electricalPremiumLayout = view.findViewById(R.id.rel23);
        paintingEconomicalLayout = view.findViewById(R.id.rel31);
        paintingMediumLayout = view.findViewById(R.id.rel32);
        paintingPremiumLayout = view.findViewById(R.id.rel33);
        bathroomEconomicalLayout = view.findViewById(R.id.rel41);
        bathroomMediumLayout = view.findViewById(R.id.rel42);
        bathroomPremiumLayout = view.findViewById(R.id.rel43);
        plumbingEconomicalLayout = view.findViewById(R.id.rel51);
        plumbingMediumLayout = view.findViewById(R.id.rel52);
        plumbingPremiumLayout = view.findViewById(R.id.rel53);

        // Check ids add a leading 0 to the same pair, so painting premium is img033 and flooring
        // economical is img001.
        flooringEconomicalCheck = view.findViewById(R.id.img001);
        flooringMediumCheck = view.findViewById(R.id.img002);
        flooringPremiumCheck = view.findViewById(R.id.img003);
        windowsDoorsEconomicalCheck = view.findViewById(R.id.img011);
        windowsDoorsMediumCheck = view.findViewById(R.id.img012);
        windowsDoorsPremiumCheck= view.findViewById(R.id.img013);
        electricalEconomicalCheck = view.findViewById(R.id.img021);
        electricalMediumCheck = view.findViewById(R.id.img022);
        electricalPremiumCheck = view.findViewById(R.id.img023);
        paintingEconomicalCheck = view.findViewById(R.id.img031);
        paintingMediumCheck = view.findViewById(R.id.img032);
        paintingPremiumCheck = view.findViewById(R.id.img033);
        bathroomEconomicalCheck = view.findViewById(R.id.img041);
        bathroomMediumCheck = view.findViewById(R.id.img042);
        bathroomPremiumCheck = view.findViewById(R.id.img043);
        plumbingEconomicalCheck = view.findViewById(R.id.img051);
        plumbingMediumCheck = view.findViewById(R.id.img052);
        plumbingPremiumCheck= view.findViewById(R.id.img053);

        // Tier icon ids use the same pair with the category 0 dropped for flooring, so flooring
        // medium is img2 while windows/doors medium is img12.
        flooringEconomicalTierIcon = view.findViewById(R.id.img1);
        flooringMediumTierIcon = view.findViewById(R.id.img2);
        flooringPremiumTierIcon = view.findViewById(R.id.img3);
        windowsDoorsEconomicalTierIcon = view.findViewById(R.id.img11);
        windowsDoorsMediumTierIcon = view.findViewById(R.id.img12);
        windowsDoorsPremiumTierIcon= view.findViewById(R.id.img13);
        electricalEconomicalTierIcon = view.findViewById(R.id.img21);
        electricalMediumTierIcon = view.findViewById(R.id.img22);
        electricalPremiumTierIcon = view.findViewById(R.id.img23);
        paintingEconomicalTierIcon = view.findViewById(R.id.img31);
        paintingMediumTierIcon = view.findViewById(R.id.img32);
        paintingPremiumTierIcon = view.findViewById(R.id.img33);
        bathroomEconomicalTierIcon = view.findViewById(R.id.img41);
        bathroomMediumTierIcon = view.findViewById(R.id.img42);
        bathroomPremiumTierIcon = view.findViewById(R.id.img43);
        plumbingEconomicalTierIcon = view.findViewById(R.id.img51);
        plumbingMediumTierIcon = view.findViewById(R.id.img52);
        plumbingPremiumTierIcon = view.findViewById(R.id.img53);

        // Price labels are found by descriptive ids instead of the numbered scheme; windows/doors
        // labels use the window prefix.
        flooringEconomicalPrice = view.findViewById(R.id.flooring_economical_price);
        flooringMediumPrice = view.findViewById(R.id.flooring_medium_price);
        flooringPremiumPrice = view.findViewById(R.id.flooring_premium_price);
        windowsDoorsEconomicalPrice = view.findViewById(R.id.window_economical_price);
        windowsDoorsMediumPrice = view.findViewById(R.id.window_medium_price);
        windowsDoorsPremiumPrice = view.findViewById(R.id.window_premium_price);
        electricalEconomicalPrice = view.findViewById(R.id.electrical_economical_price);
        electricalMediumPrice = view.findViewById(R.id.electrical_medium_price);
        electricalPremiumPrice = view.findViewById(R.id.electrical_premium_price);
        paintingEconomicalPrice = view.findViewById(R.id.painting_economical_price);
        paintingMediumPrice = view.findViewById(R.id.painting_medium_price);
        paintingPremiumPrice = view.findViewById(R.id.painting_premium_price);
        bathroomEconomicalPrice = view.findViewById(R.id.bathroom_economical_price);
        bathroomMediumPrice = view.findViewById(R.id.bathroom_medium_price);
        bathroomPremiumPrice = view.findViewById(R.id.bathroom_premium_price);
        plumbingEconomicalPrice = view.findViewById(R.id.plumbing_economical_price);
        plumbingMediumPrice = view.findViewById(R.id.plumbing_medium_price);
        plumbingPremiumPrice = view.findViewById(R.id.plumbing_premium_price);

        // Every tile gets a new listener object built with this fragment, so tapping a tile and
        // calling performClick on it run the same listener code.
        flooringEconomicalLayout.setOnClickListener(new FinishingFlooringEconomicalClickListener(this));

        flooringMediumLayout.setOnClickListener(new FinishingFlooringMediumClickListener(this));

        flooringPremiumLayout.setOnClickListener(new FinishingFlooringPremiumClickListener(this));

        windowsDoorsEconomicalLayout.setOnClickListener(new FinishingWindowsDoorsEconomicalClickListener(this));

        windowsDoorsMediumLayout.setOnClickListener(new WindowsDoorsPackageClickListener(this));

        windowsDoorsPremiumLayout.setOnClickListener(new WindowsDoorsPremiumListener(this));

        electricalEconomicalLayout.setOnClickListener(new EconomicalPackageClickListener(this));

        electricalMediumLayout.setOnClickListener(new FinishingMediumPackageClickListener(this));
        electricalPremiumLayout.setOnClickListener(new FinishingPremiumClickListener(this));

        paintingEconomicalLayout.setOnClickListener(new FinishingPaintingEconomicalClickListener(this));
        paintingMediumLayout.setOnClickListener(new FinishingPaintingMediumClickListener(this));
        paintingPremiumLayout.setOnClickListener(new FinishingPaintingPremiumClickListener(this));

        bathroomEconomicalLayout.setOnClickListener(new FinishingEconomicalClickListener(this));
        bathroomMediumLayout.setOnClickListener(new FinishingMediumClickListener(this));
        bathroomPremiumLayout.setOnClickListener(new FinishingBathroomPremiumClickListener(this));

        plumbingEconomicalLayout.setOnClickListener(new PlumbingEconomicalListener(this));
        plumbingMediumLayout.setOnClickListener(new PlumbingPackageClickListener(this));
        plumbingPremiumLayout.setOnClickListener(new FinishingPlumbingPremiumClickListener(this));

        // Raised before any tile is clicked in code, and cleared again only after the whole
        // restore has run.
        selectionInProgress = true; // set while the default selection is applied programmatically
        // Calculator details with each category's economical, medium and premium price; with none
        // available the host activity is asked to finish and no price label is filled.
        BudgetResult r = BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails();
        if(r == null){
            requireActivity().finish();
        }else{
            // Currency symbol placed in front of every price shown below.
            String slab = "₹";

            // Each label is built as symbol, raw price string and " / ", followed by a unit
            // resource; a flooring price of "45" shows as "₹45 / " plus the bt_sqft text.
            String flooringEconomicalPriceString = r.getData().getFlooring().getEconomical().getPrice();
            flooringEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, flooringEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Same format for the medium flooring tile.
            String flooringMediumPriceString = r.getData().getFlooring().getMedium().getPrice();
            flooringMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, flooringMediumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Same format for the premium flooring tile.
            String flooringPremiumPriceString = r.getData().getFlooring().getPremium().getPrice();
            flooringPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, flooringPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());

            // Windows and doors prices use the square-foot unit like flooring.
            String windowEconomicalPriceString = r.getData().getWindowsDoors().getEconomical().getPrice();
            windowsDoorsEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, windowEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Medium windows/doors price, same square-foot format.
            String windowMediumPriceString = r.getData().getWindowsDoors().getMedium().getPrice();
            windowsDoorsMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, windowMediumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Premium windows/doors price, same square-foot format.
            String windowPremiumPriceString = r.getData().getWindowsDoors().getPremium().getPrice();
            windowsDoorsPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, windowPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());

            // Electrical prices switch the unit to the point string; the price "120" shows as
            // "₹120 / " plus that text.
            String electricalEconomicalPriceString = r.getData().getElectrical().getEconomical().getPrice();
            electricalEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, electricalEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());
            // Medium electrical price, same point format.
            String electricalMediumPriceString = r.getData().getElectrical().getMedium().getPrice();
            electricalMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, electricalMediumPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());
            // Premium electrical price, same point format.
            String electricalPremiumPriceString = r.getData().getElectrical().getPremium().getPrice();
            electricalPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, electricalPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());

            // Painting prices return to the square-foot unit.
            String paintingEconomicalPriceString = r.getData().getPainting().getEconomical().getPrice();
            paintingEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, paintingEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Medium painting price, same square-foot format.
            String paintingMediumPriceString = r.getData().getPainting().getMedium().getPrice();
            paintingMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, paintingMediumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Premium painting price, same square-foot format.
            String paintingPremiumPriceString = r.getData().getPainting().getPremium().getPrice();
            paintingPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, paintingPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());

            // Bathroom fixture prices also use the square-foot unit.
            String bathroomEconomicalPriceString = r.getData().getBathroomFixtures().getEconomical().getPrice();
            bathroomEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, bathroomEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Medium bathroom price, same square-foot format.
            String bathroomMediumPriceString = r.getData().getBathroomFixtures().getMedium().getPrice();
            bathroomMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, bathroomMediumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());
            // Premium bathroom price, same square-foot format.
            String bathroomPremiumPriceString = r.getData().getBathroomFixtures().getPremium().getPrice();
            bathroomPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, bathroomPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.bt_sqft))
                    .toString());

            // Plumbing prices use the point unit like electrical.
            String plumbingEconomicalPriceString = r.getData().getPlumbing().getEconomical().getPrice();
            plumbingEconomicalPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, plumbingEconomicalPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());
            // Medium plumbing price, same point format.
            String plumbingMediumPriceString = r.getData().getPlumbing().getMedium().getPrice();
            plumbingMediumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, plumbingMediumPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());
            // Premium plumbing price, same point format.
            String plumbingPremiumPriceString = r.getData().getPlumbing().getPremium().getPrice();
            plumbingPremiumPrice.setText(com.android.tools.r8.AppHelpers.createStringBuilderTriple(slab, plumbingPremiumPriceString, " / ")
                    .append(getResources().getString(R.string.point))
                    .toString());
        }

        // Each category's saved package type is matched with equalsIgnoreCase, so "premium" or
        // "PREMIUM" both click the premium tile; any other value, including an empty string,
        // clicks nothing and leaves that category unselected. Note the model getter is spelled
        // getEletrical for the electrical category.
        BudgetDataModel dataModel = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel();

        // Select flooring package based on the saved package type
        if (dataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Economical"))
            flooringEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Medium"))
            flooringMediumLayout.performClick();
        else if (dataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Premium"))
            flooringPremiumLayout.performClick();

        // Select windows/doors package based on the saved package type
        if (dataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Economical"))
            windowsDoorsEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Medium"))
            windowsDoorsMediumLayout.performClick();
        else if (dataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Premium"))
            windowsDoorsPremiumLayout.performClick();

        // Select electrical package based on the saved package type
        if (dataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Economical"))
            electricalEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Medium"))
            electricalMediumLayout.performClick();
        else if (dataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Premium"))
            electricalPremiumLayout.performClick();

        // Select painting package based on the saved package type
        if (dataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Economical"))
            paintingEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Medium"))
            paintingMediumLayout.performClick();
        else if (dataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Premium"))
            paintingPremiumLayout.performClick();

        // Select bathroom package based on the saved package type
        if (dataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Economical"))
            bathroomEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Medium"))
            bathroomMediumLayout.performClick();
        else if (dataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Premium"))
            bathroomPremiumLayout.performClick();

        // Select plumbing package based on the saved package type
        if (dataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Economical"))
            plumbingEconomicalLayout.performClick();
        else if (dataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Medium"))
            plumbingMediumLayout.performClick();
        else if (dataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Premium"))
            plumbingPremiumLayout.performClick();

        // Disabling click sounds on the package options
        flooringEconomicalLayout.setSoundEffectsEnabled(false);
        // View.performClick plays the click sound only when sound effects are enabled, so after
        // this the bulk clicks made in onMessage are silent too.
        flooringMediumLayout.setSoundEffectsEnabled(false);
        flooringPremiumLayout.setSoundEffectsEnabled(false);
        windowsDoorsEconomicalLayout.setSoundEffectsEnabled(false);
        windowsDoorsMediumLayout.setSoundEffectsEnabled(false);
        windowsDoorsPremiumLayout.setSoundEffectsEnabled(false);
        electricalEconomicalLayout.setSoundEffectsEnabled(false);
        electricalMediumLayout.setSoundEffectsEnabled(false);
        electricalPremiumLayout.setSoundEffectsEnabled(false);
        paintingEconomicalLayout.setSoundEffectsEnabled(false);
        paintingMediumLayout.setSoundEffectsEnabled(false);
        paintingPremiumLayout.setSoundEffectsEnabled(false);
        bathroomEconomicalLayout.setSoundEffectsEnabled(false);
        bathroomMediumLayout.setSoundEffectsEnabled(false);
        bathroomPremiumLayout.setSoundEffectsEnabled(false);
        plumbingEconomicalLayout.setSoundEffectsEnabled(false);
        plumbingMediumLayout.setSoundEffectsEnabled(false);
        plumbingPremiumLayout.setSoundEffectsEnabled(false);


        // From here on, clicks come from the user unless onMessage raises the flag again.
        selectionInProgress = false;

        // Closes the trace section opened at the top of onCreateView.
        TraceMachine.exitMethod();

        return view;
    }

    /**
     * Builds a BudgetCalculator from the calculator details, the current budget data model and
     * that model's floor count plus one, then derives a range of 20% either side of the resulting
     * budget, stores it as the model's min and max price and posts it. Both the details and the
     * model are fetched through BudgetingHelper.initialize on each use.
     */
    public final void updatePriceRange(){
        // Calculate price range of +/- 20% around the budget
        BudgetCalculator budgetCalculator = new BudgetCalculator(
                BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails().getData(),
                BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel(),
                BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFloorCount() + 1);

        // Total from the calculator, used as the midpoint of the range.
        double totalBudget = budgetCalculator.getBudget();

        // Both bounds are floored before the cast; a total of 1234.5 gives max floor(1481.4) =
        // 1481 and min floor(987.6) = 987, while a total of 1,000,000 gives 1,200,000 and 800,000.
        long maxPrice = (long) Math.floor( totalBudget + ( totalBudget * 0.20 ) );
        long minPrice =  (long) Math.floor( totalBudget - ( totalBudget * 0.20 ) );

        // Stored on the shared model so later readers of that model see the same bounds that are
        // posted below.
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMinPrice(minPrice);
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMaxPrice(maxPrice);

        // Argument order is max, then min, then the current selectionInProgress value; from
        // onMessage that value is still true, since the flag is cleared only after this call
        // returns.
        EventBus.getDefault().post(new NewAmountEvent(maxPrice, minPrice, selectionInProgress));
    }


    /**
     * A sticky subscription is also delivered on register, so an estimate posted while this
     * fragment was stopped is applied in the next onStart; delivery runs on the main thread, where
     * the views can be clicked.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(BudgetEstimateEvent event) {
        // Raised before the bulk clicks so that each listener run and the final price update see a
        // programmatic selection.
        selectionInProgress = true;
        // The match is case-sensitive, unlike the restore in onCreateView; an estimate type other
        // than the three exact strings clicks no tile but the price range below is still
        // recomputed.
        switch (event.getEstimateType()) {
            // Economical is applied to all six categories in a fixed order: flooring,
            // windows/doors, electrical, painting, bathroom, plumbing.
            case "Economical":
                flooringEconomicalLayout.performClick();
                windowsDoorsEconomicalLayout.performClick();
                electricalEconomicalLayout.performClick();
                paintingEconomicalLayout.performClick();
                bathroomEconomicalLayout.performClick();
                plumbingEconomicalLayout.performClick();
                break;
            // Medium in the same six-category order.
            case "Medium":
                flooringMediumLayout.performClick();
                windowsDoorsMediumLayout.performClick();
                electricalMediumLayout.performClick();
                paintingMediumLayout.performClick();
                bathroomMediumLayout.performClick();
                plumbingMediumLayout.performClick();
                break;
            // Premium in the same six-category order.
            case "Premium":
                flooringPremiumLayout.performClick();
                windowsDoorsPremiumLayout.performClick();
                electricalPremiumLayout.performClick();
                paintingPremiumLayout.performClick();
                bathroomPremiumLayout.performClick();
                plumbingPremiumLayout.performClick();
                break;
        }

        // Runs once after all six clicks, so a single NewAmountEvent covers the whole new
        // selection.
        updatePriceRange();
        // Lowered only after the price event has been posted with the flag still set.
        selectionInProgress = false;
        // Removing the sticky event stops it from being applied again in every later onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Registration is tied to the started state, paired with unregister in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so the check makes a
        // repeated onStart harmless.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * After this the fragment gets no more events until it is started again; a sticky
     * BudgetEstimateEvent posted in between waits for the next registration.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregistering without a check is fine here because onStart always registers before the
        // fragment can reach onStop.
        EventBus.getDefault().unregister(this);
    }

}
