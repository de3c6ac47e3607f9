// Stand-in for Glide's AppGlideModule, the app's generated image-loader module. Glide 4.16.0 is
// served, but its pom names its AAR dependencies (fragment, exifinterface …) as jars, which Maven
// can't resolve here; only the type is needed.
package com.bumptech.glide.module;

public abstract class AppGlideModule {
}
