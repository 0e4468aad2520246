// Stand-in for Gson's Excluder under the renamed name va.f: only its default instance (v) is used, which is
// what com.google.gson.GsonBuilder uses by default.
package va;

public final class f {
    public static final f v = new f();
}
