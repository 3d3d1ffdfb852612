/*
 * Callback that sets a participant tile's observable mic icon from a mic-on flag passed as the
 * second argument. The mode fixed at construction picks the rule. Modes 0 and 1 show the filled
 * mic when on and the muted mic when off. Any other mode also consults the tile's audio bridge
 * member, so an off flag can still show the filled mic.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zoho.backstage.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.databinding.ObservableField;
import androidx.core.content.ContextCompat;

public final class MicIconUpdater implements Function2 {
    /**
     * Selects the icon rule in invoke: 0 or 1 for the plain mapping, any other value for the
     * bridge-aware mapping.
     */
    public final int mode;

    public final ParticipantTile viewModel;

    /* Not in the build yet: TileHost
    public MicIconUpdater(TileHost host, ParticipantTile viewModel, Participant participant) {
        this.mode = 2;
        this.viewModel = viewModel;
    }
    */

    public MicIconUpdater(ParticipantTile viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        ((Boolean) first).booleanValue();
        boolean micOn = (Boolean) second;
        // The first argument is only cast to Boolean; its value never affects the chosen icon.
        switch (mode) {
            case 0: {
                ParticipantTile tile = this.viewModel;
                ObservableField micIcon = tile.micIcon;
                Context context = tile.context;
                Drawable icon = micOn ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled) : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled);

                micIcon.set(icon);
                break;
            }

            case 1: {
                ParticipantTile tile = this.viewModel;
                ObservableField micIcon = tile.micIcon;
                Context context = tile.context;
                Drawable result = micOn ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled) : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled);
                micIcon.set(result);
                break;
            }
            // A null audioState counts as no publisher audio, so an off flag then shows the muted
            // icon.
            default: {
                ParticipantTile tile = this.viewModel;
                ObservableField micIcon = tile.micIcon;
                Context context = tile.context;
                AudioMemberListener audioState = tile.audioState;
                // When muted locally, the icon still shows the mic as on while the bridge reports publisher audio
                Drawable drawable = !micOn
                        ? (audioState != null && ((AudioBridgeMember) audioState).getPublisherAudio()
                                ? ContextCompat.getDrawable(context, R.drawable.ic_mic_filled)
                                : ContextCompat.getDrawable(context, R.drawable.ic_mic_mute_filled))
                        : ContextCompat.getDrawable(context, R.drawable.ic_mic_filled);

                micIcon.set(drawable);
                break;
            }
        }

        // Returns Unit so the callback fits the two-argument function interface.
        return Unit.INSTANCE;
    }
}
