/*
 * Shows the chat screen for the Expert passed as a navigation argument. It inflates the layout
 * into ChatsBinding, sets the toolbar title, loads a banner ad and two Lottie animations, and
 * fills a ChatAdapter from ChatViewModel. Input, scroll, touch and back-press behavior go to
 * helper classes that each receive this fragment. binding is valid only between onCreateView and
 * onDestroyView, and the view-lifecycle coroutines and back callback end with the view. Scroll
 * state lives in Ref holders created in onViewCreated, so the scroll listener, the moveBottom
 * click listener and the load job all see the same values.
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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import helpers.MainActivityHelper
import config.AdUnits
import app.chat.ChatAdapter
import app.chat.coroutines.ChatViewModel
import app.chat.coroutines.LoadChatsCoroutine
import app.history.ui.ChatsAdapterObserver
import app.history.ui.ChatsAnimationResultHandler
import app.history.ui.ChatsBackCallbackCoroutine
import app.history.ui.ChatsBackPressHandler
import app.history.ui.ChatsCameraErrorLogger
import app.history.ui.ChatsCameraErrorLoggerAlt
import app.history.ui.ChatsFeedbackEmailAction
import app.history.ui.ChatsFragmentArgs
import app.history.ui.ChatsInputWatcher
import app.history.ui.ChatsScrollListener
import app.history.ui.ChatsScrollTopClickListener
import app.history.ui.ChatsSecondaryAnimationHandler
import app.history.ui.ChatsTouchListener
import app.history.ui.ChatsTypingRefundCoroutine
import app.history.ui.ChatsViewCreatedJob
import app.listeners.ViewClickHandler
import ads.BannerAd
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.ChatsBinding
import kotlin.jvm.internal.Ref

class ChatsFragment : Fragment() {
    var hasShownHint = false
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! access, including those
     * made through helpers holding this fragment, must happen while the view exists or it throws.
     */
    @JvmField var binding: ChatsBinding? = null
    /**
     * The lazy lookup calls requireContext, so the first access must happen while the fragment is
     * attached. This same file feeds ChatAdapter and holds the remaining_credits and is_purchased
     * keys read here.
     */
    val preferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences(
            "my_preferences",
            Context.MODE_PRIVATE
        )
    }
    val args by navArgs<ChatsFragmentArgs>()
    /**
     * Destroyed in onDestroy rather than onDestroyView, so one banner manager outlives view
     * recreation; pause and resume follow the fragment's own callbacks.
     */
    private val adManager: BannerAd by lazy { BannerAd() }

    companion object {
        /**
         * Builds a chat-completion JSON body holding only the single user prompt, with no earlier
         * turns. For the prompt "Hi", the body is model gpt-3.5-turbo, messages [{role: user,
         * content: Hi}], max_tokens 1000 and temperature 0.5, sent as application/json.
         */
        @JvmStatic fun createRequestBody(fragment: ChatsFragment, userPrompt: String): RequestBody {
            val msgObj = JSONObject().apply {
                put("role", "user")
                put("content", userPrompt)
            }
            val array = JSONArray().apply {
                put(msgObj)
            }
            val jsonObj = JSONObject().apply {
                put("model", "gpt-3.5-turbo")
                put("messages", array)
                put("max_tokens", 1000)
                put("temperature", 0.5)
            }
            return jsonObj.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
        }
    }
    /**
     * Obtained through Koin's viewModel delegate, so it survives view recreation and outlives the
     * coroutines tied to the view.
     */
    val expertViewModel: ChatViewModel by viewModel()
    @JvmField var premiumAnimation: LottieDrawable? = null
    @JvmField var rewardAnimation: LottieDrawable? = null

    /**
     * Each lookup fails fast with a NullPointerException naming the missing resource, so a layout
     * lacking any of these eleven views crashes here rather than at a later use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_chats, container, false)
        val adContainer = rootView.findViewById<FrameLayout>(R.id.ad_container)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ad_container)}")
        val animation = rootView.findViewById<LottieAnimationView>(R.id.animation)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.animation)}")
        val bottom = rootView.findViewById<ConstraintLayout>(R.id.bottom)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottom)}")
        val count = rootView.findViewById<TextView>(R.id.count)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.count)}")
        val line = rootView.findViewById<View>(R.id.line)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.line)}")
        val moveBottom = rootView.findViewById<RelativeLayout>(R.id.move_bottom)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.move_bottom)}")
        val progress = rootView.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progress)}")
        val query = rootView.findViewById<EditText>(R.id.query)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.query)}")
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recyclerView)}")
        val remainingMessages = rootView.findViewById<TextView>(R.id.remaining_messages)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.remaining_messages)}")
        val sendButton = rootView.findViewById<RelativeLayout>(R.id.send_button)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.send_button)}")

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = ChatsBinding(
            rootView as ConstraintLayout, adContainer, animation, line,
            moveBottom, query, recyclerView, sendButton
        )
        return rootView
    }

    override fun onDestroy() {
        adManager.destroy()
        super.onDestroy()
    }

    /**
     * Both drawables are dropped together with binding, so nothing tied to the destroyed view is
     * held until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rewardAnimation = null
        premiumAnimation = null
        binding = null
    }

    override fun onPause() {
        adManager.pause()
        super.onPause()
    }

    override fun onResume() {
        adManager.resume()
        Timber.tag("credits")
        // Logs the credit count, read as 0 when the key has never been written.
        Timber.d("pref.credits chat = ${preferences.getInt("remaining_credits", 0)}")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For a non-GENERAL expert, the enum name becomes the title: a constant such as A_B turns
        // into "a b" before MainActivityHelper.capitalize. The cast requires the host activity to
        // be MainActivity.
        if (args.expert != Expert.GENERAL) {
            val toolbarHelper = (activity as MainActivity).getToolbarHelper()
            if (toolbarHelper != null) {
                val formatted = args.expert.name.replace("_", " ").lowercase()
                toolbarHelper.setTitle(MainActivityHelper.capitalize(formatted))
            }
        } else {
            val toolbarHelper = (activity as MainActivity).getToolbarHelper()
            if (toolbarHelper != null) {
                toolbarHelper.setTitle("AI Chat Bot")
            }
        }

        val context = requireContext()
        // Each view creation sends a local broadcast with action ai_app_review, delivered within
        // this process only.
        val intent = Intent("ai_app_review")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)


        // Both animations load from raw resources, each with a success handler and a failure
        // logger attached.
        val rewardTask = LottieCompositionFactory.fromRawRes(requireContext(), R.raw.reward1)

        val premiumTask = LottieCompositionFactory.fromRawRes(requireContext(), R.raw.premium1)
        rewardTask.addListener { ChatsAnimationResultHandler(this).onResult(it) }
        rewardTask.addFailureListener { ChatsCameraErrorLogger().onResult(it) }
        premiumTask.addListener { ChatsSecondaryAnimationHandler(
            this
        ).onResult(it) }
        premiumTask.addFailureListener { ChatsCameraErrorLoggerAlt().onResult(it) }

        // Runs in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = ChatsBackCallbackCoroutine(this)
        )

        // Whether the user has purchased is read on every view creation, defaulting to false when
        // the key is absent.
        BannerAd.loadBanner(adManager,
            binding!!.adContainer,
            AdUnits.adUnitId,
            activity,
            preferences.getBoolean("is_purchased", false),
            true,
            50, 0
        )
        val adapter = ChatAdapter(preferences, ChatsFeedbackEmailAction(this))
        binding!!.recyclerView.adapter = adapter
        // A null item animator turns off RecyclerView's add, remove and change animations for chat
        // rows.
        binding!!.recyclerView.itemAnimator = null

        val sendClickHandler = ViewClickHandler(1, this)
        binding!!.sendButton.setOnClickListener(sendClickHandler)

        // A null or blank query calls setSendEnabled(true), which leaves the send button dimmed
        // and disabled.
        if (binding!!.query.text.isNullOrBlank()) {
            setSendEnabled(true)
        }
        binding!!.query.addTextChangedListener(ChatsInputWatcher(this))

        val vm = expertViewModel
        val expert = args.expert
        // Launched in viewModelScope rather than the view scope, so loading for this expert
        // continues across view recreation until the ViewModel is cleared.
        vm.viewModelScope.launch(
            block = LoadChatsCoroutine(vm, expert)
        )

        // These holders start at 0, false, false and null. They are shared by reference, so the
        // scroll listener, the moveBottom click listener and the load job read and write the same
        // state.
        val lastVisibleItemPosition = Ref.IntRef()
        val scrolledItemsCount = Ref.IntRef()
        val isScrollingUp = Ref.BooleanRef()
        val isButtonVisible = Ref.BooleanRef()
        val bottomRef = Ref.ObjectRef<List<Any>>()

        val scrollTopListener = ChatsScrollTopClickListener(
            this,
            bottomRef,
            isButtonVisible,
            lastVisibleItemPosition,
            isScrollingUp,
            scrolledItemsCount
        )
        binding!!.moveBottom.setOnClickListener(scrollTopListener)

        val scrollListener = ChatsScrollListener(
            lastVisibleItemPosition,
            isScrollingUp,
            scrolledItemsCount,
            isButtonVisible,
            this
        )
        binding!!.recyclerView.addOnScrollListener(scrollListener)

        val observer = ChatsAdapterObserver(this)
        adapter.registerAdapterDataObserver(observer)

        // Shared only with ChatsViewCreatedJob; it starts false.
        val chatList = Ref.BooleanRef()

        viewLifecycleOwner.lifecycleScope.launch(
            block = ChatsViewCreatedJob(
                this,
                bottomRef,
                chatList,
                adapter
            )
        )

        val touchListener = ChatsTouchListener(this)
        binding!!.query.setOnTouchListener(touchListener)
        val backPressCallback = ChatsBackPressHandler(this)
        // Tied to viewLifecycleOwner, so the callback is removed with the view; inside the lambda,
        // this is the OnBackPressedCallback passed to the handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPressCallback.invoke(this) }

        viewLifecycleOwner.lifecycleScope.launch(
            block = ChatsTypingRefundCoroutine(this)
        )
    }


    /**
     * Passing true sets the button to half opacity and disables it; passing false restores full
     * opacity and enables it. binding must be non-null.
     */
    fun setSendEnabled(enabled: Boolean) {
        if (enabled) {
            binding!!.sendButton.alpha = 0.5f
            binding!!.sendButton.isEnabled = false
        } else {
            binding!!.sendButton.alpha = 1f
            binding!!.sendButton.isEnabled = true
        }
    }

    /**
     * transit and nextAnim are ignored: entering always slides in from the right and exiting
     * always slides out to the right.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.slide_out_to_right)
        }
    }
}
