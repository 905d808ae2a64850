/*
 * Runs the style quiz itself. onCreate asks StyleQuizCommunicator for the first batch of style
 * images, with the reply going to StyleQuizImagesResponseHandler. Each tap on the next button, or
 * on the blur overlay, sends the current batch's liked and skipped images plus a skip count to
 * fetch the following batch, with the reply going to StylesQuizResponseListener. The
 * SelectedStyleQuizListener callback onStyleQuizSelected receives the user's picks, copies them
 * into likedImages and skippedImages, and switches the button label between next and skip.
 * skipCount is reset to 0 by a like and set to skipBase + 1 by a skip round; when it equals 10, a
 * non-cancelable retake dialog replaces the fetch.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StyleQuizRecyclerAdapter;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.fragments.StylesBottomSheetFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.SelectedStyleQuizListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetStyleQuizImagesRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Objects;

public class StylesQuizMainActivity extends BaseActivity implements View.OnClickListener, SelectedStyleQuizListener {

    public String TAG = StylesQuizMainActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public RecyclerView stylesRecycler;
    public static final int initialValue = 0;
    public StyleQuizRecyclerAdapter styleQuizAdapter;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public ArrayList<DataStyleQuizImages> allImages = new ArrayList<>();
    public RelativeLayout imagePreviewLayout;
    public ArrayList<DataStyleQuizSelectedImages> likedImages = new ArrayList<>();
    public ArrayList<DataStyleQuizSelectedImages> skippedImages = new ArrayList<>();
    public View blurView;
    public Button nextButton;
    /**
     * skipCount is sent as the request's skip field and compared with 10 before each fetch. A
     * round with any like resets it to 0 and a skip round sets it to skipBase + 1; this file never
     * assigns skipBase.
     */
    public int skipCount = 0, skipBase = 0;
    public ImageView stylesHintButton;
    /**
     * isNextTextPending is true while the button shows the next label after a like. The next tap
     * on the button sets the label back to skip and clears the flag.
     */
    public Boolean isNextTextPending = false, isFirstVisit;
    public TextView okayButton;
    public ConstraintLayout camHighlightView;
    public ProgressBar progressBar;
    /**
     * Overwritten in onCreate from the "flag" extra, or "" when that extra is absent. Only "2"
     * changes behaviour: it shows a close icon, and the on-screen back button then finishes
     * without the warning dialog.
     */
    public String flag = "0";
    public int refresh = 0;

    @Override
    public void onStyleQuizSelected(ArrayList<DataStyleQuizSelectedImages> LikedImages, ArrayList<DataStyleQuizSelectedImages> skipImages) {
        // Both lists are cleared and refilled in place rather than reassigned, so the
        // skippedImages object handed to the adapter in setupRecycler stays the one this activity
        // holds.
        skippedImages.clear();
        likedImages.clear();

        LikedImages.size();
        skipImages.size();

        isNextTextPending = false;
        skippedImages.addAll(skipImages);
        likedImages.addAll(LikedImages);
        likedImages.size();
        skippedImages.size();
        // Any like resets skipCount and switches the button to the next label. Example: 2 liked
        // and 2 skipped gives the next label and skipCount 0, and none of the branches below
        // match, because each needs either exactly 4 skips or no likes.
        if(likedImages.size()>0){
            skipCount = 0;
            isNextTextPending = true;
            nextButton.setText(getResources().getString(R.string.as_next));
        }
        // Exactly four skips overrides the like block above: even with likes present, the label
        // returns to skip and skipCount becomes skipBase + 1. The two later branches cover no
        // likes at all, with or without skips, and both give the skip label.
        if(skippedImages.size()==4){
           isNextTextPending = false;
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipCount = skipBase + 1;
        }else if(likedImages.isEmpty() && skippedImages.isEmpty()){
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipCount = skipBase + 1;

        } else if(likedImages.isEmpty() && skippedImages.size()>0){
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipCount = skipBase+1;
        }
    }

    /**
     * Shown instead of a fetch when skipCount reaches 10. The dialog is non-cancelable, so back
     * and outside taps cannot close it; its retake button, handled by StylesQuizIntroClickListener
     * with the dialog passed in, is the only control wired here.
     */
    public final void showRetakeDialog() {
        AnalyticsUtil.trackEvar("SQ_Pop_Click", "Screen Name", "RetakeQuizActionSheet");
        Dialog showRetakeDialog = new Dialog(StylesQuizMainActivity.this);
        showRetakeDialog.setContentView(R.layout.popup_styles_skip_ten);
        Window showRetakeDialogWindow = showRetakeDialog.getWindow();
        Objects.requireNonNull(showRetakeDialogWindow).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        showRetakeDialogWindow.setGravity(Gravity.CENTER);
        showRetakeDialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showRetakeDialog.setCancelable(false);
        Button retakeQuizButton = showRetakeDialog.findViewById(R.id.retake_button);
        retakeQuizButton.setOnClickListener(new StylesQuizIntroClickListener(StylesQuizMainActivity.this,showRetakeDialog));
        showRetakeDialog.show();
    }

    /**
     * Does nothing while allImages is empty. Otherwise each call builds a fresh vertical
     * LinearLayoutManager and a new adapter over allImages and skippedImages, passing
     * recyclerClickListener for item taps.
     */
    public final void setupRecycler() {
        if(allImages.size()>initialValue){
            stylesRecycler.setHasFixedSize(true);
            LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getApplicationContext());
            stylesRecycler.setLayoutManager(recyclerLayoutManager);
            styleQuizAdapter = new StyleQuizRecyclerAdapter(this,this,allImages,skippedImages,recyclerClickListener);
            stylesRecycler.setAdapter(styleQuizAdapter);
        }

    }

    /**
     * System back does not leave the quiz. It shows a non-cancelable warning dialog whose cancel
     * and go-back buttons are handled by QuizExitCancelClickListener and QuizExitClickListener,
     * each given the dialog.
     */
    @Override
    public void onBackPressed() {
        AnalyticsUtil.trackEvar("SQ_Pop_Click", "Screen Name", "StyleQuizGoBackPopup");
        Dialog dialog = new Dialog(StylesQuizMainActivity.this);
        dialog.setContentView(R.layout.popup_styles_warn);
        Window styleWindow = dialog.getWindow();
        Objects.requireNonNull(styleWindow).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        styleWindow.setGravity(Gravity.CENTER);
        styleWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        Button cancelButton = dialog.findViewById(R.id.cancel_button);
        Button goBackButton = dialog.findViewById(R.id.go_back);

        cancelButton.setOnClickListener(new QuizExitCancelClickListener(dialog));
        goBackButton.setOnClickListener(new QuizExitClickListener(this,dialog));
        dialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                // With flag "2", the on-screen back button closes the quiz directly; otherwise it
                // goes through onBackPressed and its warning dialog.
                if(flag.equals("2")){
                    finish();
                } else{
                    onBackPressed();
                }
                break;
            // There is no break after hiding the preview, so a tap on the blur overlay also runs
            // the whole next-button branch below, including the progress step and the fetch.
            case R.id.view_blur:
                imagePreviewLayout.setVisibility(View.GONE);
            case R.id.next_button:
                // Progress grows by 5 per tap only while it is at most 80, so this path stops it
                // at 85: 75 becomes 80, 80 becomes 85, and 85 stays.
                if(progressBar.getProgress() <=80){
                    progressBar.setProgress(progressBar.getProgress()+5);
                }
                likedImages.size();
                skippedImages.size();
                // Four skipped images count as a skip round even before the lists are rebuilt
                // below.
                if(skippedImages.size() == 4){
                    skipCount = skipBase+1;
                }
                // With fewer than four likes, skipped is rebuilt from allImages; each image whose id
                // matches no liked item is added once.
                if (likedImages.size() < 4) {
                    skippedImages.clear();
                    for (int i = 0; i < allImages.size(); i++) {
                        boolean isLiked = false;
                        for (int j = 0; j < likedImages.size(); j++) {
                            if(Objects.equals(allImages.get(i).getUniqueId(), likedImages.get(j).getUniqueId())){
                                isLiked = true;
                            }
                        }
                        if(!isLiked){
                                DataStyleQuizSelectedImages dataStyleQuizSelectedImages = new DataStyleQuizSelectedImages();
                                dataStyleQuizSelectedImages.setUniqueId(allImages.get(i).getUniqueId());
                                dataStyleQuizSelectedImages.setImagePath(allImages.get(i).getImagePath());
                                dataStyleQuizSelectedImages.setMetatags(allImages.get(i).getMetatags());
                                skippedImages.add(dataStyleQuizSelectedImages);
                        }
                    }
                }
                // With no likes every image in the batch is marked skipped here and the round
                // counts toward the skip streak.
                if(likedImages.size() == 0){
                    skippedImages.clear();
                    for(int i =0; i<allImages.size();i++){
                        DataStyleQuizSelectedImages dataStyleQuizSelectedImages = new DataStyleQuizSelectedImages();
                        dataStyleQuizSelectedImages.setUniqueId(allImages.get(i).getUniqueId());
                        dataStyleQuizSelectedImages.setImagePath(allImages.get(i).getImagePath());
                        dataStyleQuizSelectedImages.setMetatags(allImages.get(i).getMetatags());
                        skippedImages.add(dataStyleQuizSelectedImages);
                        skipCount = skipBase+1;

                    }
                }
                // The retake check comes before the loader is shown. When the dialog appears, no
                // request is sent, but the label reset further down still runs.
                if (skipCount == 10) {
                    showRetakeDialog();
                } else {
                    likedImages.size();
                    skippedImages.size();
                    // The loader is shown before the network check; when offline it is dismissed
                    // with a message.
                    loaderView.showUtecLoader(StylesQuizMainActivity.this);
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(false)) {
                        GetStyleQuizImagesRequest getStyleQuizImagesRequest = new GetStyleQuizImagesRequest();
                        getStyleQuizImagesRequest.setSkipped_images(skippedImages);
                        getStyleQuizImagesRequest.setLiked_images(likedImages);
                        // The request carries the lists as rebuilt above and the current
                        // skipCount.
                        getStyleQuizImagesRequest.setSkip(skipCount);

                        String request = "request  "+ getStyleQuizImagesRequest;
                        try {
                            // A RestError raised while dispatching dismisses the loader and shows
                            // the generic error toast. Otherwise this method leaves the loader
                            // showing.
                            StyleQuizCommunicator.initInstance(StylesQuizMainActivity.this).getStyleQuizImages(getStyleQuizImagesRequest,new StylesQuizResponseListener(StylesQuizMainActivity.this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(StylesQuizMainActivity.this);
                            AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_default_error_message));
                        }
                    } else {
                        loaderView.dismissUtecLoader(StylesQuizMainActivity.this);
                        AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_no_internet_message));
                    }
                }
                // After a like round the button showed next. This tap sets it back to skip and
                // clears the flag, so the new batch starts with the skip label until
                // onStyleQuizSelected changes it.
                if(isNextTextPending){
                    nextButton.setText(getResources().getString(R.string.o_skip));
                    isNextTextPending =false;
                }

                break;
            case R.id.okay_btn:
                camHighlightView.setVisibility(View.GONE);
                break;
            case R.id.styles_hint:
                // Analytics errors are ignored, so the hint bottom sheet opens either way.
                try {
                    AnalyticsUtil.trackScreenName("StyleQuizToolTip");
                    AnalyticsUtil.trackEvar("SQ_Pop_Click", "Screen Name", "StyleQuizToolTip");

                } catch (Exception excep) {
                }
                StylesBottomSheetFragment stylesBottomSheetFragment = new StylesBottomSheetFragment();
                stylesBottomSheetFragment.show(getSupportFragmentManager(), stylesBottomSheetFragment.getTag());
                break;
        }
    }
    /**
     * Field initialisers run when the activity object is constructed, before onCreate. This
     * listener is therefore already set whenever setupRecycler reads it, even though it is
     * declared after the methods.
     */
    public final RecyclerViewClickListener recyclerClickListener = new StyleImageClickListener(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styles_quiz_main);
        loaderView = findViewById(R.id.utec_loader_view);
        progressBar = findViewById(R.id.progress_bar);
        stylesHintButton = findViewById(R.id.styles_hint);
        backButton = findViewById(R.id.back_button);
        stylesRecycler = findViewById(R.id.styles_recycler);
        camHighlightView = findViewById(R.id.cam_highlight_view);
        okayButton = findViewById(R.id.okay_btn);
        imagePreviewLayout = findViewById(R.id.image_preview);
        blurView = findViewById(R.id.view_blur);
        nextButton = findViewById(R.id.next_button);
        ImageView stylePreviewImage = findViewById(R.id.style_preview_img);
        backButton.setOnClickListener(this);
        stylesHintButton.setOnClickListener(this);
        okayButton.setOnClickListener(this);
        blurView.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The camera highlight shows only when the stored "firstVisitStyles" value is not "false"
        // (ignoring case). Showing it writes "false", so later visits skip it until that
        // preference is cleared; okay_btn hides it.
        String value = SharedPreferencesHelper.getInstance().preferences.getString("firstVisitStyles",null);
        if(value!=null && value.equalsIgnoreCase("false")){
            camHighlightView.setVisibility(View.GONE);
        } else {
            camHighlightView.setVisibility(View.VISIBLE);
            SharedPreferencesHelper.getInstance().preferences.edit().putString("firstVisitStyles","false").apply();
        }
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        try {
            AnalyticsUtil.trackScreenName("StyleQuiz");
            if (sharedPreferencesHelper.getCustomerId() != null) {
                AnalyticsUtil.trackEvar("CustomerID", "Screen Name", sharedPreferencesHelper.getCustomerId());
            }
        } catch (Exception excep) {
        }
        // The loader goes up before the connectivity check. Being offline or a RestError dismisses
        // it with a toast, while a dispatched first-batch request leaves it showing.
        loaderView.showUtecLoader(this);

        if(NetworkHelper.getOrCreate(this).isNetworkAvailable(true)){
            GetUserSelectedTopicsRequest getUserSelectedTopicsRequest = new GetUserSelectedTopicsRequest();
            try {
                StyleQuizCommunicator.initInstance(StylesQuizMainActivity.this).generateFirstStyles(getUserSelectedTopicsRequest,new StyleQuizImagesResponseHandler(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_default_error_message));
            }
        } else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_no_internet_message));
        }

        // The launch extras are read after the first request is dispatched. A missing "flag"
        // becomes "", replacing the field's initial "0", and refresh defaults to 0.
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag")!=null ? intent.getStringExtra("flag") : "" ;
        refresh = intent.getIntExtra("refresh", 0);

        if(flag.equals("2")){
            backButton.setImageDrawable(ContextCompat.getDrawable(StylesQuizMainActivity.this,R.drawable.ic_close_white_24dp));
        }
    }
}
