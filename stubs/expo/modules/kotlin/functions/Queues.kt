// Stand-in for Expo's Queues: the thread that an async function runs on.
package expo.modules.kotlin.functions

import unnamed.RunMode

enum class Queues(val mode: RunMode) {
    MAIN(RunMode.MAIN)
}
