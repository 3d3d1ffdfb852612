/*
 * Default provide wraps fetching the shared LockObject instance in a composer group and returns
 * it, whatever modifier is passed.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public interface DefaultModifierProvider {

    default ResultCallback3 provide(Modifier modifier, ComposerImpl composerImpl) {
        composerImpl.startGroup(1257603829);
        LockObject defaultModifier = LockObject.INSTANCE;
        composerImpl.endGroup(false);
        return defaultModifier;
    }
}
