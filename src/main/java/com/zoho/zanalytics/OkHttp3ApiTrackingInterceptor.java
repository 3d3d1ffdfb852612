/*
 * Provides an OkHttp interceptor that passes each request down the chain unchanged and returns its
 * response. The call briefly takes ApiProcessor.lock beforehand. Any exception from the chain is
 * rethrown as is.
 */
package com.zoho.zanalytics;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp3ApiTrackingInterceptor implements Interceptor
{
    @Override
    public Response intercept(Interceptor.Chain chain)
            throws IOException
    {
        Request jsonRequest = chain.request();
        String url = jsonRequest.url().toString();

        synchronized (ApiProcessor.lock)
        {
        }

        try
        {
            Response response = chain.proceed(jsonRequest);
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
