/*
 * Picks and loads the enter or exit animation for a fragment in a transition, once per loader, and
 * caches the result. The resource id comes from the fragment's own pop or normal enter/exit ids
 * or, if none is set, from its transition code. The resource is then loaded as a view Animation or
 * as an Animator, depending on its type, and wrapped in an AnimationHolder. No animation is loaded
 * while the fragment's view has a layout transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zoho.backstage.R;

public final class FragmentAnimationLoader extends ReceiverBase {
    /**
     * Kept apart from cachedAnimation because the cached holder may be null; once this is true,
     * later calls return the cache, null included.
     */
    public boolean animationLoaded;
    public AnimationHolder cachedAnimation;
    public final boolean isPop;

    public FragmentAnimationLoader(TransitionInfo transitionInfo, FragmentHost fragmentHost, boolean isPop) {
        super(transitionInfo, fragmentHost);
        this.isPop = isPop;
    }

    public final AnimationHolder loadAnimation(Context context) {
        if (this.animationLoaded) {
            return this.cachedAnimation;
        }
        TransitionInfo transitionInfo = (TransitionInfo) this.transitionInfo;
        Fragment fragment = transitionInfo.fragment;
        // Only opType 2 counts as entering; every other value picks the exit resources.
        boolean enter = transitionInfo.opType == 2;
        FragmentAnimationInfo animations = fragment.animations;
        int nextTransition = animations == null ? 0 : animations.nextTransition;
        int animationId;
        // isPop selects the popEnter/popExit pair instead of enter/exit; with no animation info,
        // every choice is 0.
        if (this.isPop) {
            if (enter) {
                animationId = animations != null ? animations.popEnterAnim : 0;
            } else {
                animationId = animations != null ? animations.popExitAnim : 0;
            }
        } else if (enter) {
            animationId = animations != null ? animations.enterAnim : 0;
        } else {
            animationId = animations != null ? animations.exitAnim : 0;
        }
        // This runs after the chosen id is copied into animationId, so whatever it resets cannot
        // change the choice made above.
        fragment.resetTransition(0, 0, 0, 0);
        View container = fragment.view;
        AnimationHolder holder = null;
        if (container != null && container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.view.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewGroup = fragment.view;
        load: {
            // With a layout transition on the container no animation is loaded.
            if (viewGroup == null || viewGroup.getLayoutTransition() == null) {
                // Without an explicit animation, derive one from the transition type.
                if (animationId == 0 && nextTransition != 0) {
                    // Example: with no explicit id and code 4097 while entering, the result is
                    // fragment_open_enter. Codes 8197 and 4100 read the platform's activity
                    // animations from the theme, and any other code gives -1.
                    if (nextTransition == 4097) {
                        animationId = enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                    } else if (nextTransition == 8194) {
                        animationId = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    } else if (nextTransition == 8197) {
                        if (enter) {
                            animationId = AttributeResolver.resolve(context, android.R.attr.activityCloseEnterAnimation);
                        } else {
                            animationId = AttributeResolver.resolve(context, android.R.attr.activityCloseExitAnimation);
                        }
                    } else if (nextTransition == 4099) {
                        animationId = enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                    } else if (nextTransition == 4100) {
                        if (enter) {
                            animationId = AttributeResolver.resolve(context, android.R.attr.activityOpenEnterAnimation);
                        } else {
                            animationId = AttributeResolver.resolve(context, android.R.attr.activityOpenExitAnimation);
                        }
                    } else {
                        animationId = -1;
                    }
                }
                if (animationId != 0) {
                    // The resource type name decides the first attempt: "anim" resources try
                    // AnimationUtils first, and anything else goes straight to AnimatorInflater.
                    boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animationId));
                    if (isAnim) {
                        try {
                            Animation animation = AnimationUtils.loadAnimation(context, animationId);
                            if (animation != null) {
                                holder = new AnimationHolder(0x11, animation);
                            }
                            // This leaves the block even when loadAnimation returned null, so an
                            // anim resource never falls through to the animator path after a call
                            // that did not throw.
                            break load;
                        }
                        catch (Resources.NotFoundException notFoundException) {
                            // A missing resource is rethrown at once rather than retried as an
                            // animator. This catch must come before the RuntimeException one,
                            // because NotFoundException extends RuntimeException.
                            throw notFoundException;
                        }
                        catch (RuntimeException runtimeException) {
                            // fall back to loading it as an animator
                        }
                    }
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, animationId);
                        if (animator != null) {
                            holder = new AnimationHolder(animator);
                        }
                    }
                    catch (RuntimeException runtimeException) {
                        // For an anim resource both loaders have now failed, so the animator error
                        // propagates; for any other type the Animation loader gets a second try.
                        if (isAnim) {
                            throw runtimeException;
                        }
                        Animation animation = AnimationUtils.loadAnimation(context, animationId);
                        if (animation != null) {
                            holder = new AnimationHolder(0x11, animation);
                        }
                    }
                }
            }
        }
        // The holder is stored even when null, together with the flag, so the lookup runs only
        // once.
        this.cachedAnimation = holder;
        this.animationLoaded = true;
        return holder;
    }
}
