package com.zoho.backstage.activity;

import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A toast that a finished test's late network answer posts can be shown while the next test's
 * start runs the main looper, before its application is made; Robolectric's toast then throws a
 * NullPointerException in that test. With no application there is no test to show it to, and
 * it is dropped.
 */
@Implements(Toast.class)
public class ShadowToastBetweenTests extends ShadowToast {

    @Implementation
    @Override
    protected void show() {
        if (RuntimeEnvironment.getApplication() != null) {
            super.show();
        }
    }
}
