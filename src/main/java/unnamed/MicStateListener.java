package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The audio-bridge state listener of a unified-room tile (RemoteMemberTile): told the member's
 * (audio, publisherAudio) state, it sets the tile's mic icon from the second value. The tile
 * (mode 1) and SessionJoinRunnable4 (mode 0) set it; both modes do the same, as MicIconUpdater's
 * modes 0 and 1 do for the plan-B room's tiles.
 */
public final class MicStateListener implements Function2 {
    public final int mode;
    public final RemoteMemberTile tile;

    public MicStateListener(RemoteMemberTile tile, int mode) {
        this.mode = mode;
        this.tile = tile;
    }

    @Override
    public final Object invoke(Object audio, Object publisherAudio) {
        RemoteMemberTile tile = this.tile;
        tile.micIcon.set(tile.getMicDrawable((Boolean) publisherAudio));
        return Unit.INSTANCE;
    }
}
