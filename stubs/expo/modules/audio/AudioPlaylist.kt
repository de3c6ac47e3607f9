// Stand-in for expo-audio's AudioPlaylist: the members the app reads, under their R8 names.
package expo.modules.audio

class AudioPlaylist(
  /** The playlist's id, as JavaScript knows it. */
  @JvmField var r0: String = "",
  player: Any? = null,
) : BaseAudioPlayer(player) {
  /** Its sources, in play order. */
  @JvmField val E0: MutableList<Any?> = mutableListOf()

  /** Its current status: the playlist's id, track index and count, and muting. */
  fun L0(): Lazy<Map<String, Any?>> = lazy { mapOf("id" to r0, "trackCount" to E0.size, "muted" to t0) }
}
