package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.model.userDetails.UserDetailsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.HomeViewModel;
import unnamed.LoginIdEnterFragmentBinding;
import unnamed.LoginOtpValidatorFragmentBinding;
import unnamed.NavigationViewBinding;

/**
 * A guest signs in from the event's site: the sign-in screen takes the address and its mailed
 * code, and the event screen's drawer then holds the signed-in user's details and profile; a ticket
 * holder then enters a session's room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class HubSignInTest {

    @Before
    public void setUp() {
        HubTestSupport.startServer();
        AppPreferenceStore.saveSession("", null, null);
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(false);
    }

    @After
    public void tearDown() {
        HubTestSupport.stopServer();
    }

    /**
     * The site asks to sign in with the address; the sign-in screen takes it and its mailed code, and
     * the event screen's drawer then shows the signed-in user.
     */
    private static NavigationViewBinding signIn(EventActivity hub, String email) throws Exception {
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"signInWithEmailAddress\",\"data\":{\"email\":\"" + email + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        LoginActivity login = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager screens = login.getSupportFragmentManager();
        LoginIdEnterFragmentBinding first = DataBindingUtil.getBinding(screens.findFragmentByTag("tag_id_enter_frag").requireView());
        first.submitButton.performClick();
        HubTestSupport.waitFor(() -> screens.findFragmentByTag("tag_otp_enter_frag") != null && screens.findFragmentByTag("tag_otp_enter_frag").getView() != null);
        LoginOtpValidatorFragmentBinding otp = DataBindingUtil.getBinding(screens.findFragmentByTag("tag_otp_enter_frag").requireView());
        otp.otp.setText(StubServer.otpFor("1001", "2001", email));
        otp.validateButton.performClick();

        NavigationViewBinding drawer = hub.getBinding().navDrawer;
        HubTestSupport.waitFor(() -> drawer.header != null && drawer.header.getUserProfileData() != null);
        // The signed-in screen ends, and its code countdown (a real-time timer) with it.
        screen.pause().stop().destroy();
        return drawer;
    }

    @Test
    public void aSignInFromTheSiteFillsTheDrawerWithoutAnError() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        NavigationViewBinding drawer = signIn(hub, "tom@example.com");
        assertEquals("7004", drawer.header.getUserProfileData().getId());
        assertEquals("tom@example.com", drawer.header.userDetailsData.getEmail());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEndedEventScreensHeaderAsksNothingOnALaterSignIn() throws Exception {
        HubTestSupport.openEvent();
        HomeViewModel ended = HubTestSupport.screen.get().getBinding().navDrawer.header;
        HubTestSupport.screen.pause().stop().destroy();
        signIn(HubTestSupport.openEvent(), "tom@example.com");
        // The ended screen's header did not hear the sign-in: no profile request of its own.
        assertNull(ended.getLoginDisposable());
        assertFalse(ended.signOutVisible.get());
    }

    @Test
    public void aTicketHolderSignedInWithHerCodeEntersASessionRoom() throws Exception {
        EventActivity hub = HubTestSupport.openEvent();
        signIn(hub, "ana@example.com");
        // Her details, fetched once she is signed in, list her ticket; the app keeps it with her session.
        HubTestSupport.waitFor(() -> "TK-2001-1".equals(AppPreferenceStore.getTicketId()));
        // The site asks to enter a session's room: her ticket lets her in.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(SessionJoinActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
