// Stand-in for Expo's Module: a module written with the ModuleDefinition DSL, run by the module core.
package expo.modules.kotlin.modules

import unnamed.ExpoModuleBase

abstract class Module : ExpoModuleBase()
