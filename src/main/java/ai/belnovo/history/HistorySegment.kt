/*
 * Expo record for one message piece. The kind "mention" gets mention styling.
 */
package ai.belnovo.history

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class HistorySegment : Record {
    @Field var kind: String = "text"
    @Field var value: String = ""
}
