// Stand-in for Expo's Record: a class that JavaScript passes as an object, filled through its @Field properties.
package expo.modules.kotlin.records

import unnamed.ExpoRecord

interface Record : ExpoRecord
