package unnamed

/**
 * An activity that turns a picked image into the contact avatar: a square JPEG in the cache,
 * returned as its file URI.
 */
interface ContactAvatarPickerHost {
  fun pickContactAvatarImage(uri: String): String

  /** The crop is relative to the oriented image: each value is a fraction of its side. */
  fun cropContactAvatarImage(uri: String, originX: Double, originY: Double, width: Double, height: Double): String
}
