package unnamed

/** A locale as the text layer names it, over the platform's. */
class AppLocale(val platformLocale: java.util.Locale)
