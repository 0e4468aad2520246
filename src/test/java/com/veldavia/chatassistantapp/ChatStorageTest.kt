/*
 * Robolectric tests that let the Application start Koin, then check the resolved graph and the
 * Room chat store through ChatRepository from GlobalContext. They cover per-expert reads in date
 * order, the history query, replacing one row's text, deletes limited to one expert, and rows
 * surviving a reopen of the "chat_db" file. Suspend calls run through `runBlocking`, and flows are
 * read by their first emission. Koin is stopped after each test so the next Application start can
 * start it again.
 */
package com.veldavia.chatassistantapp

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.coroutines.ChatViewModel
import com.veldavia.chatassistantapp.ads.MyAppOpenAd
import com.veldavia.chatassistantapp.data.db.ChatDb
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.models.Role
import dao.ChatLocalSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import repository.ChatRepository

/** Koin as the Application starts it, and the Room chat store behind ChatRepository. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatStorageTest {
    @After fun tearDown() = stopKoin()

    private fun repo(): ChatRepository = GlobalContext.get().get()

    /**
     * Every row added here has the USER role; the time alone sets its order.
     */
    private fun ChatRepository.add(text: String, expert: Expert, time: Long) =
        runBlocking { insert(UserChat(message = text, role = Role.USER, date = time, expert = expert)) }

    private fun ChatRepository.rows(expert: Expert) = runBlocking { getChats(expert).first() }

    @Test
    fun everyInjectedTypeOfTheScreensResolves() {
        val koin = GlobalContext.get()
        val types = listOf(
            Context::class, Application::class, ChatDb::class, ChatLocalSource::class, ChatRepository::class,
            okhttp3.OkHttpClient::class, ta.i_2::class, network.CallAdapterFactory::class, ed.d0_2::class,
            api.ChatService::class, ChatViewModel::class, settings.SettingsStore::class,
            MyAppOpenAd::class, ads.InterstitialAdManager::class, ads.RewardedAdManager::class, ads.AdmobNativeAd::class
        )
        // Each type is resolved by its KClass, and the simple name labels a failure.
        for (type in types) assertNotNull(type.simpleName, koin.get<Any>(type))
        // OnBoardingsActivity's lookup through the component's scope
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertNotNull(s8.d_2.g(app).a(null, ads.AdmobNativeAd::class, null))
    }

    @Test
    fun insertedChatComesBackFromItsExpertAndFromHistory() {
        val repo = repo()
        repo.add("first", Expert.POET, 1000)
        repo.add("hello poet", Expert.POET, 2000)
        repo.add("hello astrologer", Expert.ASTROLOGER, 3000)
        // Only poet rows come back, in date order; the astrologer row is left out.
        assertEquals(listOf("first", "hello poet"), repo.rows(Expert.POET).map { it.message })
        val poet = repo.rows(Expert.POET).last()
        // Data-class equality compares every field, and the id is taken from the row because the
        // database assigns it.
        assertEquals(UserChat(poet.id, "hello poet", Role.USER, 2000, Expert.POET), poet)
        // History (GetHistoryChatsCoroutine's query): each expert's latest chat, newest first
        val history = runBlocking { repo.chatDao.getAllChats().first() }
        // Each expert keeps only its latest row: the astrologer at 3000 comes before the poet's
        // 2000, and "first" is left out.
        assertEquals(listOf("hello astrologer", "hello poet"), history.map { it.message })
    }

    @Test
    fun updateLastMessageReplacesTheTextOfTheNamedRow() {
        val repo = repo()
        repo.add("question", Expert.TRAVELER, 1)
        repo.add("Typing...", Expert.TRAVELER, 2)
        val typing = repo.rows(Expert.TRAVELER).last()
        // The row is picked by its id, not by its position.
        runBlocking { repo.updateLastMessage("answer", typing.id) }
        val rows = repo.rows(Expert.TRAVELER)
        assertEquals(listOf("question", "answer"), rows.map { it.message })
        // Only the message changes; id, role, date and expert stay the same.
        assertEquals(typing.copy(message = "answer"), rows.last())
    }

    @Test
    fun deleteRemovesTheNamedRowsOfThatExpertOnly() {
        val repo = repo()
        repo.add("p1", Expert.POET, 1)
        repo.add("p2", Expert.POET, 2)
        repo.add("p3", Expert.POET, 3)
        repo.add("c1", Expert.COMEDIAN, 4)
        val poet = repo.rows(Expert.POET)
        val comedian = repo.rows(Expert.COMEDIAN)
        // The comedian id is passed too, but the POET argument limits the delete to poet rows, so
        // "c1" stays.
        runBlocking { repo.delete(listOf(poet[0].id, poet[2].id, comedian[0].id), Expert.POET) }
        assertEquals(listOf("p2"), repo.rows(Expert.POET).map { it.message })
        assertEquals(listOf("c1"), repo.rows(Expert.COMEDIAN).map { it.message })
    }

    @Test
    fun databaseReopensFromItsFileWithItsRows() {
        repo().add("kept", Expert.PHILOSOPHER, 5)
        // Closing the old ChatDb first means the restarted app opens the file with a new instance.
        GlobalContext.get().get<ChatDb>().close()
        stopKoin()
        // the app starts again: a new Koin, a new ChatDb opened from the "chat_db" file
        val app = ApplicationProvider.getApplicationContext<ChatAssistantApp>()
        // Calling `onCreate` again starts a new Koin, which opens a new ChatDb.
        app.onCreate()
        assert(app.getDatabasePath("chat_db").exists())
        assertEquals(listOf("kept"), repo().rows(Expert.PHILOSOPHER).map { it.message })
    }
}
