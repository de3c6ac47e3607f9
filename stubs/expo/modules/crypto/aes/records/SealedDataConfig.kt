// Stand-in for expo-crypto's SealedData layout record: IV and tag lengths (defaults 12 and 16).
package expo.modules.crypto.aes.records

class SealedDataConfig(val ivLength: Int = 12, val tagLength: Int = 16) {
  /** The compiled default-argument constructor: bit 0 of mask defaults ivLength, bit 1 tagLength. */
  constructor(ivLength: Int, tagLength: Int, mask: Int, marker: Any?) :
    this(if (mask and 1 != 0) 12 else ivLength, if (mask and 2 != 0) 16 else tagLength)
}
