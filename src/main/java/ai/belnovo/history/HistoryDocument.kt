/*
 * Expo record for one history message: its scope key, raw text, optional segments, font readiness
 * and active flag.
 */
package ai.belnovo.history

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class HistoryDocument : Record {
    @Field var fontsReady: Boolean = false
    @Field var scope: String = ""
    @Field var text: String = ""
    @Field var segments: List<HistorySegment> = emptyList()
    @Field var active: Boolean = true
}
