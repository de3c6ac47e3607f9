// Stand-in for Expo's ModuleDefinition: runs a module's DSL block and returns the module core's spec.
package expo.modules.kotlin.modules

import unnamed.ModuleSpec

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleSpec =
    ModuleDefinitionBuilder(this).apply(block).builder.build()
