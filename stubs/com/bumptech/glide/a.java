// Stand-in for Glide's entry class under the name R8 gave it in the app's bundled build (a); the
// image loader itself is not rebuilt here.
package com.bumptech.glide;

public final class a {
}
