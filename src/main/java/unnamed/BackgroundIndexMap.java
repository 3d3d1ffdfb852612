package unnamed;

import com.zoho.eventz.proto.conf.ConfRoomSettings;

// Maps ConfRoomSettings.Backgrounds constants to switch indices.
public abstract class BackgroundIndexMap {
    /**
     * Values start at 1, so a slot left at 0 means the constant has no case.
     */
    public static final int[] $SwitchMap$com$zoho$eventz$proto$conf$ConfRoomSettings$Backgrounds;

    static {
        // Sized from values() at runtime and indexed by ordinal, so new or reordered constants
        // still land in their own slot.
        int[] indices = new int[ConfRoomSettings.Backgrounds.values().length];
        try {
            // NoSuchFieldError is caught so that a constant absent from the runtime enum only
            // leaves its slot empty instead of failing class initialisation.
            indices[ConfRoomSettings.Backgrounds.APP_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.COCHINEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.GORGONZOLA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.INDIVIOLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.MULBERRY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.NIGHT_BLUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ConfRoomSettings.Backgrounds.NORTH_SEA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$eventz$proto$conf$ConfRoomSettings$Backgrounds = indices;
    }
}
