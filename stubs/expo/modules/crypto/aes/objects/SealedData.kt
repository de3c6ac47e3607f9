// Stand-in for expo-crypto's SealedData: its layout (X) and combined bytes iv + ciphertext + tag (Y).
package expo.modules.crypto.aes.objects

import expo.modules.crypto.aes.records.SealedDataConfig

class SealedData(@JvmField val X: SealedDataConfig, @JvmField val Y: ByteArray) {
  /** From its parts: the IV's size is the IV length; the ciphertext ends with a tag of tagLength bytes. */
  constructor(tagLength: Int, iv: ByteArray, ciphertextWithTag: ByteArray) :
    this(SealedDataConfig(iv.size, tagLength), iv + ciphertextWithTag)
}
