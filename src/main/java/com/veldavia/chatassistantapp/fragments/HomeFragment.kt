/*
 * Builds the home screen by inflating the layout, binding its views by hand into
 * FragmentHomeBinding, and then, in onViewCreated, loading two Lottie animations, requesting
 * native and rewarded ads and filling a ViewPager2 with ten fixed Experts entries. binding is set
 * in onCreateView and cleared in onDestroyView, along with both Lottie slots, so each binding!!
 * use must fall between those two calls. The stored "is_purchased" flag decides whether the
 * remaining-messages label shows and is passed to both ad loads. chat() sets
 * MainActivity.purchaseFlowActive before navigating, and onCreateAnimation reads that flag to
 * choose horizontal or vertical slides.
 */
package com.veldavia.chatassistantapp.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.models.Experts
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import org.koin.android.ext.android.inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.HomeAdapter
import app.history.ui.HomeToChatsAction
import app.history.ui.HomeAnimationResultHandler
import app.history.ui.HomeCameraErrorLogger
import app.history.ui.HomeCameraErrorLoggerAlt
import app.history.ui.HomeExpertSelectedAction
import app.history.ui.HomeNextPageAction
import app.history.ui.HomePreviousPageAction
import app.history.ui.LottieResultListener
import app.history.ui.ViewClickDispatcher
import app.ui.PagerCallback
import ads.InterstitialAdManager
import ads.AdmobNativeAd
import ads.RewardedAdManager
import consent.PremiumState
import config.AdUnits
import databinding.FragmentHomeBinding
import databinding.NativeAdBinding
import utils.findNavControllerSafely

class HomeFragment : Fragment() {

    /**
     * Lazy because requireContext() throws IllegalStateException before the fragment is attached,
     * so the first read must happen while attached; later reads reuse the same instance.
     */
    private val preferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Both are resolved through Koin on first access, which happens in onViewCreated.
     */
    private val chatManager: AdmobNativeAd by inject()
    private val statsManager: RewardedAdManager by inject()
    @JvmField val adManager: Lazy<InterstitialAdManager> = inject()
    /**
     * The instance is built only when value is first read, and context!! requires the fragment to
     * be attached at that moment, otherwise it throws NullPointerException.
     */
    @JvmField val billingClient: Lazy<PremiumState> = lazy {
        PremiumState.getInstance(context?.applicationContext!!)
    }

    /**
     * Nullable so the view tree is not held past onDestroyView; it is non-null only from the end
     * of onCreateView until onDestroyView.
     */
    @JvmField var binding: FragmentHomeBinding? = null

    // Lottie drawables built from the compositions loaded in onViewCreated
    @JvmField var adapterSlot: LottieDrawable? = null
    @JvmField var secondarySlot: LottieDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container only supplies layout params.
        val file = inflater.inflate(R.layout.fragment_home, container, false)
        // id always holds the ID of the last lookup, so when any lookup returns null it names the
        // missing view for the exception below.
        var id = R.id.bottom_container
        val bottomContainer = ViewBindings.findChildViewById<ConstraintLayout>(file, id)
        if (bottomContainer != null) {
            id = R.id.chat_now
            val chatNow = ViewBindings.findChildViewById<TextView>(file, id)
            if (chatNow != null) {
                id = R.id.horizontal
                val horizontal = ViewBindings.findChildViewById<Guideline>(file, id)
                if (horizontal != null) {
                    id = R.id.native_adView
                    val nativeAdView = ViewBindings.findChildViewById<View>(file, id)
                    if (nativeAdView != null) {
                        // native_adView is an included layout, so it is wrapped in its own
                        // NativeAdBinding and not stored as a plain View.
                        val nativeAdBinding = NativeAdBinding.bind(nativeAdView)
                        id = R.id.native_container
                        val nativeContainer = ViewBindings.findChildViewById<FrameLayout>(file, id)
                        if (nativeContainer != null) {
                            id = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<ViewPager2>(file, id)
                            if (recyclerView != null) {
                                id = R.id.remaining_messages
                                val remainingMessages = ViewBindings.findChildViewById<TextView>(file, id)
                                if (remainingMessages != null) {
                                    id = R.id.title
                                    val title = ViewBindings.findChildViewById<TextView>(file, id)
                                    if (title != null) {
                                        // This cast requires the root of fragment_home to be a
                                        // NestedScrollView; any other root throws
                                        // ClassCastException.
                                        val view = file as NestedScrollView
                                        this.binding = FragmentHomeBinding(
                                            view, bottomContainer, chatNow, horizontal, nativeAdBinding,
                                            nativeContainer, recyclerView, remainingMessages, title
                                        )
                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if chat_now is absent, the chain stops at the second check with id still
        // R.id.chat_now, and the message carries that resource's full name.
        val resourceName = file.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the drawables and the binding so nothing outlives the destroyed view.
        this.secondarySlot = null
        this.adapterSlot = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both loads run asynchronously, and their results arrive later through the listeners;
        // each success handler receives this fragment.
        val statsTask = LottieCompositionFactory.fromRawRes(requireContext(), R.raw.stats)
        val premiumTask = LottieCompositionFactory.fromRawRes(requireContext(), R.raw.premium1)
        statsTask.addListener { LottieResultListener(this).onResult(it) }
        // Load failures are only logged, and the matching slot then stays null.
        statsTask.addFailureListener { HomeCameraErrorLogger().onResult(it) }
        premiumTask.addListener { HomeAnimationResultHandler(this).onResult(it) }
        premiumTask.addFailureListener { HomeCameraErrorLoggerAlt().onResult(it) }

        // Launched in the view's lifecycle scope, so it is cancelled with the view; the safe calls
        // on binding skip the update if binding is null.
        viewLifecycleOwner.lifecycleScope.launch {
            val isPurchased = preferences.getBoolean("is_purchased", false)
            binding?.remainingMessages?.visibility = if (isPurchased) View.GONE else View.VISIBLE
        }

        // binding!! relies on onCreateView having completed; the purchase flag is read again for
        // each ad call rather than being shared from the coroutine above.
        chatManager.loadNativeAd(
            activity,
            binding!!.nativeContainer,
            binding!!.nativeAdView.root,
            AdUnits.HOME_NATIVE_ID,
            preferences.getBoolean("is_purchased", false),
            false
        )
        statsManager.loadRewardedAd(activity, AdUnits.HOME_REWARDED_ID, preferences.getBoolean("is_purchased", false))

        // Each entry pairs a fixed English key with a localized name, a localized description and
        // a drawable, in the order the pager shows them.
        val experts = listOf(
            Experts(
                "Language Translator",
                getString(R.string.language_translator),
                getString(R.string.expert1_desc),
                R.drawable.language_expert
            ),
            Experts(
                "Career Counselor",
                getString(R.string.career_counselor),
                getString(R.string.expert2_desc),
                R.drawable.carrer_counselor
            ),
            Experts(
                "Personal Trainer",
                getString(R.string.personal_trainer),
                getString(R.string.expert3_desc),
                R.drawable.personal_trainer
            ),
            Experts(
                "Traveler",
                getString(R.string.traveler),
                getString(R.string.expert4_desc),
                R.drawable.traveler
            ),
            Experts(
                "Relationship Coach",
                getString(R.string.relationship_coach),
                getString(R.string.expert5_desc),
                R.drawable.releationship_coach
            ),
            Experts(
                "Comedian",
                getString(R.string.comedian),
                getString(R.string.expert6_desc),
                R.drawable.comedian
            ),
            Experts(
                "Interviewer",
                getString(R.string.interviewer),
                getString(R.string.expert7_desc),
                R.drawable.interviewer
            ),
            Experts(
                "Philosopher",
                getString(R.string.philosopher),
                getString(R.string.expert8_desc),
                R.drawable.philosopher
            ),
            Experts(
                "Astrologer",
                getString(R.string.astrologer),
                getString(R.string.expert9_desc),
                R.drawable.astrologer
            ),
            Experts(
                "Poet",
                getString(R.string.poet),
                getString(R.string.expert10_desc),
                R.drawable.poet
            )
        )

        // Each callback is constructed with this fragment, and the next-page action also gets the
        // full experts list.
        val adapter = HomeAdapter(
            HomePreviousPageAction(this),
            HomeNextPageAction(this, experts),
            HomeExpertSelectedAction(this)
        )
        // The adapter is attached before submitList, so the pager renders the list as soon as it
        // arrives.
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.registerOnPageChangeCallback(PagerCallback())
        adapter.submitList(experts)

        binding!!.chatNow.setOnClickListener(ViewClickDispatcher(0, this))
    }

    /**
     * transit and nextAnim are not read. For example, entering while purchaseFlowActive is true
     * gives slide_in_from_left and false gives slide_down; exiting gives slide_out_to_left or
     * slide_out_up respectively.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            val flag = MainActivity.purchaseFlowActive
            if (flag) {
                AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.slide_down)
            }
        }
        else {
            if (MainActivity.purchaseFlowActive) {
                AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.slide_out_up)
            }
        }
    }

    /**
     * When flag is true, navigation waits 400 ms; because the coroutine runs in the view's
     * lifecycle scope, destroying the view during that delay cancels it and no navigation happens.
     */
    fun chat(flag: Boolean, expert: Expert) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (flag) {
                delay(400)
            }
            // Set before navigate so that this fragment's exit animation, chosen in
            // onCreateAnimation, sees true and slides out to the left.
            MainActivity.purchaseFlowActive = true

            // A null controller skips navigation silently through the safe call.
            val navController = findNavControllerSafely(R.id.homeFragment, this@HomeFragment)
            navController?.navigate(HomeToChatsAction(expert))
        }
    }
}
