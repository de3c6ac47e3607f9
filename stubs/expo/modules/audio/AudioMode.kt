// Stand-in for expo-audio's AudioMode: the app names only its class here.
package expo.modules.audio

class AudioMode
