/*
 * Preference group whose no-argument constructor fills itself with a category item, a disabled
 * switch and a second category item, in that order.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class DefaultPreferenceGroup extends BasePreferenceGroup {

  public DefaultPreferenceGroup() {
    this.initPreferences();
  }

  public final void initPreferences() {
    setMode(1);
    this.addItem(new PreferenceCategoryItem(2));
    PreferenceSwitch preferenceSwitch = new PreferenceSwitch();
    preferenceSwitch.enabled = false;
    this.addItem(preferenceSwitch);
    this.addItem(new PreferenceCategoryItem(1));
  }

  /**
   * The inflation constructor skips initPreferences, so groups built this way start without those
   * items.
   */
  public DefaultPreferenceGroup(Context context, AttributeSet set) {
    super(context, set);
  }
}
