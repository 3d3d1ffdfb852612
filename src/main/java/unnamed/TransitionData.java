/*
 * Immutable bundle of transition settings: a fade, a size change, a hold flag and a map of
 * effects. The second constructor reads a flags mask, replaces the chosen arguments with defaults
 * and delegates to the first. equals, hashCode and toString all work from the stored fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final FlowBuffer fade;
    public final FlowBuilder changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FlowBuffer fade, FlowBuilder changeSize, ScaleValue scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public TransitionData(FlowBuffer fade, FlowBuilder changeSize, ScaleValue scale, LinkedHashMap effectsMap, int flags) {
        // Bit 1 nulls fade, bit 4 nulls changeSize, bit 8 nulls scale and bit 0x20 replaces the
        // map with MeasureTypes.empty. hold is true unless bit 0x10 is set. For example, flags
        // 0x30 keeps fade and changeSize but gives hold false and the empty map.
        this((flags & 1) != 0 ? null : fade, (flags & 4) != 0 ? null : changeSize, (flags & 8) != 0 ? null : scale, (flags & 0x10) == 0, (flags & 0x20) != 0 ? MeasureTypes.empty : effectsMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        FlowBuffer exitTransition = this.fade;
        // 961 is 31 squared. This multiplies fade's hash by one more factor of 31 than the fields
        // hashed after it.
        int hashCode = (exitTransition == null ? 0 : exitTransition.hashCode()) * 961;
        FlowBuilder enterTransition = this.changeSize;
        // effectsMap is dereferenced without a null check, so hashCode needs it to be non-null.
        // The hold flag is combined in through HashCombiner.step.
        return this.effectsMap.hashCode() + HashCombiner.step((((hashCode + (enterTransition != null ? enterTransition.hashCode() : 0)) * 31) + 0) * 31, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
