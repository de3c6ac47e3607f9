package unnamed

/**
 * A value that stays as JavaScript handed it, converted by its user.
 */
interface BridgeValue
