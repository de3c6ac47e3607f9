// Stand-in for expo-crypto's AES key sizes, with their length in bytes.
package expo.modules.crypto.aes.enums

enum class KeySize(val byteSize: Int) {
  AES128(16), AES192(24), AES256(32);

  companion object {
    fun of(byteSize: Int): KeySize = values().firstOrNull { it.byteSize == byteSize }
      ?: throw IllegalArgumentException("Invalid AES key length: $byteSize bytes")
  }
}
