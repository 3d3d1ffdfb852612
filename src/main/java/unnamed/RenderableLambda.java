/*
 * Base for suspend lambdas that store their arity and report it through getArity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class RenderableLambda extends d71 implements ArityProvider {
    public final int arity;

    public RenderableLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Only an instance without a completion is rendered through LambdaRenderer; one bound to a
        // completion uses the inherited string.
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            String stringRepresentation = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(stringRepresentation, "renderLambdaToString(...)");
            return stringRepresentation;
        }
        return super.toString();
    }
}
