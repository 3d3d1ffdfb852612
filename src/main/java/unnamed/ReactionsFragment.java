package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import java.util.ArrayList;

/**
 * A room's reactions panel (layout fragment_reaction), opened over the room by its reactions
 * button: the emoji the app knows (EmojiMappings), each sending its reaction to the room when
 * tapped; the panel closes once one is sent.
 */
public final class ReactionsFragment extends BaseFragment2 implements ReactionListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList<String> names = new ArrayList<>(EmojiMappings.emojiMap.keySet());
        ArrayList<String> texts = new ArrayList<>();
        for (String name : names) {
            texts.add(EmojiMappings.emojiMap.get(name));
        }
        ((RecyclerView) view).setAdapter(new MultiTypeItemAdapter(requireContext(), names, texts, this));
    }

    @Override
    public void onReactionSent() {
        dismiss();
    }
}
