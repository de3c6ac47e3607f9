// Stand-in for expo-audio's player base: its ExoPlayer (X), whether it is muted (t0) and its volume before muting (u0), under the R8 names the app reads.
package expo.modules.audio

open class BaseAudioPlayer(@JvmField var X: Any? = null) {
  @JvmField var t0: Boolean = false
  @JvmField var u0: Float = 1f
}
