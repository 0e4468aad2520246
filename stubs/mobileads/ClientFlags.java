// Stand-in for the Mobile Ads SDK's client flag store under the renamed name mobileads.ClientFlags:
// INSTANCE.reader.get(flag) gives the flag's value (its default; all stand-in flags are off).
package mobileads;

import com.google.android.gms.internal.ads.oj;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();

    public final Reader reader = new Reader();

    private ClientFlags() {
    }

    public static final class Reader {
        public Object get(oj flag) {
            return flag.a;
        }
    }
}
