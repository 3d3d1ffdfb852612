/*
 * Keeps four untyped slots that each interface method casts in its own order, so a wrong order
 * fails with ClassCastException: accept stores a session from a user-details response, apply
 * starts opening a camera capture session, attachCompleter performs the opening, and onCancel
 * tears down a cancelled fragment animation. apply hands attachCompleter a second instance with
 * its own slot order through FutureAdapter.getFuture. Both hold session.lock while they check or
 * change the session's state.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Log;
import android.view.View;

import com.zoho.backstage.model.userDetails.AttendeeResponse;
import com.zoho.backstage.model.userDetails.UserDetailsResponse;
import com.zoho.backstage.model.userDetails.UserResponse;
import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import androidx.room.RoomDatabase;

public final class CameraSessionOpener implements ValueConsumer, AsyncTransform, CompleterResolver, CancelListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CameraSessionOpener(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void accept(Object o) throws DetailException {
        // Slots here are a ZeroArgFunction returning Boolean and three strings, the key, value and
        // info passed to SessionDao.insert; the argument must be a UserDetailsResponse.
        ZeroArgFunction canStore = (ZeroArgFunction) first;
        String sessionKey = (String) second;
        String sessionValue = (String) third;
        String sessionInfo = (String) fourth;
        UserDetailsResponse response = (UserDetailsResponse) o;
        UserResponse user = (UserResponse) CollectionsKt.firstOrNull(response.getUsers());
        // Only the first user is read; a response with no users throws before any write.
        if (user == null) {
            throw new DetailException("self api response has no user", 0);
        }
        String email = user.getEmail();
        List<AttendeeResponse> attendees = response.getAttendees();
        String ticketId;
        // ticketId is empty for an empty attendee list, null when the list or its first entry is
        // null, and otherwise the first attendee's ticket id.
        if (attendees != null && attendees.isEmpty()) {
            ticketId = "";
        } else {
            List<AttendeeResponse> attendeeList = response.getAttendees();
            if (attendeeList != null) {
                AttendeeResponse attendee = attendeeList.get(0);
                if (attendee != null) {
                    ticketId = attendee.getTicketId();
                } else {
                    ticketId = null;
                }
            } else {
                ticketId = null;
            }
        }
        // Checked after the response is parsed but before any write, so a false result leaves both
        // the database and the preferences unchanged.
        if (!(Boolean) canStore.invoke()) {
            throw new DetailException("session can no longer be stored", 0);
        }
        // Read only to make sure the database holder is initialised.
        Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
        SessionDao sessionDao = DatabaseProvider.getDatabase().sessionDao();
        RoomDatabase database = sessionDao.database;
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception from insert rolls the insert back and skips the preference write below.
        database.beginTransaction();
        try {
            SessionDao.insert(sessionDao, sessionKey, sessionValue, sessionInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        Set trackedKeys = AppPreferenceStore.trackedKeys;
        AppPreferenceStore.saveSession(sessionKey, email, ticketId);
    }

    @Override
    public PendingResult apply(Object o) {
        CaptureSessionImpl session = (CaptureSessionImpl) first;
        CameraDevice device = (CameraDevice) second;
        SessionConfigurationWrapper configuration = (SessionConfigurationWrapper) third;
        List deferrableSurfaces = (List) fourth;
        List surfaces = (List) o;
        // With this quirk on, every session the repository lists is closed before a new one is
        // opened.
        if (session.quirks.forceCloseEnabled) {
            ArrayList sessions = session.repository.getCaptureSessions();
            int size = sessions.size();
            int i = 0;
            while (i < size) {
                Object other = sessions.get(i);
                i++;
                ((CaptureSessionImpl) other).closeSession();
            }
        }
        session.debugLog("start openCaptureSession");
        CompletedFuture failed;
        synchronized (session.lock) {
            // A disabled opener returns a CompletedFuture carrying a CancellationException instead
            // of starting anything.
            if (!session.openerDisabled) {
                CaptureSessionRepository repository = session.repository;
                // Lock order here is the session lock, then the repository lock.
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.creatingSessions).add(session);
                }
                CameraDeviceWrapper deviceWrapper = new CameraDeviceWrapper(device);
                // The new instance's slots are the session, the list from this opener's fourth
                // slot, the wrapped device and the configuration, which is the order
                // attachCompleter casts them in.
                AdapterFuture future = FutureAdapter.getFuture(new CameraSessionOpener(session, deferrableSurfaces, deviceWrapper, configuration));
                session.openFuture = future;
                ClickCallbackRunnable onDone = new ClickCallbackRunnable(29, session);
                DirectExecutor executor = SharedInstances2.getExecutor();
                // ClickCallbackRunnable(29, session) runs through DispatchRunnable on the direct
                // executor once the future completes.
                future.addListener(new DispatchRunnable(future, 0, onDone), executor);
                // The caller gets the nonCancellationPropagating wrapper, while the session keeps
                // the original future in openFuture.
                return FutureUtils.nonCancellationPropagating(session.openFuture);
            }
            CancellationException e = new CancellationException("Opener is disabled");
            failed = new CompletedFuture(1, e);
        }
        return failed;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) throws CaptureException, ClosedSurfaceException {
        CaptureSessionImpl session = (CaptureSessionImpl) first;
        List surfaces = (List) second;
        CameraDeviceWrapper deviceWrapper = (CameraDeviceWrapper) third;
        SessionConfigurationWrapper configuration = (SessionConfigurationWrapper) fourth;
        synchronized (session.lock) {
            boolean defaultValue;
            synchronized (session.lock) {
                synchronized (session.lock) {
                    // Use counts taken for the previous surface list are released before the new
                    // list is acquired.
                    List held = session.heldSurfaces;
                    if (held != null) {
                        for (SurfaceHandle surface : (List<SurfaceHandle>) held) {
                            surface.decrementUseCount();
                        }
                        session.heldSurfaces = null;
                    }
                }
                boolean empty = surfaces.isEmpty();
                defaultValue = false;
                if (!empty) {
                    int i = 0;
                    try {
                        // The do-while is entered only for a non-empty list. If incrementing
                        // surface 2 of 3 throws, surfaces 1 and 0 are decremented and the
                        // exception is rethrown, leaving heldSurfaces null.
                        do {
                            ((SurfaceHandle) surfaces.get(i)).incrementUseCount();
                            i++;
                        } while (i < surfaces.size());
                    } catch (ClosedSurfaceException e) {
                        // Release the surfaces that were already taken.
                        for (int i2 = i - 1; i2 >= 0; i2--) {
                            ((SurfaceHandle) surfaces.get(i2)).decrementUseCount();
                        }
                        throw e;
                    }
                }
                // An empty list is stored as held too.
                session.heldSurfaces = surfaces;
            }
            // defaultValue is false here, so the check passes only while no completer has been
            // set.
            StateChecks.checkState("The openCaptureSessionCompleter can only set once!", session.completer == null ? true : defaultValue);
            session.completer = completer;
            HolderBase deviceImpl = (CameraDeviceImpl) deviceWrapper.impl;
            SessionConfiguration sessionConfiguration = configuration.impl.sessionConfiguration;
            // CameraAccessException from createCaptureSession is rethrown wrapped in
            // CaptureException; the completer has already been stored by then.
            try {
                ((CameraDevice) deviceImpl.value).createCaptureSession(sessionConfiguration);
            } catch (CameraAccessException e2) {
                throw new CaptureException(e2);
            }
            return "openCaptureSession[session=" + session + "]";
        }
    }

    @Override
    public void onCancel() {
        // Slots here are the animated view, the animation holder whose container ends the
        // transition, the animation loader, and the operation used only in the log message.
        View view = (View) first;
        FragmentAnimationHolder animationHolder = (FragmentAnimationHolder) second;
        HolderBase animationInfo = (FragmentAnimationLoader) third;
        OperationHolder operation = (OperationHolder) fourth;
        view.clearAnimation();
        animationHolder.container.endViewTransition(view);
        animationInfo.complete();
        if (FragmentLogging.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
