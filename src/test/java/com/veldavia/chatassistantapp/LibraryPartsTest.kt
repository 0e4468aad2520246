/*
 * Exercises library classes shipped with the app through their public calls: two linked-map
 * variants, Encoding and Event equality, and AlarmScheduler working with WorkManagerCore over a
 * WorkDatabase. The map test runs the same checks on LinkedMap and HashLinkedMap through a list of
 * factories, so both must agree on ordering, overwrite, removal during a walk and equality. The
 * alarm test reads scheduled alarms back from Robolectric's AlarmManager shadow and the stored ids
 * from the database's SystemIdInfoDaoImpl. Any global Koin context is stopped after each test.
 */
package com.veldavia.chatassistantapp

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.scheduling.AlarmScheduler
import app.util2.AbstractEvent
import app.util2.Encoding
import app.util2.Event
import app.util2.Priority
import collections.HashLinkedMap
import collections.LinkedMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workimpl.WorkManagerCore
import workmodel.SystemIdInfoDaoImpl
import workmodel.WorkDatabase

/** The library parts the app carries, through their public calls. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LibraryPartsTest {
    /**
     * Stops any global Koin context left behind so the next test can start its own.
     */
    @After fun tearDown() = stopKoin()

    /**
     * Keys in iteration order, the form every ordering assert compares against.
     */
    private fun LinkedMap<String, Int>.keys() = map { it.key }

    @Test
    fun linkedMapsKeepInsertionOrderNeverOverwriteAndSurviveRemovalWhileIterating() {
        for (make in listOf({ LinkedMap<String, Int>() }, { HashLinkedMap<String, Int>() })) {
            val map = make()
            assertNull(map.put("a", 1)); map.put("b", 2); map.put("c", 3); map.put("d", 4)
            // A put on an existing key returns the old 1 and does not replace it: getNode still
            // sees 1, and "a" stays first.
            assertEquals(1, map.put("a", 9))
            assertEquals(listOf("a", "b", "c", "d"), map.keys())
            assertEquals(1, map.getNode("a").value)
            // removing the next node and the end while a walk is under way: the walk skips them
            val walk = map.iterator()
            assertEquals("a", walk.next().key)
            assertEquals(2, map.remove("b"))
            assertEquals(4, map.remove("d"))
            assertEquals(listOf("c"), walk.asSequence().map { it.key }.toList())
            // Removing a key that is already gone returns null and leaves the size at 2.
            assertNull(map.remove("b"))
            assertEquals(2, map.size)
            assertNull(map.getNode("d"))
            // A key added again goes to the end, after "c".
            map.put("d", 5)
            assertEquals(listOf("a", "c", "d"), map.keys())
            // equal only with the same entries in the same order
            val same = make().apply { put("a", 1); put("c", 3); put("d", 5) }
            val reordered = make().apply { put("c", 3); put("a", 1); put("d", 5) }
            assertEquals(same, map)
            assertEquals(same.hashCode(), map.hashCode())
            assertNotEquals(reordered, map)
        }
    }

    @Test
    fun encodingAndEventCompareByTheirFields() {
        // A distinct String instance with the same characters is equal, so Encoding compares by
        // content, not by identity.
        assertEquals(Encoding("proto"), Encoding(String("proto".toCharArray())))
        assertEquals(Encoding("proto").hashCode(), Encoding("proto").hashCode())
        assertNotEquals(Encoding("proto"), Encoding("json"))
        val event = Event<String>("x", Priority.DEFAULT)
        assertEquals(Event<String>("x", Priority.DEFAULT), event)
        assertEquals(Event<String>("x", Priority.DEFAULT).hashCode(), event.hashCode())
        // Changing either the priority or the payload breaks equality.
        assertNotEquals(Event<String>("x", Priority.HIGHEST), event)
        assertNotEquals(Event<String>("y", Priority.DEFAULT), event)
        // any AbstractEvent with the same code, payload and priority is equal
        val other = object : AbstractEvent<String>() {
            // A null code matches the code carried by the two-argument Event, since the two
            // compare equal below.
            override fun getCode(): Int? = null
            override fun getPayload() = "x"
            override fun getPriority() = Priority.DEFAULT
        }
        assertEquals(event, other)
        // the constructor takes a null priority: such an event still compares and goes into a set
        assertEquals(1, hashSetOf(Event<String>("x", null), Event<String>("x", null)).size)
        // A null priority is not equal to DEFAULT.
        assertNotEquals(Event<String>("x", null), event)
    }

    @Test
    fun scheduleAlarmSetsAnExactAlarmAndReusesTheStoredIdOfAWork() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This same db is given to WorkManagerCore and later read directly, so the ids the
        // scheduler stores can be checked.
        val db = WorkDatabase(context, "work_test.db")
        val work = WorkManagerCore(db)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Each alarm is reduced to its type, trigger time and PendingIntent request code; the
        // request code equals the work's stored system id, as the last asserts show.
        fun scheduled() = alarms.scheduledAlarms.map { Triple(it.type, it.triggerAtTime, shadowOf(it.operation).requestCode) }
        val t = System.currentTimeMillis() + 60_000

        AlarmScheduler.scheduleAlarm(context, work, "work-1", t)
        // The first work gets system id 0, which is used as the request code of an RTC_WAKEUP
        // alarm.
        assertEquals(listOf(Triple(AlarmManager.RTC_WAKEUP, t, 0)), scheduled())
        // the same work again: its stored id is reused and the old alarm replaced
        AlarmScheduler.scheduleAlarm(context, work, "work-1", t + 5000)
        assertEquals(listOf(Triple(AlarmManager.RTC_WAKEUP, t + 5000, 0)), scheduled())
        // A new work id gets the next id, 1, and a second alarm is kept alongside the first.
        AlarmScheduler.scheduleAlarm(context, work, "work-2", t + 9000)
        assertEquals(setOf(0 to t + 5000, 1 to t + 9000), scheduled().map { it.third to it.second }.toSet())
        val ids = db.systemIdInfoDao() as SystemIdInfoDaoImpl
        assertEquals(0, ids.getSystemIdInfo("work-1").systemId)
        assertEquals(1, ids.getSystemIdInfo("work-2").systemId)
    }
}
