// Stand-in for expo-audio's AudioRecorder: the app names only its class here.
package expo.modules.audio

class AudioRecorder
