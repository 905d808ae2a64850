/*
 * Fills QuizSummaryActivity from the reply saying whether the style quiz was taken. On a success
 * status it closes the loader, and a null payload ends with an error toast. When isQuizTaken is
 * true, it stores quizId, fills up to four image slots for each of categoryOne and categoryTwo
 * through Picasso, and writes the roof, material, entrance and elements lists as newline-separated
 * text, capitalised only when the selected language is en. A reply that is null or not a success
 * only closes the loader.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

import java.util.ArrayList;
import java.util.List;

public final class StyleQuizTakenListener implements NetworkManagerListener {

    public final QuizSummaryActivity activity;

    public StyleQuizTakenListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        final int DEFAULT_VALUE_CONST = QuizSummaryActivity.DEFAULT_VALUE;

        QuizSummaryActivity thisInstance = activity;
        // The settings OTP and plan order listeners use equals, but this compare ignores case, so
        // SUCCESS also counts; a null reply is treated as failure.
        boolean success = restResponse != null && ("success").equalsIgnoreCase(restResponse.getStatus());

        if (success) {

            // The loader closes as soon as the status is good, before the payload is checked, so
            // it is gone on every path below.
            thisInstance.loaderView.dismissUtecLoader(thisInstance);

            // The cast assumes a success reply is a GetIsStyleQuizTakenResponse; any other subtype
            // throws ClassCastException.
            GetIsStyleQuizTakenResponse response =
                    (GetIsStyleQuizTakenResponse) restResponse;

            // A missing payload stops everything: dismissUtecLoader is called a second time and
            // the generic error message is shown, while the views keep their earlier contents.
            if (response.getPayload() == null) {

                thisInstance.loaderView.dismissUtecLoader(thisInstance);
                AndroidDesignHelper.showRedToast(null, thisInstance.getResources().getString(R.string.common_default_error_message));
                return;
            }

            String payloadToString = response.getPayload().toString();

            Boolean isQuizTaken = response.getPayload().getIsQuizTaken();

            String evar = "QuizTakeStatus : " + isQuizTaken;

            // A null isQuizTaken is treated as not taken. When it is false, no view is changed.
            if (Boolean.TRUE.equals(isQuizTaken)) {

                // quizId is copied onto the activity only when the quiz was taken, even when
                // summary is null.
                thisInstance.quizId = response.getPayload().getQuizId();

                // A null summary skips both image categories; each text block below checks summary
                // again on its own.
                if (response.getPayload().getSummary() != null) {

                    if (response.getPayload().getSummary().getCategoryOne() != null) {

                        List<String> catSelectedList = new ArrayList<>();
                        // hideCategoryOneViews runs before the loop whenever categoryOne is
                        // non-null, so an empty list leaves the category with only what that call
                        // sets and no slot made visible.
                        thisInstance.hideCategoryOneViews();

                        // Index i feeds slot i + 1, from catImg1 and catCard1 up to catImg4 and
                        // catCard4, and entries past the fourth get no slot. With six URLs,
                        // indices 0 to 3 fill the four slots and indices 4 and 5 are only added to
                        // catSelectedList.
                        for (int i = 0; i < response.getPayload().getSummary().getCategoryOne().size(); i++) {

                            catSelectedList.add(
                                    response.getPayload().getSummary()
                                            .getCategoryOne()
                                            .get(i)
                            );

                            if (i == 0) {

                                // Picasso.get returns the shared instance; String.valueOf turns a
                                // null entry into the text null, and that text is what gets
                                // loaded.
                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryOne()
                                                                .get(i)
                                                )
                                        );
                                // The small progress animation shows while the image loads, and
                                // no_image_placeholder replaces it if the load fails; into gets a
                                // null callback, so nothing here learns the outcome.
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.catImg1,
                                        null
                                );

                                // The image and card become visible at once, not after the load,
                                // so the user sees the placeholder or error drawable until Picasso
                                // finishes.
                                thisInstance.catImg1.setVisibility(View.VISIBLE);
                                thisInstance.catCard1.setVisibility(View.VISIBLE);

                            } else if (i == 1) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryOne()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.catImg2,
                                        null
                                );

                                thisInstance.catImg2.setVisibility(View.VISIBLE);
                                thisInstance.catCard2.setVisibility(View.VISIBLE);

                            } else if (i == 2) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryOne()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.catImg3,
                                        null
                                );

                                thisInstance.catImg3.setVisibility(View.VISIBLE);
                                thisInstance.catCard3.setVisibility(View.VISIBLE);

                            } else if (i == 3) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryOne()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.catImg4,
                                        null
                                );

                                thisInstance.catImg4.setVisibility(View.VISIBLE);
                                thisInstance.catCard4.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // categoryTwo follows the same rule with its own hide call and the cat2Img and
                    // cat2Card slots; it is checked independently, so either category can be
                    // filled while the other is null.
                    if (response.getPayload().getSummary().getCategoryTwo() != null) {

                        List<String> catCard2List = new ArrayList<>();
                        thisInstance.hideCategoryTwoViews();

                        // Same index-to-slot mapping: 0 goes to cat2Img1 and cat2Card1, through 3
                        // to cat2Img4 and cat2Card4.
                        for (int i = 0; i < response.getPayload().getSummary().getCategoryTwo().size(); i++) {

                            catCard2List.add(
                                    response.getPayload().getSummary()
                                            .getCategoryTwo()
                                            .get(i)
                            );

                            if (i == 0) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryTwo()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                // Category two loads into its own views, so it never touches
                                // catImg1 to catImg4.
                                requestCreator.into(
                                        thisInstance.cat2Img1,
                                        null
                                );

                                thisInstance.cat2Img1.setVisibility(View.VISIBLE);
                                thisInstance.cat2Card1.setVisibility(View.VISIBLE);

                            } else if (i == 1) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryTwo()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.cat2Img2,
                                        null
                                );

                                thisInstance.cat2Img2.setVisibility(View.VISIBLE);
                                thisInstance.cat2Card2.setVisibility(View.VISIBLE);

                            } else if (i == 2) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryTwo()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.cat2Img3,
                                        null
                                );

                                thisInstance.cat2Img3.setVisibility(View.VISIBLE);
                                thisInstance.cat2Card3.setVisibility(View.VISIBLE);

                            } else if (i == 3) {

                                RequestCreator requestCreator = Picasso.get()
                                        .load(
                                                String.valueOf(
                                                        response.getPayload().getSummary()
                                                                .getCategoryTwo()
                                                                .get(i)
                                                )
                                        );
                                requestCreator.placeholder(R.drawable.progress_animation_small);
                                requestCreator.error(R.drawable.no_image_placeholder);
                                requestCreator.into(
                                        thisInstance.cat2Img4,
                                        null
                                );

                                thisInstance.cat2Img4.setVisibility(View.VISIBLE);
                                thisInstance.cat2Card4.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                StringBuffer roofSb;
                StringBuffer materialSb;

                // Roof and material are written only when both summary and detailedReport exist;
                // otherwise roofText and materialText keep what they showed, while entrance and
                // elements below fall back to NA.
                if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null) {

                    if (response.getPayload().getSummary().getDetailedReport().getRoof() != null) {

                        List<String> catCard2List = new ArrayList<>();
                        // A fresh buffer is made per reply, so text from an earlier reply is never
                        // appended to.
                        roofSb = new StringBuffer();

                        for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getRoof().size(); i++) {

                            // Every entry needs at least one character: substring(0, 1) throws on
                            // an empty string, and a null entry throws before that. For flat roof,
                            // the pieces are f and lat roof.
                            String firstLetter = response.getPayload().getSummary().getDetailedReport().getRoof().get(i).substring(0, 1);
                            String remainingletters = response.getPayload().getSummary().getDetailedReport().getRoof().get(i).substring(1);
                            // toUpperCase uses the default locale and changes only the first
                            // character, so f and lat roof become F and lat roof.
                            String concatCapString = AppHelpers.concatStrings(firstLetter.toUpperCase(), remainingletters);

                            response.getPayload().getSummary().getDetailedReport().getRoof().size();

                            // The language code is read again for every entry; only a code equal
                            // to en, ignoring case, gets the capitalised form, and every other
                            // language appends the server text untouched.
                            if (thisInstance.preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {

                                // Every entry, the last one too, is followed by a newline, so flat
                                // and sloped in English become Flat and Sloped on separate lines
                                // with a trailing line break.
                                roofSb.append(concatCapString + "\n");

                            } else {
                                roofSb.append(response.getPayload().getSummary().getDetailedReport().getRoof().get(i) + "\n");
                            }

                            catCard2List.add(response.getPayload().getSummary().getDetailedReport().getRoof().get(i) + "\n");

                            String logStr2 = "roof_str : " + catCard2List;
                        }

                        String roof_str_app = roofSb.toString();
                        // An empty roof list reaches here with an empty buffer, so roofText is
                        // cleared rather than set to NA.
                        thisInstance.roofText.setText(roof_str_app);

                    } else {
                        // NA is used only when the roof list itself is null.
                        thisInstance.roofText.setText("NA");
                    }

                    // Material follows the roof rules exactly, including the non-empty entry
                    // precondition, and writes to materialText.
                    if (response.getPayload().getSummary().getDetailedReport().getMaterial() != null) {

                        List<String> catCard2List = new ArrayList<>();
                        materialSb = new StringBuffer();

                        for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getMaterial().size(); i++) {

                            // Material entries are split the same way, so wood becomes W followed
                            // by ood.
                            String firstLetter = response.getPayload().getSummary().getDetailedReport().getMaterial().get(i).substring(0, 1);
                            String remainingletters = response.getPayload().getSummary().getDetailedReport().getMaterial().get(i).substring(1);
                            String concatCapString = AppHelpers.concatStrings(firstLetter.toUpperCase(), remainingletters);

                            response.getPayload().getSummary().getDetailedReport().getMaterial().size();

                            if (thisInstance.preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {

                                // Each material line ends with a newline, the trailing one
                                // included.
                                materialSb.append(concatCapString + "\n");

                            } else {
                                materialSb.append(response.getPayload().getSummary().getDetailedReport().getMaterial().get(i) + "\n");
                            }

                            catCard2List.add(response.getPayload().getSummary().getDetailedReport().getMaterial().get(i) + "\n");

                            String logStr2 = "roof_str : " + catCard2List;
                        }

                        String roof_str_app = materialSb.toString();
                        thisInstance.materialText.setText(roof_str_app);

                    } else {
                        thisInstance.materialText.setText("NA");
                    }
                }

                StringBuffer entranceSb;
                StringBuffer elementsSb;

                // Entrance puts all three null checks in one condition, so a missing summary or
                // detailedReport also shows NA here.
                if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null && response.getPayload().getSummary().getDetailedReport().getEntrance() != null) {

                    entranceSb = new StringBuffer();
                    List<String> catCard2List = new ArrayList<>();

                    for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getEntrance().size(); i++) {

                        // Empty entries throw here too, as in the roof block.
                        String firstLetter = response.getPayload().getSummary().getDetailedReport().getEntrance().get(i).substring(0, 1);
                        String remainingletters = response.getPayload().getSummary().getDetailedReport().getEntrance().get(i).substring(1);
                        String concatCapString = AppHelpers.concatStrings(firstLetter.toUpperCase(), remainingletters);

                        response.getPayload().getSummary().getDetailedReport().getEntrance().size();

                        if (thisInstance.preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {

                            // In English, the capitalised entry is appended with a newline, so
                            // arch and door yield Arch and Door on separate lines with a trailing
                            // break.
                            entranceSb.append(concatCapString + "\n");

                        } else {
                            entranceSb.append(response.getPayload().getSummary().getDetailedReport().getEntrance().get(i) + "\n");
                        }

                        catCard2List.add(response.getPayload().getSummary().getDetailedReport().getEntrance().get(i) + "\n");

                        String logStr2 = "roof_str : " + catCard2List;
                    }

                    String entrance_str_app = entranceSb.toString();
                    // An empty entrance list sets empty text, not NA.
                    thisInstance.entrancesText.setText(entrance_str_app);

                } else {
                    thisInstance.entrancesText.setText("NA");
                }

                // Elements uses the same combined check and formatting as entrance and writes to
                // elementText.
                if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null && response.getPayload().getSummary().getDetailedReport().getElements() != null) {

                    elementsSb = new StringBuffer();
                    List<String> catCard2List = new ArrayList<>();

                    for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getElements().size(); i++) {

                        String firstLetter = response.getPayload().getSummary().getDetailedReport().getElements().get(i).substring(0, 1);
                        String remainingletters = response.getPayload().getSummary().getDetailedReport().getElements().get(i).substring(1);
                        String concatCapString = AppHelpers.concatStrings(firstLetter.toUpperCase(), remainingletters);

                        response.getPayload().getSummary().getDetailedReport().getElements().size();

                        if (thisInstance.preferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {

                            // English capitalises each elements entry; any other language code
                            // keeps the server text.
                            elementsSb.append(concatCapString + "\n");

                        } else {
                            elementsSb.append(response.getPayload().getSummary().getDetailedReport().getElements().get(i) + "\n");
                        }

                        catCard2List.add(response.getPayload().getSummary().getDetailedReport().getElements().get(i) + "\n");

                        String logStr2 = "roof_str : " + catCard2List;
                    }

                    String element_str_app = elementsSb.toString();
                    // An empty elements list clears elementText rather than showing NA.
                    thisInstance.elementText.setText(element_str_app);

                } else {
                    thisInstance.elementText.setText("NA");
                }
            }

        } else {

            // A failed or null reply only closes the loader; no message is shown and no view
            // changes.
            thisInstance.loaderView.dismissUtecLoader(thisInstance);
        }
    }
}
