/*
 * Records one of three view properties into a per-view values map and builds an animator between
 * two such records, chosen by mode: clip bounds, scroll position, or a TextView's horizontal
 * scale. The recording overrides i and l run identical code, so the start and end records hold the
 * same keys. p reads both records and returns null when nothing tracked changed. y reports the key
 * list for the clip and scroll modes and returns the parent's list for the text-scale mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class ChangeViewProperty extends zA1 {
    /**
     * Only the clip key is listed; the fallback bounds key is written only when the clip is null.
     */
    public static final String[] CLIP_KEYS = {"android:clipBounds:clip"};
    public static final String[] SCROLL_KEYS =
            {"android:changeScroll:x", "android:changeScroll:y"};
    // 0 animates clip bounds, 1 the scroll position, anything else the text scale
    public final int mode;

    /**
     * Uses mode 2, which falls into the default (text-scale) branch of every switch.
     */
    public ChangeViewProperty() {
        super();
        int TEXT_SCALE = 2;
        this.mode = TEXT_SCALE;
    }

    /**
     * Any mode other than 0 or 1 behaves as the text-scale mode.
     */
    public ChangeViewProperty(Context context, AttributeSet attrs, int mode) {
        super(context, attrs);
        this.mode = mode;
    }

    /**
     * Records nothing for a GONE view, so p then finds the clip key missing and returns no
     * animator. A null clip is still stored under the clip key. The full view rect is saved beside
     * it as a fallback, e.g. 0,0,200,80 for a 200×80 view.
     */
    public static void captureClipBounds(MA1 transitionValues) {
        View view = transitionValues.b;
        HashMap values = transitionValues.a;
        if (view.getVisibility() != View.GONE) {
            WeakHashMap weakHashMap = DragStarter.viewMap;
            Rect clip = view.getClipBounds();
            values.put("android:clipBounds:clip", clip);
            if (clip == null) {
                Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
                values.put("android:clipBounds:bounds", bounds);
            }
        }
    }

    /**
     * Offsets are recorded whatever the visibility, boxed as Integer so p can unbox them.
     */
    public static void captureScroll(MA1 transitionValues) {
        HashMap values = transitionValues.a;
        View view = transitionValues.b;
        values.put("android:changeScroll:x", Integer.valueOf(view.getScrollX()));
        values.put("android:changeScroll:y", Integer.valueOf(view.getScrollY()));
    }

    /**
     * In the default mode a view that is not a TextView records nothing.
     */
    @Override
    public final void i(MA1 transitionValues) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                captureClipBounds(transitionValues);
                break;
            }
            case 1: {
                captureScroll(transitionValues);
                break;
            }
            default: {
                View view = transitionValues.b;
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    HashMap map = transitionValues.a;
                    // p reads this Float back and treats a missing entry as 1.0.
                    map.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
                    break;
                }
            }
        }
    }

    /**
     * Mirrors i exactly, so both records carry comparable keys.
     */
    @Override
    public final void l(MA1 transitionValues) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                captureClipBounds(transitionValues);
                break;
            }
            case 1: {
                captureScroll(transitionValues);
                break;
            }
            default: {
                View view = transitionValues.b;
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    HashMap map = transitionValues.a;
                    map.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
                    break;
                }
            }
        }
    }

    /**
     * Returns null when either record is missing or the tracked property did not change. Otherwise
     * the animator starts from the recorded start value.
     */
    @Override
    public final Animator p(ViewGroup sceneRoot, MA1 startValues, MA1 endValues) {
        int mode = this.mode;
        Animator animator = null;
        switch (mode) {
            case 0: {
                if (startValues != null) {
                    HashMap startVals = startValues.a;
                    if (endValues != null) {
                        View view = endValues.b;
                        HashMap endVals = endValues.a;

                        // Both records must hold the clip key, which a GONE view leaves out.
                        if (startVals.containsKey("android:clipBounds:clip") && endVals.containsKey("android:clipBounds:clip")) {
                            Rect start = (Rect) startVals.get("android:clipBounds:clip");
                            Rect end = (Rect) endVals.get("android:clipBounds:clip");
                            boolean endClip = false;
                            // Remembers that the target had no clip, so the listener below is
                            // attached only in that case.
                            if (end == null) {
                                endClip = true;
                            }
                            // Two null clips mean nothing to animate. A single null side is
                            // replaced by the saved full-view bounds, e.g. a clip going from null
                            // to (0,0,50,50) animates from the whole view down to that rect.
                            if (start != null || end != null) {
                                if (start == null) {
                                    start = (Rect) startVals.get("android:clipBounds:bounds");
                                } else if (end == null) {
                                    end = (Rect) endVals.get("android:clipBounds:bounds");
                                }
                                // The view is set to the start clip first, so the animation begins
                                // from the start state rather than the current end state.
                                if (!start.equals(end)) {
                                    WeakHashMap weakHashMap = DragStarter.viewMap;
                                    view.setClipBounds(start);
                                    Rect rect = new Rect();
                                    T10 rectEvaluator = new T10(1);
                                    rectEvaluator.b = rect;
                                    Rect[] rects = new Rect[]{start,end};
                                    ObjectAnimator clipAnimator = ObjectAnimator.ofObject(view, TransitionConfig.CLIP_BOUNDS, rectEvaluator, rects);
                                    animator = clipAnimator;
                                    if (endClip) {
                                        clipAnimator.addListener(new ClipBoundsListener(2, view));
                                    }
                                }
                            }
                        }
                    }
                }
                return animator;
            }
            case 1: {
                if (startValues != null) {
                    HashMap startValuesMap = startValues.a;
                    if (endValues != null) {
                        HashMap endValuesMap = endValues.a;
                        ObjectAnimator xAnimator = null;
                        ObjectAnimator yAnimator = null;
                        View view = endValues.b;
                        // Unboxing needs the scroll keys in both records; captureScroll always
                        // writes them.
                        int startX = (int) ((Integer) startValuesMap.get("android:changeScroll:x"));
                        int endX = (int) ((Integer) endValuesMap.get("android:changeScroll:x"));
                        int startY = (int) ((Integer) startValuesMap.get("android:changeScroll:y"));
                        int endY = (int) ((Integer) endValuesMap.get("android:changeScroll:y"));
                        // Each axis gets an animator only if it moved, and the view is first reset
                        // to the start offset on that axis. E.g. scrollY 0→300 with x unchanged
                        // yields a lone scrollY animator; if both axes change, an AnimatorSet
                        // plays the two together.
                        if ((startX != endX ? 1 : 0) != 0) {
                            view.setScrollX(startX);
                            xAnimator = ObjectAnimator.ofInt(view, "scrollX", (int[]) new int[]{startX, endX});
                        }
                        if (startY != endY) {
                            view.setScrollY(startY);
                            yAnimator = ObjectAnimator.ofInt(view, "scrollY", (int[]) new int[]{startY, endY});
                        }
                        if (xAnimator != null) {
                            if (yAnimator == null) {
                                animator = xAnimator;
                            } else {
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(xAnimator, yAnimator);
                                animator = animatorSet;
                            }
                        } else {
                            // If neither axis moved, yAnimator is null and so is the result.
                            animator = yAnimator;
                        }
                    }
                }
                return animator;
            }
            default: {
                // Both the start and end views must be TextViews; the animator updates the end
                // view.
                if (startValues != null && endValues != null) {
                    View view1 = startValues.b;
                    if(view1 instanceof TextView){
                        View view2 = endValues.b;
                        if (view2 instanceof TextView) {
                            TextView textView = (TextView) view2;
                            HashMap map = startValues.a;
                            HashMap map1 = endValues.a;
                            // A missing scale counts as 1.0, so a missing start with an end of 1.5
                            // still animates 1.0→1.5.
                            float f2 = 1.0F;
                            Object f3 = map.get("android:textscale:scale");
                            if (f3 != null) {
                                f2 = (Float) map.get("android:textscale:scale");
                            }
                            float f4 = 1.0F;
                            if ((map1.get("android:textscale:scale")) != null) {
                                f4 = (Float) map1.get("android:textscale:scale");
                            }
                            // Equal scales yield no animator.
                            if (!(f2 == f4)) {
                                animator = ValueAnimator.ofFloat(f2, f4);
                                ((ValueAnimator) animator).addUpdateListener(new TextScaleListener(6, textView));
                            }
                        }
                    }
                }
                return animator;
            }
        }
    }

    /**
     * The text-scale mode has no key list of its own.
     */
    @Override
    public String[] y() {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                return ChangeViewProperty.CLIP_KEYS;
            }
            case 1: {
                return ChangeViewProperty.SCROLL_KEYS;
            }
            default: {
                return super.y();
            }
        }
    }
}
