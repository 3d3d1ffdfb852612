/*
 * Measures a subcompose layout by running the captured measure block in one of two scopes. It
 * wraps the block's result together with the slot index reached during that pass. Before the block
 * runs, the shared scope takes the layout direction, density and font scale from the incoming
 * measure scope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasurePolicyWrapper extends LabeledMeasurePolicy {
    public final LayoutNodeSubcomposeScopeImpl state;
    public final Function2 measureBlock;

    public MeasurePolicyWrapper(LayoutNodeSubcomposeScopeImpl layoutNodeSubcomposeScopeImpl, Function2 measureBlock, String label) {
        super(label);
        this.state = layoutNodeSubcomposeScopeImpl;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, List measurables, long constraints) {
        LayoutNodeSubcomposeScopeImpl state = this.state;
        SubcomposeScope scope = state.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 measureBlock = this.measureBlock;
        // The approach scope is used only outside lookahead when the root has a lookahead root;
        // every other pass uses the plain scope.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            // Each index is reset before its block runs, so afterwards it counts only this pass's
            // slots; that count goes into the result.
            state.currentApproachIndex = 0;
            MeasureResult2 result = (MeasureResult2) measureBlock.invoke(state.approachScope, new Constraints(constraints));
            int index = state.currentApproachIndex;
            return new SubcomposeMeasureResult(result, state, index, result, 0);
        }
        state.currentIndex = 0;
        MeasureResult2 result = (MeasureResult2) measureBlock.invoke(scope, new Constraints(constraints));
        int index = state.currentIndex;
        // The last argument is 1 for the plain pass and 0 for the approach pass.
        return new SubcomposeMeasureResult(result, state, index, result, 1);
    }
}
