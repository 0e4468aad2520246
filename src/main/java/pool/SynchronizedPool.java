/*
 * Wraps both overridden methods of its superclass in one shared lock, so calls from different
 * threads run one at a time.
 */
package pool;

import com.google.android.gms.internal.ads.ia1;

public final class SynchronizedPool<T> extends ia1<T> {


    public final Object lock = new Object();


    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }


    @Override
    public final T a() {
        synchronized (this.lock) {
            return (T) super.a();
        }
    }

    @Override
    public final boolean b(T t) {
        synchronized (this.lock) {
            return super.b(t);
        }
    }
}
