package com.payu.threedsui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.threedsbase.interfaces.listeners.ApiResponseListener;
import com.payu.threedsbase.interfaces.listeners.ChallengeListener;

/**
 * State of the 3DS2 payment screen: whether the loader shows, the post data for the payment page,
 * and the outcome of each API call and challenge, which the screen observes.
 */
public class ThreeDsViewModel extends ViewModel implements ApiResponseListener, ChallengeListener {
    public final MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public final MutableLiveData<String> paymentPostData = new MutableLiveData<>();
    public final MutableLiveData<Object> apiResponse = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /** Callbacks come from network and SDK threads, so values are posted. */
    @Override
    public void handleApiResponse(Object response) {
        showLoader.postValue(Boolean.FALSE);
        apiResponse.postValue(response);
    }

    @Override
    public void handleFailure(int errorCode, String errorMessage) {
        showLoader.postValue(Boolean.FALSE);
        this.errorMessage.postValue(errorCode + ": " + errorMessage);
    }
}
