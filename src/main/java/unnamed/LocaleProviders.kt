/*
 * Returns the device's default locale list, with each platform locale wrapped as an AppLocale in
 * its original order.
 */
package unnamed

/** The platform's current locales. */
object LocaleProviders {
  @JvmField
  val platform = PlatformLocales()

  class PlatformLocales {
    fun currentLocales(): AppLocaleList {
      val list = android.os.LocaleList.getDefault()
      return AppLocaleList((0 until list.size()).map { AppLocale(list.get(it)) })
    }
  }
}
