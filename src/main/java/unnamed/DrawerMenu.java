/*
 * A menu whose submenus are drawer submenus linked back to this menu.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class DrawerMenu extends BaseMenu {
   @Override
   public final SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
      // The item is created first so that its submenu can hold it and take the item's title as the
      // header.
      MenuItemEntry item = this.addInternal(group, id, order, title);
      BaseSubMenu subMenu = new DrawerSubMenu(this.context, this, item);
      item.subMenu = subMenu;
      subMenu.setHeaderTitle(item.title);
      return subMenu;
   }

   public DrawerMenu(Context context) {
      super(context);
   }
}
