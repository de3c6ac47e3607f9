// Stand-in for expo-audio's Metadata record: what JavaScript sets for the lock screen and notification.
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL

class Metadata : Record {
  @Field var title: String? = null
  @Field var artist: String? = null
  @Field var albumTitle: String? = null
  @Field var artworkUrl: URL? = null
}
