/*
 * Holds arrays of framework attribute ids used to read transition settings from XML. It also
 * declares an abstract canHandle and createResult pair over ScopeHolder2 that subclasses
 * implement.
 */
package unnamed;

public abstract class ViewTransitionAttrs {
    /**
     * When an array is used as a styleable set, each attribute's position in it is its index in
     * the returned TypedArray. Reordering entries shifts those indices, for example targetId is
     * index 1 here.
     */
    public static final int[] transitionTargetAttrs = {android.R.attr.targetClass, android.R.attr.targetId, android.R.attr.excludeId, android.R.attr.excludeClass, android.R.attr.targetName, android.R.attr.excludeName};
    public static final int[] transitionAnimAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder};
    public static final int[] resizeClipAttrs = {android.R.attr.resizeClip};
    public static final int[] transitionVisibilityAttrs = {android.R.attr.transitionVisibilityMode};
    public static final int[] fadingModeAttrs = {android.R.attr.fadingMode};
    public static final int[] reparentAttrs = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] slideEdgeAttrs = {android.R.attr.slideEdge};
    public static final int[] transitionOrderingAttrs = {android.R.attr.transitionOrdering};
    public static final int[] angleAttrs = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle};
    public static final int[] patternPathDataAttrs = {android.R.attr.patternPathData};

    public abstract Object createResult(ScopeHolder2 holder);

    public abstract boolean canHandle(ScopeHolder2 holder);
}
