/*
 * Reads a dimension resource inside a composition and expresses it relative to the current screen
 * density. Context and density come from the Compose locals the composer provides.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DimensionResolver implements DimensionProvider {
   public static final float dpToPx(Composer composer, int dimensionId) {
      CompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      Context context = (Context) composerImpl.consume(localContext);
      Density density = (Density) composerImpl.consume(UiCompositionLocals.LocalDensity);
      // getDimension returns pixels, so dividing by density gives density-independent units; for
      // example, 48 px at density 3.0 gives 16.0.
      return context.getResources().getDimension(dimensionId) / density.getDensity();
   }
}
