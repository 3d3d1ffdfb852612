/*
 * Kotlin callback that handles a chats request in one of two modes, chosen by kind. Kind 0 takes a
 * ChatsResponse, refills the shared OnAirCache message list when reset is false, and passes the
 * messages on. Any other kind takes the failure and signals onResult with Unit only when reset is
 * true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.zoho.backstage.model.onAir.ChatsResponse;
import com.zoho.backstage.model.onAir.Msg;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsResponseHandler implements Function1 {
    public final Function1 onResult;
    public final boolean reset;
    public final int kind;

    public ChatsResponseHandler(int i, Function1 function1, boolean z) {
        this.kind = i;
        this.reset = z;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatsResponse chatsResponse = (ChatsResponse) obj;
                // One at a time with a sent message's reply (DispatchFunction 20), which may land on
                // another thread meanwhile: the cache is never seen half refilled.
                synchronized (OnAirCache.class) {
                // With reset false the cache is emptied first, so an empty response leaves it
                // empty and onResult is not called.
                if (!this.reset) {
                    OnAirCache.eventSessions.clear();
                }
                if (!chatsResponse.getChatMessage().isEmpty()) {
                    if (!this.reset) {
                        ArrayList j = OnAirCache.onAirQuestions;
                        List<Msg> list = chatsResponse.getChatMessage();
                        Intrinsics.checkNotNullParameter(list, "chats");
                        OnAirCache.eventSessions.addAll(list);
                        ArrayList j2 = OnAirCache.eventSessions;
                        // Sorting is skipped for zero or one message, since such a list is already
                        // in order.
                        if (j2.size() > 1) {
                            CollectionsKt.sortWith(j2, new SortComparator(15));
                        }
                    }
                    // Runs inside the lock for both reset values, whenever the response holds at
                    // least one message.
                    this.onResult.invoke(chatsResponse.getChatMessage());
                }
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                if (this.reset) {
                    this.onResult.invoke(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
