// Stand-in for the Mobile Ads SDK's AdSize under the renamed name m5.f: a = width and b = height in dp,
// d = anchored adaptive, e = inline adaptive, f = inline maximum height in dp; k = INVALID
// (0x0).
package m5;

public class f {
    public static final f k = new f(0, 0);

    public final int a;
    public final int b;
    public boolean d;
    public boolean e;
    public int f;

    public f(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
