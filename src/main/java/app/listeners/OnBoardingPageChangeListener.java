/*
 * Keeps the onboarding finish button's label in step with the pager. On the last page it shows the
 * let_start string, and on every other page the next string. The scroll callbacks stay empty
 * because only page selection matters here.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.OnBoardingsActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import databinding.ActivityOnboardingBinding;

public final class OnBoardingPageChangeListener implements ViewPager.OnPageChangeListener {

    public final List<Integer> layouts;
    public final ActivityOnboardingBinding bindings;
    public final OnBoardingsActivity activity;

    public OnBoardingPageChangeListener(List<Integer> layouts, ActivityOnboardingBinding bindings, OnBoardingsActivity activity) {
        this.layouts = layouts;
        this.bindings = bindings;
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float v, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        // getLastIndex is the size minus one, so with three layouts page 2 gets let_start; an
        // empty list gives -1, which no selected page matches.
        if (i == CollectionsKt.getLastIndex(layouts)) {
            bindings.finish.setText(activity.getString(R.string.let_start));
        } else {
            bindings.finish.setText(activity.getString(R.string.next));
        }
    }
}
