/*
 * Holds a final reference to each view of the session join layout, set once by a subclass through
 * the protected constructor. It also holds the view model and two views that are assigned after
 * construction. Callers get an instance from the static inflate methods, which hand the layout id
 * to DataBindingUtil and return whatever binding it creates for that layout. The view model is
 * read here through getViewModel but stored only by the subclass's setViewModel.
 */
package unnamed;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.zoho.backstage.R;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstage.view.imageView.ZImageView;

/**
 * Binding of layout activity_session_join (the join screens), as data binding generates it: the
 * views that have an id, named after it, in the order the generated constructor takes them
 * (alphabetical by name). ActivitySessionJoinBindingImpl maps the views and binds the view model.
 * Two local fields are observed: the included item_session_card and the view model.
 */
public abstract class ActivitySessionJoinBinding extends ViewDataBinding {
    /**
     * This is the only constructor argument that is a binding rather than a view; the card's own
     * views are reached through that binding's fields, not from this class.
     */
    public final ItemSessionCardBinding activitySessionJoinActiveCard;
    /**
     * One of three ProgressBar fields, with activitySessionJoinRegisterPb and
     * activitySessionJoinVideoPb; each is a separate view with its own visibility and progress.
     */
    public final ProgressBar activitySessionJoinAudioPb;
    public final BottomNavigationView activitySessionJoinBnv;
    /**
     * One of nine ConstraintLayout fields; setting one to GONE also hides every child inside it,
     * including any child that has its own field here.
     */
    public final ConstraintLayout activitySessionJoinBroadcastStatusCl;
    /**
     * A NestedScrollView takes only one direct child, so content for the scrolling area goes
     * inside that child rather than beside it.
     */
    public final NestedScrollView activitySessionJoinDataNsv;
    /**
     * One of two FrameLayout fields, with activitySessionJoinFrameLayout; a FrameLayout stacks its
     * children, so the child added last draws on top.
     */
    public final FrameLayout activitySessionJoinDisplayDataContainer;
    /**
     * Declared as plain View, like activitySessionJoinScreenSharePresenterDiv, so only View
     * methods are available on it without a cast.
     */
    public final View activitySessionJoinDiv1;
    public final ConstraintLayout activitySessionJoinDrawerContent;
    /**
     * The five ZTextView fields with Drawer in their names are separate views, so a click listener
     * set on one covers only that entry.
     */
    public final ZTextView activitySessionJoinDrawerExhibitorTv;
    public final ZTextView activitySessionJoinDrawerExitTv;
    /**
     * Opening and closing the drawer go through this DrawerLayout's openDrawer and closeDrawer,
     * not through the drawer text views or the drawer content layout.
     */
    public final DrawerLayout activitySessionJoinDrawerLayout;
    public final ZTextView activitySessionJoinDrawerMyMeetingsTv;
    public final ZTextView activitySessionJoinDrawerNetworkTv;
    public final ZTextView activitySessionJoinDrawerSessionsTv;
    public final ZTextView activitySessionJoinEndedNextTimeTv;
    /**
     * Two fields are ZImageView and one is AvatarView, while every other image field is a plain
     * ImageView; ZImageView methods are reached only through this field and
     * activitySessionJoinExpoIconIv.
     */
    public final ZImageView activitySessionJoinEventIv;
    /**
     * The only plain TextView; every other text field is a ZTextView, so code that needs ZTextView
     * methods cannot use this one without a cast.
     */
    public final TextView activitySessionJoinEventNameTv;
    public final ImageView activitySessionJoinExitIv;
    public final ZTextView activitySessionJoinExpoExitTv;
    public final ZImageView activitySessionJoinExpoIconIv;
    public final AvatarView activitySessionJoinExpoUserAv;
    public final ZTextView activitySessionJoinExpoUserNameTv;
    public final ConstraintLayout activitySessionJoinExpoWaitingRoomCl;
    public final ZTextView activitySessionJoinExpoWaitingTv;
    public final FrameLayout activitySessionJoinFrameLayout;
    public final ImageView activitySessionJoinFullScreenIv;
    public final ConstraintLayout activitySessionJoinHeaderView;
    public final ImageView activitySessionJoinInfoIv;
    /**
     * A LottieAnimationView plays through playAnimation and stops through cancelAnimation or
     * pauseAnimation; inflating the layout starts it only if the layout sets it to autoplay.
     */
    public final LottieAnimationView activitySessionJoinLav;
    public final ConstraintLayout activitySessionJoinLayout;
    public final ImageView activitySessionJoinLayoutBackgroundIv;
    public final ZTextView activitySessionJoinLiveLabelTv;
    public final NavigationView activitySessionJoinNavigationView;
    public final ImageView activitySessionJoinPortraitIv;
    /**
     * A CardView; hiding it hides everything it holds, as with the container layouts.
     */
    public final CardView activitySessionJoinProgressCard;
    public final ConstraintLayout activitySessionJoinReactionsContainer;
    /**
     * One of three FloatingActionButton fields, with the speaker and video ones; each keeps its
     * own listener, icon and visibility.
     */
    public final FloatingActionButton activitySessionJoinReactionsFab;
    public final ZTextView activitySessionJoinRecTv;
    public final ZTextView activitySessionJoinRegSessionNameTv;
    public final ConstraintLayout activitySessionJoinRegisterCl;
    public final ProgressBar activitySessionJoinRegisterPb;
    public final ImageView activitySessionJoinRoundIv;
    /**
     * The one RecyclerView; it lays out nothing until both an adapter and a layout manager are set
     * on it.
     */
    public final RecyclerView activitySessionJoinRv;
    public final ConstraintLayout activitySessionJoinScreenShareCl;
    public final ConstraintLayout activitySessionJoinScreenShareLayout;
    public final View activitySessionJoinScreenSharePresenterDiv;
    public final ZTextView activitySessionJoinScreenSharePresenterTv;
    public final ZTextView activitySessionJoinScreenShareRoleTv;
    /**
     * One of two ZcSurfaceViewRenderer fields, with activitySessionJoinScreenShareZoomView; they
     * are distinct instances of the same view type.
     */
    public final ZcSurfaceViewRenderer activitySessionJoinScreenShareSvr;
    public final ZcSurfaceViewRenderer activitySessionJoinScreenShareZoomView;
    public final ZTextView activitySessionJoinSessionEndContentTv;
    public final ZTextView activitySessionJoinSessionLiveTimeTv;
    public final ZTextView activitySessionJoinSessionNameTv;
    public final ZTextView activitySessionJoinSessionRegisterTv;
    public final ZTextView activitySessionJoinSessionTimeTv;
    public final FloatingActionButton activitySessionJoinSpeakerFab;
    public final ImageView activitySessionJoinStatusIv;
    /**
     * menuToolbar and chronometer are the only final fields without the activitySessionJoin
     * prefix. menuToolbar's slot in the constructor lies between activitySessionJoinStatusIv and
     * activitySessionJoinTitleTv, so a caller passing views by position must keep it there.
     */
    public final Toolbar menuToolbar;
    public final ZTextView activitySessionJoinTitleTv;
    public final ZTextView activitySessionJoinTrackTv;
    public final FloatingActionButton activitySessionJoinVideoFab;
    public final ProgressBar activitySessionJoinVideoPb;
    /**
     * Declared as ZTextView even though its name ends in Btn, so only text view methods apply
     * without a cast.
     */
    public final ZTextView activitySessionJoinViewModuleBtn;
    public final CustomWebView activitySessionJoinWebcastWv;
    /**
     * A Chronometer counts from its base, which is set against SystemClock.elapsedRealtime(), and
     * updates its text only between start() and stop().
     */
    public final Chronometer chronometer;
    // The room's subtitle under its title, and the image of a room that waits for its panelists.
    public ZTextView activitySessionJoinSubtitleTv;
    public ImageView activitySessionJoinPlaceholderIv;
    /**
     * Read by getViewModel; nothing in this class stores into it, so it is null until the
     * subclass's setViewModel does.
     */
    public SessionJoinViewModel mViewModel;

    /**
     * Protected, so only a subclass builds the binding: it passes the binding component and root,
     * then one view or binding per final field, in the field order above.
     */
    protected ActivitySessionJoinBinding(Object bindingComponent, View root,
            ItemSessionCardBinding activitySessionJoinActiveCard,
            ProgressBar activitySessionJoinAudioPb,
            BottomNavigationView activitySessionJoinBnv,
            ConstraintLayout activitySessionJoinBroadcastStatusCl,
            NestedScrollView activitySessionJoinDataNsv,
            FrameLayout activitySessionJoinDisplayDataContainer,
            View activitySessionJoinDiv1,
            ConstraintLayout activitySessionJoinDrawerContent,
            ZTextView activitySessionJoinDrawerExhibitorTv,
            ZTextView activitySessionJoinDrawerExitTv,
            DrawerLayout activitySessionJoinDrawerLayout,
            ZTextView activitySessionJoinDrawerMyMeetingsTv,
            ZTextView activitySessionJoinDrawerNetworkTv,
            ZTextView activitySessionJoinDrawerSessionsTv,
            ZTextView activitySessionJoinEndedNextTimeTv,
            ZImageView activitySessionJoinEventIv,
            TextView activitySessionJoinEventNameTv,
            ImageView activitySessionJoinExitIv,
            ZTextView activitySessionJoinExpoExitTv,
            ZImageView activitySessionJoinExpoIconIv,
            AvatarView activitySessionJoinExpoUserAv,
            ZTextView activitySessionJoinExpoUserNameTv,
            ConstraintLayout activitySessionJoinExpoWaitingRoomCl,
            ZTextView activitySessionJoinExpoWaitingTv,
            FrameLayout activitySessionJoinFrameLayout,
            ImageView activitySessionJoinFullScreenIv,
            ConstraintLayout activitySessionJoinHeaderView,
            ImageView activitySessionJoinInfoIv,
            LottieAnimationView activitySessionJoinLav,
            ConstraintLayout activitySessionJoinLayout,
            ImageView activitySessionJoinLayoutBackgroundIv,
            ZTextView activitySessionJoinLiveLabelTv,
            NavigationView activitySessionJoinNavigationView,
            ImageView activitySessionJoinPortraitIv,
            CardView activitySessionJoinProgressCard,
            ConstraintLayout activitySessionJoinReactionsContainer,
            FloatingActionButton activitySessionJoinReactionsFab,
            ZTextView activitySessionJoinRecTv,
            ZTextView activitySessionJoinRegSessionNameTv,
            ConstraintLayout activitySessionJoinRegisterCl,
            ProgressBar activitySessionJoinRegisterPb,
            ImageView activitySessionJoinRoundIv,
            RecyclerView activitySessionJoinRv,
            ConstraintLayout activitySessionJoinScreenShareCl,
            ConstraintLayout activitySessionJoinScreenShareLayout,
            View activitySessionJoinScreenSharePresenterDiv,
            ZTextView activitySessionJoinScreenSharePresenterTv,
            ZTextView activitySessionJoinScreenShareRoleTv,
            ZcSurfaceViewRenderer activitySessionJoinScreenShareSvr,
            ZcSurfaceViewRenderer activitySessionJoinScreenShareZoomView,
            ZTextView activitySessionJoinSessionEndContentTv,
            ZTextView activitySessionJoinSessionLiveTimeTv,
            ZTextView activitySessionJoinSessionNameTv,
            ZTextView activitySessionJoinSessionRegisterTv,
            ZTextView activitySessionJoinSessionTimeTv,
            FloatingActionButton activitySessionJoinSpeakerFab,
            ImageView activitySessionJoinStatusIv,
            Toolbar menuToolbar,
            ZTextView activitySessionJoinTitleTv,
            ZTextView activitySessionJoinTrackTv,
            FloatingActionButton activitySessionJoinVideoFab,
            ProgressBar activitySessionJoinVideoPb,
            ZTextView activitySessionJoinViewModuleBtn,
            CustomWebView activitySessionJoinWebcastWv,
            Chronometer chronometer) {
        // The third argument tells ViewDataBinding how many local fields it keeps observer slots
        // for; observing another field needs this count raised with it.
        super(bindingComponent, root, 2);
        // Each argument is stored as given, with no null check, so a missing view leaves its field
        // null.
        this.activitySessionJoinActiveCard = activitySessionJoinActiveCard;
        this.activitySessionJoinAudioPb = activitySessionJoinAudioPb;
        this.activitySessionJoinBnv = activitySessionJoinBnv;
        this.activitySessionJoinBroadcastStatusCl = activitySessionJoinBroadcastStatusCl;
        this.activitySessionJoinDataNsv = activitySessionJoinDataNsv;
        this.activitySessionJoinDisplayDataContainer = activitySessionJoinDisplayDataContainer;
        this.activitySessionJoinDiv1 = activitySessionJoinDiv1;
        this.activitySessionJoinDrawerContent = activitySessionJoinDrawerContent;
        this.activitySessionJoinDrawerExhibitorTv = activitySessionJoinDrawerExhibitorTv;
        this.activitySessionJoinDrawerExitTv = activitySessionJoinDrawerExitTv;
        this.activitySessionJoinDrawerLayout = activitySessionJoinDrawerLayout;
        this.activitySessionJoinDrawerMyMeetingsTv = activitySessionJoinDrawerMyMeetingsTv;
        this.activitySessionJoinDrawerNetworkTv = activitySessionJoinDrawerNetworkTv;
        this.activitySessionJoinDrawerSessionsTv = activitySessionJoinDrawerSessionsTv;
        this.activitySessionJoinEndedNextTimeTv = activitySessionJoinEndedNextTimeTv;
        this.activitySessionJoinEventIv = activitySessionJoinEventIv;
        this.activitySessionJoinEventNameTv = activitySessionJoinEventNameTv;
        this.activitySessionJoinExitIv = activitySessionJoinExitIv;
        this.activitySessionJoinExpoExitTv = activitySessionJoinExpoExitTv;
        this.activitySessionJoinExpoIconIv = activitySessionJoinExpoIconIv;
        this.activitySessionJoinExpoUserAv = activitySessionJoinExpoUserAv;
        this.activitySessionJoinExpoUserNameTv = activitySessionJoinExpoUserNameTv;
        this.activitySessionJoinExpoWaitingRoomCl = activitySessionJoinExpoWaitingRoomCl;
        this.activitySessionJoinExpoWaitingTv = activitySessionJoinExpoWaitingTv;
        this.activitySessionJoinFrameLayout = activitySessionJoinFrameLayout;
        this.activitySessionJoinFullScreenIv = activitySessionJoinFullScreenIv;
        this.activitySessionJoinHeaderView = activitySessionJoinHeaderView;
        this.activitySessionJoinInfoIv = activitySessionJoinInfoIv;
        this.activitySessionJoinLav = activitySessionJoinLav;
        this.activitySessionJoinLayout = activitySessionJoinLayout;
        this.activitySessionJoinLayoutBackgroundIv = activitySessionJoinLayoutBackgroundIv;
        this.activitySessionJoinLiveLabelTv = activitySessionJoinLiveLabelTv;
        this.activitySessionJoinNavigationView = activitySessionJoinNavigationView;
        this.activitySessionJoinPortraitIv = activitySessionJoinPortraitIv;
        this.activitySessionJoinProgressCard = activitySessionJoinProgressCard;
        this.activitySessionJoinReactionsContainer = activitySessionJoinReactionsContainer;
        this.activitySessionJoinReactionsFab = activitySessionJoinReactionsFab;
        this.activitySessionJoinRecTv = activitySessionJoinRecTv;
        this.activitySessionJoinRegSessionNameTv = activitySessionJoinRegSessionNameTv;
        this.activitySessionJoinRegisterCl = activitySessionJoinRegisterCl;
        this.activitySessionJoinRegisterPb = activitySessionJoinRegisterPb;
        this.activitySessionJoinRoundIv = activitySessionJoinRoundIv;
        this.activitySessionJoinRv = activitySessionJoinRv;
        this.activitySessionJoinScreenShareCl = activitySessionJoinScreenShareCl;
        this.activitySessionJoinScreenShareLayout = activitySessionJoinScreenShareLayout;
        this.activitySessionJoinScreenSharePresenterDiv = activitySessionJoinScreenSharePresenterDiv;
        this.activitySessionJoinScreenSharePresenterTv = activitySessionJoinScreenSharePresenterTv;
        this.activitySessionJoinScreenShareRoleTv = activitySessionJoinScreenShareRoleTv;
        this.activitySessionJoinScreenShareSvr = activitySessionJoinScreenShareSvr;
        this.activitySessionJoinScreenShareZoomView = activitySessionJoinScreenShareZoomView;
        this.activitySessionJoinSessionEndContentTv = activitySessionJoinSessionEndContentTv;
        this.activitySessionJoinSessionLiveTimeTv = activitySessionJoinSessionLiveTimeTv;
        this.activitySessionJoinSessionNameTv = activitySessionJoinSessionNameTv;
        this.activitySessionJoinSessionRegisterTv = activitySessionJoinSessionRegisterTv;
        this.activitySessionJoinSessionTimeTv = activitySessionJoinSessionTimeTv;
        this.activitySessionJoinSpeakerFab = activitySessionJoinSpeakerFab;
        this.activitySessionJoinStatusIv = activitySessionJoinStatusIv;
        this.menuToolbar = menuToolbar;
        this.activitySessionJoinTitleTv = activitySessionJoinTitleTv;
        this.activitySessionJoinTrackTv = activitySessionJoinTrackTv;
        this.activitySessionJoinVideoFab = activitySessionJoinVideoFab;
        this.activitySessionJoinVideoPb = activitySessionJoinVideoPb;
        this.activitySessionJoinViewModuleBtn = activitySessionJoinViewModuleBtn;
        this.activitySessionJoinWebcastWv = activitySessionJoinWebcastWv;
        this.chronometer = chronometer;
    }

    /**
     * Declared without a body, so how a model reaches mViewModel and the views is decided by the
     * subclass alone.
     */
    public abstract void setViewModel(SessionJoinViewModel viewModel);

    /**
     * Returns the stored model as it stands, or null if nothing has set it yet.
     */
    public SessionJoinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil inflates activity_session_join and returns the binding created for that
     * layout. A non-null parent supplies layout params, and attachToParent true also adds the root
     * to it.
     */
    public static ActivitySessionJoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_session_join, parent, attachToParent);
    }

    /**
     * With no parent and no attaching, the root gets no parent layout params and is left for the
     * caller to place, for example through getRoot().
     */
    public static ActivitySessionJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
