/*
 * Reacts to each navigation destination change in MainActivity. Outside the chats and history
 * screens it shows the bottom navigation. On those two screens it hides the bar and picks a
 * forward or back arrow icon from the stored language code. Both paths may ask for an interstitial
 * ad to load when the shared click counter is a multiple of 3 and no ad is loaded yet, passing
 * along the stored purchase flag.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import config.AdUnits;
import ads.InterstitialAdManager;
import common.AdCounter;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import runtime.Checks;
import views.MainBinding;

// Shows or hides the bottom navigation and sets the toolbar icon when the destination changes.
 public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
	/**
	 * The activity whose binding, preferences and ad manager every callback reads.
	 */
	public final MainActivity activity;

	@Override
 public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
	 MainActivity this$0 = this.activity;
	 Checks.checkParameter("this$0", this$0);
	 Checks.checkParameter("<anonymous parameter 0>", controller);
	 Checks.checkParameter("destination", destination);
	 if (destination.getId() != R.id.ChatsFragment && destination.getId() != R.id.historyFragment) {
		 // For example, click counts of 0, 3 or 6 qualify while 4 does not; an interstitial that
		 // is already loaded skips the request.
		 if (AdCounter.clicks % 3 == 0 && !this$0.getBillingManager().isInterstitialLoaded()) {
			 InterstitialAdManager billingManager = this$0.getBillingManager();
			 String string = AdUnits.interstitialId;
			 SharedPreferences preferences = this$0.getPreferences();
			 Checks.checkParameter("<this>", preferences);
			 // The is_purchased flag is passed to the load call, and it is false when it was never
			 // stored.
			 billingManager.loadInterstitial(this$0, string, preferences.getBoolean("is_purchased", false));
		 }
		 // binding must be set before any destination change, otherwise Checks.throwUninitialized
		 // is called.
		 MainBinding binding = this.activity.binding;
		 if (binding == null) {
			 Checks.throwUninitialized("binding");
			 throw null;
		 }
		 BottomNavigationView bottomNavigationView2 = (BottomNavigationView) binding.bottomNav;
		 Checks.checkExpression("binding.bottomNav", bottomNavigationView2);
		 bottomNavigationView2.setVisibility(View.VISIBLE);
		 return;
	 }
	 MainBinding binding2 = this$0.binding;
	 if (binding2 == null) {
		 Checks.throwUninitialized("binding");
		 throw null;
	 }
	 BottomNavigationView bottomNavigationView3 = (BottomNavigationView) binding2.bottomNav;
	 Checks.checkExpression("binding.bottomNav", bottomNavigationView3);
	 // GONE rather than INVISIBLE, so the bar also gives up its layout space.
	 bottomNavigationView3.setVisibility(View.GONE);
	 SharedPreferences languagePreferences = this$0.getPreferences();
	 Checks.checkParameter("<this>", languagePreferences);
	 // A missing language_code defaults to "en", which gives the back arrow.
	 String string2 = languagePreferences.getString("language_code", "en");
	 // Arabic, Persian and Hebrew get the forward arrow
	 if (string2 != null && (string2.equals("ar") || string2.equals("fa") || string2.equals("iw"))) {
		 MainBinding binding3 = this$0.binding;
		 if (binding3 == null) {
			 Checks.throwUninitialized("binding");
			 throw null;
		 }
		 ((MaterialToolbar) binding3.toolbar).setNavigationIcon(R.drawable.ic_arrow_forward);
	 } else {
		 MainBinding binding4 = this$0.binding;
		 if (binding4 == null) {
			 Checks.throwUninitialized("binding");
			 throw null;
		 }
		 ((MaterialToolbar) binding4.toolbar).setNavigationIcon(R.drawable.ic_arrow_back);
	 }
	 // On the chats and history screens, the ad check runs after the toolbar icon is set and uses
	 // the same rule as the other branch.
	 if (AdCounter.clicks % 3 == 0 && !this$0.getBillingManager().isInterstitialLoaded()) {
		 InterstitialAdManager billingManager2 = this$0.getBillingManager();
		 String string3 = AdUnits.interstitialId;
		 SharedPreferences purchasePreferences = this$0.getPreferences();
		 Checks.checkParameter("<this>", purchasePreferences);
		 billingManager2.loadInterstitial(this$0, string3, purchasePreferences.getBoolean("is_purchased", false));
	 }
 }

 public ToolbarDestinationListener(MainActivity activity) {
        this.activity = activity;
    }
}
