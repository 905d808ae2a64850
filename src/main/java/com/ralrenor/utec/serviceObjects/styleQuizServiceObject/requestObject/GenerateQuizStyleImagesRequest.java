/*
 * Request carrying a completion flag, a skip count and a list of responseData entries, all private
 * and reached only through the accessors that toString also uses.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.responseData;

import java.util.ArrayList;

public class GenerateQuizStyleImagesRequest extends RestRequest {

    /**
     * Its accessors are named isQuizDone and setQuizDone, so bean-naming mappers see this property
     * as quizDone.
     */
    private boolean isQuizDone;
    /**
     * Zero unless set, since int fields default to 0.
     */
    private int skip;

    private ArrayList<responseData> data;

    public ArrayList<responseData> getData() {
        return data;
    }

    public int getSkip() {
        return skip;
    }

    public boolean isQuizDone() {
        return isQuizDone;
    }

    public void setData(ArrayList<responseData> data) {
        this.data = data;
    }

    public void setQuizDone(boolean quizDone) {
        isQuizDone = quizDone;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // An empty list prints as "data=[]" and an unset one as "data=null", e.g.
        // "GenerateQuizStyleImagesRequest(isQuizDone=false, skip=0, data=null)".
        return "GenerateQuizStyleImagesRequest(" +
                "isQuizDone="+isQuizDone()+", " +
                "skip="+getSkip()+", " +
                "data="+getData()+")";
    }
}
