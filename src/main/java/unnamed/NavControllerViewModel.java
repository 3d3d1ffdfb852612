/*
 * View model that keeps a map from string keys to view-model stores. When cleared, it empties each
 * store and then the map. toString prints the identity hash and the keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerViewModel extends ViewModelBase {
   public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
   /**
    * Insertion order is kept, so toString lists keys in the order they were added.
    */
   public final LinkedHashMap viewModelStores = new LinkedHashMap();
   @Override
   public final void onCleared() {
      LinkedHashMap stores = this.viewModelStores;
      for (ViewModelMap store : (Collection<ViewModelMap>)stores.values()) {
         // Each store clears its own view models before the map drops its reference to it.
         store.clearAll();
      }

      stores.clear();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavControllerViewModel{");
      // Produces output such as NavControllerViewModel{1a2b} ViewModelStores (a, b), using the
      // identity hash so two instances can be told apart.
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append("} ViewModelStores (");
      Iterator keys = this.viewModelStores.keySet().iterator();

      while(keys.hasNext()) {
         builder.append((String)keys.next());
         if (keys.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
      return result;
   }
}
