package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.webkit.PermissionRequest;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.HandoutActivity;
import com.zoho.backstage.customSection.embed.IFrameWebView;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.view.ZTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;

import org.webrtc.EglBase;
// import org.webrtc.EglBase10Impl;  // Not in the build yet
// import org.webrtc.EglBase14Impl;  // Not in the build yet
import org.webrtc.EglRenderer;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFrame;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions on the target, selected by kind.
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        UserProfileEntity userProfile = null;
        ZTextView zTextView;
        if (i == 0) {
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            AbstractMap stack = (SessionMap) ((SharedHub) this.target).stack;
            if (stack != null) {
                for (CameraSession session : (Collection<CameraSession>) stack.values()) {
                    session.close();
                }
            }
            */
        } else if (i == 1) {
            EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
            UserProfileEntity userProfile2 = editProfileActivity.userProfile;
            Intrinsics.checkNotNull(userProfile2);
            if (!userProfile2.hasUserUploadedImage()) {
                zTextView = editProfileActivity.getBinding7().dotTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activityEditProfileDotTv");
                ViewConstraintUtils.hide(zTextView);
                zTextView = editProfileActivity.getBinding7().deleteTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activityEditProfileDeleteTv");
                ViewConstraintUtils.hide(zTextView);
            } else {
                zTextView = editProfileActivity.getBinding7().dotTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activityEditProfileDotTv");
                ViewConstraintUtils.show(zTextView);
                zTextView = editProfileActivity.getBinding7().deleteTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activityEditProfileDeleteTv");
                ViewConstraintUtils.show(zTextView);
            }
        } else if (i == 2) {
            EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
            UserProfileEntity userProfile3 = editProfileFragment.userProfile;
            Intrinsics.checkNotNull(userProfile3);
            if (userProfile3.getId().length() > 0) {
                userProfile = userProfile3;
            }
            if (userProfile != null) {
                editProfileFragment.getBaseBinding().avatarView.setUserProfile(userProfile);
            }
            editProfileFragment.updateImageActionVisibility();
        } else if (i == 3) {
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) this.target);
            */
        } else if (i == 4) {
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) this.target);
            */
        } else if (i == 5) {
            /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
            EglRenderer.h((EglRenderer) this.target);
            */
        } else if (i != 6) {
            if (i == 7) {
                /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                ((ReleaseTask) this.target).execute();
                */
            } else if (i == 8) {
                PermissionRequest permissionRequest = (PermissionRequest) this.target;
                int companionId = EventActivity.COMPANION_ID;
                if (permissionRequest != null) {
                    permissionRequest.grant(permissionRequest.getResources());
                }
            } else if (i != 9) {
                if (i != 10) {
                    if (i == 11) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        BaseFragment baseFragment = (BaseFragment) this.target;
                        baseFragment.savedStateController.registry.performRestore(baseFragment.pendingState);
                        baseFragment.pendingState = null;
                        */
                    } else if (i == 12) {
                        ((ScheduledFuture) this.target).cancel(true);
                    } else if (i == 13) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        ((Hs) this.target).b(null);
                        */
                    } else if (i == 14) {
                        HandoutActivity handoutActivity = (HandoutActivity) this.target;
                        ArrayList arrayList = handoutActivity.documents;
                        ObservableField pending;
                        ObservableBoolean signals;
                        if (arrayList.isEmpty()) {
                            RecyclerView recyclerView = handoutActivity.getBinding().handoutRv;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "activityHandoutHandoutRv");
                            ViewConstraintUtils.hide(recyclerView);
                            PainterState viewModel = handoutActivity.getBinding().emptyStateLayout.state;
                            if (viewModel != null) {
                                signals = viewModel.signals;
                                if (signals != null) {
                                    signals.set(true);
                                }
                            }
                            viewModel = handoutActivity.getBinding().emptyStateLayout.state;
                            if (viewModel != null) {
                                pending = viewModel.pending;
                                if (pending != null) {
                                    pending.set(handoutActivity.getString(R.string.handout_empty));
                                }
                            }
                        } else {
                            handoutActivity.getBinding().titleTv.setText(handoutActivity.getString(R.string.handout) + " (" + arrayList.size() + ")");
                            RecyclerView recyclerView = handoutActivity.getBinding().handoutRv;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "activityHandoutHandoutRv");
                            ViewConstraintUtils.show(recyclerView);
                            PainterState viewModel2 = handoutActivity.getBinding().emptyStateLayout.state;
                            if (viewModel2 != null) {
                                signals = viewModel2.signals;
                                if (signals != null) {
                                    signals.set(false);
                                }
                            }
                            handoutActivity.getBinding().handoutRv.setAdapter(new ListAdapter2(handoutActivity, arrayList, handoutActivity));
                        }
                    } else if (i == 15) {
                        ProgressDialog progressDialog = (ProgressDialog) ((Ref.ObjectRef) this.target).element;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } else if (i == 16) {
                        /* Not in the build yet: IFrameWebView.whitelistUrlAndReload is private in the built Kotlin view, which calls it itself.
                        IFrameWebView.whitelistUrlAndReload((IFrameWebView) this.target);
                        */
                    } else if (i == 17) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        flushPending();
                        */
                    } else if (i == 18) {
                        ((VideoFrame.I420Buffer) this.target).release();
                    } else if (i == 19) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        dispatchResult();
                        */
                    } else if (i == 20) {
                        MeetingSettingsFragment meetingSettingsFragment = (MeetingSettingsFragment) this.target;
                        AppUtilsKt.showToast(meetingSettingsFragment.getString(R.string.meeting_setting_updated));
                        meetingSettingsFragment.getBinding().fragmentMeetingSettingsSave.setAlpha(0.5f);
                    } else if (i == 21) {
                        MoreFragment moreFragment = (MoreFragment) this.target;
                        if (OnAirPreferenceSettings.INSTANCE.getAllowParticipant()) {
                            zTextView = moreFragment.getBinding().fragmentMoreAttendeesTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView, "fragmentMoreAttendeesTv");
                            ViewConstraintUtils.show(zTextView);
                        } else {
                            zTextView = moreFragment.getBinding().fragmentMoreAttendeesTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView, "fragmentMoreAttendeesTv");
                            ViewConstraintUtils.hide(zTextView);
                        }
                    } else if (i == 22) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        RecyclerView view = (RecyclerView) this.target;
                        try {
                            Method method = FastScrollTinter.refreshMethod;
                            if (method != null) {
                                method.invoke(view, (Object[]) null);
                            }
                            method = FastScrollTinter.invalidateMethod;
                            if (method != null) {
                                method.invoke(view, (Object[]) null);
                            }
                            int themeColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
                            Field field = FastScrollTinter.verticalThumbField;
                            FastScrollTinter.applyColor(themeColor, field != null ? FastScrollTinter.readFieldValue(field, view) : null);
                            field = FastScrollTinter.verticalTrackField;
                            FastScrollTinter.applyColor(themeColor, field != null ? FastScrollTinter.readFieldValue(field, view) : null);
                            field = FastScrollTinter.horizontalThumbField;
                            FastScrollTinter.applyColor(themeColor, field != null ? FastScrollTinter.readFieldValue(field, view) : null);
                            field = FastScrollTinter.horizontalTrackField;
                            FastScrollTinter.applyColor(themeColor, field != null ? FastScrollTinter.readFieldValue(field, view) : null);
                        } catch (Exception exception) {
                            DisposableManager.logError(exception, null);
                        }
                        */
                    } else if (i == 23) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        ((RefreshableTask) this.target).refresh();
                        */
                    } else if (i == 24) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        LifecycleHelper lifecycleHelper = (LifecycleHelper) this.target;
                        Rq0 registry = lifecycleHelper.registry;
                        if (lifecycleHelper.resumedCount == 0) {
                            lifecycleHelper.pausedFlag = true;
                            registry.f(Lifecycle.Event.ON_PAUSE);
                        }
                        if (lifecycleHelper.startedCount == 0 && lifecycleHelper.pausedFlag) {
                            registry.f(Lifecycle.Event.ON_STOP);
                            lifecycleHelper.stoppedFlag = true;
                        }
                        */
                    } else if (i == 25) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        ((PendingFlusher) this.target).flush();
                        */
                    } else if (i == 26) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        StreamingSource streamingSource = (StreamingSource) this.target;
                        Logger2.warn("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                        if (InstanceHolder.instance.getQuirk(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                            RecordingState.handleSourceTimeout(streamingSource);
                        }
                        */
                    } else if (i == 28) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        DeferredAction.execute((DeferredAction) this.target);
                        */
                    } else if (i != 27) {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        ScreenCapturerAndroid.a((ScreenCapturerAndroid) this.target);
                        */
                    } else {
                        /* Not in the build yet: the class this branch works on does not compile yet; it comes back with its screen.
                        VideoSetup videoSetup = (VideoSetup) ((ValueProvider) this.target).value;
                        if (!videoSetup.finished) {
                            Logger2.warn("Recorder", "Retry setupVideo #" + videoSetup.retryCount);
                            yr1 source = videoSetup.source;
                            SurfaceHandle surface = videoSetup.surface;
                            RecordingState recordingState = videoSetup.recordingState;
                            recordingState.getHandler().post(new DispatchTask(videoSetup, source, surface, 16), recordingState.executor);
                        }
                        */
                    }
                } else {
                    /* Not in the build yet: androidx.emoji2's FontRequestEmojiCompatConfig font load (copied in FallbackTypefaceFactory and PolymorphicDecoding); the served emoji2 library does this work, there is no screen for it.
                    FontLoader fontLoader = (FontLoader) this.target;
                    synchronized (fontLoader.lock) {
                        if (fontLoader.callback == null) {
                            return;
                        }
                    }
                    try {
                        j60 call = fontLoader.fetchFonts();
                        int resultCode = call.f;
                        if (resultCode == 2) {
                            synchronized (fontLoader.lock) {
                            }
                        }
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        CallDispatcher callDispatcher;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FallbackTypefaceFactory fallbackTypefaceFactory = fontLoader.factory;
                            Context context = fontLoader.context;
                            fallbackTypefaceFactory.getClass();
                            Typeface typeface = kC1.a(context, new j60[]{call}, 0);
                            MappedByteBuffer readBuffer = FontFileReader.readBuffer(fontLoader.context, call.a);
                            if (readBuffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                callDispatcher = new CallDispatcher(typeface, MetadataParser.parse(readBuffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        synchronized (fontLoader.lock) {
                            PolymorphicDecoding polymorphicDecoding = fontLoader.callback;
                            if (polymorphicDecoding != null) {
                                polymorphicDecoding.onSuccess(callDispatcher);
                            }
                        }
                        fontLoader.finish();
                    } catch (Throwable th) {
                        synchronized (fontLoader.lock) {
                            PolymorphicDecoding polymorphicDecoding = fontLoader.callback;
                            if (polymorphicDecoding != null) {
                                polymorphicDecoding.onFailure(th);
                            }
                        }
                        fontLoader.finish();
                    }
                    */
                }
            } else {
                ExhibitorsFragment itemListHost = (ExhibitorsFragment) this.target;
                itemListHost.getExhibitorsAdapter().notifyDataSetChanged();
                itemListHost.updateEmptyState((ArrayList) itemListHost.getExhibitorsAdapter().getItems());
            }
        } else {
            ((EglBase.EglConnection) this.target).release();
        }
    }

    /* Not in the build yet: the image holder and result dispatcher classes this helper works on.
    private final void flushPending() {
        ImageHolder imageHolder = (ImageHolder) this.target;
        synchronized (imageHolder.lock) {
            imageHolder.pendingTask = null;
            bh0 pendingImage = imageHolder.pendingImage;
            if (pendingImage != null) {
                imageHolder.pendingImage = null;
                imageHolder.deliverImage(pendingImage);
            }
        }
    }
    */

    /* Not in the build yet: a library's task-result dispatch to its success listeners (copied in ResultDispatcher and ResultListener); the served library does this work.
    private final void dispatchResult() {
        ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
        ResultHolder resultHolder = resultDispatcher.result;
        if (resultHolder == null) {
            return;
        }
        Object value = resultHolder.value;
        if (value != null) {
            synchronized (resultDispatcher) {
                ArrayList listeners = new ArrayList<>(resultDispatcher.successListeners);
                for (Object listener : listeners) {
                    ((ResultListener) listener).onResult(value);
                }
            }
            return;
        }
        Throwable th = resultHolder.error;
        synchronized (resultDispatcher) {
            ArrayList listeners = new ArrayList<>(resultDispatcher.failureListeners);
            if (!listeners.isEmpty()) {
                for (Object listener : listeners) {
                    ((ResultListener) listener).onResult(th);
                }
                return;
            }
            Logs.warn("Lottie encountered an error but no failure listener was added:", th);
        }
    }
    */
}
