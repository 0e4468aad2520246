/*
 * Starts Koin once in onCreate, before any activity is created, so later lookups find every
 * definition. androidContext hands the Application to definitions that need a Context.
 */
package com.veldavia.chatassistantapp

import android.app.Application
import app.di.AppOpenAdModule
import app.di.ChatDbModule
import app.di.NetworkModule
import app.di.RepositoryModule
import app.di.SettingsModule
import app.di.ViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's six modules (each app.di module holds its Koin Module as koin). */
class ChatAssistantApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ChatAssistantApp)
            modules(
                NetworkModule.module.koin, ChatDbModule.module.koin, RepositoryModule.module.koin,
                ViewModelModule.module.koin, SettingsModule.module.koin, AppOpenAdModule.module.koin
            )
        }
    }
}
