// Stand-in for expo-crypto's AES EncryptionKey: its size (X) and secret key (Y), under the R8 names the app reads.
package expo.modules.crypto.aes.objects

import expo.modules.crypto.aes.enums.KeySize
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class EncryptionKey(@JvmField val X: KeySize, @JvmField val Y: SecretKey) {
  /** A new random key of that size. */
  constructor(size: KeySize) : this(size, KeyGenerator.getInstance("AES").apply { init(size.byteSize * 8) }.generateKey())

  /** A key of the given bytes; their count must be an AES key size. */
  constructor(bytes: ByteArray) : this(KeySize.of(bytes.size), SecretKeySpec(bytes, "AES"))
}
