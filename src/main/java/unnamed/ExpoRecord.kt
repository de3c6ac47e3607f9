package unnamed

/**
 * A record: a class whose @Field properties JavaScript fills from an object.
 */
interface ExpoRecord
