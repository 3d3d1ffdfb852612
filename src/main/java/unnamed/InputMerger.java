package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String TAG = Format.tagWithPrefix("InputMerger");

    /**
     * Combines several input WorkData objects into one. Each subclass decides how conflicts
     * resolve.
     */
    public abstract WorkData merge(ArrayList inputs);
}
