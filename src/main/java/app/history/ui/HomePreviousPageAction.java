/*
 * Moves the experts pager back one page when invoked; the numeric argument is cast but not used,
 * and the binding must be non-null.
 */
package app.history.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.veldavia.chatassistantapp.fragments.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomePreviousPageAction
        extends Lambda
        implements Function1 {
    public final HomeFragment homeFragment;

    public HomePreviousPageAction(HomeFragment fragment) {
        super(1);
        this.homeFragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        ((Number) o).intValue();
        HomeBinding binding = this.homeFragment.binding;
        Intrinsics.checkNotNull(binding);

        ViewPager2 viewPager2 = (ViewPager2) binding.recyclerView;

        // Page 0 is the floor: from 2 the pager moves to 1, and from 0 nothing changes.
        if (viewPager2.getCurrentItem() > 0) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
        }

        return Unit.INSTANCE;
    }
}
