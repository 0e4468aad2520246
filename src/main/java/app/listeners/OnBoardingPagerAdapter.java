/*
 * Supplies the onboarding pages to a ViewPager, with one inflated layout for each resource id in
 * pages. instantiateItem inflates and attaches a layout and returns the view itself as the page
 * key. That is why isViewFromObject compares the view with the key and destroyItem removes the key
 * as a view.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldavia.chatassistantapp.activities.OnBoardingsActivity;

import java.util.List;

import pager.BasePagerAdapter;

import runtime.Intrinsics;

public final class OnBoardingPagerAdapter extends BasePagerAdapter {

    public final OnBoardingsActivity activity;
    public final List<Integer> pages;

    public OnBoardingPagerAdapter(OnBoardingsActivity activity, List<Integer> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        Intrinsics.checkNotNullParameter("container", container);
        Intrinsics.checkNotNullParameter("object", object);
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // The page count follows the list size; an empty list shows no pages.
        return this.pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter("container", container);
        View layout = LayoutInflater.from(this.activity)
                .inflate(pages.get(position), container, false);
        container.addView(layout);
        Intrinsics.checkNotNullExpressionValue("layout", layout);
        return layout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter("view", view);
        Intrinsics.checkNotNullParameter("object", object);
        return Intrinsics.areEqual(view, object);
    }
}
