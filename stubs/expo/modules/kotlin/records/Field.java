// Stand-in for Expo's @Field record annotation: only what this app uses.
package expo.modules.kotlin.records;

public @interface Field {
}
