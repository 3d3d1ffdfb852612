package com.zoho.backstage.view.panoramicVideoViews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.PanoramicWebChromeClient;

/**
 * Plays a booth video (a YouTube link) in a web view; its full-screen mode goes over the host
 * activity's window through PanoramicWebChromeClient.
 */
public class PanoramicYoutubeView extends WebView {
    /** The activity whose window takes the full-screen video; set by loadVideo. */
    public Activity hostActivity;

    public PanoramicYoutubeView(Context context) {
        super(context);
    }

    public PanoramicYoutubeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the video's page in this view, hosted by the given activity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadVideo(String videoUrl, Activity activity) {
        this.hostActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new PanoramicWebChromeClient(this));
        loadUrl(videoUrl);
    }
}
