// Stand-in for expo-audio's AudioPlayer: the members the app reads, under the names it reads them.
package expo.modules.audio

class AudioPlayer(
  /** The player's id, as JavaScript knows it. */
  @JvmField var r0: String = "",
  /** The media3 ExoPlayer that plays it. */
  @JvmField var X: Any? = null,
) {
  /** Whether the player is meant to play. */
  @JvmField var s0: Boolean = false

  /** Its current status, as the app reads it. */
  @JvmField var E0: Map<String, Any?> = emptyMap()
}
