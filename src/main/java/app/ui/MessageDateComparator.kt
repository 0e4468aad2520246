/*
 * Gives a total order for sorting: the date decides, and the id only breaks ties.
 */
package app.ui

import com.veldavia.chatassistantapp.data.db.entities.UserChat

/**
 * Orders stored messages oldest first. Messages stored in the same millisecond (a question and its
 * "Typing..." placeholder) keep the order they were stored in, by id.
 */
class MessageDateComparator : Comparator<UserChat> {
    override fun compare(first: UserChat, second: UserChat): Int {
        val byDate = first.date.compareTo(second.date)
        // With the same date and ids 7 and 8, byDate is 0, so comparing 7 with 8 gives a negative
        // result.
        return if (byDate != 0) byDate else first.id.compareTo(second.id)
    }
}
