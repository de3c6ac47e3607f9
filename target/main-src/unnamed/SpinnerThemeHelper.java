package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

abstract public class SpinnerThemeHelper {

  /**
   * Cambia el tema desplegable del adaptador al especificado si es distinto del actual.
   *
   * @param themedSpinnerAdapter adaptador con tema.
   * @param dropDownViewTheme el tema desplegable a aplicar.
   */
  public static void applyDropDownTheme(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme dropDownViewTheme) {
    // Objects.equals treats two nulls as equal, so the setter is only called when the theme
    // actually differs.
    if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), dropDownViewTheme)) {
      themedSpinnerAdapter.setDropDownViewTheme(dropDownViewTheme);
    }
  }
}
