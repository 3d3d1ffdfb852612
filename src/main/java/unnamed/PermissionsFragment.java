/*
 * Headless fragment that checks a comma-separated list of runtime permissions from its arguments.
 * It reports one outcome through a lazily built PermissionResultReceiver with code 121 and a "key"
 * of "granted", "denied" or "disabled". onStart decides from the current grant state, the
 * "permission_ask_again" argument and a per-permission first-ask flag in shared preferences, and
 * either answers at once or calls launchPermissionRequest. That method sends the still-missing
 * permissions through the parent FragmentManager with request code 123, and
 * onRequestPermissionsResult turns the reply into the same kind of result. onCreate retains the
 * instance across configuration changes.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentManager;

public final class PermissionsFragment extends BaseFragment {
    /**
     * Created from this fragment on the first getValue and reused for every result sent
     * afterwards.
     */
    public final Lazy resultReceiver = LazyKt.lazy(new GoogleAutoDismissHelper(20, this));
    public final boolean enabled;

    public PermissionsFragment() {
        this.enabled = true;
    }

    /**
     * Only permissions not yet granted are requested; checkSelfPermission returns 0 for a granted
     * one.
     */
    public final void launchPermissionRequest(ArrayList<String> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (PermissionCompatUtils.checkSelfPermission(requireContext(), next) != 0) {
                arrayList2.add(next);
            }
        }
        String[] strArr = (String[]) arrayList2.toArray(new String[0]);
        GoogleParams googleParams = this.host;
        // 123 ties the request to onRequestPermissionsResult, which ignores other codes.
        int i = 123;
        if (googleParams != null) {
            FragmentManager p = getParentFragmentManager();
            // The request is queued with this fragment's who and the code before launch, so the
            // reply can be routed back here; without a launcher no request is started.
            if (p.requestPermissionsLauncher != null) {
                p.launchedFragments.addLast(new PermissionRequest2(this.who, i));
                p.requestPermissionsLauncher.launch(strArr);
                return;
            }
            p.host.getClass();
            return;
        }
        // Calling this before the fragment is attached to a host throws.
        throw new IllegalStateException("Fragment " + this + " not attached to Activity");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // There is no view: the fragment only does permission work.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setting retainInstance is reported to StrictMode2 as a violation before it is done.
        StrictMode2.report(new Violation2(this, "Attempting to set retain instance for fragment " + this));
        StrictMode2.getPolicy(this).getClass();
        this.retainInstance = true;
        FragmentManager fragmentManager = this.fragmentManager;
        // When attached, the manager's non-config state keeps this instance; when detached, a flag
        // records the change for later.
        if (fragmentManager != null) {
            fragmentManager.nonConfig.addRetainedFragment(this);
        } else {
            this.retainInstanceChangedWhileDetached = true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Replies to other request codes send nothing.
        if (i == 123) {
            // The first non-zero grant result sends one result and returns. An empty grantResults
            // array reports "denied".
            if (grantResults.length == 0) {
                PermissionResultReceiver value0 = (PermissionResultReceiver) this.resultReceiver.getValue();
                Intrinsics.checkNotNull(value0);
                Bundle bundle0 = new Bundle();
                bundle0.putString("key", "denied");
                value0.send(121, bundle0);
                return;
            }
            for (int idx = 0; idx < grantResults.length; idx++) {
                if (grantResults[idx] != 0) {
                    PermissionResultReceiver value = (PermissionResultReceiver) this.resultReceiver.getValue();
                    Intrinsics.checkNotNull(value);
                    Bundle bundle = new Bundle();
                    String str = permissions[idx];
                    GoogleParams googleParams = this.host;
                    boolean z = false;
                    // The first refused permission decides: "denied" when a rationale would be shown,
                    // otherwise "disabled". With no host it is "disabled".
                    if (googleParams != null ? PermissionCompatUtils.shouldShowRequestPermissionRationale(googleParams.activity, str) : false) {
                        z = true;
                    }
                    if (z) {
                        str = "denied";
                    } else {
                        str = "disabled";
                    }
                    bundle.putString("key", str);
                    value.send(121, bundle);
                    return;
                }
            }
            // Reached only when every grant result is 0, meaning all permissions were granted.
            PermissionResultReceiver value2 = (PermissionResultReceiver) this.resultReceiver.getValue();
            Intrinsics.checkNotNull(value2);
            Bundle bundle2 = new Bundle();
            bundle2.putString("key", "granted");
            value2.send(121, bundle2);
        }
    }

    @Override
    public final void onStart(Bundle _savedInstanceState) {
        this.called = true;
        BaseBundle bundle = this.arguments;
        Intrinsics.checkNotNull(bundle);
        // Names are split on commas and trimmed, so "a, b" yields a and b.
        String string = bundle.getString("permission_names", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Iterable<String> names = StringsKt.split(string, new String[]{","}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(names, 10));
        for (String name : names) {
            arrayList.add(StringsKt.trim(name).toString());
        }
        // With enabled false or no names, the fragment reports "granted" without checking.
        if (this.enabled && !arrayList.isEmpty()) {
            // The outer loop only finds whether any name is ungranted; if none is, the loop ends
            // and "granted" is sent below.
            for (String str : arrayList) {
                if (PermissionCompatUtils.checkSelfPermission(requireContext(), str) == 0) {
                    continue;
                }
                BaseBundle bundle3 = this.arguments;
                Intrinsics.checkNotNull(bundle3);
                // Read once per onStart, and false when the argument is absent.
                boolean z2 = bundle3.getBoolean("permission_ask_again");
                // The first ungranted name decides, so one call launches the request or sends one
                // result.
                for (String next : arrayList) {
                    if (PermissionCompatUtils.checkSelfPermission(requireContext(), next) == 0) {
                        continue;
                    }
                    GoogleParams googleParams = this.host;
                    // A rationale can be shown when the user refused before without blocking
                    // further prompts; in that case the ask-again argument chooses between
                    // prompting again and reporting "denied".
                    if (googleParams != null ? PermissionCompatUtils.shouldShowRequestPermissionRationale(googleParams.activity, next) : false) {
                        if (z2) {
                            launchPermissionRequest(arrayList);
                            return;
                        }
                        PermissionResultReceiver value3 = (PermissionResultReceiver) this.resultReceiver.getValue();
                        Intrinsics.checkNotNull(value3);
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("key", "denied");
                        value3.send(121, bundle5);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(next, "permission");
                    // Otherwise the preference stored under the permission name, true by default,
                    // marks the first ask: it launches the request and is then set to false, so a
                    // later onStart for the same permission with no rationale reports "disabled".
                    if (AppContextHolder.getContext().getSharedPreferences("Preferences", 0).getBoolean(next, true)) {
                        launchPermissionRequest(arrayList);
                        AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit().putBoolean(next, false).apply();
                        return;
                    }
                    PermissionResultReceiver value2 = (PermissionResultReceiver) this.resultReceiver.getValue();
                    Intrinsics.checkNotNull(value2);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("key", "disabled");
                    value2.send(121, bundle4);
                    return;
                }
                return;
            }
        }
        PermissionResultReceiver value = (PermissionResultReceiver) this.resultReceiver.getValue();
        Intrinsics.checkNotNull(value);
        Bundle bundle2 = new Bundle();
        bundle2.putString("key", "granted");
        value.send(121, bundle2);
    }
}
