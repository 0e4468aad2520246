/*
 * Loads a banner into the history fragment's ad container once its view lifecycle has started, but
 * only when the shared counter is positive.
 */
package app.history.ui

import config.AdUnits
import ads.BannerAd
import androidx.lifecycle.whenStarted
import com.veldavia.chatassistantapp.fragments.HistoryFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class HistoryAdLoader {
    suspend fun load(fragment: HistoryFragment, block: Ref.ObjectRef<Int>) {

        fragment.viewLifecycleOwner.whenStarted {
            delay(300)
            // The counter is read only after the 300 ms pause, so a change the caller makes to the
            // shared holder during the wait decides the outcome; zero or negative skips the
            // banner.
            if (block.element > 0) {
                BannerAd.loadBanner(fragment.adManager,
                    fragment.binding!!.adContainer,
                    AdUnits.AD_UNIT_ID,
                    fragment.requireActivity(),
                    fragment.sharedPreferences.getBoolean("is_purchased", false), false, 0, 0x50
                )
            }

        }
    }
}
