// The fields of the view binding of res/layout/activity_main.xml; com.veldavia.chatassistantapp.databinding
// .ActivityMainBinding builds it. Both names are one binding.
package views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Public final fields only: callers read the four views directly and cannot replace them after
 * construction.
 */
public class MainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNav;
    public final FragmentContainerView navHostFragmentContentMain;
    public final MaterialToolbar toolbar;

    /**
     * Protected, so only a subclass or code in package views can build it; the views are stored
     * exactly as passed, with no null checks.
     */
    protected MainBinding(ConstraintLayout root, BottomNavigationView bottomNav, FragmentContainerView navHostFragmentContentMain, MaterialToolbar toolbar) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.navHostFragmentContentMain = navHostFragmentContentMain;
        this.toolbar = toolbar;
    }
}
