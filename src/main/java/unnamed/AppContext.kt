package unnamed

/** The host that the platform views are made with, under its Expo name. */
typealias AppContext = expo.modules.kotlin.AppContext
