/*
 * Carries one moment's markdown, revision and enabled flag as an Expo record, with empty or false
 * defaults.
 */
package ai.belnovo.moment

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class InlineMomentContent : Record {
  @Field var markdown: String = ""
  @Field var revision: String = ""
  @Field var momentEnabled: Boolean = false
}
