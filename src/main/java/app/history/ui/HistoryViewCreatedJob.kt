/*
 * Feeds the history screen from the view model's experts stream. While the view is at least
 * started, each emission is filtered to drop chats whose expert is Expert.GENERAL. The screen then
 * switches between the list with its ad container and the empty-history view. countRef is shared
 * with the creator and receives the size of the filtered list.
 */
package app.history.ui

import android.view.View
import androidx.lifecycle.whenStarted
import app.chat.HistoryAdapter
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.fragments.HistoryFragment
import kotlin.jvm.internal.Ref

class HistoryViewCreatedJob(
    private val fragment: HistoryFragment,
    private val countRef: Ref.ObjectRef<Int>,
    private val adapter: HistoryAdapter
) {
    suspend fun run(){
        fragment.viewLifecycleOwner.whenStarted {

            fragment.viewModel.experts.collect {

                // chats with the general expert are left out of the history
                val newList: ArrayList<UserChat> = it.let {
                    val newList = ArrayList<UserChat>()
                    for (i in it) {
                        val expert = i.expert
                        // For example, an emission with experts GENERAL, X, GENERAL leaves one row
                        // and sets the count to 1.
                        if (expert == Expert.GENERAL) continue
                        newList.add(i)
                    }
                    newList
                }

                val isNotEmpty = newList.isNotEmpty()

                fragment.binding!!.apply {
                    if (isNotEmpty) {
                        // The count is updated only in the non-empty case, so after the history
                        // becomes empty it keeps the last non-empty size.
                        countRef.element = newList.size
                        noHistory.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        adContainer.visibility = View.VISIBLE
                        adapter.setItems(newList)


                    } else {
                        // The adapter is not cleared here; its old items are only hidden.
                        adContainer.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        noHistory.visibility = View.VISIBLE
                    }

                }

            }


        }
    }

}
