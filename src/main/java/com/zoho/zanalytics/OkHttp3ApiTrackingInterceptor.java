package com.zoho.zanalytics;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.HttpCallChain;
import unnamed.HttpInterceptor;
import unnamed.HttpRequest;
import unnamed.HttpResponse;

public class OkHttp3ApiTrackingInterceptor implements HttpInterceptor
{
    /**
     * Hands the request on unchanged and returns the response. Any exception from the chain is
     * rethrown to the caller.
     */
    @Override
    public HttpResponse intercept(HttpInterceptor.CallChain chain)
            throws IOException
    {
        HttpRequest jsonRequest = ((HttpCallChain) chain).request;
        String url = jsonRequest.httpUrl.url;

        // The empty block waits until no other thread holds ApiProcessor.lock before the call
        // proceeds.
        synchronized (ApiProcessor.lock)
        {
        }

        try
        {
            HttpResponse response = ((HttpCallChain) chain).proceed(jsonRequest);
            ArrayList<Api> apis = ApiProcessor.apis;
            return response;
        }
        catch (Exception e)
        {
            ArrayList<Api> apis = ApiProcessor.apis;
            throw e;
        }
    }
}
