/*
 * Runnable that applies one of several UI updates to a SessionJoinActivity, chosen by kind and
 * driven by a single string payload. Kind 0 floats an emoji reaction along a random curved path,
 * kind 1 removes a participant by id and notifies the subscribers adapter, and kind 2 hands a
 * message to wmsCustomMessage. Any other kind (3, from the two-argument constructor) fills the
 * header with the event image or name and then a title that depends on the module type. It reads
 * and changes views through the activity's binding, so it must run on the UI thread.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.view.imageView.ZImageView;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SessionJoinUpdater implements Runnable {

    /**
     * Selects the branch in run: 0, 1 or 2, or anything else for the header update.
     */
    public final int kind;
    public final SessionJoinActivity activity;
    public final String payload;

    /**
     * Creates the header-update variant (kind 3), where payload is the event image URL and may be
     * null or empty.
     */
    public SessionJoinUpdater(String payload, SessionJoinActivity sessionJoinActivity) {
        this.kind = 3;
        this.payload = payload;
        this.activity = sessionJoinActivity;
    }

    public SessionJoinUpdater(SessionJoinActivity sessionJoinActivity, String payload, int kind) {
        this.kind = kind;
        this.activity = sessionJoinActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionJoinActivity sessionJoinActivity = this.activity;
                String customMessage = this.payload;
                int defaultState = SessionJoinActivity.DEFAULT_STATE;
                Set preferenceKeys = AppPreferenceStore.KEYS;
                // The reaction is animated only when the stored reaction_state flag is false; an
                // absent flag counts as true, so then nothing is shown.
                if (!AppContextHolder.getContext().getSharedPreferences("Preferences", 0).getBoolean("reaction_state", true)) {
                    ReactionCurve animationCurve = ReactionMotion.CURVE;
                    float x = sessionJoinActivity.getBinding().reactionAnchor.getX();
                    float y = sessionJoinActivity.getBinding().reactionAnchor.getY();
                    ConstraintLayout constraintLayout = sessionJoinActivity.getBinding().sessionJoinLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinLayout");
                    // A temporary TextView starts invisible at the anchor's position with a high
                    // elevation, and becomes visible only once its path has been built.
                    TextView textView = new TextView(sessionJoinActivity);
                    textView.setVisibility(4);
                    textView.setX(x);
                    textView.setY(y);
                    textView.setElevation(100.0f);
                    constraintLayout.addView(textView);
                    // The span text is built from the payload placed between colon markers.
                    SpannableStringBuilder span = GlideImageUtils.buildEmojiSpannable(
                            textView,
                            StringHelper.concat(":", customMessage, "!:"),
                            96,
                            false);
                    Intrinsics.checkNotNullExpressionValue(span, "getSpan(...)");
                    textView.setText(span);
                    ConstraintLayout constraintLayout2 = sessionJoinActivity.getBinding().sessionJoinLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinLayout");
                    // Worked example with scale() returning 1 and the anchor at (100, 500): start
                    // (150, 500), end (100, 200), curveWidth 450, so the control points sit at x
                    // -300 and 600 with y 350, halfway between the start and end heights.
                    float startX = textView.getX() + (animationCurve.scale() * 50.0f);
                    float startY = textView.getY();
                    float endY = textView.getY() - (animationCurve.scale() * 200.0f) - 100.0f;
                    float curveWidth = (animationCurve.scale() * 50.0f) + 400.0f;
                    float pathEndX = startX - (animationCurve.scale() * 50.0f);
                    float pathEndY = endY;
                    float leftX = startX - curveWidth;
                    float controlY = startY - (startY - endY) / 2;
                    float rightX = startX + curveWidth;
                    ReactionMotion motion = ReactionMotion.MOTION;
                    int randomValue = motion.nextInt(0, 100);
                    // A fresh ReactionState and Path are made on every run, so separate reactions
                    // share no animation objects.
                    ReactionState reactionState = new ReactionState();
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    textView.setVisibility(0);
                    // the curve bends left or right at random
                    int direction = randomValue % 2;
                    // The order of the two control points decides which side the curve swings
                    // toward first; a remainder other than 0 or 1 adds no curve.
                    if (direction != 0) {
                        if (direction == 1) {
                            path.cubicTo(rightX, controlY, leftX, controlY, pathEndX, pathEndY);
                        }
                    } else {
                        path.cubicTo(leftX, controlY, rightX, controlY, pathEndX, pathEndY);
                    }
                    // X and Y are driven together from the path's coordinates over
                    // motion.duration().
                    ObjectAnimator animator = ObjectAnimator.ofFloat(textView, View.X, View.Y, path);
                    animator.setDuration(motion.duration());
                    animator.addUpdateListener(new ReactionUpdateListener(reactionState, sessionJoinActivity, textView, constraintLayout2));
                    animator.start();
                }
                break;
            }
            case 1: {
                SessionJoinActivity sessionJoinActivity = this.activity;
                String socketInUserId = this.payload;
                LinkedHashMap map = sessionJoinActivity.participantsMap;
                // The payload must be a decimal user id, because a non-numeric value makes
                // Long.parseLong throw NumberFormatException; an id that is not in the map changes
                // nothing.
                if (map.containsKey(Long.parseLong(socketInUserId))) {
                    Set keys = map.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                    // The position is read from the keys' iteration order before the removal,
                    // since the key is gone afterwards, and the adapter is then told about that
                    // single position.
                    int position = CollectionsKt.indexOf((Iterable) keys, Long.parseLong(socketInUserId));
                    map.remove(Long.valueOf(Long.parseLong(socketInUserId)));
                    sessionJoinActivity.getSubscribersAdapter().notifyItemRemoved(position);
                }
                break;
            }
            case 2: {
                // Kind 2 passes the payload unchanged to wmsCustomMessage.
                SessionJoinActivity sessionJoinActivity = this.activity;
                String message = this.payload;
                int defaultState = SessionJoinActivity.DEFAULT_STATE;
                sessionJoinActivity.wmsCustomMessage(message);
                break;
            }
            default: {
                SessionJoinActivity sessionJoinActivity = this.activity;
                BackstageDatabase backstageDatabase = sessionJoinActivity.database;
                int defaultState = SessionJoinActivity.DEFAULT_STATE;
                String imageUrl = this.payload;
                // With a non-empty URL the image and divider are shown and the name text is
                // hidden; with a null or empty one the image is hidden, the divider and name are
                // shown, and the name is filled from eventDao using the activity's event id.
                if (imageUrl != null && imageUrl.length() != 0) {
                    ZImageView zImageView = this.activity.getBinding().activitySessionJoinEventIv;
                    Intrinsics.checkNotNullExpressionValue(zImageView, "activitySessionJoinEventIv");
                    Lazy imageLoading = ImageLoading.LAZY_INSTANCE;
                    // Glide loads the URL asynchronously, so the view is made visible before the
                    // image has arrived.
                    Glide.with(zImageView.getContext()).load(imageUrl).into(zImageView);
                    ZImageView zImageView2 = this.activity.getBinding().activitySessionJoinEventIv;
                    Intrinsics.checkNotNullExpressionValue(zImageView2, "activitySessionJoinEventIv");
                    ViewConstraintUtils.show(zImageView2);
                    View view = this.activity.getBinding().activitySessionJoinDiv1;
                    Intrinsics.checkNotNullExpressionValue(view, "activitySessionJoinDiv1");
                    ViewConstraintUtils.show(view);
                    TextView textView2 = this.activity.getBinding().activitySessionJoinEventNameTv;
                    Intrinsics.checkNotNullExpressionValue(textView2, "activitySessionJoinEventNameTv");
                    ViewConstraintUtils.hide(textView2);
                } else {
                    ZImageView zImageView3 = this.activity.getBinding().activitySessionJoinEventIv;
                    Intrinsics.checkNotNullExpressionValue(zImageView3, "activitySessionJoinEventIv");
                    ViewConstraintUtils.hide(zImageView3);
                    View view2 = this.activity.getBinding().activitySessionJoinDiv1;
                    Intrinsics.checkNotNullExpressionValue(view2, "activitySessionJoinDiv1");
                    ViewConstraintUtils.show(view2);
                    TextView textView3 = this.activity.getBinding().activitySessionJoinEventNameTv;
                    Intrinsics.checkNotNullExpressionValue(textView3, "activitySessionJoinEventNameTv");
                    ViewConstraintUtils.show(textView3);
                    this.activity.getBinding().activitySessionJoinEventNameTv.setText(backstageDatabase.eventDao().findNameById(this.activity.getEventId()));
                }
                // The expo icon is hidden on every default-kind run and is shown again only when
                // an exhibitor is found below.
                ZImageView zImageView4 = this.activity.getBinding().activitySessionJoinExpoIconIv;
                Intrinsics.checkNotNullExpressionValue(zImageView4, "activitySessionJoinExpoIconIv");
                ViewConstraintUtils.hide(zImageView4);
                Set preferenceKeys = AppPreferenceStore.KEYS;
                String moduleType = AppPreferenceStore.getModuleType();
                if (moduleType != null) {
                    // Dispatch on module type compares hashCode first and then equals, so a string
                    // whose hash collides without matching exactly falls through; a null or
                    // unmatched type leaves the name text untouched.
                    int hashCode = moduleType.hashCode();
                    if (hashCode != -2107260771) {
                        if (hashCode != -1860626249) {
                            if (hashCode != 6869748 || !moduleType.equals("NETWORKING")) {
                                return;
                            }
                            // NETWORKING: the name comes from the activity's networkTable, which
                            // must be non-null or checkNotNull throws.
                            TextView textView4 = this.activity.getBinding().nameTv;
                            NetworkTables networkTables = this.activity.networkTable;
                            Intrinsics.checkNotNull(networkTables);
                            textView4.setText(networkTables.getName());
                            return;
                        }
                        if (moduleType.equals("EXHIBITORS")) {
                            Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
                            // EXHIBITORS: looks up the exhibitor by the activity's exhibitorId,
                            // which must be non-null; an unknown id leaves the icon hidden and the
                            // name unchanged.
                            ExhibitorDao exhibitorDao = DatabaseProvider.getDatabase().exhibitorDao();
                            String exhibitorId = this.activity.exhibitorId;
                            Intrinsics.checkNotNull(exhibitorId);
                            ExhibitorEntity exhibitor = exhibitorDao.getExhibitor(exhibitorId);
                            if (exhibitor != null) {
                                int urlMode = EventUrls.MODE;
                                String logoUrl = EventUrls.buildExhibitorLogoUrl(exhibitor.getId(), this.activity.getSelectedLanguage(), exhibitor.getFormDataLastModifiedTime());
                                String logoResource = exhibitor.getLogoResource();
                                String previewUrl = null;
                                // An empty logo resource is treated like none, so no preview URL
                                // is built.
                                if (!(logoResource.length() > 0)) {
                                    logoResource = null;
                                }
                                if (logoResource != null) {
                                    previewUrl = EventUrls.buildPreviewImageUrl(logoResource, exhibitor.getId(), this.activity.getSelectedLanguage(), AppPreferenceStore.getSessionId());
                                }
                                ImageBuilder glideImageBuilder;
                                // With a preview URL, that request is loaded and the plain logo
                                // request is passed to it through B; otherwise only the logo URL
                                // is loaded.
                                if (previewUrl != null) {
                                    glideImageBuilder = Glide.with(this.activity).load(previewUrl)
                                            .B(Glide.with(this.activity).load(logoUrl));
                                } else {
                                    glideImageBuilder = Glide.with(this.activity).load(logoUrl);
                                }
                                Intrinsics.checkNotNull(glideImageBuilder);
                                ((ImageRequest) glideImageBuilder.b()).D(this.activity.getBinding().activitySessionJoinExpoIconIv);
                                ZImageView zImageView5 = this.activity.getBinding().activitySessionJoinExpoIconIv;
                                Intrinsics.checkNotNullExpressionValue(zImageView5, "activitySessionJoinExpoIconIv");
                                ViewConstraintUtils.show(zImageView5);
                                this.activity.getBinding().nameTv.setText(exhibitor.getName());
                                break;
                            }
                        }
                    } else if (moduleType.equals("SESSIONS")) {
                        // SESSIONS: the title is the session name looked up by the activity's
                        // currentSessionId.
                        String sessionName = backstageDatabase.sessionDao().findNameById(this.activity.currentSessionId);
                        this.activity.getBinding().nameTv.setText(sessionName);
                        break;
                    }
                }
                break;
            }
        }
    }
}
