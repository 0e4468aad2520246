// Stand-in for the dots-indicator library's ViewPager attacher under the renamed name cb.g_2: d(indicator, pager)
// attaches the dots to the pager through the library's public DotsIndicator.attachTo(ViewPager).
package cb;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class g_2 {
    public final void d(BaseDotsIndicator indicator, ViewPager pager) {
        indicator.attachTo(pager);
    }
}
