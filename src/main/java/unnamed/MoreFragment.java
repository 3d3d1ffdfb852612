/*
 * A screen of extra options. Once its view exists, it reads the joined session id from preferences
 * and looks that session up in the on-air cache. The session's status decides whether the join
 * option is relabelled or dimmed. The attendees option is shown only when participants are
 * allowed, and each of five options gets a MoreClickListener. Returning from another activity
 * reloads the content, and status refreshes are posted to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.view.ZTextView;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends BaseFragment2 implements SessionListener {
    /**
     * Set in onViewCreated. Reading it through getBinding before that throws.
     */
    public FragmentMoreBinding binding;
    public String selectedSessionId;

    public final FragmentMoreBinding getBinding() {
        FragmentMoreBinding fragmentMoreBinding = this.binding;
        if (fragmentMoreBinding != null) {
            return fragmentMoreBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // unnamed.SessionListener
    public final void onSessionChanged(String str) {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        reloadContent();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Gets back the binding that onCreateView inflated. If none is attached, setup stops here
        // and binding stays unset.
        FragmentMoreBinding bind = (FragmentMoreBinding) DataBindingUtil.getBinding(view);
        if (bind == null) {
            return;
        }
        this.binding = bind;
        Set set = AppPreferenceStore.trustedDomains;
        this.selectedSessionId = AppPreferenceStore.getJoinSessionId();
        // Registers this fragment as the current one in ActivityRegistry.
        ActivityRegistry.currentFragment = this;
        ArrayList cachedSessions = OnAirCache.sessionList;
        Sessions sessionById = OnAirCache.getSessionById(AppPreferenceStore.getJoinSessionId());
        // The status is compared as text, so a missing session becomes "null" and matches none of
        // the values. Status 2 or 4 relabels the view as join when AppPreferences.isSessionJoin is
        // false. Otherwise, status 3 or 1 dims it to half opacity.
        if (!AppPreferences.isSessionJoin() && (String.valueOf(sessionById != null ? Integer.valueOf(sessionById.getStatus()) : null).equals("2") || String.valueOf(sessionById != null ? Integer.valueOf(sessionById.getStatus()) : null).equals("4"))) {
            getBinding().joinSessionView.setText(getString(com.zoho.backstage.R.string.join_session));
        } else if (String.valueOf(sessionById != null ? Integer.valueOf(sessionById.getStatus()) : null).equals("3") || String.valueOf(sessionById != null ? Integer.valueOf(sessionById.getStatus()) : null).equals("1")) {
            getBinding().joinSessionView.setAlpha(0.5f);
        }
        if (OnAirPreferenceSettings.INSTANCE.getAllowParticipant()) {
            ZTextView zTextView = getBinding().fragmentMoreAttendeesTv;
            Intrinsics.checkNotNullExpressionValue(zTextView, "fragmentMoreAttendeesTv");
            ViewConstraintUtils.show(zTextView);
        } else {
            ZTextView zTextView2 = getBinding().fragmentMoreAttendeesTv;
            Intrinsics.checkNotNullExpressionValue(zTextView2, "fragmentMoreAttendeesTv");
            ViewConstraintUtils.hide(zTextView2);
        }
        // One listener class serves all five options. The integer passed in tells them apart.
        getBinding().fragmentMoreAttendeesTv.setOnClickListener(new MoreClickListener(this, 0));
        getBinding().secondOptionView.setOnClickListener(new MoreClickListener(this, 1));
        getBinding().joinSessionView.setOnClickListener(new MoreClickListener(this, 2));
        getBinding().fourthOptionView.setOnClickListener(new MoreClickListener(this, 3));
        getBinding().fifthOptionView.setOnClickListener(new MoreClickListener(this, 4));
    }

    @Override
    public final void refreshStatus() {
        // Nothing is posted when the fragment is not added or has no activity.
        if (isAdded()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DispatchRunnable4(21, this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = FragmentMoreBinding.STATIC_ID;
        // The layout is inflated without attaching it to the container. onViewCreated later gets
        // the binding back from the root view.
        return ((FragmentMoreBinding) DataBindingUtil.inflate(layoutInflater, com.zoho.backstage.R.layout.fragment_more, viewGroup, false, null)).getRoot();
    }
}
