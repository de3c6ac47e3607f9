package unnamed

/** The platform views' base under its Expo name: the host's ExpoView. */
typealias PlatformView = expo.modules.kotlin.views.ExpoView
