package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.zoho.backstage.R;
import com.zoho.backstage.generated.callback.OnClickListener;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstage.view.imageView.ZImageView;

/**
 * Binding for the session join screen. Slots 0 to 18 of the mapped view array hold views and the
 * include that take bindings. Slots 19 to 71 hold views known only by id, so 72 slots cover both
 * ranges.
 * Slot 72, the share's zoom view, is known only by id too: 73 slots in all.
 */
public final class ActivitySessionJoinBindingImpl extends ActivitySessionJoinBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public SessionJoinToolbarClickListener exitListener;
    // bit 0: included item_session_card, bit 1: view model, bit 2: one-time bindings
    public long dirtyFlags = -1L;
    public final OnClickListener clickCallback2;
    public final OnClickListener clickCallback0;
    public final OnClickListener callback;
    public final OnClickListener clickCallback1;
    public SessionJoinMenuClickListener clickListener1;
    public SessionJoinMenuClickListener clickListener2;
    public SessionJoinMenuClickListener clickListener4;
    public SessionJoinMenuClickListener clickListener3;
    public SessionJoinMenuClickListener clickListener0;
    public SessionJoinToolbarClickListener navigationListener;
    public SessionJoinToolbarClickListener fullScreenListener;

    static {
        // Slot 4 is the layout that hosts the included item_session_card, and that binding lands
        // in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(4, new String[]{"item_session_card"}, new int[]{18}, new int[]{R.layout.item_session_card});
        // Maps each view id to its slot in the array built by mapBindings. These slot numbers must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_session_join_drawer_layout, 19);
        sViewsWithIds.put(R.id.activity_session_join_layout, 20);
        sViewsWithIds.put(R.id.activity_session_join_reactions_container, 21);
        sViewsWithIds.put(R.id.activity_session_join_layout_background_iv, 22);
        sViewsWithIds.put(R.id.activity_session_join_header_cl, 23);
        sViewsWithIds.put(R.id.activity_session_join_expo_icon_iv, 24);
        sViewsWithIds.put(R.id.activity_session_join_title_tv, 25);
        sViewsWithIds.put(R.id.activity_session_join_data_nsv, 26);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_cl, 27);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_layout, 28);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_svr, 29);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_role_tv, 30);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_presenter_div, 31);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_presenter_tv, 32);
        sViewsWithIds.put(R.id.activity_session_join_full_screen_iv, 33);
        sViewsWithIds.put(R.id.activity_session_join_header_view, 34);
        sViewsWithIds.put(R.id.activity_session_join_live_label_tv, 35);
        sViewsWithIds.put(R.id.chronometer, 36);
        sViewsWithIds.put(R.id.activity_session_join_rec_tv, 37);
        sViewsWithIds.put(R.id.activity_session_join_broadcast_status_cl, 38);
        sViewsWithIds.put(R.id.activity_session_join_session_name_tv, 39);
        sViewsWithIds.put(R.id.activity_session_join_session_time_tv, 40);
        sViewsWithIds.put(R.id.activity_session_join_round_iv, 41);
        sViewsWithIds.put(R.id.activity_session_join_status_iv, 42);
        sViewsWithIds.put(R.id.activity_session_join_session_end_content_tv, 43);
        sViewsWithIds.put(R.id.activity_session_join_ended_next_time_tv, 44);
        sViewsWithIds.put(R.id.activity_session_join_expo_waiting_room_cl, 45);
        sViewsWithIds.put(R.id.activity_session_join_expo_user_detail_cl, 46);
        sViewsWithIds.put(R.id.activity_session_join_expo_user_name_div, 47);
        sViewsWithIds.put(R.id.activity_session_join_expo_waiting_msg_tv, 48);
        sViewsWithIds.put(R.id.activity_session_join_expo_waiting_progressView, 49);
        sViewsWithIds.put(R.id.activity_session_join_expo_exit_tv, 50);
        sViewsWithIds.put(R.id.activity_session_join_webcast_wv, 51);
        sViewsWithIds.put(R.id.activity_session_join_register_cl, 52);
        sViewsWithIds.put(R.id.activity_session_join_live_tv, 53);
        sViewsWithIds.put(R.id.activity_session_join_reg_session_name_tv, 54);
        sViewsWithIds.put(R.id.activity_session_join_track_tv, 55);
        sViewsWithIds.put(R.id.activity_session_join_session_live_time_tv, 56);
        sViewsWithIds.put(R.id.activity_session_join_session_register_tv, 57);
        sViewsWithIds.put(R.id.activity_session_join_register_pb, 58);
        sViewsWithIds.put(R.id.activity_session_join_audio_pb, 59);
        sViewsWithIds.put(R.id.activity_session_join_video_pb, 60);
        sViewsWithIds.put(R.id.activity_session_join_bnv, 61);
        sViewsWithIds.put(R.id.activity_session_join_progress_card, 62);
        sViewsWithIds.put(R.id.activity_session_join_lav, 63);
        sViewsWithIds.put(R.id.activity_session_join_display_data_container, 64);
        sViewsWithIds.put(R.id.activity_Session_join_navigationView, 65);
        sViewsWithIds.put(R.id.activity_session_join_drawer_content, 66);
        sViewsWithIds.put(R.id.activity_session_join_event_iv, 67);
        sViewsWithIds.put(R.id.activity_session_join_event_name_tv, 68);
        sViewsWithIds.put(R.id.activity_Session_join_div_1, 69);
        sViewsWithIds.put(R.id.activity_session_join_frameLayout, 70);
        sViewsWithIds.put(R.id.activity_session_join_portrait_iv, 71);
        sViewsWithIds.put(R.id.activity_session_join_screen_share_zoom_view, 72);
        sViewsWithIds.put(R.id.activity_session_join_subtitle_tv, 73);
        sViewsWithIds.put(R.id.activity_session_join_placeholder_iv, 74);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1: {
                SessionJoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SessionJoinHandler handler = viewModel.handler;
                    if (handler != null) {
                        handler.onExitClick(Boolean.FALSE);
                    }
                }
                break;
            }
            case 2: {
                SessionJoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SessionJoinHandler handler = viewModel.handler;
                    if (handler != null) {
                        handler.moduleBasedShowDetail(view);
                    }
                }
                break;
            }
            case 3: {
                SessionJoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SessionJoinHandler handler = viewModel.handler;
                    if (handler != null) {
                        handler.onUpdateCameraState(view);
                    }
                }
                break;
            }
            case 4: {
                SessionJoinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SessionJoinHandler handler = viewModel.handler;
                    if (handler != null) {
                        handler.onExitClick(Boolean.TRUE);
                    }
                }
                break;
            }
        }
    }


    /**
     * Only field id 0 of the included card sets bit 0. Other ids are reported as not handled.
     */
    private boolean onChangeItemSessionCard(ItemSessionCardBinding binding, int i) {
        if (i == 0) {
            synchronized (ActivitySessionJoinBindingImpl.this) {
                dirtyFlags |= (1 << 0);
            }
            return true;
        }
        return false;
    }


    /**
     * Field id 0 of the view model sets bit 1, so the view-model bindings run on the next pass.
     */
    private boolean onChangeViewModel(SessionJoinViewModel viewModel, int i) {
        if (i == 0) {
            synchronized (ActivitySessionJoinBindingImpl.this) {
                dirtyFlags |= (1 << 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        switch (i) {
            case 0: {
                return onChangeItemSessionCard(((ItemSessionCardBinding) object), i1);
            }
            case 1: {
                return onChangeViewModel(((SessionJoinViewModel) object), i1);
            }
        }
        return false;
    }

    public ActivitySessionJoinBindingImpl(View view) {
        this(view, mapBindings(null, view, 75, sIncludes, sViewsWithIds));
    }

    private ActivitySessionJoinBindingImpl(View view, Object[] bindings) {
        // Slot 18 holds the include's binding object, not a view.
        super(null, view, (ItemSessionCardBinding) bindings[18], (ProgressBar) bindings[59], (BottomNavigationView) bindings[61], (ConstraintLayout) bindings[38], (NestedScrollView) bindings[26], (FrameLayout) bindings[64], (View) bindings[69],
                (ConstraintLayout) bindings[66], (ZTextView) bindings[15], (ZTextView) bindings[17], (DrawerLayout) bindings[19], (ZTextView) bindings[16], (ZTextView) bindings[14], (ZTextView) bindings[13],
                (ZTextView) bindings[44], (ZImageView) bindings[67], (TextView) bindings[68], (ImageView) bindings[2], (ZTextView) bindings[50], (ZImageView) bindings[24], (AvatarView) bindings[7], (ZTextView) bindings[8],
                (ConstraintLayout) bindings[45], (ZTextView) bindings[9], (FrameLayout) bindings[70], (ImageView) bindings[33], (ConstraintLayout) bindings[34], (ImageView) bindings[3], (LottieAnimationView) bindings[63], (ConstraintLayout) bindings[20],
                (ImageView) bindings[22], (ZTextView) bindings[35], (NavigationView) bindings[65], (ImageView) bindings[71],
                (CardView) bindings[62], (ConstraintLayout) bindings[21], (FloatingActionButton) bindings[10],
                (ZTextView) bindings[37], (ZTextView) bindings[54], (ConstraintLayout) bindings[52],
                (ProgressBar) bindings[58], (ImageView) bindings[41], (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[28], (View) bindings[31],
                (ZTextView) bindings[32], (ZTextView) bindings[30], (com.zoho.showtime.conference.view.ZcSurfaceViewRenderer) bindings[29],
                (com.zoho.showtime.conference.view.ZcSurfaceViewRenderer) bindings[72],
                (ZTextView) bindings[43], (ZTextView) bindings[56], (ZTextView) bindings[39],
                (ZTextView) bindings[57], (ZTextView) bindings[40], (FloatingActionButton) bindings[11],
                (ImageView) bindings[42], (Toolbar) bindings[1], (ZTextView) bindings[25], (ZTextView) bindings[55],
                (FloatingActionButton) bindings[12], (ProgressBar) bindings[60], (ZTextView) bindings[6],
                (CustomWebView) bindings[51], (Chronometer) bindings[36]);
        this.activitySessionJoinSubtitleTv = (ZTextView) bindings[73];
        this.activitySessionJoinPlaceholderIv = (ImageView) bindings[74];
        // This links the included card to this binding. invalidateAll, hasPendingBindings and
        // setLifecycleOwner below all forward to it as well.
        setContainedBinding(this.activitySessionJoinActiveCard);
        // Tags are cleared once the views sit in their slots. Only the request button keeps a tag,
        // which is the send_request string.
        this.activitySessionJoinDrawerExhibitorTv.setTag(null);
        this.activitySessionJoinDrawerExitTv.setTag(null);
        this.activitySessionJoinDrawerMyMeetingsTv.setTag(null);
        this.activitySessionJoinDrawerNetworkTv.setTag(null);
        this.activitySessionJoinDrawerSessionsTv.setTag(null);
        this.activitySessionJoinExitIv.setTag(null);
        this.activitySessionJoinExpoUserAv.setTag(null);
        this.activitySessionJoinExpoUserNameTv.setTag(null);
        this.activitySessionJoinExpoWaitingTv.setTag(null);
        this.activitySessionJoinInfoIv.setTag(null);
        this.activitySessionJoinReactionsFab.setTag(null);
        this.activitySessionJoinRv.setTag(null);
        View requestView = this.activitySessionJoinSpeakerFab;
        requestView.setTag(requestView.getResources().getString(R.string.send_request));
        this.menuToolbar.setTag(null);
        this.activitySessionJoinVideoFab.setTag(null);
        this.activitySessionJoinViewModuleBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        setRootTag(view);
        // The first argument is the case handled in _internalCallbackOnClick: 3 camera state, 1
        // exit with FALSE, 4 exit with TRUE, 2 show detail. These are set on views only under bit
        // 2.
        this.clickCallback0 = new OnClickListener(this, 3);
        this.callback = new OnClickListener(this, 1);
        this.clickCallback2 = new OnClickListener(this, 4);
        this.clickCallback1 = new OnClickListener(this, 2);
        // This runs last so the first pass finds every view and callback in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only bit 2 is set, replacing the -1 start value. executeBindings masks the model part
        // with 6, so this still rebinds everything that depends on the view model.
        synchronized (ActivitySessionJoinBindingImpl.this) {
            dirtyFlags = 4;
        }
        activitySessionJoinActiveCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivitySessionJoinBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (activitySessionJoinActiveCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean variableSet = true;
        if (3 == i) {
            setViewModel(((SessionJoinViewModel) object));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SessionJoinViewModel viewModel) {
        // Registering under slot 1 is what sends the model's field changes to case 1 of
        // onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (ActivitySessionJoinBindingImpl.this) {
            dirtyFlags |= (1 << 1);
        }
        // Id 3 is the same id that setVariable uses for the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        activitySessionJoinActiveCard.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SessionJoinViewModel viewModel = mViewModel;
        // The mask 6 selects bit 1 (model replaced or changed) and bit 2 (full invalidation). Bit
        // 0 needs no work here, because the card is executed at the end either way.
        long viewModelDirty = 6L & dirtyFlags;
        String viewModelSubtitle;
        SessionJoinToolbarClickListener exitListener;
        UserProfileEntity viewModelUserProfile;
        SessionJoinToolbarClickListener navigationListener;
        SessionJoinToolbarClickListener fullScreenListener;
        SessionJoinMenuClickListener clickListener1;
        SessionJoinMenuClickListener clickListener2;
        SessionJoinMenuClickListener clickListener3;
        SessionJoinMenuClickListener clickListener4;
        SessionJoinMenuClickListener clickListener0;
        String viewModelName;
        if (viewModelDirty != 0L) {
            SessionJoinHandler viewModelHandler;
            if (viewModel != null) {
                // Listeners are created once and kept. Later passes only point them at the current
                // model, so the views keep the same listener objects.
                viewModelSubtitle = viewModel.subtitle;
                exitListener = this.exitListener;
                if (exitListener == null) {
                    exitListener = new SessionJoinToolbarClickListener(2);
                    this.exitListener = exitListener;
                }
                exitListener.viewModel = viewModel;
                viewModelHandler = viewModel.handler;
                viewModelUserProfile = viewModel.userProfile;
                navigationListener = this.navigationListener;
                if (navigationListener == null) {
                    navigationListener = new SessionJoinToolbarClickListener(0);
                    this.navigationListener = navigationListener;
                }
                navigationListener.viewModel = viewModel;
                fullScreenListener = this.fullScreenListener;
                if (fullScreenListener == null) {
                    fullScreenListener = new SessionJoinToolbarClickListener(1);
                    this.fullScreenListener = fullScreenListener;
                }
                fullScreenListener.viewModel = viewModel;
            } else {
                viewModelSubtitle = null;
                exitListener = null;
                viewModelHandler = null;
                viewModelUserProfile = null;
                navigationListener = null;
                fullScreenListener = null;
            }
            // The five indexed listeners target the handler (either join screen). Without a
            // handler they are all null, and the drawer items and request button lose click
            // handling.
            if (viewModelHandler != null) {
                clickListener0 = this.clickListener0;
                if (clickListener0 == null) {
                    clickListener0 = new SessionJoinMenuClickListener(0);
                    this.clickListener0 = clickListener0;
                }
                clickListener0.target = viewModelHandler;
                clickListener1 = this.clickListener1;
                if (clickListener1 == null) {
                    clickListener1 = new SessionJoinMenuClickListener(1);
                    this.clickListener1 = clickListener1;
                }
                clickListener1.target = viewModelHandler;
                clickListener2 = this.clickListener2;
                if (clickListener2 == null) {
                    clickListener2 = new SessionJoinMenuClickListener(2);
                    this.clickListener2 = clickListener2;
                }
                clickListener2.target = viewModelHandler;
                clickListener3 = this.clickListener3;
                if (clickListener3 == null) {
                    clickListener3 = new SessionJoinMenuClickListener(3);
                    this.clickListener3 = clickListener3;
                }
                clickListener3.target = viewModelHandler;
                clickListener4 = this.clickListener4;
                if (clickListener4 == null) {
                    clickListener4 = new SessionJoinMenuClickListener(4);
                    this.clickListener4 = clickListener4;
                }
                clickListener4.target = viewModelHandler;
            } else {
                clickListener0 = null;
                clickListener3 = null;
                clickListener4 = null;
                clickListener1 = null;
                clickListener2 = null;
            }
            // A model without a user profile gives a null name.
            if (viewModelUserProfile != null) {
                viewModelName = viewModelUserProfile.getName();
            } else {
                viewModelName = null;
            }
        } else {
            viewModelName = null;
            clickListener3 = null;
            clickListener4 = null;
            clickListener0 = null;
            viewModelSubtitle = null;
            exitListener = null;
            viewModelUserProfile = null;
            navigationListener = null;
            fullScreenListener = null;
            clickListener1 = null;
            clickListener2 = null;
        }
        // This block is skipped when only bit 0 is set, so a card change does not touch these
        // views.
        if (viewModelDirty != 0L) {
            this.activitySessionJoinDrawerExhibitorTv.setOnClickListener(clickListener0);
            this.activitySessionJoinDrawerMyMeetingsTv.setOnClickListener(clickListener2);
            this.activitySessionJoinDrawerNetworkTv.setOnClickListener(clickListener4);
            this.activitySessionJoinDrawerSessionsTv.setOnClickListener(clickListener3);
            this.activitySessionJoinExpoUserAv.setUserProfile(viewModelUserProfile);
            TextViewBindingAdapter.setText(this.activitySessionJoinExpoUserNameTv, viewModelName);
            TextViewBindingAdapter.setText(this.activitySessionJoinExpoWaitingTv, viewModelSubtitle);
            this.activitySessionJoinInfoIv.setOnClickListener(exitListener);
            this.activitySessionJoinReactionsFab.setOnClickListener(fullScreenListener);
            this.activitySessionJoinSpeakerFab.setOnClickListener(clickListener1);
            this.menuToolbar.setNavigationOnClickListener(navigationListener);
        }
        // Only invalidateAll sets bit 2. These callbacks look up the model at click time, so they
        // never need rebinding when the model changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.activitySessionJoinDrawerExitTv.setOnClickListener(clickCallback2);
            this.activitySessionJoinExitIv.setOnClickListener(callback);
            RecyclerBindings.configure(this.activitySessionJoinRv);
            this.activitySessionJoinVideoFab.setOnClickListener(clickCallback0);
            this.activitySessionJoinViewModuleBtn.setOnClickListener(clickCallback1);
        }
        // This runs on every pass, so pending work in the included card is flushed even when this
        // binding had nothing to do.
        executeBindingsOn(activitySessionJoinActiveCard);
    }
}
