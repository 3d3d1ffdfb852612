package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.Pages;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;

// Handles several EventActivity callbacks, selected by callbackId.
public final class EventActivityCallback2 implements Function1 {
    public final int callbackId;
    public final EventActivity activity;

    public EventActivityCallback2(EventActivity eventActivity, int i) {
        this.callbackId = i;
        this.activity = eventActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = 0;
        EventActivity eventActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.callbackId) {
            /* Not in the build yet: cases 0 and 4 need pageLoaders (case 0 only calls getClass on what it
               gathers), getEventKey/getUserKey, TokenFetcher (the call does not match its constructor, and
               the FetchCallback it answers is defined nowhere) and the coroutine-scope names. Case 6 (the
               gallery download's storage refusal, below API 33 only) needs DialogAction 7; the download still asks through PermissionHelper.request.
            // Gathers page fragments whose isLoaded() is false. The Boolean is dereferenced only
            // to fail on null; its value is not read.
            case 0:
                ((Boolean) p1).getClass();
                Iterable loaders = (Iterable) eventActivity.pageLoaders.values();
                ArrayList<BaseEventFragment> arrayList = new ArrayList<>();
                for (Object next : loaders) {
                    if (!((BaseEventFragment) next).isLoaded()) {
                        arrayList.add((BaseEventFragment) next);
                    }
                }
                int size = arrayList.size();
                while (index < size) {
                    arrayList.get(index).getClass();
                    index++;
                }
                return unit;
            */
            case 1:
                Throwable cameraError = (Throwable) p1;
                int cameraFlags = EventActivity.COMPANION_ID;
                DialogAction action;
                // A PermissionException is logged as DISABLED and gets action 5; any other error
                // is logged as DENIED with action 6. This bar anchors on snackbarAnchor, not on
                // the root view.
                if (cameraError instanceof PermissionException) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION DISABLED", null);
                    action = new DialogAction(5);
                } else {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION DENIED", null);
                    action = new DialogAction(6);
                }
                Snackbar cameraBar = Snackbar.make(eventActivity.getBinding().snackbarAnchor, R.string.permission_camera_disabled, 0);
                cameraBar.setAction(RoleUtils.getMessage("lbl.allow"), action);
                cameraBar.show();
                return unit;
            case 2:
                Throwable notificationError = (Throwable) p1;
                int notificationFlags = EventActivity.COMPANION_ID;
                DialogAction notificationAction = new DialogAction(4);
                Snackbar notificationBar = Snackbar.make(eventActivity.getBinding().getRoot(), R.string.permission_notification_disabled, 0);
                notificationBar.setAction(RoleUtils.getMessage("lbl.allow"), notificationAction);
                notificationBar.show();
                return unit;
            case 3:
                Boolean showAll = (Boolean) p1;
                EventActivity callbackActivity = this.activity;
                // The adapter and view model are rebuilt only when the flag changes. A null
                // emission differs from any stored value, so it reaches checkNotNull and fails
                // there.
                if (!Boolean.valueOf(callbackActivity.showAllItems).equals(showAll)) {
                    Intrinsics.checkNotNull(showAll);
                    callbackActivity.showAllItems = showAll.booleanValue();
                    RecyclerView recyclerView = callbackActivity.getBinding().navDrawer.menuList;
                    List<Pages> pages = callbackActivity.drawerConfig();
                    Observable<String> observableEventFilter = callbackActivity.getPageState();
                    observableEventFilter.getClass();
                    recyclerView.setAdapter(new DrawerAdapter(callbackActivity, pages, observableEventFilter, callbackActivity.getDisplaySettings(), callbackActivity.showAllItems));
                    callbackActivity.getBinding().navDrawer.bindHeader(new HomeViewModel(callbackActivity.getDisplaySettings(), callbackActivity, callbackActivity.showAllItems));
                }
                return unit;
            /* Not in the build yet: see above.
            case 4:
                Unit ignored = (Unit) p1;
                int syncFlags = EventActivity.NO_FLAGS;
                int buildFlags = BuildInfo.versionCode;
                String firstPart = eventActivity.getEventKey();
                String secondPart = eventActivity.getUserKey();
                Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
                // The lookup key is the user key followed by the event key, e.g. user "u1" and
                // event "e9" give "u1e9".
                UserDetailsEntity userDetails = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById(secondPart.concat(firstPart));
                // Token fetching starts only for booth members; a missing row or an isBoothMember
                // that is not TRUE does nothing.
                if (userDetails != null ? Intrinsics.areEqual(userDetails.isBoothMember(), Boolean.TRUE) : false) {
                    LockObject handlerKey = LockObject.HANDLER_KEY;
                    ErrorLogger errorLogger = new ErrorLogger(handlerKey, 0);
                    CoroutineContextHolder defaultContext = AppModule.defaultContext;
                    DispatchersHolder dispatcher = DispatchersHolder.DEFAULT;
                    dispatcher.getClass();
                    // The scope runs on the DEFAULT dispatcher with errorLogger in its context.
                    TaskScope scope = CoroutineScopeFactory.create(CoroutineContexts.plus(dispatcher, errorLogger));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenFetcher(firstPart, secondPart, scope, null));
                }
                return unit;
            */
            case 5:
                Languages languages = (Languages) p1;
                int languageFlags = EventActivity.COMPANION_ID;
                // Only the change itself matters; the payload is checked for null and otherwise
                // ignored.
                Intrinsics.checkNotNullParameter(languages, "<unused var>");
                Analytics.logEvent("LANGUAGE CHANGED");
                eventActivity.refreshPage();
                return unit;
            /* Not in the build yet: see above.
            case 6:
                Throwable storageError = (Throwable) p1;
                int storageFlags = EventActivity.NO_FLAGS;
                // Here a non-permission error also gets action 6, and nothing is logged.
                DialogAction storageAction = storageError instanceof PermissionException ? new DialogAction(7) : new DialogAction(6);
                MessageBar storageBar = MessageBar.make(eventActivity.getBinding().getRoot(), R.string.permission_storage_disabled, 0);
                storageBar.setAction(Localizer.getString("lbl.allow"), storageAction);
                storageBar.show();
                return unit;
            */
            case 7:
                Throwable stateError = (Throwable) p1;
                int stateFlags = EventActivity.COMPANION_ID;
                eventActivity.showErrorState(0);
                return unit;
            // Any callbackId outside 0 to 7 treats the argument as a Throwable. It is reported,
            // then a short toast is shown (duration 0 is Toast.LENGTH_SHORT).
            default:
                Throwable error = (Throwable) p1;
                int errorFlags = EventActivity.COMPANION_ID;
                Intrinsics.checkNotNull(error);
                // Not in the build yet: ErrorReporting. Lazy lazyReporter = ErrorReporting.lazyReporter;
                RuntimeLog.captureException(error, null);
                Toast.makeText(eventActivity, eventActivity.getString(R.string.something_went_wrong), 0).show();
                return unit;
        }
    }
}
