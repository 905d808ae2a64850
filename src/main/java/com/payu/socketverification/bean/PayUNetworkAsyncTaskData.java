package com.payu.socketverification.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One HTTP request for PayUNetworkAsyncTask: method, URL, body and its content type.
 */
@Getter
@Setter
public class PayUNetworkAsyncTaskData {
    private String httpMethod;
    private String url;
    private String postData;
    private String contentType;
}
