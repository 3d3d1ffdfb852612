/*
 * Shows the stored direct chats in a list, with an empty-state view when there are none.
 * onCreateView inflates the binding. onViewCreated gets that binding back from the view and
 * reloads chatList with every direct chat from the database. It then attaches an ItemsAdapter that
 * holds that same list object. When the list is empty, it switches on the empty state and sets its
 * message.
 */
package unnamed;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.room.BackstageDatabase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DirectChatFragment extends BaseFragment {
    public FragmentDirectChatBinding baseBinding;
    public final ArrayList chatList = new ArrayList();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentDirectChatBinding binding = (FragmentDirectChatBinding) DataBindingUtil.getBinding(view);
        // A view without a binding gets no set-up at all, and baseBinding keeps whatever value it
        // had.
        if (binding != null) {
            this.baseBinding = binding;
            // A new PainterState with the chat icon is installed before the list loads, so the
            // empty-state writes below have a state to update.
            binding.emptyState.setState(new PainterState(ThemeUtilsKt.getThemedDrawable(com.zoho.backstage.R.drawable.ic_chat), null, 126));
            ArrayList arrayList = this.chatList;
            // Cleared first so that running onViewCreated again does not duplicate chats.
            arrayList.clear();
            Lazy companion = BackstageDatabase.lazyDatabase;
            arrayList.addAll(DatabaseProvider.getDatabase().directChatDao().getAll());
            ItemsAdapter itemsAdapter = new ItemsAdapter(requireContext(), arrayList, this);
            FragmentDirectChatBinding listBinding = this.baseBinding;
            // baseBinding was assigned just above, so this check and the two like it below cannot
            // fail within this call.
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
                throw null;
            }
            listBinding.recyclerView.setAdapter(itemsAdapter);
            boolean isEmpty = arrayList.isEmpty();
            // Only an empty list touches the empty state. When chats exist, its signals and
            // message stay as the new PainterState was built.
            if (isEmpty) {
                FragmentDirectChatBinding emptyBinding = this.baseBinding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
                    throw null;
                }
                // The state is read back from the view's emptyState, and a null state or null
                // field is skipped without error.
                PainterState painterState = emptyBinding.emptyState.state;
                if (painterState != null) {
                    ObservableBoolean signals = painterState.signals;
                    if (signals != null) {
                        signals.set(isEmpty);
                    }
                }
                FragmentDirectChatBinding messageBinding = this.baseBinding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
                    throw null;
                }
                PainterState painterState2 = messageBinding.emptyState.state;
                if (painterState2 != null) {
                    ObservableField pending = painterState2.pending;
                    if (pending != null) {
                        pending.set(getString(com.zoho.backstage.R.string.direct_chat_empty));
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; onViewCreated later finds the binding from the returned
        // view.
        return FragmentDirectChatBinding.inflate(layoutInflater, viewGroup, false).getRoot();
    }
}
