/*
 * Converts server responses into the app's own models and the app's address models into update
 * requests, and also supplies two helpers that limit decimal input. Every converter builds new
 * target objects field by field and reads nothing but its arguments, except
 * toDesignElementListResponse, which also reads the selected language code from
 * SharedPreferencesHelper. The list converters for experts, materials, designs, search history and
 * services return an empty list on null or empty input and skip null entries. parseLocation turns
 * the "lat,lng" text from search results into coordinates for the expert and material converters.
 * The address converters in both directions use the same "number unit" text for plot area and
 * width, so a value split on the way in is joined again on the way out.
 */
package com.ralrenor.utec.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.ArticleAem;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Material;
import com.ralrenor.utec.models.MyDesign;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.models.VideoAem;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.PlotAddress;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ResidentialAddress;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansDetailsObjects;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansListObject;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StyleObject;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryMaterialData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryResultData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.RelatedData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static and the class declares no fields, so calls can run in any order and share
 * no state between them.
 */
public class Converters {

    /**
     * Input filter for decimal fields. Returning null keeps the edit as typed, and returning ""
     * drops the inserted characters. The check runs on the text the edit would produce, not on
     * the text already in the field (dest).
     */
    public static class DecimalDigitsInput implements InputFilter {
        /**
         * The pattern has three alternatives: digits with an optional dot and at most one digit
         * after it, the empty string, or a lone dot. For example "12" and "12.3" match, "" matches
         * (so clearing the field is allowed), "." matches, and "12.34" or "1.2.3" do not. Because
         * matches() must cover the whole text, only one decimal place can ever be typed through
         * this filter.
         */
        public Pattern decimalPattern = Pattern.compile( "[0-9]*+((\\.[0-9]?)?)||(\\.)?" );

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Splices the inserted range into the current text in place of the replaced span
            // dstart..dend. For example, with dest "12." and the cursor at 3, typing "4" gives
            // "12.4", which is kept. Typing "5" after that gives "12.45", which fails the pattern,
            // so the keystroke is dropped. Deleting a character works the same way, because source
            // is then empty and the text without that span is tested.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();
            Matcher m = decimalPattern.matcher(result);
            if (!m.matches())
                return "";
            return null;
        }
    }

    // Cuts the input once it has more than MAX_BEFORE_POINT integer digits or MAX_DECIMAL decimals
    public static String trimToDigitLimit(Context context, String input,int MAX_BEFORE_POINT,int MAX_DECIMAL) {
        // A leading dot gets a "0" in front, so ".5" is handled as "0.5" and that zero counts as
        // one integer digit toward MAX_BEFORE_POINT.
        if(input.charAt(0) == '.') input = "0"+input;
        int len = input.length();
        int dotPos = -1;
        int beforeDotCount = 0;
        int afterDotCount = 0;

        String newResult = "";
        for(int i=0;i<len;i++) {
            char c = input.charAt(i);
            // Before the first dot every character counts as an integer digit, with no check that
            // it is a digit. Example with MAX_BEFORE_POINT 4 and MAX_DECIMAL 2: "12345.6" stops at
            // the fifth character, hides the keyboard and returns "1234".
            if(c != '.' && dotPos==-1) {
                beforeDotCount++;
                if(beforeDotCount>MAX_BEFORE_POINT) {
                    UiUtil.hideKeyboard((Activity) context);
                    return newResult;
                }
            } else {
                // Only the decimal-overflow branch below returns without hiding the keyboard.
                // Example with limits 4 and 2: "12.345" returns "12.34". A later dot only moves
                // dotPos and is copied without being counted.
                if(c == '.')dotPos=i;
                else {
                    afterDotCount++;
                    if(afterDotCount>MAX_DECIMAL) {
                        return newResult;
                    }
                }
            }
            newResult += c;
        }
        return newResult;
    }

    /**
     * Wraps each article in a LearnTopic of type "article" whose metadata holds only that article,
     * with the video and PDF slots set to null. Order is kept one to one. The list must not be
     * null, because size() is called on it. An empty list gives an empty result.
     */
    public static List<LearnTopic> articlesToLearnTopics(List<Article> articles){
        List<LearnTopic> articleTopics = new ArrayList<>();
        for (int i =0;i< articles.size();i++){
            LearnTopic articleTopic = new LearnTopic();
            articleTopic.setType("article");
            LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
            learnTopicMetaData.setPdfCard(null);
            learnTopicMetaData.setVideo(null);
            learnTopicMetaData.setArticle(articles.get(i));
            articleTopic.setMetadata(learnTopicMetaData);
            articleTopics.add(articleTopic);
        }
        return  articleTopics;
    }

    /**
     * The result is set only when the response has a results list, so a null list yields a
     * response with no result. Otherwise the result holds exactly one DesignElementTypeList with
     * one DesignElement for each result that has at least one image. Results with a null or empty
     * image list are skipped.
     */
    public static GetDesignElementListResponse toDesignElementListResponse(InvizSimilarResponse invizSimilarResponse, Context context){
        List<DesignElementTypeList> resultList = new ArrayList<>();

        GetDesignElementListResponse result = new GetDesignElementListResponse();
        new DesignElementTypeList().setFilter("(elevation) AND resourcePath");

        if(invizSimilarResponse.getResults() != null){
            List<DesignElement> dataList = new ArrayList<>();
            for(int i=0;i <invizSimilarResponse.getResults().size();i++){
                DesignElement designElement = new DesignElement();
                DesignElementDetailResponse designElementDetailResponse = new DesignElementDetailResponse();

                // Only the first image of each result is read. An element whose first image has no
                // metadata is still added to the list, but it carries no paths or data.
                if(invizSimilarResponse.getResults().get(i).getImages() != null && invizSimilarResponse.getResults().get(i).getImages().size() > 0){
                    if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata() != null
                            &&! TextUtils.isEmpty(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath())){
                        // A "$lang" placeholder in the resource path is replaced with the language
                        // code currently selected in shared preferences. For example, with code
                        // "en", "/content/$lang/x" becomes "/content/en/x". Paths without the
                        // placeholder are copied unchanged.
                        if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath().contains("$lang")){
                            designElement.setResourcePath(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath().replace("$lang", SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode()));
                        }else{
                            designElement.setResourcePath(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getResourcePath());
                        }

                    }
                    if(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata() != null
                            && !TextUtils.isEmpty(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl())){
                        // The image URL is stored twice: as the element's image path and inside a
                        // fresh detail response attached as the element's data. When the URL is
                        // empty, data stays unset.
                        designElement.setImagePath(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl());
                        designElementDetailResponse.setImage(invizSimilarResponse.getResults().get(i).getImages().get(0).getMetadata().getImageUrl());
                        designElement.setData(designElementDetailResponse);
                    }
                    dataList.add(designElement);
                }
            }
            DesignElementTypeList designElementTypeList = new DesignElementTypeList();
            designElementTypeList.setData(dataList);
            resultList.add(designElementTypeList);
            result.setResult(resultList);
        }
        return result;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it returns one HousePlanList per
     * plan, in the same order. Each plan's floor text must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public static List<HousePlanList> toHousePlanList(List<PlansListObject> plansListObjects,String s3BasePath){
        List<HousePlanList> plansList = new ArrayList<>();
        if(plansListObjects != null && plansListObjects.size() > 0){
            for(int i = 0; i < plansListObjects.size(); i++){
                HousePlanList housePlanList = new HousePlanList();
                housePlanList.setId(plansListObjects.get(i).get_id());

                // Maps "G+1" through "G+5" to floor counts 1 to 5. Any other text, including plain
                // "G" or "G+6", becomes 0.
                switch (plansListObjects.get(i).getNumberOfFloors()) {
                    case "G+1":
                        housePlanList.setNumberOfFloors(1);
                        break;
                    case "G+2":
                        housePlanList.setNumberOfFloors(2);
                        break;

                    case "G+3":
                        housePlanList.setNumberOfFloors(3);
                        break;

                    case "G+4":
                        housePlanList.setNumberOfFloors(4);
                        break;

                    case "G+5":
                        housePlanList.setNumberOfFloors(5);
                        break;
                    default:
                        housePlanList.setNumberOfFloors(0);
                        break;
                }

                housePlanList.setNumberOfRooms(plansListObjects.get(i).getNumberOfRooms());
                housePlanList.setEntryFacing(plansListObjects.get(i).getEntryFacing());

                if(!TextUtils.isEmpty(plansListObjects.get(i).getImageRender2dUrl())){
                    // The comma-separated render names are each prefixed with s3BasePath, in
                    // place. Arrays.asList gives a fixed-size list that still allows set(). For
                    // example, "a.jpg,b.jpg" with base "B/" gives ["B/a.jpg","B/b.jpg"]. The first
                    // entry also becomes the single render URL.
                    List<String> images = Arrays.asList(plansListObjects.get(i).getImageRender2dUrl().split(","));
                    for(int s = 0; s<images.size(); s++){
                        images.set(s,new StringBuilder().append(s3BasePath).append(images.get(s)).toString());
                    }
                    housePlanList.setImageRender2dUrl(images.get(0));
                    housePlanList.setImageList(images);
                }

                // A null plot area becomes 0. Otherwise intValue() truncates toward zero, so
                // 1200.75 becomes 1200.
                housePlanList.setArea(plansListObjects.get(i).getSuitablePlotArea() == null ? 0 : plansListObjects.get(i).getSuitablePlotArea().intValue());
                housePlanList.setTitle(plansListObjects.get(i).getTitle());
                housePlanList.setUniqueId(plansListObjects.get(i).getUnique_id());
                // The unique id doubles as the resource path, so the same value is stored in both
                // fields.
                housePlanList.setResourcePath(plansListObjects.get(i).getUnique_id());

                plansList.add(housePlanList);
            }
        }
        return plansList;
    }

    /**
     * Always returns a list with exactly one DesignElementTypeList, which holds one DesignElement
     * per non-null style object. Null entries are skipped. The input list itself must not be null,
     * because the for-each loop dereferences it.
     */
    public static List<DesignElementTypeList> styleObjectsToElementTypes(List<StyleObject> styleObjects, String s3BasePath, String s3BasePathThumbnail){

        List<DesignElementTypeList> designElementTypeLists = new ArrayList<>();
        DesignElementTypeList designElementTypeList = new DesignElementTypeList();
        List<DesignElement> designElements = new ArrayList<>();
        for(StyleObject styleObject : styleObjects){

            if(styleObject != null){
                DesignElement designElement = new DesignElement();

                if(styleObject.getFiles() != null && styleObject.getFiles().getThree_d_design_id() != null
                        && !TextUtils.isEmpty(styleObject.getFiles().getThree_d_design_id().getFront())){
                    // Only the first comma-separated name of the front view is used. The thumbnail
                    // URL is built from the thumbnail base, while the image, image path and
                    // preview use the main base. For example, "f1.png,f2.png" gives thumbnail base
                    // + "f1.png" and main base + "f1.png".
                    String prefImage = styleObject.getFiles().getThree_d_design_id().getFront();
                    try{
                        prefImage = styleObject.getFiles().getThree_d_design_id().getFront().split(",")[0];
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    designElement.setThumbnailImageUrl(s3BasePathThumbnail + prefImage);
                    designElement.setImageUrl(s3BasePath + prefImage);
                    designElement.setImagePath(s3BasePath + prefImage);
                    designElement.setPreviewImage(s3BasePath + prefImage);
                }

                // When image_files is present it overwrites the image URL, image path and preview
                // set from the front view, but leaves the thumbnail alone. Both branches end with
                // the main base plus the first name: "x.png,y.png" and "x.png" both give base +
                // "x.png".
                if(!TextUtils.isEmpty(styleObject.getImage_files())){
                    if(styleObject.getImage_files().contains(",")){
                        List<String> image_files = Arrays.asList( styleObject.getImage_files().split(","));
                        for(int s = 0; s<image_files.size(); s++){
                            image_files.set(s,new StringBuilder().append(s3BasePath).append(image_files.get(s)).toString());
                        }
                        designElement.setImageUrl(image_files.get(0));
                        designElement.setImagePath(image_files.get(0));
                        designElement.setPreviewImage(image_files.get(0));
                    }else{
                        designElement.setImageUrl(new StringBuilder().append(s3BasePath).append(styleObject.getImage_files()).toString());
                        designElement.setImagePath(s3BasePath + styleObject.getImage_files());
                        designElement.setPreviewImage(s3BasePath + styleObject.getImage_files());
                    }
                }
                designElement.setUnique_id(styleObject.getUnique_id());
                designElement.setType(styleObject.getElement_type());
                // The unique id is also used as the resource path, so either field can look up the
                // element later.
                designElement.setResourcePath(styleObject.getUnique_id());

                designElements.add(designElement);
            }
        }

        designElementTypeList.setData(designElements);
        designElementTypeLists.add(designElementTypeList);
        return designElementTypeLists;
    }

    /**
     * Copies each field only when the source value is non-empty text or a non-null object, so
     * absent fields keep whatever default the new result has. Numeric values are turned into text
     * with String.valueOf. The plan object must not be null. Several target fields are written
     * more than once below, and the later write wins.
     */
    public static GetVRDesignLibraryDetailResponse toVrDesignLibraryDetailResponse(PlansDetailsObjects plansDetailsObjects){
        GetVRDesignLibraryDetailResponse response = new GetVRDesignLibraryDetailResponse();

        VRDesignLibraryDetailResult result = new VRDesignLibraryDetailResult();

        List<String> twoDimensionalImages = new ArrayList<>();



        if(!TextUtils.isEmpty(plansDetailsObjects.get_id())){
            result.setId(plansDetailsObjects.get_id());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getEstimatedCost())){
            result.setEstimatedCost(plansDetailsObjects.getEstimatedCost());
        }

        if(plansDetailsObjects.getTotalArea() != null){
            result.setTotalArea(String.valueOf(plansDetailsObjects.getTotalArea()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getPlanName())){
            result.setPlanName(plansDetailsObjects.getPlanName());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getStyle())){
            result.setStyle(plansDetailsObjects.getStyle());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getNumberOfFloors())){
            result.setNumberOfFloors(plansDetailsObjects.getNumberOfFloors());
        }

        // Runs after the numberOfFloors copy, so a non-empty floors value replaces it. For
        // example, numberOfFloors "2" and floors "G+1" leave "G+1".
        if(!TextUtils.isEmpty(plansDetailsObjects.getFloors())){
            result.setNumberOfFloors(plansDetailsObjects.getFloors());
        }

        if(plansDetailsObjects.getNumberOfBedrooms() != null){
            result.setNumberOfBedrooms(String.valueOf(plansDetailsObjects.getNumberOfBedrooms()));
        }

        if(plansDetailsObjects.getSpecialFeature() != null){
            result.setSpecialFeature(plansDetailsObjects.getSpecialFeature());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getPlanType())){
            result.setPlanType(plansDetailsObjects.getPlanType());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getSizeOfTheBuilding())){
            result.setSizeOfTheBuilding(plansDetailsObjects.getSizeOfTheBuilding());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getPlanPDFLink())){
            // The PDF link is the plan's S3 base path followed by the relative link, the same
            // prefixing used for the image lists below.
            result.setPlanPDFLink(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getPlanPDFLink());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getTypeOfTheBuilding())){
            result.setTypeOfTheBuilding(plansDetailsObjects.getTypeOfTheBuilding());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getFacingEntry())){
            result.setFacingEntry(plansDetailsObjects.getFacingEntry());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getDesignNumber())){
            result.setDesignNumber(plansDetailsObjects.getDesignNumber());
        }

        if(plansDetailsObjects.getTotalBuildUpArea() != null){
            result.setTotalBuildUpArea(String.valueOf(plansDetailsObjects.getTotalBuildUpArea()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getRecommendedPlotSize())){
            result.setRecommendedPlotSize(plansDetailsObjects.getRecommendedPlotSize());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getGuideLines())){
            result.setGuideLines(plansDetailsObjects.getGuideLines());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getStates())){
            result.setStates(plansDetailsObjects.getStates());
        }

        if(plansDetailsObjects.getBathroom() != null){
            result.setBathroom(String.valueOf(plansDetailsObjects.getBathroom()));
        }

        if(plansDetailsObjects.getAttachedBathroom() != null){
            result.setAttachedBathroom(String.valueOf(plansDetailsObjects.getAttachedBathroom()));
        }

        if(plansDetailsObjects.getCommonToilet() != null){
            result.setCommonToilet(String.valueOf(plansDetailsObjects.getCommonToilet()));
        }

        if(plansDetailsObjects.getCommonBathroom() != null){
            result.setCommonBathroom(String.valueOf(plansDetailsObjects.getCommonBathroom()));
        }

        if(plansDetailsObjects.getKitchen() != null){
            result.setKitchen(String.valueOf(plansDetailsObjects.getKitchen()));
        }

        if(plansDetailsObjects.getDiningRoom() != null){
            result.setDiningRoom(String.valueOf(plansDetailsObjects.getDiningRoom()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getStudyRoom())){
            result.setStudyRoom(plansDetailsObjects.getStudyRoom());
        }

        if(plansDetailsObjects.getStoreRooms() != null){
            result.setStoreRooms(String.valueOf(plansDetailsObjects.getStoreRooms()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getTerraceBalcony())){
            result.setTerraceBalcony(plansDetailsObjects.getTerraceBalcony());
        }

        if(plansDetailsObjects.getPujaRoom() != null){
            result.setPoojaRoom(String.valueOf(plansDetailsObjects.getPujaRoom()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getGardenCourtyard())){
            result.setGardenCourtyard(plansDetailsObjects.getGardenCourtyard());
        }

        // The image list is set whenever the 3D image object exists, even if it ends up empty.
        // Views are added in a fixed order: front, right, left, rear, internal. Empty views are
        // left out, so positions in the list do not identify a view.
        if(plansDetailsObjects.getThreeDimensionalImages() != null){
            List<String> threeDimensionalImages = new ArrayList<>();

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getFront())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() +plansDetailsObjects.getThreeDimensionalImages().getFront());
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getRight_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getRight_side());
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getLeft_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getLeft_side());
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getRear_side())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getRear_side());
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getThreeDimensionalImages().getInternal())){
                threeDimensionalImages.add(plansDetailsObjects.getS3BasePath() + plansDetailsObjects.getThreeDimensionalImages().getInternal());
            }
            result.setThreeDimensionalImages(threeDimensionalImages);
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getView3DModelLink())){
            result.setView3DModelLink(plansDetailsObjects.getView3DModelLink());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getMakeYourHomeLink())){
            result.setMakeYourHomeLink(plansDetailsObjects.getMakeYourHomeLink());
        }

        if(plansDetailsObjects.getSuitablePlotArea() != null){
            // Sets the plot size from the numeric plot area first. The non-empty text plot size
            // further down overrides it when present.
            result.setSuitablePlotSize(String.valueOf(plansDetailsObjects.getSuitablePlotArea()));
        }


        // Uses the rounded plot area when present, or else falls back to the unrounded value. When
        // both are null, the field is left unset.
        if(plansDetailsObjects.getSuitablePlotAreaRounded() != null){
            result.setSuitablePlotAreaRounded(String.valueOf(plansDetailsObjects.getSuitablePlotAreaRounded()));
        }else if(plansDetailsObjects.getSuitablePlotArea() != null){
            result.setSuitablePlotAreaRounded(String.valueOf(plansDetailsObjects.getSuitablePlotArea()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getSuitablePlotAreaUnit())){
            result.setSuitablePlotAreaUnit(plansDetailsObjects.getSuitablePlotAreaUnit());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getSuitablePlotSize())){
            result.setSuitablePlotSize(plansDetailsObjects.getSuitablePlotSize());
        }

        // The same fallback is applied to build-up area: rounded first, then raw build-up area,
        // otherwise unset.
        if(plansDetailsObjects.getBuildUpAreaRounded() != null){
            result.setBuildUpAreaRounded(String.valueOf(plansDetailsObjects.getBuildUpAreaRounded()));
        }else if(plansDetailsObjects.getBuildUpArea() != null){
            result.setBuildUpAreaRounded(String.valueOf(plansDetailsObjects.getBuildUpArea()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getBuildUpAreaUnit())){
            result.setBuildUpAreaUnit(plansDetailsObjects.getBuildUpAreaUnit());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getTypology())){
            result.setTypology(plansDetailsObjects.getTypology());
        }

        if(plansDetailsObjects.getLivingRoom() != null){
            result.setLivingRoom(String.valueOf(plansDetailsObjects.getLivingRoom()));
        }

        if(plansDetailsObjects.getFamilyRoom() != null){
            result.setFamilyRoom(String.valueOf(plansDetailsObjects.getFamilyRoom()));
        }

        if(plansDetailsObjects.getShops() != null){
            result.setShops(String.valueOf(plansDetailsObjects.getShops()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getBalcony())){
            result.setBalcony(plansDetailsObjects.getBalcony());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getPorch())){
            result.setPorch(plansDetailsObjects.getPorch());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getVerandah())){
            result.setVerandah(plansDetailsObjects.getVerandah());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getGarden())){
            result.setGarden(plansDetailsObjects.getGarden());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getCourtyard())){
            result.setCourtyard(plansDetailsObjects.getCourtyard());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getFrontYard())){
            result.setFrontYard(plansDetailsObjects.getFrontYard());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getBackYard())){
            result.setBackYard(plansDetailsObjects.getBackYard());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getTerrace())){
            result.setTerrace(plansDetailsObjects.getTerrace());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getLibrary())){
            result.setLibrary(plansDetailsObjects.getLibrary());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getHomeTheatre())){
            result.setHomeTheatre(plansDetailsObjects.getHomeTheatre());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getPool())){
            result.setPool(plansDetailsObjects.getPool());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getGym())){
            result.setGym(plansDetailsObjects.getGym());
        }
        if(!TextUtils.isEmpty(plansDetailsObjects.getGameRoom())){
            result.setGameRoom(plansDetailsObjects.getGameRoom());
        }
        if(plansDetailsObjects.getSuitablePlotWidth() != null){
            result.setSuitablePlotWidth(String.valueOf(plansDetailsObjects.getSuitablePlotWidth()));
        }
        if(plansDetailsObjects.getBuildUpArea() != null){
            result.setBuildUpArea(String.valueOf(plansDetailsObjects.getBuildUpArea()));
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getFloors())){
            result.setFloors(plansDetailsObjects.getFloors());
        }

        if(!TextUtils.isEmpty(plansDetailsObjects.getS3BasePath())){
            result.setS3BasePath(plansDetailsObjects.getS3BasePath());
        }



        // The 2D list is filled with the render images first: ground, then one to four floors up,
        // then above four, then others. Each entry takes only the first comma-separated name,
        // prefixed with the base path. For example, ground "g1.png,g2.png" adds base + "g1.png".
        if(plansDetailsObjects.getRenderImages2d() != null){
            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_one())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_one().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_two())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_two().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_three())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_three().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getGround_plus_four())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getGround_plus_four().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getAbove_ground_plus_four())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getAbove_ground_plus_four().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getRenderImages2d().getOthers())){
                List<String> images = Arrays.asList(plansDetailsObjects.getRenderImages2d().getOthers().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

        }


        // The line drawings are appended after all render images, in the same floor order and with
        // the same first-name rule.
        if(plansDetailsObjects.getLineDrawingImages2d() != null){
            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_one())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_one().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_two())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_two().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_three())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_three().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_four())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getGround_plus_four().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getAbove_ground_plus_four())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getAbove_ground_plus_four().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

            if(!TextUtils.isEmpty(plansDetailsObjects.getLineDrawingImages2d().getOthers())){
                List<String> images = Arrays.asList(plansDetailsObjects.getLineDrawingImages2d().getOthers().split(","));
                twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +images.get(0));
            }

        }

        // The plain two-dimensional image text is appended last, whole and without splitting on
        // commas.
        if(!TextUtils.isEmpty(plansDetailsObjects.getTwoDimensionalImages())){
            twoDimensionalImages.add(plansDetailsObjects.getS3BasePath() +plansDetailsObjects.getTwoDimensionalImages());
        }

        // The 2D list is always set, so the result carries an empty list rather than nothing when
        // no images exist.
        result.setTwoDimensionalImages(twoDimensionalImages);

        response.setResult(result);
        return response;
    }

    /**
     * Returns null for a null place. The city is built by joining the non-empty locality,
     * sub-admin area and admin area with ", ". For example, "A", empty and "C" give "A, C". The
     * place name fills both the street address and the name.
     */
    public static Address placeToAddress(PlaceModel place){
        Address address = null;
        if(place != null){

            address = new Address();
            address.setLatitude(place.getLatitude());
            address.setLongitude(place.getLongitude());
            ArrayList<String> city = new ArrayList<>();
            if (!TextUtils.isEmpty(place.getLocality()))
                city.add(place.getLocality());
            if (!TextUtils.isEmpty(place.getSubAdmin()))
                city.add(place.getSubAdmin());
            if (!TextUtils.isEmpty(place.getAdmin()))
                city.add(place.getAdmin());
            address.setCity(TextUtils.join(", ", city));
            address.setStreetAddress(place.getName());
            address.setName(place.getName());
            address.setPinCode(place.getPincode());

        }
        return address;
    }

    /**
     * Returns null for null input. Plot area and width are stored as "number unit" text split on
     * one space. For example, "1200 sqft" gives 1200.0 and "sqft". A single token such as "1200"
     * sets neither field. A non-numeric first token makes Double.valueOf throw
     * NumberFormatException.
     */
    public static Address plotAddressToAddress(PlotAddress plotAddress){
        Address address = null;
        if(plotAddress != null){
            address = new Address();

            if(!TextUtils.isEmpty(plotAddress.getPlotArea())){
                String[] plotArea = plotAddress.getPlotArea().split(" ");
                if(plotArea.length > 1){
                    address.setPlotArea(Double.valueOf(plotArea[0]));
                    address.setPlotAreaDimension(plotArea[1]);
                }
            }

            if(!TextUtils.isEmpty(plotAddress.getPlotWidth())){
                String[] plotWidth = plotAddress.getPlotWidth().split(" ");
                if(plotWidth.length > 1){
                    address.setPlotWidth(Double.valueOf(plotWidth[0]));
                    address.setPlotWidthDimension(plotWidth[1]);
                }
            }

            // The literal text "null" counts as missing here, as does empty text, so neither
            // becomes a plot number.
            if(!TextUtils.isEmpty(plotAddress.getPlotNumber()) && !plotAddress.getPlotNumber().equals("null")){
                address.setPlotNumber(plotAddress.getPlotNumber());
            }
            address.setStreetAddress(plotAddress.getStreetAddress());
            address.setCity(plotAddress.getCity());
            if(!TextUtils.isEmpty(plotAddress.getPin())){
                // A pin that is not a whole number within the long range makes Long.valueOf throw
                // NumberFormatException. An empty pin leaves the pin code unset.
                address.setPinCode(Long.valueOf(plotAddress.getPin()));
            }
            address.setLandMark(plotAddress.getLandmark());

            // Coordinates are parsed only when present. Empty text leaves the address's own
            // default, and non-numeric text throws NumberFormatException.
            if(!TextUtils.isEmpty(plotAddress.getPlotLatitude())){
                address.setLatitude(Double.valueOf(plotAddress.getPlotLatitude()));
            }

            if(!TextUtils.isEmpty(plotAddress.getPlotLongitude())){
                address.setLongitude(Double.valueOf(plotAddress.getPlotLongitude()));
            }
        }
        return address;
    }

    /**
     * Mirrors plotAddressToAddress for home addresses: null in gives null out, a flat number of
     * "null" is ignored, and pin and coordinates are parsed only when non-empty, with the same
     * exceptions on bad numbers.
     */
    public static Address residentialAddressToAddress(ResidentialAddress residentialAddress){
        Address address = null;
        if(residentialAddress != null){
            address = new Address();

            if(!TextUtils.isEmpty(residentialAddress.getFlatNumber()) && !residentialAddress.getFlatNumber().equals("null")){
                address.setFlatNumber(residentialAddress.getFlatNumber());
            }
            address.setStreetAddress(residentialAddress.getStreetAddress());
            address.setCity(residentialAddress.getCity());
            if(!TextUtils.isEmpty(residentialAddress.getPin())) {
                address.setPinCode(Long.valueOf(residentialAddress.getPin()));
            }
            address.setLandMark(residentialAddress.getLandmark());

            if(!TextUtils.isEmpty(residentialAddress.getLatitude())){
                address.setLatitude(Double.valueOf(residentialAddress.getLatitude()));
            }

            if(!TextUtils.isEmpty(residentialAddress.getLongitude())){
                address.setLongitude(Double.valueOf(residentialAddress.getLongitude()));
            }
        }
        return address;
    }

    /**
     * Returns null for null input. Each field is copied only when present: the id becomes text,
     * the preview image becomes the avatar, the tags become the expertise, the title becomes the
     * name and the type becomes the category. The user id is always copied.
     */
    public static Expert expertTypeToExpert(ExpertType data) {
        Expert expert = null;
        if (data != null) {
            expert = new Expert();

            if (data.getId() != null) {
                expert.setId(data.getId().toString());
            }

            if (data.getRating() != null && !TextUtils.isEmpty(data.getRating().toString())) {
                expert.setRating(data.getRating());
            }

            if (!TextUtils.isEmpty(data.getPreviewImage())) {
                expert.setAvatar(data.getPreviewImage());
            }

            if (data.getTags() != null) {
                expert.setExpertise(data.getTags());
            }

            if (data.getLatitude() != null) {
                expert.setLatitude(data.getLatitude());
            }

            if (data.getLongitude() != null) {
                expert.setLongitude(data.getLongitude());
            }

            if (!TextUtils.isEmpty(data.getTitle())) {
                expert.setName(data.getTitle());
            }

            if (!TextUtils.isEmpty(data.getSubtitle())) {
                // The subtitle becomes the years of experience only when every character is a
                // digit. For example, "12" gives 12, while "12 years" or "1.5" leave experience
                // unset. A digit string too long for a long, such as twenty digits, makes
                // parseLong throw NumberFormatException.
                boolean isInteger = true;
                String experience = data.getSubtitle();
                if (experience != null) {
                    int length = experience.length();

                    for (int i = 0; i < length; i++) {
                        if (!Character.isDigit(experience.charAt(i))) {
                            isInteger = false;
                            break;
                        }
                    }
                }

                if (isInteger) {
                    expert.setExperience(Long.parseLong(data.getSubtitle()));
                }
            }

            if (!TextUtils.isEmpty(data.getResourcePath())) {
                expert.setResourcePath(data.getResourcePath());
            }

            if (!TextUtils.isEmpty(data.getType())) {
                expert.setCategory(data.getType());
            }

            expert.setUserId(data.getUserId());

        }
        return expert;
    }

    /**
     * Converts search results into experts, one per non-null entry and in order. It returns an
     * empty list for null or empty input.
     */
    public static List<Expert> queryResultsToExperts(List<QueryResultData> queryResultData) {
        List<Expert> experts = new ArrayList<>();
        if (queryResultData == null || queryResultData.isEmpty()) {
            return experts;
        }

        for (QueryResultData data : queryResultData) {
            if (data == null) {
                continue;
            }

            Expert expert = new Expert();
            expert.setId(data.getId());

            expert.setAvatar(data.getAvatar());
            expert.setName(data.getName());
            expert.setRating(data.getRating());
            expert.setExperience(data.getExperience());
            expert.setUserId(data.getUserId());

            // Coordinates come from the "lat,lng" text through parseLocation. When that returns
            // null, the expert's latitude and longitude are not set.
            Location location = parseLocation(data.getLocation());
            if (location != null) {
                expert.setLatitude(location.getLatitude());
                expert.setLongitude(location.getLongitude());
            }
            expert.setExpertise(data.getExpertise());
            expert.setResourcePath(data.getResourcePath());
            expert.setProjects(data.getProjects());
            expert.setMobileNumber(data.getMobileNumber());
            try {
                // A null flag or "F" in any case counts as not verified. Any other value,
                // including "T" or empty text, counts as verified.
                if (data.getIsEkycVerified() != null) {
                    if (data.getIsEkycVerified().equalsIgnoreCase("F")) {
                        expert.setEkycVerified(false);
                    } else {
                        expert.setEkycVerified(true);
                    }
                } else {
                    expert.setEkycVerified(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The expert is added before its category is set. The list holds the same object, so
            // the category written below still appears in the result.
            experts.add(expert);


            if (data.getCategory() != null && !data.getCategory().isEmpty()) {

                // When the first category equals the string form of QueryCategory.expert, the
                // second entry is used instead. For example, ["expert","architect"] gives
                // "architect", while ["contractor"] gives "contractor". A list of ["expert"] alone
                // leaves the category unset.
                if (QueryCategory.expert.toString().equals(data.getCategory().get(0))) {
                    if (data.getCategory().size() > 1) {
                        expert.setCategory(data.getCategory().get(1));
                    }
                } else {
                    expert.setCategory(data.getCategory().get(0));
                }
            }
        }

        return experts;
    }

    /**
     * A null input still returns a new LearnTopic, but with no type and no metadata. Otherwise it
     * builds a type "article" topic whose metadata holds only the converted article.
     */
    public static LearnTopic articleAemToLearnTopic(ArticleAem articleAem){
        LearnTopic learnTopic = new LearnTopic();
        if(articleAem != null){
            learnTopic.setType("article");
            LearnTopicMetaData data = new LearnTopicMetaData();
            Article article = new Article();
            article.setTitle(articleAem.getTitle());
            article.setSubtitle(articleAem.getSubtitle());
            article.setArticleUrl(articleAem.getArticleUrl());
            article.setImageUrl(articleAem.getImageUrl());
            article.setDescription(articleAem.getDescription());
            article.setArticleContent(articleAem.getArticleContent());
            article.setSynopsis(articleAem.getSynopsis());
            article.setPublishedOn(articleAem.getPublishedOn());
            article.setContentBlocks(articleAem.getContentBlocks());
            article.setCtaText(articleAem.getCtaText());
            article.setCtaButtonText(articleAem.getCtaButtonText());
            article.setCtaLink(articleAem.getCtaLink());
            article.setRelatedTags(articleAem.getRelatedTags());
            article.setPersona(articleAem.getPersona());
            article.setArticleUrl(articleAem.getArticleUrl());
            article.setImageUrl(articleAem.getImageUrl());
            article.setDescription(articleAem.getDescription());
            article.setArticleContent(articleAem.getArticleContent());
            article.setTopContent(articleAem.getTopContent());
            article.setBottomContent(articleAem.getBottomContent());
            article.setImageCarousel(articleAem.getImageCarousel());
            article.setImagePosition(articleAem.getImagePosition());

            // Each sorting-tag object is reduced to its tag text, keeping the order. A null tag
            // list leaves the article's sorting tags unset.
            if(articleAem.getArticleSortingTags() != null){
                List<String> articleSortingTags = new ArrayList<>();
                for(int j = 0;j < articleAem.getArticleSortingTags().size();j++){
                    articleSortingTags.add(articleAem.getArticleSortingTags().get(j).getArticleTag());
                }
               article.setArticleSortingTags(articleSortingTags);
            }

            if(articleAem.getSolutionTag() != null){
                // Solution tags are copied into an array sized to the list, so each index matches
                // the source position.
                String[] solutionTag = new String[articleAem.getSolutionTag().size()];

                for(int i = 0; i < articleAem.getSolutionTag().size(); i++)
                {
                    solutionTag[i] = articleAem.getSolutionTag().get(i).getArticleTag();
                }
                 article.setSolutionTag(solutionTag);
            }
            article.setAuthor(articleAem.getAuthor());
            article.setAuthorType(articleAem.getAuthorType());
            article.setLikeCount(articleAem.getLikeCount());
            article.setViewCount(articleAem.getViewCount());
            article.setIsFavourite(articleAem.getIsFavourite());
            article.setIsLiked(articleAem.getIsLiked());
            article.setResourcePath(articleAem.getResourcePath());
            data.setVideo(null);
            data.setArticle(article);
            data.setPdfCard(null);
            learnTopic.setMetadata(data);
        }
        return learnTopic;
    }

    /**
     * A null input returns an empty LearnTopic, with no type or metadata. Otherwise it builds a
     * type "video" topic whose metadata holds only the video. The video title fills both the title
     * and the name.
     */
    public static LearnTopic videoAemToLearnTopic(VideoAem videoAem){
        LearnTopic learnTopic = new LearnTopic();
        if(videoAem != null){
            learnTopic.setType("video");
            LearnTopicMetaData data = new LearnTopicMetaData();
            Video video = new Video();
            video.setTitle(videoAem.getVideoTitle());
            video.setName(videoAem.getVideoTitle());
            video.setVideoThumbnail(videoAem.getVideoThumbnail());
            video.setVideoLink(videoAem.getVideoLink());
            video.setVideoUrl(videoAem.getVideoUrl());
            if(videoAem.getVideoSortingTags() != null){
                List<String> videoSortingTags = new ArrayList<>();
                for(int j = 0;j < videoAem.getVideoSortingTags().size();j++){
                    videoSortingTags.add(videoAem.getVideoSortingTags().get(j).getVideoTag());
                }
                video.setVideoSortingTags(videoSortingTags);
            }

            if(videoAem.getVideoTags() != null){
                List<String> videoTags = new ArrayList<>();
                for(int j = 0;j < videoAem.getVideoTags().size();j++){
                    videoTags.add(videoAem.getVideoTags().get(j).getVideoTag());
                }
                video.setVideoTags(videoTags);
            }
            // Only the first description entry is kept. An empty or null description list leaves
            // the description unset.
            if(videoAem.getVideoDescription() != null && videoAem.getVideoDescription().size() > 0){
                video.setVideoDescription(videoAem.getVideoDescription().get(0));
            }

            video.setVideoType(videoAem.getVideoType());
            video.setViewCount(videoAem.getViewCount());
            video.setLikeCount(videoAem.getLikeCount());
            video.setIsFavourite(videoAem.getIsFavourite());
            video.setIsLiked(videoAem.getIsLiked());
            video.setResourcePath(videoAem.getResourcePath());
            if(videoAem.getDate() != null){
                // Any exception from setting the date is caught and dropped, so conversion goes on
                // and returns the video without a date.
                try {
                    video.setDate(videoAem.getDate());
                } catch (Exception e) {
                    e.toString();
                }
            }

            data.setVideo(video);
            data.setArticle(null);
            data.setPdfCard(null);
            learnTopic.setMetadata(data);
        }
        return learnTopic;
    }

    /**
     * Accepts exactly two comma-separated numbers, for example "12.9,77.6" gives latitude 12.9 and
     * longitude 77.6. Empty text or any other number of parts, such as "12.9,77.6,0", gives null.
     * A part that is not a number makes Double.valueOf throw NumberFormatException. "AppProvider"
     * is only the provider label on the Location.
     */
    public static Location parseLocation(String latLng) {
        if (!TextUtils.isEmpty(latLng)) {
            String[] coordinates = latLng.split(",");
            if (2 == coordinates.length) {
                Location location = new Location("AppProvider");
                location.setLatitude(Double.valueOf(coordinates[0]));
                location.setLongitude(Double.valueOf(coordinates[1]));
                return location;
            }
        }

        return null;
    }

    /**
     * Converts search results into materials, one per non-null entry and in order, with an empty
     * list for null or empty input. Coordinates come from parseLocation as they do for experts.
     */
    public static List<Material> queryMaterialsToMaterials(List<QueryMaterialData> queryResultData) {
        List<Material> experts = new ArrayList<>();
        if (queryResultData == null || queryResultData.isEmpty()) {
            return experts;
        }

        for (QueryMaterialData data : queryResultData) {
            if (data == null) {
                continue;
            }

            Material material = new Material();
            material.setId(data.getId());

            material.setAvatar(data.getAvatar());
            material.setName(data.getName());
            material.setRating(data.getRating());
            material.setIsUBSStore(data.getIsUBSStore());

            Location location = parseLocation(data.getLocation());
            if (location != null) {
                material.setLatitude(location.getLatitude());
                material.setLongitude(location.getLongitude());
            }

            material.setResourcePath(data.getResourcePath());
            material.setCategory(data.getCategory());
            material.setProducts(data.getProducts());
            material.setFirmType(data.getFirmType());
            material.setMobileNumber(data.getMobileNumber());
            material.setMaterialProviderType(data.getMaterialProviderType());
            material.setOpeningTime(data.getOpeningTime());
            material.setClosingTime(data.getClosingTime());

            experts.add(material);
        }

        return experts;
    }

    /**
     * Copies each non-null design into a new MyDesignVr field by field, keeping the order. Null or
     * empty input gives an empty list.
     */
    public static List<MyDesignVr> myDesignsToVrList(List<MyDesign> queryResultData) {
        List<MyDesignVr> vrList = new ArrayList<>();
        if (queryResultData == null || queryResultData.isEmpty()) {
            return vrList;
        }

        for (MyDesign data : queryResultData) {
            if (data == null) {
                continue;
            }

            MyDesignVr vr = new MyDesignVr();
            vr.setServiceRequestId(data.getServiceRequestId());
            vr.setResourcePath(data.getResourcePath());
            vr.setPlanName(data.getPlanName());
            vr.setDesignImage(data.getDesignImage());
            vr.setDateModified(data.getDateModified());
            vr.setFloors(data.getFloors());
            vr.setRooms(data.getRooms());
            vr.setArea(data.getArea());
            vr.setPrice(data.getPrice());
            vr.setIsFinalized(data.getIsFinalized());
            vr.setIdeaToTwoD(data.getIdeaToTwoD());
            vr.setTwoDToThreeD(data.getTwoDToThreeD());
            vr.setThreeDToVR(data.getThreeDToVR());
            vr.setHouseDetails(data.getHouseDetails());
            vr.setFamilyDetails(data.getFamilyDetails());
            vr.setPlotDetails(data.getPlotDetails());


            vrList.add(vr);
        }

        return vrList;
    }

    /**
     * Returns null for a null address. Each text field is written only when non-null, the pin
     * becomes its text form, and the address's current address becomes the complete address.
     */
    public static UpdateResidentialAddressRequest addressToResidentialRequest(Address address){

        UpdateResidentialAddressRequest updateResidentialAddressRequest = null;
        if(address != null){
            updateResidentialAddressRequest = new UpdateResidentialAddressRequest();
            if(address.getFlatNumber() != null){
                updateResidentialAddressRequest.setFlatNumber(address.getFlatNumber());
            }

            if(address.getStreetAddress() != null){
                updateResidentialAddressRequest.setStreetAddress(address.getStreetAddress());
            }

            if(address.getCurrentAddress() != null){
                updateResidentialAddressRequest.setCompleteAddress(address.getCurrentAddress());
            }

            if(address.getCity() != null){
                updateResidentialAddressRequest.setCity(address.getCity());
            }

            if(address.getState() != null){
                updateResidentialAddressRequest.setState(address.getState());
            }

            if(address.getPinCode() != null){
                updateResidentialAddressRequest.setPin(String.valueOf(address.getPinCode()));
            }

            // The landmark is trimmed and sent only when something remains after trimming, so "  "
            // is left out and " Park " becomes "Park".
            if(address.getLandMark() != null && !address.getLandMark().trim().isEmpty()){
                updateResidentialAddressRequest.setLandmark(address.getLandMark().trim());
            }

            // Latitude and longitude are always written as text, with no presence check, unlike
            // the fields above.
            updateResidentialAddressRequest.setLatitude(String.valueOf(address.getLatitude()));
            updateResidentialAddressRequest.setLongitude(String.valueOf(address.getLongitude()));
        }

        return updateResidentialAddressRequest;
    }

    /**
     * Builds new SearchHistory objects carrying type, value, term and payload, one per non-null
     * entry and in order. Null or empty input gives an empty list.
     */
    public static List<SearchHistory> copySearchHistory(List<SearchHistory> querySearchHistory) {
        List<SearchHistory> searchHistoryList = new ArrayList<>();
        if (querySearchHistory == null || querySearchHistory.isEmpty()) {
            return searchHistoryList;
        }

        for (SearchHistory history : querySearchHistory) {
            if (history == null) {
                continue;
            }

            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setType(history.getType());
            searchHistory.setValue(history.getValue());
            searchHistory.setTerm(history.getTerm());
            searchHistory.setPayload(history.getPayload());

            searchHistoryList.add(searchHistory);
        }

        return searchHistoryList;
    }

    /**
     * Returns null for a null address. Plot area and width are sent only when both the number and
     * its unit are present. They are joined with one space, the same format plotAddressToAddress
     * splits on.
     */
    public static UpdatePlotAddressRequestNew addressToPlotRequest(Address address){

        UpdatePlotAddressRequestNew updatePlotAddressRequestNew = null;
        if(address != null){
            updatePlotAddressRequestNew = new UpdatePlotAddressRequestNew();
            if(address.getPlotArea() != null && !TextUtils.isEmpty(address.getPlotAreaDimension())){
                updatePlotAddressRequestNew.setPlotArea(address.getPlotArea() + " " + address.getPlotAreaDimension());
            }

            if(address.getPlotWidth() != null && !TextUtils.isEmpty(address.getPlotWidthDimension())){
                updatePlotAddressRequestNew.setPlotWidth(address.getPlotWidth() + " " + address.getPlotWidthDimension());
            }

            if(address.getPlotNumber() != null){
                updatePlotAddressRequestNew.setPlotNumber(address.getPlotNumber());
            }
            if(address.getCity() != null){
                updatePlotAddressRequestNew.setCity(address.getCity());
            }
            if(address.getStreetAddress() != null){
                updatePlotAddressRequestNew.setStreetAddress(address.getStreetAddress());
            }
            if(address.getCurrentAddress() != null){
                updatePlotAddressRequestNew.setCompleteAddress(address.getCurrentAddress());
            }

            if(address.getPinCode() != null){
                updatePlotAddressRequestNew.setPin(String.valueOf(address.getPinCode()));
            }

            // As in the home-address request, the landmark is trimmed and sent only when it is not
            // blank, and the plot coordinates are always written as text.
            if(address.getLandMark() != null && !address.getLandMark().trim().isEmpty()){
                updatePlotAddressRequestNew.setLandmark(address.getLandMark().trim());
            }
            updatePlotAddressRequestNew.setPlotLatitude(String.valueOf(address.getLatitude()));
            updatePlotAddressRequestNew.setPlotLongitude(String.valueOf(address.getLongitude()));

        }

        return updatePlotAddressRequestNew;
    }

    /**
     * Builds new ServicesResult objects with the requested services, request id, both attachment
     * lists and description, one per non-null entry. Null or empty input gives an empty list.
     */
    public static List<ServicesResult> copyServicesResults(List<ServicesResult> upcomingServices) {
        List<ServicesResult> searchHistoryList = new ArrayList<>();
        if (upcomingServices == null || upcomingServices.isEmpty()) {
            return searchHistoryList;
        }

        for (ServicesResult result : upcomingServices) {
            if (result == null) {
                continue;
            }

            ServicesResult searchHistory = new ServicesResult();
            searchHistory.setServicesRequested(result.getServicesRequested());
            searchHistory.setRequestId(result.getRequestId());
            searchHistory.setUserAttachmentUrls(result.getUserAttachmentUrls());
            searchHistory.setUtechAttachmentUrls(result.getUtechAttachmentUrls());
            searchHistory.setRequestDescription(result.getRequestDescription());

            searchHistoryList.add(searchHistory);
        }

        return searchHistoryList;
    }

    /**
     * Converts each related item into an Article, in order. Null or empty input gives an empty
     * list. Solution tags are copied into an array only when the list is non-empty, so an empty
     * tag list leaves the article's tags unset.
     */
    public static List<Article> relatedDataToArticles(List<RelatedData> articleListMain){
        List<Article> articles = new ArrayList<>();
        if(articleListMain != null && !articleListMain.isEmpty()) {
            for (int i = 0; i < articleListMain.size(); i++) {
                Article article = new Article();
                article.setTitle(articleListMain.get(i).getTitle());
                article.setResourcePath(articleListMain.get(i).getResourcePath());
                article.setImageUrl(articleListMain.get(i).getImageUrl());
                article.setArticleUrl(articleListMain.get(i).getArticleUrl());
                article.setIsFavourite(articleListMain.get(i).getIsFavourite());
                article.setDescription(articleListMain.get(i).getDescription());
                article.setAuthorType(articleListMain.get(i).getAuthorType());
                if(articleListMain.get(i).getSolutionTag() != null && !articleListMain.get(i).getSolutionTag().isEmpty()) {
                    String[] array = new String[articleListMain.get(i).getSolutionTag().size()];


                    for(int j = 0; j < articleListMain.get(i).getSolutionTag().size(); j++)
                    {
                        array[j] = articleListMain.get(i).getSolutionTag().get(j);
                    }

                    article.setSolutionTag(array);
                }
                article.setSearchAllFields(articleListMain.get(i).getSearchAllFields());
                article.setArticleSortingTags(articleListMain.get(i).getArticleSortingTags());
                articles.add(article);

            }
        }
        return articles;
    }

    /**
     * Wraps each video-assist entry as a type "video" LearnTopic whose metadata holds only the
     * video. The list must not be null, because size() is called on it.
     */
    public static List<LearnTopic> videoAssistsToLearnTopics(List<VideoAssistData> videoassistsData){
        List<LearnTopic> videoAssistTopics = new ArrayList<>();
        for (int i =0;i< videoassistsData.size();i++){
            LearnTopic learnTopic = new LearnTopic();
            learnTopic.setType("video");

            LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
            learnTopicMetaData.setPdfCard(null);
            learnTopicMetaData.setArticle(null);

            Video video = new Video();
            video.setResourcePath(videoassistsData.get(i).getResourcePath());
            video.setDate(videoassistsData.get(i).getDate());
            // The favourite, liked and count values are copied only when non-null, so a missing
            // value leaves the Video's own default in place instead of writing null.
            if(videoassistsData.get(i).getIsFavourite() != null){
                video.setIsFavourite(videoassistsData.get(i).getIsFavourite());
            }
            if(videoassistsData.get(i).getIsLiked() != null){
                video.setIsLiked(videoassistsData.get(i).getIsLiked());
            }
            if(videoassistsData.get(i).getLikeCount() != null){
                video.setLikeCount(videoassistsData.get(i).getLikeCount());
            }
            if(videoassistsData.get(i).getViewCount() != null){
                video.setViewCount(videoassistsData.get(i).getViewCount());
            }
            video.setVideoLink(videoassistsData.get(i).getVideoLink());
            video.setVideoThumbnail(videoassistsData.get(i).getVideoThumbnail());
            video.setTitle(videoassistsData.get(i).getTitle());
            video.setSubTitle(videoassistsData.get(i).getSubTitle());
            video.setVideoThumbnail(videoassistsData.get(i).getVideoThumbnail());
            video.setVideoTags(videoassistsData.get(i).getVideoTags());
            video.setVideoType(videoassistsData.get(i).getVideoType());

            learnTopicMetaData.setVideo(video);
            learnTopic.setMetadata(learnTopicMetaData);
            videoAssistTopics.add(learnTopic);
        }
        return  videoAssistTopics;
    }

    public static ShareVideoAssistsResult videoToShareResult(Video video){


         // The title and resource path go through the constructor. The video type is taken from
         // the first sorting tag, and is left unset when there are none.
         ShareVideoAssistsResult shareVideoAssistsResult = new ShareVideoAssistsResult(video.getTitle(),video.getResourcePath());
         if(video.getVideoSortingTags() != null && video.getVideoSortingTags().size() > 0){
         shareVideoAssistsResult.setVideoType(video.getVideoSortingTags().get(0));
         }

        new ShareVideoAssistsResult(video.getTitle(),video.getResourcePath());
        if(video.getVideoSortingTags() != null && video.getVideoSortingTags().size() > 0){
            shareVideoAssistsResult.setVideoType(video.getVideoSortingTags().get(0));
        }
        shareVideoAssistsResult.setVideoSubtitle(video.getVideoSubtitle());
        shareVideoAssistsResult.setVideoThumbnail(video.getVideoThumbnail());
        // The single description string is wrapped in a one-element list, so the list has one
        // entry even when the description is null.
        List<String> description = new ArrayList<>();
        description.add(video.getVideoDescription());
        shareVideoAssistsResult.setVideoDescription(description);
        shareVideoAssistsResult.setVideoLink(video.getVideoLink());
        shareVideoAssistsResult.setDate(video.getDate());
        shareVideoAssistsResult.setIsFavourite(video.getIsFavourite());
        shareVideoAssistsResult.setVideoTags(video.getVideoTags());

       return shareVideoAssistsResult;
    }

}
