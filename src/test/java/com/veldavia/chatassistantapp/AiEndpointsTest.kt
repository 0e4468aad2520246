/*
 * Robolectric tests of the whole chat request path. setUp starts AiStubServer, collects Timber
 * messages, fetches the key through SettingsStore and starts a LoadChatsCoroutine, so each test
 * begins with a greeting in vm.chats. ask holds the server, sends a question through
 * checkValidContent, checks the question and Typing... rows, then releases the server and returns
 * the final row. The Koin context, the key and the base-URL property are global, so tearDown
 * resets each one.
 */
package com.veldavia.chatassistantapp

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import aistub.AiStubServer
import api.ChatService
import app.chat.coroutines.ChatViewModel
import app.chat.coroutines.LoadChatsCoroutine
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import com.veldavia.chatassistantapp.models.ModerationResponse
import config.ApiConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import remotevalues.RemoteConfigValues
import retrofit2.Response
import settings.SettingsStore
import timber.log.Timber

/**
 * A question is screened by v1/moderations and answered by v1/chat/completions, through the
 * ChatViewModel Koin builds, against the stand-in server on 127.0.0.1, with the key the settings fetch yields.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AiEndpointsTest {
    private lateinit var server: AiStubServer
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var vm: ChatViewModel
    /**
     * Filled by the synchronous fetch in setUp; the error test restores the key from it before
     * every row.
     */
    private var fetchedKey = ""
    /**
     * A synchronized list, since log calls from other threads and the test's reads and clears
     * touch it concurrently.
     */
    private val logs = java.util.Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        server = AiStubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logs += message
            }
        })
        // setup() brings the activity to resumed, so the view model can be obtained from it.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // As MainActivity does while the key is empty: the settings store fetches it.
        RemoteConfigValues.remoteKey = ""
        GlobalContext.get().get<SettingsStore>().fetchRemoteConfig(controller.get()) { fetchedKey = it }
        vm = controller.get().getViewModel()
        // As ChatsFragment does: the chat list of one expert follows the store (first a greeting).
        vm.viewModelScope.launch(block = LoadChatsCoroutine(vm, Expert.GENERAL))
        // The greeting row shows the chat load has subscribed before any question is sent.
        idleUntil("greeting") { vm.chats.value.isNotEmpty() }
    }

    @After
    fun tearDown() {
        // Releases any replies still held so no request is left waiting when the server closes.
        server.release()
        controller.destroy()
        server.close()
        Timber.uprootAll()
        // The key and base-URL property are process-wide, so they are cleared for later tests in
        // the JVM.
        RemoteConfigValues.remoteKey = ""
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        stopKoin()
    }

    /**
     * Sends [question] with the bodies the chat screen builds; answers are held back until the chat shows
     * the question and "Typing...". Returns the text that replaces "Typing...".
     */
    private fun ask(question: String): String {
        val before = vm.chats.value.size
        // Holding replies keeps the Typing... row on screen long enough to be checked.
        server.hold()
        // The first body is JSON of the form {"input": question} for the moderation call; the last
        // is the completion body built as ChatsFragment builds it.
        vm.checkValidContent(
            JSONObject().put("input", question).toString().toRequestBody("application/json".toMediaTypeOrNull()),
            question, Expert.GENERAL, ChatsFragment.createRequestBody(ChatsFragment(), question)
        )
        // Two new rows: the question and the Typing... placeholder.
        idleUntil("question and Typing...") { vm.chats.value.size == before + 2 }
        assertEquals(listOf(question, "Typing..."), vm.chats.value.takeLast(2).map { it.message })
        server.release()
        idleUntil("reply") { vm.chats.value.last().message != "Typing..." }
        // Still two new rows, which shows the reply replaced Typing... in place instead of adding
        // a row.
        assertEquals(before + 2, vm.chats.value.size)
        assertEquals(question, vm.chats.value[before].message)
        return vm.chats.value.last().message
    }

    /**
     * Polls in real time, idling the main looper every 5 ms, because replies arrive on network
     * threads the looper does not drive; after 10 s it fails, listing the chat rows.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what: ${vm.chats.value.map { it.message }}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun plainQuestionGetsTheReplyComposedFromItWithTheFetchedKey() {
        val question = "How do volcanoes form islands?"
        assertEquals(AiStubServer.composeReply(question), ask(question))
        // The key comes from the remote_key entry of the bundled defaults, and the same string
        // reaches the server as a Bearer Authorization header.
        assertEquals("local-stand-in-key", fetchedKey)
        assertEquals("Bearer $fetchedKey", server.lastAuthorization)
    }

    @Test
    fun flaggedQuestionEndsInTheViolationNotice() {
        // Each flagged category is followed by a comma and a space, hence the two spaces before
        // If.
        assertEquals(
            "This content violates harassment, hate,  If you believe this to be in error, please submit your " +
                "feedback - your input will aid our research in this area.",
            ask("Only an idiot or a racist would ask this")
        )
        // a moderation reply with no result is taken as flagged, with no category named
        val real = GlobalContext.get().get<ChatService>()
        // Delegates every ChatService call to the Koin one except checkContent, which returns a
        // moderation reply with an empty result list.
        vm = ChatViewModel(object : ChatService by real {
            override suspend fun checkContent(body: RequestBody) = Response.success(ModerationResponse("modr-0", "m", emptyList()))
        }, vm.repository)
        // The new view model needs its own chat load to fill its chats.
        vm.viewModelScope.launch(block = LoadChatsCoroutine(vm, Expert.GENERAL))
        val question = "Is this one screened?"
        vm.checkValidContent(question.toRequestBody(), question, Expert.GENERAL, ChatsFragment.createRequestBody(ChatsFragment(), question))
        // substringBefore(" to be") cuts the notice down so only its start is compared; the
        // question row has no such phrase and stays whole.
        idleUntil("notice") { vm.chats.value.takeLast(2).map { it.message.substringBefore(" to be") } ==
            listOf(question, "This content violates  If you believe this") }
        // Cancels the second view model's scope, which nothing else clears because Koin does not
        // own that instance.
        vm.viewModelScope.cancel()
    }

    @Test
    fun eachErrorKindReplacesTypingWithItsCodeAndMessage() {
        // The completion-step rows arm their failures on this path.
        val completions = "/v1/chat/completions"
        // name, what breaks, expected chat text (prefix), log line the completion step writes for the kind
        val rows = listOf(
            Row("401 key missing", { RemoteConfigValues.remoteKey = "" },
                "Error 401: You didn't provide an API key.", null),
            Row("moderation dropped", { server.failNext("/v1/moderations", -1, null) },
                "Error unexpected end of stream on http://127.0.0.1:${server.port()}/", null),
            Row("400", { server.failNext(completions, 400, "bad body") }, "Error 400: bad body",
                "ApiError:BadRequest: 400"),
            Row("403", { server.failNext(completions, 403, "no access") }, "Error 403: no access",
                "ApiError:Forbidden: 403"),
            Row("404", { server.failNext(completions, 404, "no such model") }, "Error 404: no such model",
                "ApiError:NotFound: 404"),
            Row("other", { server.failNext(completions, 429, "slow down") }, "Error 429: slow down",
                "ApiError:Other: 429 slow down"),
            Row("completion dropped", { server.failNext(completions, -1, null) },
                "Error unexpected end of stream on http://127.0.0.1:${server.port()}/", "Exception:unexpected end"),
        )
        // Each row restores the fetched key first, since the 401 row empties it, then arms its
        // failure and asks; collecting every mismatch reports all failing kinds in one assertion.
        val wrong = rows.mapNotNull { row ->
            RemoteConfigValues.remoteKey = fetchedKey
            logs.clear()
            row.breakIt()
            val text = ask("Tell me about the ${row.name} case")
            // Rows whose log is null are checked on the chat text alone.
            val logged = row.log == null || logs.any { it.startsWith(row.log) }
            if (text.startsWith(row.text) && logged) null else "${row.name}: '$text', logs $logs"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    /**
     * text is matched as a prefix of the reply and log as a prefix of any captured message.
     */
    private class Row(val name: String, val breakIt: () -> Unit, val text: String, val log: String?)
}
