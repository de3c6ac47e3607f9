/*
 * Carries composer settings as an Expo record: each @Field property maps to a key of the same name
 * and starts at the shown default, such as a 270.0 maxHeight.
 */
package ai.belnovo.composer

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class ComposerDocument : Record {
    @Field var blurRequest: Int = 0
    @Field var eventCount: Int = 0
    @Field var focusRequest: Int = 0
    @Field var fontsReady: Boolean = false
    @Field var selectionLocation: Int? = null
    @Field var owner: String = ""
    @Field var text: String = ""
    @Field var context: String = "home"
    @Field var active: Boolean = true
    @Field var editable: Boolean = true
    @Field var placeholder: String = ""
    @Field var maxHeight: Double = 270.0
}
