// Stand-in for expo-audio's AudioStream: the app names only its class here.
package expo.modules.audio

class AudioStream
