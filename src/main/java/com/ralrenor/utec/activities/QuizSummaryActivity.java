/*
 * Shows a style quiz result as two rows of up to four images and four text lists (roof, material,
 * entrances, elements), with actions to save, share, download a PDF, retake the quiz or go back.
 * onCreate reads the intent extras "flag", "refresh" and "flagBool" and picks where the summary
 * comes from: serialized extras passed to showSummary directly, a fetch by the service request id
 * held in ThreedDataSingleton, or a server check through checkIfQuizTaken. Each network call goes
 * through StyleQuizCommunicator with a listener object built with this activity, and the listener
 * continues the flow from the reply. The fields flag, refreshMode, type and quizId are shared
 * state that onClick, onBackPressed and onSaveDraftReturned read to decide whether to finish,
 * return a result or open another screen. saveDraft posts through CommonApiClass, which reports
 * back through onSaveDraftReturned because the activity implements its callback interface.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.FetchQuizesWithSrRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.FetchSummaryOfQuizRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GenerateStyleQuizPDFRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GeneratesaveQuizPreferencesRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class QuizSummaryActivity extends BaseActivity implements  View.OnClickListener , CommonApiClass.ReturnSaveDraftInterface {

    /**
     * flag starts as "0" but onCreate always replaces it with the "flag" extra or the empty
     * string; "2" marks the service-request mode that onClick and onBackPressed test. quizId is
     * never assigned in this class, so shareQuiz sends whatever an outside caller has set. type is
     * set to "minimal" in every onCreate branch and is sent with PDF requests.
     */
    public String quizId,flag = "0", type, firstName;
    public CardView catCard1, catCard2, catCard3, catCard4,cat2Card1, cat2Card2, cat2Card3, cat2Card4;
    public TextView roofText, materialText, entrancesText, elementText;
    /**
     * Fallback for the "refresh" extra when the launching intent does not carry it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Tracks whether expandableQuizView is visible; the arrow button flips it on each press so the
     * view and the flag stay in step.
     */
    public Boolean expanded =false;
    public SharedPreferencesHelper preferencesHelper;
    public ProgressDialog downloadDialog;
    public ImageView downloadPdfView,backImage,catImg1,catImg2,catImg3,catImg4,cat2Img1,cat2Img2,cat2Img3,cat2Img4;
    public ConstraintLayout expandableQuizView;
    public Button savePreferencesButton, arrowDownButton,sharePreferencesButton;
    public TextView retakeQuizText;
    public UtecLoaderView loaderView;
    public long userId;
    /**
     * Copied from the "refresh" extra; the value 1 means the caller wants a result, so back and a
     * successful draft save set RESULT_OK with the launching intent before finishing.
     */
    public int refreshMode = 0;
    public String logTag = QuizSummaryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_summary);

        // The helper is read here, before any branch below, because showSummary reads the selected
        // language code from it and the PDF and save requests send firstName.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        userId = preferencesHelper.getUserId();
        firstName = preferencesHelper.getFirstName();

        try {
            AnalyticsUtil.trackScreenName("StyleQuizSummary");
            if(preferencesHelper.getCustomerId()!=null){
                AnalyticsUtil.trackEvar("CustomerID", "Screen Name", preferencesHelper.getCustomerId());
            }
        } catch (Exception ignored) {
            // analytics failures are ignored
        }

        // All views are looked up before the intent is read, because every branch below may call
        // showSummary or the loader, and both use these fields straight away.
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        catImg1 = (ImageView) findViewById(R.id.cat_img1);
        catImg2 = (ImageView) findViewById(R.id.cat_img2);
        catImg3 = (ImageView) findViewById(R.id.cat_img3);
        catImg4 = (ImageView) findViewById(R.id.cat_img4);

        cat2Img1 = (ImageView) findViewById(R.id.cat2_img1);
        cat2Img2 = (ImageView) findViewById(R.id.cat2_img2);
        cat2Img3 = (ImageView) findViewById(R.id.cat2_img3);
        cat2Img4 = (ImageView) findViewById(R.id.cat2_img4);

        catCard1 = (CardView) findViewById(R.id.cat_card1);
        catCard2 = (CardView) findViewById(R.id.cat_card2);
        catCard3 = (CardView) findViewById(R.id.cat_card3);
        catCard4 = (CardView) findViewById(R.id.cat_card4);

        cat2Card1 = (CardView) findViewById(R.id.cat2_card1);
        cat2Card2 = (CardView) findViewById(R.id.cat2_card2);
        cat2Card3 = (CardView) findViewById(R.id.cat2_card3);
        cat2Card4 = (CardView) findViewById(R.id.cat2_card4);


        Toolbar toolBar = (Toolbar) findViewById(R.id.headerSummary);

        LinearLayout savePreferencesLayout = (LinearLayout) findViewById(R.id.save_preferences_layout);
        TextView resultRecommTitle = (TextView) findViewById(R.id.result_recomm_txt);
        TextView selectionInstruction = (TextView) findViewById(R.id.selection_shortlist_txt);
        savePreferencesButton = (Button) findViewById(R.id.save_preferences);

        sharePreferencesButton = (Button) findViewById(R.id.share_preferences);

        arrowDownButton = (Button) findViewById(R.id.arrow_down_btn);
        retakeQuizText  = (TextView) findViewById(R.id.retakequiz_txt);
        TextView title = (TextView) findViewById(R.id.title);

        downloadPdfView  = (ImageView) findViewById(R.id.dwld_pdf);

        backImage  = (ImageView) findViewById(R.id.back_image1);

        expandableQuizView        = (ConstraintLayout) findViewById(R.id.expandable_quiz_View);
        roofText            = (TextView) findViewById(R.id.roof_txt);
        materialText        = (TextView) findViewById(R.id.material_txt);
        entrancesText       = (TextView) findViewById(R.id.entrances_txt);
        elementText         = (TextView) findViewById(R.id.element_txt);

        // One listener, this activity, serves every clickable view; onClick picks the action by
        // view id.
        downloadPdfView.setOnClickListener(this);
        arrowDownButton.setOnClickListener(this);
        retakeQuizText.setOnClickListener(this);
        expandableQuizView.setOnClickListener(this);
        savePreferencesButton.setOnClickListener(this);
        sharePreferencesButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // Sets up an indeterminate, cancelable progress dialog with a horizontal style; it is only
        // configured here.
        downloadDialog = new ProgressDialog(this);
        downloadDialog.setMessage("Downloading PDF");
        downloadDialog.setIndeterminate(true);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setCancelable(true);

        Intent getIntentData = getIntent();
        // A missing "refresh" extra gives DEFAULT_VALUE, 0, so the screen acts as if no result is
        // expected.
        refreshMode = getIntentData.getIntExtra("refresh", DEFAULT_VALUE);
        // A missing "flag" extra becomes the empty string, so the later flag.equals calls never
        // run on null; the empty string falls through to the final else branch.
        flag = getIntentData.getStringExtra("flag")!=null? getIntentData.getStringExtra("flag"):"";
        boolean isDirectSave = getIntentData.getBooleanExtra("flagBool", false);

        // Branch order matters: flag "2" or refresh 1 is checked first. For example, flag "1" with
        // refresh 1 takes this branch and never calls checkIfQuizTaken.
        if (flag.equals("2") || refreshMode == 1)
        {
            backImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp));
            // With flagBool true the summary comes from the extras and is saved at once, so the
            // save button is shown and share is hidden.
            if( isDirectSave ){
                loaderView.showUtecLoader(this);
                // Both serialized extras must be present here: the toString calls that follow
                // throw NullPointerException on a missing one before showSummary runs.
                SummaryStyleQuizImages data = (SummaryStyleQuizImages) getIntentData.getSerializableExtra("summaryDataPass");
                SummaryStyleQuizDetailedReport detailedReportData = (SummaryStyleQuizDetailedReport) getIntentData.getSerializableExtra("summaryDataDetailedReport");
                data.toString();
                detailedReportData.toString();
                showSummary(data,detailedReportData);
                savePreferencesButton.setVisibility(View.VISIBLE);
                sharePreferencesButton.setVisibility(View.GONE);
                type =  "minimal";
                saveQuizPreferences();
            }else{
                // The service request id from ThreedDataSingleton is turned into text, and the
                // fetch for that id loads the summary later through its listener.
                String srIds = String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId());
                fetchQuizesWithSrId(srIds);
                sharePreferencesButton.setVisibility(View.VISIBLE);
                savePreferencesButton.setVisibility(View.GONE);
                type =  "minimal";
            }

        }
        else if(flag.equals("1"))
        {
            // StyleQuizTakenListener takes over from here; the summary views stay empty until a
            // later call fills them.
            checkIfQuizTaken();
            sharePreferencesButton.setVisibility(View.VISIBLE);
            savePreferencesButton.setVisibility(View.GONE);
            type =  "minimal";
        }
        else
        {
            // The loader shown here is dismissed at the end of showSummary.
            loaderView.showUtecLoader(this);
            SummaryStyleQuizImages data = (SummaryStyleQuizImages) getIntentData.getSerializableExtra("summaryDataPass");
            SummaryStyleQuizDetailedReport detailedReportData = (SummaryStyleQuizDetailedReport) getIntentData.getSerializableExtra("summaryDataDetailedReport");
            data.toString();
            detailedReportData.toString();
            showSummary(data,detailedReportData);
            savePreferencesButton.setVisibility(View.VISIBLE);
            sharePreferencesButton.setVisibility(View.GONE);
            type =  "minimal";
            // A direct save here also switches flag to "2", so afterwards the back image finishes
            // the activity and the share button shares to the singleton's service request id, as
            // in the first branch.
            if( isDirectSave ){
                flag = "2";
                saveQuizPreferences();
            }
        }


    }

    /**
     * Asks the server whether a style quiz has been taken; StyleQuizTakenListener handles the
     * result. With no network a red toast is shown and the method returns. When the request
     * cannot be sent, a red toast is shown and the method then throws, so callers get a
     * NullPointerException after the toast.
     */
    public final void checkIfQuizTaken()
    {
        if(NetworkHelper.getOrCreate(null).isNetworkAvailable(true))
        {
            loaderView.showUtecLoader(this);
            GetIsStyleQuizTaken obj = new GetIsStyleQuizTaken();
            try
            {
                StyleQuizCommunicator.initInstance(null).isStyleQuizTaken(obj , new StyleQuizTakenListener(this));
            }
            catch(RestError e)
            {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(null,this.getResources().getString(R.string.common_default_error_message));
                throw null;
            }
        }
        else
        {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(null,this.getResources().getString(R.string.common_no_internet_message));
            return;
        }

    }



    @Override
    public void onClick(View v) {

        // Dispatches on the id of the clicked view; ids with no case, such as the expandable view
        // itself, do nothing.
        switch (v.getId()) {
            case R.id.arrow_down_btn:
                if (!expanded) {
                    expandableQuizView.setVisibility(View.VISIBLE);
                    expanded = true;
                } else {
                    expandableQuizView.setVisibility(View.GONE);
                    expanded = false;
                }

                break;


            case R.id.back_image1:

                // In service-request mode the activity just finishes, which skips the MainActivity
                // launch that onBackPressed does in the default mode.
                if(flag.equals("2"))
                {
                    finish();
                }
                else {
                    onBackPressed();
                }

                break;


            case R.id.dwld_pdf:
                // The click is tracked before the request, so it is counted even when there is no
                // network.
                AnalyticsUtil.trackEvar("PDF_Dwn_Click", "Screen Name", "StyleQuizSummary");
                generatePdf();
                break;

            case R.id.retakequiz_txt:
                // Builds a bottom-anchored retake popup with a new layout on each tap; it is not
                // kept in a field, so each tap creates a fresh dialog.
                final Dialog dialog = new Dialog(QuizSummaryActivity.this);
                dialog.setContentView(R.layout.retake_quiz_popup);
                // full-width popup at the bottom with a transparent background
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                LinearLayout linearLayout = dialog.findViewById(R.id.linear2);
                Button retake = (Button)dialog.findViewById(R.id.retake_popup_btn);
                // The row and the retake button each get their own QuizSummaryClickListener built
                // with this activity, which handles what happens after the tap.
                linearLayout.setOnClickListener(new QuizSummaryClickListener(this));

                retake.setOnClickListener(new QuizSummaryClickListener(this));
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);

                break;



            case R.id.save_preferences:
                saveQuizPreferences();
                break;

            case R.id.share_preferences:
                // In service-request mode the quiz is shared to a single id, the one in
                // ThreedDataSingleton; otherwise the list of 3D services is fetched and
                // ServiceListResponseListener takes over.
                if(flag.equals("2") || refreshMode == 1)
                {
                    ArrayList<String> listOfIds = new ArrayList<>();
                    listOfIds.add(String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()));
                    shareQuiz(listOfIds);
                }
                else {
                    if (NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
                        GetIsStyleQuizTaken fetchObj = new GetIsStyleQuizTaken();
                        fetchObj.setAppId(null);
                        try {
                            StyleQuizCommunicator.initInstance(null).get3DServicesList(new ServiceListResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(null);
                            AndroidDesignHelper.showRedToast(null, this.getResources().getString(R.string.common_default_error_message));
                            throw null;
                        }
                    } else {
                        // With no network only a toast is shown; this break leaves the switch just
                        // like the one after the if.
                        AndroidDesignHelper.showRedToast(null, this.getResources().getString(R.string.common_no_internet_message));
                        break;
                    }
                }
                break;
        }
    }



    @Override
    public void onBackPressed()
    {
        // Refresh mode 1 sets its result before super.onBackPressed, which finishes the activity,
        // so the branches below only add a transition or a jump to MainActivity.
        if( refreshMode == 1 )
        {
            setResult(RESULT_OK, getIntent());
        }
        super.onBackPressed();
        if( refreshMode == 1 )
        {
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }
        else if(flag.equals("2"))
        {
            finish();
        }
        else
        {
            // In the default mode MainActivity is opened and this activity finishes, so the
            // summary does not stay under it on the back stack.
            Intent i = new Intent(QuizSummaryActivity.this,MainActivity.class);
            startActivity(i);
            finish();
        }

    }

    /**
     * Requests a PDF of the summary, sending type, which onCreate sets to "minimal", and the
     * user's first name; StyleQuizPdfListener handles the reply. A send error only dismisses the
     * loader and shows a toast, and the method returns normally.
     */
    public final void generatePdf()
    {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(QuizSummaryActivity.this);
            GenerateStyleQuizPDFRequest pdfObject = new GenerateStyleQuizPDFRequest();
            pdfObject.setType(type);
            pdfObject.setUserName(firstName);
            pdfObject.setAppId(null);

            try {
                StyleQuizCommunicator.initInstance(this).generateStyleQuizPDF(pdfObject, new StyleQuizPdfListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(this, this.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(this, this.getResources().getString(R.string.common_no_internet_message));
        }
    }


    /**
     * Resets the first image row: images become INVISIBLE and their cards GONE. showSummary calls
     * this before showing only the slots that have data, so images from an earlier call do not
     * remain.
     */
    public final void hideCategoryOneViews()
    {
        catImg1.setVisibility(View.INVISIBLE);
        catImg2.setVisibility(View.INVISIBLE);
        catImg3.setVisibility(View.INVISIBLE);
        catImg4.setVisibility(View.INVISIBLE);
        catCard1.setVisibility(View.GONE);
        catCard2.setVisibility(View.GONE);
        catCard3.setVisibility(View.GONE);
        catCard4.setVisibility(View.GONE);
    }

    /**
     * Same reset for the second image row, called by showSummary before it shows the slots that
     * have data.
     */
    public final void hideCategoryTwoViews()
    {
        cat2Img1.setVisibility(View.INVISIBLE);
        cat2Img2.setVisibility(View.INVISIBLE);
        cat2Img3.setVisibility(View.INVISIBLE);
        cat2Img4.setVisibility(View.INVISIBLE);
        cat2Card1.setVisibility(View.GONE);
        cat2Card2.setVisibility(View.GONE);
        cat2Card3.setVisibility(View.GONE);
        cat2Card4.setVisibility(View.GONE);


    }


    /**
     * Loads the quizzes linked to one service request id. QuizSummaryResponseListener receives the
     * id as well, so it can follow up with fetchQuizSummary. Fails with a toast only.
     */
    private void fetchQuizesWithSrId(final String srId)
    {
        if(NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getApplicationContext());
            FetchQuizesWithSrRequest obj = new FetchQuizesWithSrRequest();
            obj.setSrId(srId);
            obj.setAppId(null);
            try{
                StyleQuizCommunicator.initInstance(null).fetchQuizesWithSr(obj, new QuizSummaryResponseListener(this , srId));
            }
            catch(RestError e)
            {
                loaderView.dismissUtecLoader(getApplicationContext());
                loaderView.dismissUtecLoader(null);
                AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_default_error_message));
                return;
            }
        }
        else
        {
            AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_no_internet_message));
            return;
        }


    }

    /**
     * Shares the quiz in quizId with each service request id in the list. quizId is only set
     * outside this class, so it is null until a response listener assigns it. On a send error the
     * loader shown above is dismissed and a toast is shown.
     */
    public final void shareQuiz(List<String> srId)
    {
        if(NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(null);
            ShareStyleQuizRequest obj = new ShareStyleQuizRequest();
            obj.setSrIds(srId);
            obj.setQuizId(quizId);
            obj.setAppId(null);
            try{
                StyleQuizCommunicator.initInstance(null).shareStyleQuiz(obj, new StyleQuizShareResponseListener(this));
            }
            catch(RestError e)
            {
                loaderView.dismissUtecLoader(null);
                AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_default_error_message));
                return;
            }
        }
        else
        {
            AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_no_internet_message));
            return;
        }

    }

    /**
     * Fetches the summary of one quiz for one service request; QuizSummaryFetchResponseListener is
     * expected to pass the result on to showSummary.
     */
    public final void fetchQuizSummary(final String quizeId,String srId)
    {
        if(NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getApplicationContext());
            FetchSummaryOfQuizRequest obj = new FetchSummaryOfQuizRequest();

            obj.setQuizId(quizeId);
            // srId is already a String, so String.valueOf returns it unchanged, or the text "null"
            // when it is null.
            obj.setSrId(String.valueOf(srId));
            obj.setAppId(null);
            try{
                StyleQuizCommunicator.initInstance(null).fetchSummaryOfQuiz(obj, new QuizSummaryFetchResponseListener(this));
            }
            catch(RestError e)
            {
                loaderView.dismissUtecLoader(null);
                AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_default_error_message));
                throw null;
            }
        }
        else
        {
            AndroidDesignHelper.showRedToast(null,QuizSummaryActivity.this.getResources().getString(R.string.common_no_internet_message));
            return;
        }
    }

    /**
     * Fills the two image rows, then the four text lists, then dismisses the loader. Both
     * arguments must be non-null, and the report's four lists must be non-null because size() is
     * called on them directly. Each list item must be non-empty, since substring(0,1) on an empty
     * string throws StringIndexOutOfBoundsException.
     */
    public final void showSummary(SummaryStyleQuizImages summaryObject,SummaryStyleQuizDetailedReport summaryDetailedReportObject)
    {
        String roofNewValue;


        // Each buffer is created only when its list has items; an empty list sets that text view
        // to "NA" instead.
        StringBuffer roof_str = null , material_str = null , entrance_str = null , element_str= null;
        String firstLetter,remainingLetters;

        // A null category list leaves the first row as it was, without hiding it. With a list,
        // only indexes 0 to 3 have a slot: six URLs fill all four slots and the last two are
        // ignored, while two URLs show slots 1 and 2 and leave 3 and 4 hidden.
        if(summaryObject.getCategoryOneData() !=null)
        {
            List<String> roof_images = new ArrayList<>();
            // An empty, non-null category list leaves roofNewValue null and still reaches the
            // hide-and-fill steps below.
            roofNewValue = summaryObject.getCategoryOneData().isEmpty() ? null : summaryObject.getCategoryOneData().get(0);
            // The row is hidden first so that slots with no matching item stay hidden after the
            // loop.
            hideCategoryOneViews();

            for(int i = 0 ; i< summaryObject.getCategoryOneData().size();i++)
            {
                roof_images.add(summaryObject.getCategoryOneData().get(i));


                switch (i) {

                    case 0:
                       // Picasso shows the small progress drawable while loading and the no-image
                       // drawable if the load fails; the null callback means no code runs on
                       // completion.
                       Picasso.get().load(String.valueOf(summaryObject.getCategoryOneData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(catImg1, null);
                        catImg1.setVisibility(View.VISIBLE);
                        catCard1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryOneData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(catImg2, null);
                        catImg2.setVisibility(View.VISIBLE);
                        catCard2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryOneData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(catImg3, null);
                        catImg3.setVisibility(View.VISIBLE);
                        catCard3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryOneData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(catImg4, null);
                        catImg4.setVisibility(View.VISIBLE);
                        catCard4.setVisibility(View.VISIBLE);
                        break;

                }

            }

        }
        // Same slot mapping as the first row: index 0 to 3 go to cat2Img1 to cat2Img4, and a null
        // list leaves the row untouched.
        if(summaryObject.getCategoryTwoData() !=null)
        {
            List<String> element_images = new ArrayList<>();
            hideCategoryTwoViews();

            for(int i = 0 ; i< summaryObject.getCategoryTwoData().size();i++)
            {
                element_images.add(summaryObject.getCategoryTwoData().get(i));

                switch (i) {
                    case 0:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryTwoData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(cat2Img1, null);
                        cat2Img1.setVisibility(View.VISIBLE);
                        cat2Card1.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryTwoData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(cat2Img2, null);
                        cat2Img2.setVisibility(View.VISIBLE);
                        cat2Card2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                       Picasso.get().load(String.valueOf(summaryObject.getCategoryTwoData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(cat2Img3, null);
                        cat2Img3.setVisibility(View.VISIBLE);
                        cat2Card3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Picasso.get().load(String.valueOf(summaryObject.getCategoryTwoData().get(i))).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(cat2Img4, null);
                        cat2Img4.setVisibility(View.VISIBLE);
                        cat2Card4.setVisibility(View.VISIBLE);
                        break;

                }

            }

        }

        // Builds the roof text one line per item. With language code "en", compared ignoring case,
        // the first letter is upper-cased, so ["flat","gable"] gives "Flat\nGable\n"; any other
        // code keeps the items as sent, "flat\ngable\n". Both arms of the last-item check append
        // the same thing, so the text always ends with a newline.
        if(summaryDetailedReportObject.getRoof().size()>0)
        {
            roof_str = new StringBuffer();
            List<String> roof_str1 = new ArrayList<>();
            String roofLastItem;
            for(int i = 0;i<summaryDetailedReportObject.getRoof().size();i++)
            {
                // The first letter is split off to be upper-cased; an empty item would throw here.
                firstLetter = summaryDetailedReportObject.getRoof().get(i).substring(0,1);
                remainingLetters = summaryDetailedReportObject.getRoof().get(i).substring(1);
                roofLastItem = firstLetter.toUpperCase() + remainingLetters;
                if (i < summaryDetailedReportObject.getRoof().size() - 1) {
                    // getSelectedLanguageCode must not return null, since equalsIgnoreCase is
                    // called on its result.
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        roof_str.append(roofLastItem + "\n");
                    }
                    else
                    {
                        roof_str.append(summaryDetailedReportObject.getRoof().get(i) + "\n");
                    }

                } else {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        roof_str.append(roofLastItem + "\n");
                    }
                    else
                    {
                        roof_str.append(summaryDetailedReportObject.getRoof().get(i) + "\n");
                    }

                }
                roof_str1.add(summaryDetailedReportObject.getRoof().get(i) + "\n");
                String roofLog = "roof_str : " + roof_str1;
            }
            String roofString = roof_str.toString();
            roofText.setText(roofString);
        }
        else
        {
            roofText.setText("NA");
        }

        // Material list, built the same way as roof: first letter upper-cased only for "en", one
        // item per line with a trailing newline, and "NA" when the list is empty.
        if(summaryDetailedReportObject.getMaterial().size()>0)
        {
            material_str = new StringBuffer();
            List<String> material_str1 = new ArrayList<>();
           String materialLastItem ;
            for(int i = 0;i<summaryDetailedReportObject.getMaterial().size();i++)
            {
                firstLetter =  summaryDetailedReportObject.getMaterial().get(i).substring(0,1);
                remainingLetters = summaryDetailedReportObject.getMaterial().get(i).substring(1);
                materialLastItem = firstLetter.toUpperCase() + remainingLetters;

                if (i < summaryDetailedReportObject.getMaterial().size() - 1) {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        material_str.append(materialLastItem + "\n");
                    }
                    else
                    {
                        material_str.append(summaryDetailedReportObject.getMaterial().get(i) + "\n");
                    }

                } else {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        material_str.append(materialLastItem + "\n");
                    }
                    else
                    {
                        material_str.append(summaryDetailedReportObject.getMaterial().get(i) + "\n");
                    }

                }
                material_str1.add(summaryDetailedReportObject.getMaterial().get(i) + "\n");
            }
            String materialString = material_str.toString();
            materialText.setText(materialString);
        }
        else
        {
            materialText.setText("NA");
        }

        // Entrances list, same rules as roof and material: capitalized only for "en", one line per
        // item, "NA" when empty.
        if(summaryDetailedReportObject.getEntrance().size()>0)
        {
            entrance_str = new StringBuffer();
            List<String> entrance_str1 = new ArrayList<>();
            String entraceLastItem ;
            for(int i = 0;i<summaryDetailedReportObject.getEntrance().size();i++)
            {
                firstLetter =  summaryDetailedReportObject.getEntrance().get(i).substring(0,1);
                remainingLetters = summaryDetailedReportObject.getEntrance().get(i).substring(1);
                entraceLastItem = firstLetter.toUpperCase() + remainingLetters;

                if (i < summaryDetailedReportObject.getEntrance().size() - 1) {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        entrance_str.append(entraceLastItem+ "\n");
                    }
                    else
                    {
                        entrance_str.append(summaryDetailedReportObject.getEntrance().get(i) + "\n");
                    }

                } else {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        entrance_str.append(entraceLastItem + "\n");
                    }
                    else
                    {
                        entrance_str.append(summaryDetailedReportObject.getEntrance().get(i) + "\n");
                    }

                }
                entrance_str1.add(summaryDetailedReportObject.getEntrance().get(i) + "\n");
                String entranceLog = "entrance_str : " + entrance_str1;
            }
            String entranceString = entrance_str.toString();
            entrancesText.setText(entranceString);
        }
        else
        {
            entrancesText.setText("NA");
        }

        // Elements list, same rules as the other three lists; it fills elementText, or "NA" for an
        // empty list.
        if(summaryDetailedReportObject.getElements().size()>0)
        {
            element_str = new StringBuffer();
            List<String> element_str1 = new ArrayList<>();
            String elementLastItem ;
            for(int i = 0;i<summaryDetailedReportObject.getElements().size();i++)
            {
                firstLetter =  summaryDetailedReportObject.getElements().get(i).substring(0,1);
                remainingLetters = summaryDetailedReportObject.getElements().get(i).substring(1);
                elementLastItem = firstLetter.toUpperCase() + remainingLetters;
                if (i < summaryDetailedReportObject.getElements().size() - 1) {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        element_str.append(elementLastItem+ "\n");
                    }
                    else
                    {
                        element_str.append(summaryDetailedReportObject.getElements().get(i)+ "\n");
                    }

                } else {
                    if(preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en"))
                    {
                        element_str.append(elementLastItem + "\n");
                    }
                    else
                    {
                        element_str.append(summaryDetailedReportObject.getElements().get(i) + "\n");
                    }

                }
                element_str1.add(summaryDetailedReportObject.getElements().get(i) + "\n");
                String elementLog = "element_str : " + element_str1;
            }
            String elementString = element_str.toString();
            elementText.setText(elementString);
        }
        else
        {
            elementText.setText("NA");
        }



        // Dismisses the loader shown by onCreate or by the fetch that led here, so it runs even
        // when every list was empty.
        loaderView.dismissUtecLoader(QuizSummaryActivity.this);

    }


    /**
     * Saves the user's quiz preferences under the current first name; QuizPreferencesSaveResponseListener
     * handles the reply. Errors show a toast only.
     */
    public final void saveQuizPreferences()
    {
        if(NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            GeneratesaveQuizPreferencesRequest preferencesObject = new GeneratesaveQuizPreferencesRequest();
            preferencesObject.setAppId(null);
            preferencesObject.setUserName(firstName);
            try{
                StyleQuizCommunicator.initInstance(this).saveQuizPreferences(preferencesObject, new QuizPreferencesSaveResponseListener(this));
            }
            catch(RestError e)
            {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(this,this.getResources().getString(R.string.common_default_error_message));
            }

        }
        else
        {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(this,this.getResources().getString(R.string.common_no_internet_message));
        }

    }

    /**
     * Posts a draft for the current service request from ThreedDataSingleton, marking the style
     * quiz as given (1) on the "style_quiz" tab; CommonApiClass gets this activity as its callback
     * and gets the loader. With no network nothing happens and no toast is shown. Any exception
     * while building or sending dismisses the loader and shows a timed error toast.
     */
    public final void saveDraft() {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(getApplicationContext());
                SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                saveDraftRequestThreeD.setAppId(null);
                saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                // 1 marks the style quiz as given in the draft.
                saveDraftRequestThreeD.setStyleQuizGiven(1);
                saveDraftRequestThreeD.setServiceTab("style_quiz");
                CommonApiClass.saveDraft(this,saveDraftRequestThreeD,loaderView);
            } catch (Exception e) {
                loaderView.dismissUtecLoader(getApplicationContext());
                AndroidDesignHelper.showTimedErrorToast(this, this.getString(R.string.common_default_error_message));
            }
        }
    }


    /**
     * Acts only on a non-null reply whose status equals "success" ignoring case; any other reply
     * leaves the activity open. With refresh mode 1 it returns RESULT_OK with the launching intent
     * and fades out; otherwise it opens ReferenceImageActivity3D with FLAG_ACTIVITY_SINGLE_TOP, so
     * an instance already on top is reused, and then finishes.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        if (restResponse!= null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            if( refreshMode == 1 ) {
                setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            }
            else
            {
                Intent intent = new Intent(QuizSummaryActivity.this, ReferenceImageActivity3D.class);
                // SINGLE_TOP keeps a second copy of ReferenceImageActivity3D from being created
                // when one is already at the top of the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

}
