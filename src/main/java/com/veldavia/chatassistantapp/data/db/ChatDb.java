/*
 * Abstract Room database base that exposes the chat DAO, which ChatDb_Impl supplies.
 */
package com.veldavia.chatassistantapp.data.db;

import dao.ChatLocalSource;

import androidx.room.RoomDatabase;

public abstract class ChatDb extends RoomDatabase {
    public abstract ChatLocalSource chatDao();

}
