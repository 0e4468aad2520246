/*
 * Shows the user's chat history in a list and opens a chat for a chosen expert. onCreateView
 * inflates the layout and binds its three required child views. onViewCreated sets the title,
 * attaches the adapter, asks the view model for history chats, and starts two coroutines on the
 * view lifecycle that share one counter reference. chatAction sets slideFromLeft before
 * navigating, so onCreateAnimation then picks the sliding animations. The banner manager follows
 * the fragment's pause, resume and destroy, while the binding lives only as long as the view.
 */
package com.veldavia.chatassistantapp.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import app.chat.HistoryAdapter
import ads.BannerAd
import ads.InterstitialAdManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import databinding.HistoryBinding
import helpers.MainActivityHelper
import app.history.ui.HistoryToChatsFragmentAction
import app.history.ui.ExpertSelectedHandler
import app.history.ui.HistoryAdLoader
import app.history.ui.HistoryBackCallback
import app.history.ui.HistoryViewCreatedJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.coroutines.ChatViewModel
import java.util.Locale

class HistoryFragment : Fragment() {

    val viewModel: ChatViewModel by viewModel()

    val adManager: BannerAd by lazy { BannerAd() }

    // This property is only valid between onCreateView and
    // onDestroyView.
    var binding: HistoryBinding? = null

    /**
     * Koin resolves the instance only when value is first read, not when the fragment is
     * constructed.
     */
    @JvmField val dataService: Lazy<InterstitialAdManager> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_history, container, false)

        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
        val noHistory = ViewBindings.findChildViewById<TextView>(view, R.id.no_history)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)

        // The first missing view, checked in the order ad_container, no_history, recyclerView, is
        // reported by its resource name; if only recyclerView is absent, the else branch names it.
        if (adContainer == null || noHistory == null || recyclerView == null) {
            val missingId = when {
                adContainer == null -> R.id.ad_container
                noHistory == null -> R.id.no_history
                else -> R.id.recyclerView
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = HistoryBinding(
            view as ConstraintLayout,
            adContainer,
            noHistory,
            recyclerView
        )

        return view
    }

    /**
     * Opened on first access, which requires the fragment to be attached because requireContext
     * throws otherwise.
     */
    val sharedPreferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so each return to this screen broadcasts again.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("ai_app_review"))

        val mainActivity = activity as MainActivity
        val actionBar = mainActivity.supportActionBar
        actionBar?.title = MainActivityHelper.capitalize(getString(R.string.history).lowercase(Locale.ROOT))
        val historyAdapter = HistoryAdapter(ExpertSelectedHandler(this))
        // The non-null assertion holds here because onCreateView has just set binding.
        binding!!.recyclerView.adapter = historyAdapter

        viewModel.getHistoryChats()

        // Shared between the two collectors below
        val countRef = Ref.ObjectRef<Int>().apply { element = 0 }
        // Both jobs run in the view lifecycle scope and are cancelled when the view is destroyed;
        // a recreated view starts again with a count of 0.
        viewLifecycleOwner.lifecycleScope.launch {
            HistoryViewCreatedJob(this@HistoryFragment, countRef, historyAdapter).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The banner loads only if a non-empty history has already arrived when the loader
            // looks, 300 ms after the view starts; a later history emission does not load one.
            HistoryAdLoader().load(this@HistoryFragment, countRef)
        }

        val fragmentActivity = activity
        // Registering with viewLifecycleOwner removes the callback with the view, so callbacks do
        // not pile up when the view is recreated.
        fragmentActivity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner) {
                HistoryBackCallback(this@HistoryFragment).invoke(this)
            }
        }
    }

    fun chatAction(req: Boolean, expert: Expert) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (req == true) {
                // Only the path through an interstitial (AdGateCallback) passes true, so the chat opens
                // 400 ms after the ad closes; a plain tap navigates at once.
                delay(400L)
            }
            // Set before navigate so the exit transition of this fragment sees true; nothing in
            // this class resets it to false.
            slideFromLeft = true
            // If no controller is found, the safe call skips navigation without an error.
            MainActivityHelper.findNavController(R.id.historyFragment, this@HistoryFragment)
                ?.navigate(HistoryToChatsFragmentAction(expert))
        }
    }

    @JvmField var slideFromLeft = false
    /**
     * With slideFromLeft false, entering uses slide_in_up and leaving returns null, which leaves
     * the default transition; with it true, both directions slide on the left side.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            if (slideFromLeft == true) {
                // Animation for the current opening fragment sliding in from the left
                AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
            }
        } else {
            if (slideFromLeft == true) {
                // Animation for the previous fragment sliding out to the left
                AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left)
            } else {
                null
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first lets the RecyclerView release it before the binding
        // reference is dropped.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onDestroy() {
        // adManager is lazy, so calling destroy here creates the BannerAd if nothing has used it
        // yet.
        adManager.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        adManager.pause()
        super.onPause()
    }

    override fun onResume() {
        adManager.resume()
        super.onResume()
    }


    companion object {

        const val DEFAULT_VALUE: Int = 0
    }
}
