/*
 * A JUnit ExternalResource wrapped around each test of any class that declares it as a @Rule. The
 * base-URL property is set in before(), ahead of any activity the test launches, so the app finds
 * the server's address when it starts.
 */
package com.veldavia.chatassistantapp

import aistub.AiStubServer
import com.android.billingclient.api.BillingClient
import config.ApiConfig
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Per test: the AI stand-in server on 127.0.0.1 with the app's base-URL setting pointed at it before the
 * app starts; afterwards the server stops, the billing stand-in forgets the test's purchases and Koin (started
 * by each test's Application) stops.
 */
class StandInRule : ExternalResource() {
    lateinit var server: AiStubServer

    override fun before() {
        // Port 0 lets the system choose a free port, so baseUrl() differs from run to run.
        server = AiStubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    override fun after() {
        server.close()
        // Cleared so that a purchase simulated in one test does not make the next test's user
        // purchased.
        BillingClient.clearSimulatedPurchases()
        stopKoin()
    }
}
