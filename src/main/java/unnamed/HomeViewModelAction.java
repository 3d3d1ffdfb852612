/*
 * Runs the HomeViewModel's reactions to search, language, login and error events, and handles the
 * user profile stream. On sign-in (case 2, true) it cancels any pending profile request and starts
 * a new one when the user's details are stored. It also subscribes to the stored profile and
 * details, sending each emission to case 4 and any stream error to case 3. Sign-out resets the
 * screen's labels, colour and sections.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.zoho.backstage.R;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.List;
import java.util.Set;
import com.zoho.backstage.model.onAir.ProfileMetaResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * One class serves several HomeViewModel handlers. caseId selects the branch, and every branch
 * returns Unit.INSTANCE.
 */
public final class HomeViewModelAction implements Function1 {
    public final int caseId;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel homeViewModel, int i) {
        this.caseId = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.caseId) {
            case 0: {
                // Whatever the query, the leads section is hidden.
                String query = (String) p0;
                homeViewModel.leadsVisible.set(false);
                break;
            }
            case 1: {
                Languages selectedLanguage = (Languages) p0;
                // The label is the root-upper-cased language name after the "Language/" prefix;
                // the callback then receives the language id.
                homeViewModel.languageText.set("Language/".concat(AppUtilsKt.toRootUpperCase(selectedLanguage.getName())));
                homeViewModel.getLanguageChangeCallback().invoke(selectedLanguage.getId());
                break;
            }
            case 2: {
                ObservableBoolean observableBoolean = homeViewModel.boothVisible;
                ObservableBoolean observableBoolean2 = homeViewModel.leadsVisible;
                ObservableField<String> observableString = homeViewModel.loginButtonText;
                ObservableBoolean observableBoolean3 = homeViewModel.signOutVisible;
                // LOGIN_OBSERVABLE's value: true when the user signed in, false when signed out.
                Boolean loginEvent = (Boolean) p0;
                // A null event maps to -1. Like any value other than 1 or 2, it throws
                // NoWhenBranchMatchedException.
                int iOrdinal = loginEvent == null ? -1 : loginEvent ? 1 : 2;
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Any profile request still pending from an earlier sign-in is disposed before
                    // the screen is reset.
                    ConsumerSingleObserver consumerSubscriber = homeViewModel.getLoginDisposable();
                    if (consumerSubscriber != null) {
                        DisposableHelper.dispose(consumerSubscriber);
                    }
                    observableString.set(homeViewModel.loginLabel);
                    homeViewModel.progressVisible.set(null);
                    homeViewModel.welcomeText.set(homeViewModel.guestLabel);
                    observableBoolean2.set(true);
                    homeViewModel.headerText.set("");
                    ObservableColor observableColor = homeViewModel.avatarHolder;
                    int i2 = homeViewModel.dimmedColor;
                    // notifyChange fires only when the dimmed colour differs from the current one,
                    // so repeated sign-outs send no extra updates.
                    if (i2 != observableColor.color) {
                        observableColor.color = i2;
                        observableColor.notifyChange();
                    }
                    homeViewModel.ticketsVisible.set(false);
                    homeViewModel.ordersVisible.set(false);
                    homeViewModel.sponsorVisible.set(false);
                    homeViewModel.sessionsVisible.set(false);
                    observableBoolean.set(false);
                    homeViewModel.menuExpanded.set(false);
                    homeViewModel.updateAccountIcon();
                    // Ordinal 0 hides sign-out and 1 shows it; any other user type throws
                    // NoWhenBranchMatchedException.
                    int iOrdinal2 = homeViewModel.userType.ordinal();
                    if (iOrdinal2 == 0) {
                        observableBoolean3.set(false);
                    } else if (iOrdinal2 == 1) {
                        observableBoolean3.set(true);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Lazy lazyValue = UiUtils.SPANNED_CACHE;
                } else {
                    // User rows are keyed by eventId followed directly by portalId, with no
                    // separator.
                    String str = homeViewModel.portalId;
                    String str2 = homeViewModel.eventId;
                    // The previous request is disposed first, so only the newest profile request
                    // can update the view model.
                    ConsumerSingleObserver consumerSubscriber2 = homeViewModel.getLoginDisposable();
                    if (consumerSubscriber2 != null) {
                        DisposableHelper.dispose(consumerSubscriber2);
                    }
                    Lazy lazyValue3 = BackstageDatabase.lazyDatabase;
                    // Booth visibility is set by updateAccountIcon: the booth query here named a
                    // table the app's database does not have.
                    observableBoolean3.set(true);
                    homeViewModel.updateAccountIcon();
                    observableString.set(homeViewModel.signOutLabel);
                    observableBoolean2.set(false);
                    // This read runs synchronously on the calling thread. When no row exists, no
                    // profile request is made, but the observation below still starts.
                    UserDetailsEntity userDetailsById = homeViewModel.getDatabase().userDetailsDao().getUserDetailsById(str2 + str);
                    if (userDetailsById != null) {
                        String profileId = userDetailsById.getUserProfileId();
                        int code = BuildInfo.versionCode;
                        BackstageDatabase database = DatabaseProvider.getDatabase();
                        PortalApiService portalApiService = AppConfig.portalApi();
                        Set set = AppPreferenceStore.trustedDomains;
                        // The profile is stored off the main thread, then merged into the user's
                        // stored profile (MultiActionLambda2 case 0); a failure is dropped.
                        Single<ProfileMetaResponse> profileRequest = portalApiService.getProfileMeta(str, str2, profileId, AppPreferenceStore.getSessionId(), true).observeOn(Schedulers.io());
                        BackstageDbAction backstageDbAction = new BackstageDbAction(database, 0);
                        Single<ProfileMetaResponse> scheduledSource = profileRequest.doOnSuccess(backstageDbAction::invoke).observeOn(AndroidSchedulers.mainThread());
                        MultiActionLambda2 multiActionLambda2 = new MultiActionLambda2(homeViewModel, 0, profileId);
                        ActionDispatcher actionDispatcher = new ActionDispatcher(4);
                        ConsumerSingleObserver consumerSubscriber3 = new ConsumerSingleObserver(new FunctionConsumer(multiActionLambda2), new FunctionConsumer(actionDispatcher));
                        scheduledSource.subscribe(consumerSubscriber3);
                        // Storing the subscriber lets the next login event dispose it.
                        homeViewModel.setLoginDisposable(consumerSubscriber3);
                    }
                    CompositeDisposable disposableBag = homeViewModel.disposables;
                    UserDetailsDao settingsDao = DatabaseProvider.getDatabase().userDetailsDao();
                    String str3 = str2 + str;
                    // Same key as above. The flow re-emits whenever UserProfile or UserDetails
                    // changes, and each emission goes to case 4, then to the drawer
                    // (UserProfileUiUpdater kind 1); nothing comes while either row is missing.
                    Observable<UserSessionHolder> userDetailsFlow = settingsDao.observeUserDetails(str3).toObservable();
                    HomeViewModelAction userDetailsAction = new HomeViewModelAction(homeViewModel, 4);
                    Observable streamSource = userDetailsFlow.doOnNext(userDetailsAction::invoke).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    UserProfileUiUpdater viewModelCallback = new UserProfileUiUpdater(homeViewModel, 1);
                    FunctionConsumer consumerFunction = new FunctionConsumer(viewModelCallback);
                    HomeViewModelAction defaultErrorHandler = new HomeViewModelAction(homeViewModel, 3);
                    FunctionConsumer consumerFunction2 = new FunctionConsumer(defaultErrorHandler);
                    Disposable callbackSubscriber = streamSource.subscribe(consumerFunction, consumerFunction2);
                    // The bag owns this subscription, so it keeps running until disposables is
                    // cleared; the sign-out branch does not dispose it.
                    disposableBag.add(callbackSubscriber);
                }
                break;
            }
            case 3: {
                Throwable throwable = (Throwable) p0;
                Intrinsics.checkNotNull(throwable);
                Lazy lazyValue4 = AppUtilsKt.lazyInstance;
                // This case is the error consumer of the user-details stream: the exception is
                // captured, then a short toast (duration 0, Toast.LENGTH_SHORT) is shown.
                RuntimeLog.captureException(throwable, null);
                Context context = homeViewModel.context;
                Toast.makeText(context, context.getString(R.string.something_went_wrong), 0).show();
                break;
            }
            case 4: {
                UserSessionHolder it = (UserSessionHolder) p0;
                // An empty payload gives null and checkNotNull throws; since this runs in
                // doOnNext, the throw becomes a stream error handled by case 3. Both values are
                // checked before anything is set, so a missing one changes nothing.
                UserProfileEntity userProfileEntity = (UserProfileEntity) CollectionsKt.firstOrNull((List) it.payload);
                Intrinsics.checkNotNull(it.userDetails);
                Intrinsics.checkNotNull(userProfileEntity);
                homeViewModel.setUserProfileData(userProfileEntity);
                UserDetailsEntity userDetails = it.userDetails;
                Intrinsics.checkNotNull(userDetails);
                homeViewModel.setUserDetailsData(userDetails);
                break;
            }
            default: {
                Throwable throwable2 = (Throwable) p0;
                Context context = homeViewModel.context;
                Intrinsics.checkNotNull(throwable2);
                // Errors that AuthManager handles, and any NetworkError, get neither a log entry
                // nor a toast; every other error is captured and shows the generic message.
                if (!AuthManager.handlesError(UiUtils.findActivity(context), throwable2) && !(throwable2 instanceof NetworkError)) {
                    RuntimeLog.captureException(throwable2, null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                }
                break;
            }
        }
        return unit;
    }
}
