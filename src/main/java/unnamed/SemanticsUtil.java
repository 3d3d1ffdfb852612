/*
 * Appends a semantics element to a Compose modifier chain and keeps a shared atomic counter
 * starting at zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsUtil {
   public static final AtomicInteger idCounter;

   static {
      idCounter = new AtomicInteger(0);
   }

   public static final Modifier appendSemantics(Modifier $this$appendSemantics, boolean mergeDescendants, Function1 properties) {
      // The new element goes after the existing modifiers.
      return $this$appendSemantics.then(new AppendedSemanticsElement(properties, mergeDescendants));
   }
}
