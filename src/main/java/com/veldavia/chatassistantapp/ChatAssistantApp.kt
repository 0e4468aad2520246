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

/** The application: starts Koin with the app's six modules. */
class ChatAssistantApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ChatAssistantApp)
            modules(
                NetworkModule.module, ChatDbModule.module, RepositoryModule.module,
                ViewModelModule.module, SettingsModule.module, AppOpenAdModule.module
            )
        }
    }
}
