/*
 * Shows a dialog built from a parcelled AppUpdateAlertData and AppUpdateAlertUI, and reacts to
 * taps on three of its views. onCreate reads the arguments, onCreateView fills the bound layout
 * and wires the listeners, and onCreateDialog and onStart drop the title bar and size the window.
 * Each listener dismisses the dialog and pops the "appUpdateAlert" back-stack entry. One listener
 * also stores today's date in preferences. Another posts a "download" stat, broadcasts an event
 * and then either starts a Play in-app update (when forceUpdate is set) or opens updateUrl, with
 * results broadcast on the "com.zoho.zanalytics.inappupdates.listener" action.
 */
package com.zoho.zanalytics.inappupdates;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zoho.zanalytics.inappupdates.databinding.VersionAlertBinding;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BaseDialogFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class AppUpdateAlertFragment  extends BaseDialogFragment {

    /**
     * Preference key under which the extraMsg click stores the current day, formatted as
     * dd/MM/yyyy.
     */
    private static final String LAST_SHOWN_DATE = "appupdate_popup_last_show_date";

    /**
     * Set from arguments in onCreate; onCreateView dereferences it with no null check, so
     * "versionAlertData" has to be supplied.
     */
    public AppUpdateAlertData alertData;
    /**
     * Gets a default AppUpdateAlertUI when the key is missing, but only when an arguments bundle
     * exists at all.
     */
    public AppUpdateAlertUI alertUi;


    /**
     * When true, the update tap starts a Play Core update flow instead of opening updateUrl.
     */
    public boolean forceUpdate = false;

    /**
     * Update info fetched ahead of time; if set, the update tap starts the flow with it directly,
     * otherwise a fresh getAppUpdateInfo query is made first.
     */
    public AppUpdateInfo pendingImpression = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, alertData and alertUi both stay null and forceUpdate stays
        // false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("versionAlertData")) {
                alertData = arguments.getParcelable("versionAlertData");
            }
            if(arguments.containsKey("alertUi")){
                alertUi = arguments.getParcelable("alertUi");
            }else{
                alertUi = new AppUpdateAlertUI();
            }
            if(arguments.containsKey("isAndroidForceUpdate")){
                forceUpdate = arguments.getBoolean("isAndroidForceUpdate");
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VersionAlertBinding alertBinding = (VersionAlertBinding) DataBindingUtil.inflate(inflater,
                com.zoho.backstage.R.layout.version_alert, container, false);

        alertBinding.title.setText(alertData.title);
        alertBinding.extraMsg.setText(alertData.extraMessage);
        alertBinding.remindLater.setText(alertData.remindLaterText);
        // Only the two button labels are URL-decoded, so "Update%20now" or "Update+now" becomes
        // "Update now"; the one-argument decode uses the platform default charset.
        alertBinding.updateButton.setText(URLDecoder.decode(alertData.updateText));
        alertBinding.cancelButton.setText(URLDecoder.decode(alertData.cancelText));
        ((GradientDrawable) alertBinding.title.getBackground()).setColor(alertUi.buttonColor);
        // alertType "2" hides remindLater, "3" hides remindLater and extraMsg, and any other value
        // keeps all views visible; a null alertType throws here.
        if (alertData.alertType.equalsIgnoreCase("2")) {
            alertBinding.remindLater.setVisibility(View.GONE);
        }
        if (alertData.alertType.equalsIgnoreCase("3")) {
            alertBinding.remindLater.setVisibility(View.GONE);
            alertBinding.extraMsg.setVisibility(View.GONE);
        }
        // Hands alertUi to the layout's binding expressions, after the direct buttonColor tint
        // above.
        alertBinding.setUi(alertUi);
        // remindLater only closes the dialog and removes the back-stack entry.
        alertBinding.remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                FragmentManager manager = requireActivity().getSupportFragmentManager();
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, which pops the named entry and every entry
                // above it; onDismiss repeats the same pop inside a try.
                manager.popBackStack("appUpdateAlert", 1);
                throw null;
            }
        });

        alertBinding.extraMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                FragmentManager manager = requireActivity().getSupportFragmentManager();
                manager.popBackStack("appUpdateAlert", 1);

                // Locale.US keeps the digits and pattern stable whatever the device locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String formattedString = simpleDateFormat.format(new Date());
                // commit writes synchronously into the "JProxyHandsetId" preferences file.
                PrefWrapper.putPrefString(requireActivity(), LAST_SHOWN_DATE, formattedString, "JProxyHandsetId");
                throw null;
            }
        });
        // Tapping title is the update action.
        alertBinding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                FragmentManager manager = requireActivity().getSupportFragmentManager();
                manager.popBackStack("appUpdateAlert", 1);
                // The stat is queued on the background executor before anything else, so it is
                // sent even if the steps below fail.
                Executors.postStat(alertData.updateId,"download");
                sendEvent(AppUpdateAlertFragment.this, AppUpdateAlertEvents.ZA_UPDATE_EVENT);
                // The catch-all drops any failure below, such as a detached fragment or no
                // activity able to handle the URL, without notice.
                try{
                    if(forceUpdate){

                        FragmentActivity activity = requireActivity();
                        // Update type 1 is AppUpdateType.IMMEDIATE; the outcome returns to the
                        // activity's onActivityResult with request code 601.
                        AppUpdateManager impressionManager = AppUpdateManagerFactory.create(activity);
                        // Reusing pendingImpression skips the asynchronous info query.
                        if(pendingImpression != null){
                            impressionManager.startUpdateFlowForResult(pendingImpression, 1,activity, 601);
                            Executors.postStat(alertData.updateId,"impression");
                        }else{
                            // The callback can run after the fragment detaches, so it uses the
                            // captured activity and sendEventTo instead of requireActivity.
                            impressionManager.getAppUpdateInfo().addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
                                @Override
                                public void onComplete(Task result) {
                                    try {
                                        if (result.isSuccessful()) {
                                            AppUpdateInfo impressionData = (AppUpdateInfo) result.getResult();
                                            impressionManager.startUpdateFlowForResult(impressionData, 1, activity, 601);
                                            Executors.postStat(alertData.updateId,"impression");
                                        } else {
                                            // A failed query and a failure to start the flow both
                                            // end in CRITERIA_FOR_IMPRESSION_FAILED_EVENT;
                                            // "impression" is posted only after the flow starts.
                                            sendEventTo(activity, AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);
                                        }
                                    }catch (Exception e){
                                        sendEventTo(activity, AppUpdateAlertEvents.CRITERIA_FOR_IMPRESSION_FAILED_EVENT);
                                    }
                                }
                            });
                        }
                    } else {
                        String url = alertData.updateUrl;
                        if (url == null || url.isEmpty()) {
                            requireActivity().getPackageName();
                            throw null;
                        }
                        // ACTION_VIEW lets the system pick whichever app handles the URL's scheme.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(alertData.updateUrl));
                        requireActivity().startActivity(intent);
                        // Sent only after startActivity returns without throwing.
                        sendCompletedBroadcast(AppUpdateAlertFragment.this);
                    }
                }catch (Exception e){
                }
            }
        });

        return alertBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            // 90% of the screen width, e.g. 1080 px gives 972 px; height wraps the content.
            int popupWidth = (int) (screenWidth * 0.9);
            dialog.getWindow().setLayout(popupWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try{
            // By this point the activity may be gone, which makes requireActivity throw; the catch
            // ignores that.
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            manager.popBackStack("appUpdateAlert", 1);
        } catch (Exception e){
        }
        super.onDismiss(dialogInterface);
    }

    /**
     * Puts the event in the "event" extra; it needs the fragment to be attached, since it goes
     * through requireActivity.
     */
    public static void sendEvent(AppUpdateAlertFragment thiz, AppUpdateAlertEvents event) {
        Intent intent = new Intent("com.zoho.zanalytics.inappupdates.listener");
        intent.putExtra("event", event);
        thiz.requireActivity().sendBroadcast(intent);
    }

    /**
     * Carries only onCompleted=true, with no "event" extra.
     */
    public static void sendCompletedBroadcast(AppUpdateAlertFragment thiz) {
        Intent intent = new Intent("com.zoho.zanalytics.inappupdates.listener");
        intent.putExtra("onCompleted", true);
        thiz.requireActivity().sendBroadcast(intent);
    }

    /**
     * Same broadcast as sendEvent, but sent through an explicit activity so callbacks that outlive
     * the fragment can still use it.
     */
    private static void sendEventTo(FragmentActivity activity, AppUpdateAlertEvents event) {
        Intent intent = new Intent("com.zoho.zanalytics.inappupdates.listener");
        intent.putExtra("event", event);
        activity.sendBroadcast(intent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature has to be called before any content is set, so it runs here while the
            // dialog is created and before the view from onCreateView is attached.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }
}
