/*
 * A Function1 whose behaviour is picked by kind: 0 handles a search error, 1 reacts to new text,
 * and any other value turns a query into an Observable of search-result lists. Every branch
 * updates the view's expanded or searchText observables. For a non-blank query with a network
 * connection, one portal search request is built per DataCenter value and each is recovered into a
 * placeholder item; their latest results are combined and delivered on the main thread. Otherwise
 * a single-item list is emitted at once.
 */
package unnamed;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

public final class EventsSearchFunction implements Function1 {
    public final int kind;
    public final VoiceSearchView viewModel;

    public EventsSearchFunction(int i, VoiceSearchView voiceSearchView) {
        this.kind = i;
        this.viewModel = voiceSearchView;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                VoiceSearchView.onError(th);
                // The error is reported first, and then the view is collapsed.
                this.viewModel.expanded.set(false);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // Only non-blank text clears searchText and expands the view; blank or
                // whitespace-only text leaves both observables unchanged.
                if (!StringsKt.isBlank(str)) {
                    this.viewModel.searchText.set("");
                    this.viewModel.expanded.set(true);
                }
                return Unit.INSTANCE;
            default:
                ObservableBoolean observableBoolean = this.viewModel.expanded;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "searchQuery");
                ObservableSource group;
                // The query is checked for blankness here but trimmed only when the URL is built,
                // so "  abc " is sent as searchString=abc.
                if (!StringsKt.isBlank(str2)) {
                    int i;
                    // One request per DataCenter, combined into one result.
                    if (AppUtilsKt.isNetworkConnected(null)) {
                        DataCenter[] values = DataCenter.values();
                        List arrayList = new ArrayList(values.length);
                        int length = values.length;
                        for (i = 0; i < length; i++) {
                            DataCenter dataCenter = values[i];
                            // The host is the app's server setting (ServerConfig), not one built per data center.
                            String obj2 = StringsKt.trim(str2).toString();
                            PortalApiService portalApiService = AppConfig.portalApi();
                            Intrinsics.checkNotNullParameter(obj2, "searchString");
                            String uri = Uri.parse(ServerConfig.getInstance().baseUrl).buildUpon().appendPath("public").appendPath("eventsSearch").appendQueryParameter("searchString", obj2).build().toString();
                            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                            // Each request subscribes and observes on the app schedulers. Errors
                            // reach the doOnError callback first and are then turned into a
                            // placeholder item below.
                            Single single = portalApiService.getPortalEventMetas(uri).subscribeOn(AppSchedulers.subscribeScheduler).observeOn(AppSchedulers.observeScheduler);
                            Single resumed = single.doOnError(new FunctionAdapter(24, new SearchLambda(29)));
                            Single mapped = resumed.doOnSubscribe(new ResultMapper(11));

                            // A failing data center becomes a type 3 placeholder item, so one
                            // failure does not fail the combined result.
                            arrayList.add(mapped.toObservable()
                                    .onErrorReturnItem(new SearchResultItem(null, null, 3)));
                        }
                        // combineLatest emits only after every per-center source has emitted once,
                        // and the zipper merges the latest item from each source. Because of the
                        // onErrorReturnItem recovery, a failed request still contributes an item.
                        FunctionAdapter zipper = new FunctionAdapter(21, new SearchLambda(28));
                        // SearchCallback gets the data center count.
                        group = Observable.combineLatest(arrayList, zipper).subscribeOn(AppSchedulers.subscribeScheduler).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new FunctionAdapter(22, new SearchCallback(values.length, viewModel)));
                    } else {
                        // When offline, a toast is shown, the view collapses, and a single type 1
                        // item carrying an ErrorFallback is emitted in place of any request.
                        AppUtilsKt.showToastResId(R.string.no_internet);
                        observableBoolean.set(false);
                        ErrorFallback failedToLoadEventDrawable = new ErrorFallback();
                        List errorItems = CollectionsKt.listOf(new SearchResultItem(null, failedToLoadEventDrawable, 1));
                        group = Observable.just(errorItems);
                    }
                } else {
                    // A blank query resets the text, collapses the view and emits a single type 3
                    // item, the same type used for a failed data center.
                    this.viewModel.searchText.set("");
                    observableBoolean.set(false);
                    List liveData= CollectionsKt.listOf(new SearchResultItem(null, null, 3));
                    group = Observable.just(liveData);

                }
                return group;
        }
    }
}
