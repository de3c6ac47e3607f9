// Stand-in for expo-audio's AudioPlaylist: the app names only its class here.
package expo.modules.audio

class AudioPlaylist
