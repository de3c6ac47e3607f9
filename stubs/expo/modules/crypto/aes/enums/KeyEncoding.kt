// Stand-in for expo-crypto's AES key encoding: how a key is written as text.
package expo.modules.crypto.aes.enums

enum class KeyEncoding { HEX, BASE64 }
