// Stand-in for expo-audio's AudioSource: the app names only its class here.
package expo.modules.audio

class AudioSource
