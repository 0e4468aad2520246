/*
 * Logs each page selection at debug level under the "Home" tag, calling super first so the base
 * behaviour is kept.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import timber.log.Timber

/**
 * Page-change callback of the home screen's experts pager: it logs the page shown.
 */
class PagerCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Timber.tag("Home").d("expert page:%d", position)
    }
}
