/*
 * Turns each list emitted by the chat flow for one expert into view-model state. A non-empty list
 * is published to the view model's chat state. An empty list means the expert has no history yet,
 * so a greeting from the assistant for that expert is stored instead. If the repository's flow
 * emits again after that insert, the next list is non-empty and gets published. It is used as the
 * collector in LoadChatsCoroutine, so it runs for as long as that collection runs.
 */
package app.chat.coroutines

import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.models.Role
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the expert whose greeting is written and the view model whose repository and mutableChats
 * it uses.
 */
class ChatListCollector(private val expert: Expert, private val viewModel: ChatViewModel) :
    FlowCollector<List<UserChat>> {
    override suspend fun emit(value: List<UserChat>) {
        // The empty case writes nothing to mutableChats, so the previous value stays visible until
        // a non-empty list arrives.
        if (value.isEmpty()) {
            // Each branch of this when picks the opening line for one expert, and the result is
            // stored as that chat's first message.
            val msg: String = when (expert) {
                Expert.LANGUAGE_TRANSLATOR -> "Good Day! I am your professional language assistant. Please feel free to ask any questions you may have. I am here to help you out."

                Expert.CAREER_COUNSELOR -> "Hi dear, I’m your career counselor. I will guide & support you to achieve your career goals. Any questions you have about pursuing a profession in your fields are welcome!"

                Expert.PERSONAL_TRAINER -> "Welcome, fitness enthusiast! We're excited to support you on your fitness journey. You are free to ask any question that suits your needs."

                Expert.TRAVELER -> "Hello! I am your travel partner. Let’s explore the beauty of world together. I'm eager to respond your all questions regarding the globe."

                Expert.RELATIONSHIP_COACH -> "Hey! I’m your relationship mentor. I will assist you to build healthy and fulfilling relationships around you. Please feel free to express your positive thoughts on other. I'm here to support you."

                Expert.COMEDIAN -> "Hey Friend! I’m your personal Comedian, Prepare yourself for a hilarious rollercoaster ride filled with jokes, impressions, and lots of laughter. Let’s talk\uf04a."

                Expert.INTERVIEWER -> "Good day! I'm your go-to expert on interrogation. I'm here to assess your all queries regarding your determine role. Ask what specific help do you require?"

                Expert.PHILOSOPHER -> "Hey dear! I’m your philosopher & I would love exploring profound questions about life, ethics, and the nature of reality. You can ask anything that will help you in your life decisions. Let’s talk."

                Expert.ASTROLOGER -> "Greetings! I'm your Astrology coach. I’m fully dedicated to provide insights and guidance in navigating life's journey. I'm here to shed light on your path. I will assist you in all of your queries, let’s talk."

                Expert.POET -> "Hi dear! I’m a poet with a passion for expressing the ineffable through the art of words. I'm here to share the magic of poetry with you. Let’s connect and ask questions. I am here to assist you."

                Expert.GENERAL -> "Welcome! It's great to have you here, I will assist you with instant answers to make your experience wonderful. Please don't hesitate I will help you to the best of my ability."

            }
            if (msg.isNotEmpty()) {
                // The greeting is stamped with the current time and tagged with the expert, so it
                // lands in that expert's chat like any other assistant reply.
                UserChat(
                    message = msg,
                    role = Role.ASSISTANT,
                    date = System.currentTimeMillis(),
                    expert = expert
                ).let {
                    // The insert runs in the collector's coroutine and suspends only if the
                    // repository call does, so the next emission waits for it to finish.
                    viewModel.repository.insert(it)
                }
            }
        } else {
            // Replaces the whole list rather than merging it, so the UI always sees the latest
            // full set of chats for this expert.
            viewModel.mutableChats.value = value
        }
    }

}
