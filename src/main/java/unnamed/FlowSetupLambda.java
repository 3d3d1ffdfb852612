/*
 * One-argument function whose behaviour depends on variant. Variant 0 is a semantics setup block:
 * it stores a flag value on the receiver and registers an unlabeled click action that wraps a
 * FlowSetupBlock built from the captured owner, then returns the unit result. Any other variant is
 * a predicate that tells whether an OwnerHolder's owner equals the captured owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Variant 0 marks the semantics receiver and adds a click action; other variants compare the holder's owner.
public final class FlowSetupLambda extends Lambda implements Function1 {
    public final int variant;
    public final FlowSetupOwner owner;

    public FlowSetupLambda(FlowSetupOwner owner, int variant) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        FlowSetupOwner owner = this.owner;
        switch (variant) {
            case 0: {
                TextFieldContext context = (TextFieldContext) o;
                SemanticsKey flagKey = SemanticsKeys.flagKey;
                flagKey.setValue(context, new FlagValue());
                FlowSetupBlock block = new FlowSetupBlock(owner, 0);
                SemanticsKey clickKey = SemanticsActions.clickAction;
                LabeledAction action = new LabeledAction(null, block);
                ((SemanticsConfig) context).set(clickKey, action);
                return UnitResult.INSTANCE;
            }
            default:
                // Intrinsics.areEqual handles null, so a holder whose owner is null matches only a
                // null captured owner.
                return Intrinsics.areEqual(((OwnerHolder) o).owner, owner);
        }
    }
}
