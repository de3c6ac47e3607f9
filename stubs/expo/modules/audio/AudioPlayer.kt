// Stand-in for expo-audio's AudioPlayer: the app names only its class here.
package expo.modules.audio

class AudioPlayer
