// Stand-in for AndroidX's Pools.SimplePool under the renamed name ia1 (a = acquire, b = release); hands on to
// androidx.core.util.Pools.SimplePool.
package com.google.android.gms.internal.ads;

import androidx.core.util.Pools;

public class ia1<T> {
    private final Pools.SimplePool<T> pool;

    public ia1(int maxPoolSize) {
        this.pool = new Pools.SimplePool<>(maxPoolSize);
    }

    public T a() {
        return pool.acquire();
    }

    public boolean b(T instance) {
        return pool.release(instance);
    }
}
