package com.veldavia.chatassistantapp.data.db;

import dao.ChatLocalSource;

import u1.u_2;

/**
 * Gives access to the single chat DAO; the subclass caches it.
 */
public abstract class ChatDb extends u_2 {
    public abstract ChatLocalSource chatDao();

}
