package com.zoho.zanalytics;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.zanalytics.databinding.FeedbackLayoutBinding;
import com.zoho.zanalytics.databinding.OtherDetailsLayoutBinding;
import com.zoho.zanalytics.databinding.ReportBugLayoutBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * State and actions of the support screens (SupportActivity with the Feedback, ReportBug and
 * OtherDetails pages). One instance serves the whole process; SupportActivity resets it when a new
 * session starts. Page 0 is Feedback, 1 ReportBug (annotating an attachment), 2 OtherDetails.
 */
public class SupportModel extends BaseObservable implements AdapterView.OnItemSelectedListener {

    public static class SingletonHelper {
        public static final SupportModel instance = new SupportModel();

        private SingletonHelper() {
        }
    }

    /** Told the decoded image of an attachment, or null when it cannot be read. */
    public interface ImageCallback {
        void onImage(Bitmap bitmap);
    }

    /**
     * Decodes the image behind a content or file URI off the main thread, at most 256 pixels on
     * its longer side.
     */
    public static class DownloadImageTask extends AsyncTask<Uri, Void, Bitmap> {
        public final ImageCallback callback;

        public DownloadImageTask(ImageCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {
            Context context = SingletonHelper.instance.context;
            if (context == null || uris.length == 0 || uris[0] == null) {
                return null;
            }
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                InputStream in = context.getContentResolver().openInputStream(uris[0]);
                BitmapFactory.decodeStream(in, null, bounds);
                if (in != null) {
                    in.close();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                int longer = Math.max(bounds.outWidth, bounds.outHeight);
                options.inSampleSize = Math.max(1, longer / 256);
                in = context.getContentResolver().openInputStream(uris[0]);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                if (in != null) {
                    in.close();
                }
                return bitmap;
            } catch (Exception e) {
                Utils.logException(e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            callback.onImage(bitmap);
        }
    }

    public SupportActivity activity;
    public Context context;
    public int themeId = -1;

    // Pages
    public int currentPage;
    public int previousPage;
    public boolean isFirstLoad = true;
    public boolean handleBack = true;
    /** Which list OtherDetails shows: 1 the log lines, 2 the diagnostics. */
    public int detailsSection = 2;

    // Feedback page
    public FeedbackLayoutBinding feedbackBinding;
    public String feedbackText = "";
    public String feedbackMessage = "";
    public String comment = "";
    public boolean isEdited;
    public boolean isSubmitting;
    public boolean isLoading;
    public boolean isUploading;
    public boolean readOnly;

    // Attachments
    public ArrayList<Attachment> attachments = new ArrayList<>();
    public ArrayList<String> uploadedAttachments = new ArrayList<>();
    public AttachmentAdapter attachmentAdapter;
    /** The attachment being annotated on the ReportBug page, or -1. */
    public int annotatedAttachment = -1;
    public float imageScale = 0.6f;

    // Sender choices: the user's email, "anonymous" when allowed, and "choose another account"
    // last.
    public ArrayList<String> emailOptions = new ArrayList<>();
    public ArrayAdapter<String> emailAdapter;
    public int emailSelection;
    public int emailPosition;
    public boolean allowAnonymous = true;
    public boolean accountChanged = true;
    public boolean accountAdded;
    public Boolean hasUserInfo = Boolean.TRUE;

    // Diagnostics and logs offered with the report
    public ArrayList<String> diagnostics = new ArrayList<>();
    public String logs = "";
    public ArrayList<String> logLines = new ArrayList<>();
    public boolean includeLogs = true;
    public boolean includeDiagnostics = true;
    public boolean includeUserDetails = true;
    public boolean includeDeviceDetails = true;

    // Colours of the screens
    public int backgroundColor = Color.WHITE;
    public int foregroundColor = Color.BLACK;
    public int hintColor = Color.GRAY;
    public int textColor = Color.BLACK;

    public ExecutorService executor;
    public Future<?> pendingTask;
    public AlertDialog progressDialog;
    public View progressView;
    /** The email prompt open over the support screen, if any. */
    public AlertDialog emailPrompt;

    // ReportBug page
    public ReportBugLayoutBinding reportBugBinding;

    /**
     * Binds the model to the activity's layout. activity must be set first.
     */
    public void init() {
        context = activity;
        activity.binding.setModel(this);
        logLines = new ArrayList<>(Arrays.asList(logs.split("\n")));
    }

    /**
     * OtherDetails and ReportBug go back to the Feedback page; on the Feedback page the screen
     * closes.
     */
    public void navigateBack() {
        if (currentPage == 0) {
            activity.finish();
            return;
        }
        previousPage = currentPage;
        currentPage = 0;
        if (activity.feedbackFragment == null) {
            activity.feedbackFragment = new Feedback();
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.zoho.backstage.R.id.sentiment_frame, activity.feedbackFragment, null)
                .commit();
    }

    /** Opens OtherDetails on the log lines (1) or the diagnostics (2). */
    public void showDetails(int section) {
        detailsSection = section;
        previousPage = currentPage;
        currentPage = 2;
        activity.otherDetailsFragment = new OtherDetails();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.zoho.backstage.R.id.sentiment_frame, activity.otherDetailsFragment, null)
                .commit();
    }

    /** Opens ReportBug on the attachment at position. */
    public void annotate(int position) {
        annotatedAttachment = position;
        previousPage = currentPage;
        currentPage = 1;
        activity.reportBugFragment = new ReportBug();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.zoho.backstage.R.id.sentiment_frame, activity.reportBugFragment, null)
                .commit();
    }

    /**
     * Adds the picked file as an attachment: its display name as the title and its size in bytes
     * as the description (the attachment row shows it in KB).
     */
    public void addAttachment(Uri uri) {
        if (uri == null) {
            return;
        }
        Attachment attachment = new Attachment();
        attachment.imageUrl = uri.toString();
        attachment.title = uri.getLastPathSegment();
        attachment.description = "-";
        attachment.fileName = attachment.title;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) {
                    attachment.title = cursor.getString(nameIndex);
                    attachment.fileName = attachment.title;
                }
                if (sizeIndex >= 0) {
                    attachment.description = String.valueOf(cursor.getLong(sizeIndex));
                }
            }
        } catch (Exception e) {
            Utils.logException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        attachments.add(attachment);
        isEdited = true;
    }

    /** Shows the attachment section of the Feedback page with the current list and count. */
    public void refreshAttachments() {
        if (feedbackBinding == null) {
            return;
        }
        feedbackBinding.recyclerViewLayout.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
        feedbackBinding.attachmentsTitle.setText(String.format(
                context.getString(com.zoho.backstage.R.string.zanalytics_attachments),
                Integer.valueOf(attachments.size())));
        if (attachmentAdapter != null) {
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    public void bindReportBug(ReportBugLayoutBinding binding, ReportBug fragment) {
        reportBugBinding = binding;
        // What is sent from this page goes out as a bug report.
        currentPage = 1;
        binding.setModel(this);
        if (annotatedAttachment >= 0 && annotatedAttachment < attachments.size()) {
            Uri uri = Uri.parse(attachments.get(annotatedAttachment).imageUrl);
            new DownloadImageTask(bitmap -> binding.touchView.setImage(bitmap)).execute(uri);
        }
    }

    public void bindDetails(OtherDetailsLayoutBinding binding, OtherDetails fragment) {
        binding.otherDetailsFrame.setBackgroundColor(backgroundColor);
        binding.logProgress.setVisibility(View.GONE);
        OtherDetailsAdapter adapter = new OtherDetailsAdapter();
        adapter.section = detailsSection;
        binding.diagnosticInfoList.setLayoutManager(new LinearLayoutManager(context));
        binding.diagnosticInfoList.setAdapter(adapter);
    }

    public Drawable getClearIcon() {
        return context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_clear);
    }

    public void selectArrow() {
        reportBugBinding.touchView.setMode(TouchView.MODE_ARROW);
    }

    public void selectBlur() {
        reportBugBinding.touchView.setMode(TouchView.MODE_BLUR);
    }

    public void selectScribble() {
        reportBugBinding.touchView.setMode(TouchView.MODE_SCRIBBLE);
    }

    public void deleteSelected() {
        reportBugBinding.touchView.removeLast();
    }

    public void clearAll() {
        reportBugBinding.touchView.clear();
    }

    /** First toolbar icon: back. */
    public void onBackIconClick() {
        activity.onBackPressed();
    }

    /** Second toolbar icon: add an attachment. */
    public void onAttachIconClick() {
        if (attachments.size() < 5) {
            activity.selectImageIntent();
        }
    }

    /**
     * Third toolbar icon: send. The text, the chosen sender and the attachment files go out as a
     * ticket through SendTicketThread; the screen closes once it is sent.
     */
    public void onSendIconClick(View view) {
        if (isSubmitting) {
            return;
        }
        if (feedbackBinding != null) {
            feedbackText = feedbackBinding.feedback.getText().toString();
        }
        isSubmitting = true;
        Ticket ticket = new Ticket();
        ticket.feedback = feedbackText;
        ticket.type = currentPage == 1 ? "bug" : "feedback";
        // The anonymous entry and "choose another account" send no address.
        String sender = null;
        if (emailSelection >= 0 && emailSelection < emailOptions.size() - 1) {
            String option = emailOptions.get(emailSelection);
            if (!option.equals(context.getString(com.zoho.backstage.R.string.zanalytics_feedback_label_title_anonymous))) {
                sender = option;
            }
        }
        ticket.email = sender;
        for (Attachment attachment : attachments) {
            ticket.attachmentPaths.add(attachment.imageUrl);
        }
        SendTicketThread thread = new SendTicketThread();
        thread.ticket = ticket;
        thread.activity = activity;
        thread.finishActivity = Boolean.FALSE;
        thread.start();
    }

    /** The email prompts' cancel button: closes the prompt, nothing is sent. */
    public void dismissEmailPrompt() {
        if (emailPrompt != null) {
            emailPrompt.dismiss();
            emailPrompt = null;
        }
    }

    /**
     * The last entry, "choose another account", opens the account picker (request 23, handled by
     * SupportActivity); any other entry becomes the sender.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == emailOptions.size() - 1) {
            Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
            activity.startActivityForResult(intent, 23);
            return;
        }
        emailSelection = position;
        accountChanged = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
