/*
 * Hosts the feedback and bug-report screens, picking a fragment from the launch intent's type
 * extra and keeping all screen state in the shared SupportModel singleton. On a fresh launch it
 * resets that model, copying in the detail lines and file names SupportUtils prepared, then gives
 * the model this activity and calls init. Back presses, picked attachments, chosen accounts and
 * permission results are all handled through the model. A restore from saved state, or a
 * configuration change that reports a defined orientation, finishes the screen rather than
 * rebuilding it.
 */
package com.zoho.zanalytics;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zoho.zanalytics.databinding.SupportLayoutBinding;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("WeakerAccess")
public class SupportActivity extends AppCompatActivity {

    public SupportLayoutBinding binding;
    public ReportBug reportBugFragment;
    public Feedback feedbackFragment;
    public OtherDetails otherDetailsFragment;

    @Override
    public void finish() {
        // Dismisses a progress dialog that is still showing and drops the model's references to it
        // and its view; a dialog that exists but is hidden is left in place.
        SupportModel model = SupportModel.SingletonHelper.instance;
        AlertDialog progressDialog = model.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            AlertDialog dialog = model.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            model.progressDialog = null;
            model.progressView = null;
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SupportModel model = SupportModel.SingletonHelper.instance;
        // The theme has to be applied before super.onCreate inflates anything; -1 leaves the
        // activity's default theme.
        if (model.themeId != -1) {
            setTheme(model.themeId);
        }
        super.onCreate(savedInstanceState);

        binding = (SupportLayoutBinding) DataBindingUtil.setContentView(SupportActivity.this, com.zoho.backstage.R.layout.support_layout);
        // Fragments are added only on a first creation; on a restore the fragment manager brings
        // them back and onRestoreInstanceState then finishes the activity.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Type 0 opens ReportBug, 1 (also the default when the extra is missing) opens
            // Feedback, and any other value leaves the frame empty.
            int type = intent.getIntExtra("type", 1);
            switch (type) {
                case 0:
                    reportBugFragment = new ReportBug();
                    androidx.fragment.app.FragmentTransaction reportBugTransaction = getSupportFragmentManager().beginTransaction();
                    reportBugTransaction.replace(com.zoho.backstage.R.id.sentiment_frame, reportBugFragment, null);
                    reportBugTransaction.commit();
                    break;
                case 1:
                    feedbackFragment = new Feedback();
                    androidx.fragment.app.FragmentTransaction feedbackTransaction = getSupportFragmentManager().beginTransaction();
                    feedbackTransaction.replace(com.zoho.backstage.R.id.sentiment_frame, feedbackFragment, null);
                    feedbackTransaction.commit();
                    break;
                default:
                    break;
            }
        }

        // With isAlreadyPresent set, the model keeps its current state; otherwise every field
        // below is reset before init.
        if (!getIntent().getBooleanExtra("isAlreadyPresent", false)) {
            model.currentPage = 0;
            model.previousPage = 0;
            model.isFirstLoad = true;
            model.isEdited = false;
            model.isSubmitting = false;
            model.feedbackText = "";
            model.attachments = new ArrayList<>();
            model.emailOptions = new ArrayList<>();
            model.emailSelection = 0;
            model.emailAdapter = null;
            ArrayList<String> pendingFiles;
            // Reads pendingFiles under the SupportUtils class lock; the model gets the same list
            // object, not a copy.
            synchronized (SupportUtils.class) {
                pendingFiles = SupportUtils.pendingFiles;
            }
            model.diagnostics = pendingFiles;
            // lastName holds the selected file names, one per line.
            model.logs = SupportUtils.lastName;
            model.comment = "";
            model.handleBack = true;
            model.accountChanged = true;
            model.includeUserDetails = true;
            model.includeDeviceDetails = true;
            model.isLoading = false;
            model.imageScale = 0.6f;
            model.isUploading = false;
            // Each fresh launch creates a new single-thread executor, so tasks given to it run one
            // at a time in submission order.
            model.executor = Executors.newSingleThreadExecutor();
            model.pendingTask = null;
            model.progressDialog = null;
            model.progressView = null;
            model.uploadedAttachments = new ArrayList<>();

        }
        // The model must hold this activity before init, and reused state also gets the new
        // activity here.
        model.activity = this;
        model.init();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The activity finishes straight away, so the model is never rebuilt from a saved bundle.
        finish();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Runs the same back handling as the system back button before the default up navigation.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        SupportModel model = SupportModel.SingletonHelper.instance;
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.zoho.backstage.R.id.sentiment_frame);
        // OtherDetails always steps back inside the model, ReportBug does so unless handleBack was
        // cleared, and any other fragment uses the default back handling.
        if (fragment instanceof OtherDetails || (fragment instanceof ReportBug && model.handleBack)) {
            model.navigateBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        // handleBack is reset after every press, so clearing it affects only the next back press.
        model.handleBack = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        if (newConfiguration.orientation != Configuration.ORIENTATION_UNDEFINED) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SupportModel model = SupportModel.SingletonHelper.instance;
        // Request 101 reopens the image picker; request 1 carries the images that picker returned.
        if (requestCode == 101) {
            selectImageIntent();
        }
        if (requestCode == 1) {
            if (data != null) {
                // At most five attachments: a single pick arrives through getData, a multi-pick
                // through ClipData, and the loop stops once the list reaches five, so with two
                // attached and seven picked only three are added if each addAttachment adds one.
                if (model.attachments.size() < 5) {
                    if (data.getClipData() == null) {
                        model.addAttachment(data.getData());
                    } else {
                        for (int x = 0; x < data.getClipData().getItemCount() && model.attachments.size() < 5; x++) {
                            model.addAttachment(data.getClipData().getItemAt(x).getUri());
                        }
                    }
                } else {
                    Toast.makeText(model.activity, model.activity.getResources().getString(com.zoho.backstage.R.string.zanalytics_attachment_limit_exceeded), Toast.LENGTH_SHORT).show();
                }
                // Runs whenever data came back, including when the limit was already reached.
                model.refreshAttachments();
            }
        }
        if (requestCode == 23) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    try {
                        throw null;
                    } catch (Exception e) {
                        // A known account is selected in the spinner; a new one is inserted just
                        // before the last entry, so [a, b, last] with c chosen becomes [a, b, c,
                        // last], and its index is kept in emailSelection.
                        if (model.emailOptions.contains(accountName)) {
                            model.feedbackBinding.emailIdSpinner.setSelection(model.emailOptions.indexOf(accountName));
                        } else {
                            ArrayList<String> accounts = model.emailOptions;
                            accounts.add(accounts.size() - 1, accountName);
                            model.emailAdapter.notifyDataSetChanged();
                            int position = model.emailAdapter.getPosition(accountName);
                            model.feedbackBinding.emailIdSpinner.setSelection(position);
                            model.emailSelection = model.emailOptions.indexOf(accountName);
                        }
                        model.accountChanged = true;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // Cancelling closes the screen when no account was added and only one option
                    // exists; otherwise the spinner returns to the previous selection.
                    if (!model.accountAdded && model.emailOptions.size() == 1) {
                        model.activity.finish();
                    } else {
                        model.feedbackBinding.emailIdSpinner.setSelection(model.emailSelection);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // Any denied permission for request 101 finishes the activity, but only when this
                // instance created a ReportBug fragment.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (reportBugFragment != null) {
                            finish();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    void selectImageIntent() {
        // setType clears the content URI given here, and setAction replaces ACTION_PICK, so the
        // chooser gets ACTION_GET_CONTENT for images with multiple selection; its result comes
        // back as request 1.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooser = Intent.createChooser(intent, "Select Picture");
        startActivityForResult(chooser, 1);
    }

}
