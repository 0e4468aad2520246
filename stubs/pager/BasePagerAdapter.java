// Stand-in for AndroidX ViewPager's PagerAdapter under the name pager.BasePagerAdapter: a PagerAdapter whose
// destroyItem(container, position, object) hands on to the two-argument destroyItem(container, object) the
// app's adapters override.
package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract void destroyItem(ViewGroup container, Object object);

    /**
     * Drops the position; PagerAdapter's default instead throws unless overridden.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }
}
