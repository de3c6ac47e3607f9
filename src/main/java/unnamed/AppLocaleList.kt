package unnamed

/** A list of locales, first preferred. */
class AppLocaleList(val locales: List<AppLocale>)
