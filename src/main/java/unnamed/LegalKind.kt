package unnamed

/** The legal pages that the app shows, by the raw value that JavaScript names them with. */
enum class LegalKind(val rawValue: String) {
  TERMS("terms"),
  PRIVACY("privacy");

  companion object {
    fun fromRawValue(rawValue: String): LegalKind =
      entries.firstOrNull { it.rawValue == rawValue } ?: throw IllegalArgumentException("Unknown legal page kind: $rawValue")
  }
}

/** A legal page to show: its kind, the title over it and the address it loads. */
class LegalPageRequest(val kind: LegalKind, val title: String, val sourceUrl: String)

/** The login agreement page at its address. */
class LoginAgreementRequest(val url: String)

/** The calls whose calendar events would be deleted, and the name of the caller they are with. */
class CalendarDeleteConfirmationRequest(val callIds: List<String>, val callerName: String)

object CalendarDeleteConfirmationController {
  /** The payload is a JSON array of call ids; it must name at least one. */
  fun callIdsFromPayload(payload: String): List<String> {
    val array = org.json.JSONArray(payload)
    val ids = List(array.length()) { array.getString(it) }
    require(ids.isNotEmpty()) { "No calls to delete." }
    return ids
  }
}
