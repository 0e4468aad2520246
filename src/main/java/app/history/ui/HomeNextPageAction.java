/*
 * Moves the experts pager forward one page when invoked; the numeric argument is cast but its
 * value is not used.
 */
package app.history.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.veldavia.chatassistantapp.fragments.HomeFragment;
import com.veldavia.chatassistantapp.models.Experts;

import databinding.HomeBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNextPageAction
        extends Lambda
        implements Function1 {
    public final HomeFragment homeFragment;

    public final List<Experts> experts;

    public HomeNextPageAction(final HomeFragment fragment, final List<Experts> experts) {
        super(1);
        this.homeFragment = fragment;
        this.experts = experts;
    }

    @Override
    public final Object invoke(final Object o) {
        ((Number) o).intValue();
        final HomeBinding binding = this.homeFragment.binding;
        Intrinsics.checkNotNull(binding);
        // binding.recyclerView is cast to ViewPager2, so that view must be one, and the binding
        // must be non-null.
        final ViewPager2 viewPager2 = (ViewPager2) binding.recyclerView;
        // With 3 experts, the pager moves from item 1 to 2; the step is skipped once the current
        // item reaches 3.
        if (viewPager2.getCurrentItem() < this.experts.size()) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
        return Unit.INSTANCE;
    }
}
