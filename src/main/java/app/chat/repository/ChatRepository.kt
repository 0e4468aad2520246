package app.chat.repository

/** The same class as repository.ChatRepository, under the name ChatViewModel imports. */
typealias ChatRepository = repository.ChatRepository
