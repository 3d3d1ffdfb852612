/*
 * View holder that only passes its view to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHolder extends BaseViewHolder {
  public ViewCompatHolder(View view) {
    super(view);
  }
}
