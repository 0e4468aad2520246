// Stand-in for Coil's image loader under the renamed name ba0: m(context) is the app's singleton loader
// (coil.Coil.imageLoader) and a(request) enqueues a request on it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

public final class ba0 {
    private final ImageLoader loader;

    private ba0(ImageLoader loader) {
        this.loader = loader;
    }

    public static ba0 m(Context context) {
        return new ba0(Coil.imageLoader(context));
    }

    public Disposable a(ImageRequest request) {
        return loader.enqueue(request);
    }
}
