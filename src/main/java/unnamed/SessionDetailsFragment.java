/*
 * Shows a session's details screen. onCreateView inflates a data-bound layout. onViewCreated reads
 * the session id from the arguments, attaches a SessionBinder to that binding, and loads the
 * session's speaker profiles from the Room database. It then shows the speakers in a RecyclerView
 * or reveals the empty view.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SessionDetailsFragment extends BaseFragment2 {

    /**
     * Set in onViewCreated from the "sessionId" argument and used for both the binder and the
     * speaker query.
     */
    public String sessionId;
    public SessionDetailsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding made here is fetched again in onViewCreated through
        // DataBindingUtil.getBinding on the returned root.
        return ((SessionDetailsBinding) DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.fragment_session_details, viewGroup, false, null)).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        // String.valueOf turns a missing bundle or key into the text "null". That makes sessionId
        // non-null, so the checks below pass.
        sessionId = String.valueOf(args != null ? args.get("sessionId") : null);
        SessionDetailsBinding binding = (SessionDetailsBinding) DataBindingUtil.getBinding(view);
        // If the view has no data binding attached, the whole setup is skipped and the field keeps
        // its earlier value.
        if (binding == null) {
            return;
        }
        this.binding = binding;
        Context context = getContext();
        // getContext is null once the fragment is detached, and the check then throws a
        // NullPointerException.
        Intrinsics.checkNotNull(context);
        String sessionInput = sessionId;
        Intrinsics.checkNotNull(sessionInput);
        LiveDataExtensions.attach(binding, new SessionBinder(context, sessionInput));
        Lazy lazyValue = BackstageDatabase.lazyDatabase;
        UserProfileDao dao = DatabaseProvider.getDatabase().userProfileDao();
        String sessionId = this.sessionId;
        Intrinsics.checkNotNull(sessionId);
        // The DAO call returns its list directly, so the query runs synchronously on the thread
        // that calls onViewCreated.
        ArrayList listOfSpeakers = dao.getSpeakerProfilesBySessionId(sessionId);
        if (!listOfSpeakers.isEmpty()) {
            this.binding.emptyView.setVisibility(View.GONE);
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            int color = context2.getColor(com.zoho.backstage.R.color.ebony);
            RecyclerView recyclerView = this.binding.speakerList;
            Context context3 = getContext();
            Intrinsics.checkNotNull(context3);
            // The adapter gets the list, the ebony color resolved just above, and 0 as its last
            // argument.
            recyclerView.setAdapter(new SpeakerAdapter(context3, listOfSpeakers, color, 0));
            return;
        }
        // Shown only when the session has no speakers. The RecyclerView is then left without an
        // adapter.
        this.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
