/*
 * Holds the transition data for one fragment operation: a supported flag, which the constructor
 * sets to true, and the shared-element transition taken from the fragment's animation info;
 * resolveTransition then picks the implementation able to run a given transition object.
 */
package unnamed;

import android.transition.Transition;

public final class FragmentTransitionHelper extends ReceiverBase {
    public final boolean supported;
    public final Object sharedElementTransition;

    public FragmentTransitionHelper(FragmentOperation fragmentManager$FragmentTransition, CancelSignal signal,
                                    boolean isPop, boolean withSharedElement) {
        super(fragmentManager$FragmentTransition, signal);
        Object sharedElementEnter;
        BaseFragment BaseFragment = fragmentManager$FragmentTransition.fragment;
        if (fragmentManager$FragmentTransition.finalState == 2) {
            if (isPop) {
                FragmentAnimInfo BaseFragment$AnimationInfo = BaseFragment.animationInfo;
            } else {
                BaseFragment.getClass();
            }
        } else if (isPop) {
            FragmentAnimInfo BaseFragment$AnimationInfo = BaseFragment.animationInfo;
        } else {
            BaseFragment.getClass();
        }
        if (fragmentManager$FragmentTransition.finalState == 2) {
            if (isPop) {
                FragmentAnimInfo BaseFragment$AnimationInfo = BaseFragment.animationInfo;
            } else {
                FragmentAnimInfo BaseFragment$AnimationInfo = BaseFragment.animationInfo;
            }
        }
        this.supported = true;
        // sharedElementTransition stays null unless withSharedElement is true; then it is read
        // from the fragment's animationInfo in both the pop and non-pop cases, and is null when
        // animationInfo is null.
        if (withSharedElement) {
            if (isPop) {
                FragmentAnimInfo BaseFragment$AnimationInfo = BaseFragment.animationInfo;
                if (BaseFragment$AnimationInfo != null) {
                    if (BaseFragment$AnimationInfo == null) {
                        sharedElementEnter = null;
                    } else {
                        sharedElementEnter = BaseFragment$AnimationInfo.sharedElementTransition;
                    }
                } else {
                    sharedElementEnter = null;
                }
            } else {
                FragmentAnimInfo BaseFragment$AnimationInfo2 = BaseFragment.animationInfo;
                if (BaseFragment$AnimationInfo2 == null) {
                    sharedElementEnter = null;
                } else {
                    sharedElementEnter = BaseFragment$AnimationInfo2.sharedElementTransition;
                }
            }
        } else {
            sharedElementEnter = null;
        }
        this.sharedElementTransition = sharedElementEnter;
    }

    /**
     * Returns null for a null transition, so callers must allow for no implementation.
     */
    public final TransitionSupport resolveTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        PlatformTransitionSupport frameworkTransitionImpl = ViewVisibilityUtils.defaultProvider;
        // A framework android.transition.Transition maps to the default provider; anything else is
        // offered to the reflected provider, which may itself be null, and is rejected with an
        // IllegalArgumentException naming the fragment when no provider accepts it.
        if (obj instanceof Transition) {
            return frameworkTransitionImpl;
        }
        TransitionSupport androidxTransitionImpl = ViewVisibilityUtils.reflectedProvider;
        if (androidxTransitionImpl != null && androidxTransitionImpl.canHandle(obj)) {
            return androidxTransitionImpl;
        }
        throw new IllegalArgumentException(
                "Transition " + obj + " for fragment " + ((FragmentOperation) this.operation).fragment + " is not a valid framework Transition or AndroidX Transition");
    }
}
