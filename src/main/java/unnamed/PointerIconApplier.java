/*
 * Sets a view's pointer icon from a PointerIconType. A PointerIconTypeSystem supplies its own icon
 * id, and any other type falls back to system icon 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
   public static final PointerIconApplier INSTANCE = new PointerIconApplier();

   public final void applyPointerIcon(View view, PointerIconType iconType) {
      Context context = view.getContext();
      PointerIcon icon;
      if (iconType instanceof PointerIconTypeSystem) {
         icon = PointerIcon.getSystemIcon(context, ((PointerIconTypeSystem)iconType).iconType);
      } else {
         icon = PointerIcon.getSystemIcon(context, 1000);
      }

      PointerIcon currentIcon = view.getPointerIcon();
      // Only calls setPointerIcon when Objects2.equals finds the icon differs from the current
      // one.
      if (!Objects2.equals(currentIcon, icon)) {
         view.setPointerIcon(icon);
      }

   }
}
