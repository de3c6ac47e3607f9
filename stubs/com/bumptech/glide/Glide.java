// Stand-in for Glide's entry point: the app reads its bitmap pool under the R8 name y, which no
// published build has. One instance per process, as Glide.get gives.
package com.bumptech.glide;

import android.content.Context;

import unnamed.BitmapPool;

public final class Glide {
    private static Glide instance;

    public final BitmapPool y = new BitmapPool();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
