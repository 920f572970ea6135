package com.elberex.mobileservice

import android.content.pm.PackageInfo
import com.elberex.core.app.BaseApp
import com.elberex.core.data.user.UserStorage
import com.elberex.core.services.analytics.AnalyticManager
import com.elberex.core.services.analytics.PerformanceTracker
import com.elberex.core.services.analytics.kibana.KibanaAnalyticTracker
import com.elberex.core.services.configuration.ConfigurationManager
import com.elberex.mobileservice.api.InitMobileServiceUseCase
import com.elberex.mobileservice.api.MobileService
import com.elberex.mobileservice.api.SendPushTokenUseCase
import com.elberex.mobileservice.gms.analytic.FirebaseAnalyticTracker
import com.elberex.mobileservice.stub.StubPerformanceTracker
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class MobileServicesTest {

    companion object {
        /** Bodies posted to the api_url address, decoded. */
        private val posts = LinkedBlockingQueue<String>()
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 8080 is fixed, so if it is already taken, create throws and every test in the
            // class fails; a backlog of 0 leaves the queue length to the system default.
            server = HttpServer.create(InetSocketAddress("localhost", 8080), 0).apply {
                createContext("/") {
                    posts.add(URLDecoder.decode(it.requestBody.readBytes().decodeToString(), "UTF-8"))
                    // A length of -1 sends no response body, and close ends the exchange so the
                    // client's request returns.
                    it.sendResponseHeaders(200, -1)
                    it.close()
                }
                start()
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    private val app get() = BaseApp.getApplication()

    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /**
     * runBlocking holds the test thread until the use case returns, so its logs and posts exist
     * before the assertions read them.
     */
    private fun initialize() = runBlocking { app.assembly.getInstance(InitMobileServiceUseCase::class.java).execute(null) }

    private fun sendToken(token: String?) =
        runBlocking { app.assembly.getInstance(SendPushTokenUseCase::class.java).execute(SendPushTokenUseCase.Arguments(token)) }

    /**
     * Messages come out grouped by tag in argument order, with tags and levels dropped.
     */
    private fun logs(vararg tags: String) = tags.flatMap { ShadowLog.getLogsForTag(it) }.map { it.msg }

    @Test
    fun `Google's service is used unless only Huawei's is installed, which tracks no performance`() {
        // The service is looked up again on each call, so each result reflects the packages
        // installed so far.
        val service = { app.assembly.getInstance(MobileService::class.java).name }
        assertEquals("gms", service())
        install("com.huawei.hwid")
        assertEquals("hms", service())
        assertTrue(app.assembly.getInstance(PerformanceTracker::class.java) is StubPerformanceTracker)
        // With both packages installed, Google's service wins again.
        install("com.google.android.gms")
        assertEquals("gms", service())
    }

    @Test
    fun `initializing Google's service hands the stored user id to Crashlytics`() {
        // commit writes synchronously, so the stored id is there before initialization reads it.
        app.getSharedPreferences(UserStorage.PREFERENCES, 0).edit().putInt(UserStorage.USER_ID, 42).commit()
        initialize()
        assertTrue(logs("FirebaseCrashlytics").contains("userId=42"))
    }

    @Test
    fun `initializing Huawei's service turns on analytics, its log and crash collection`() {
        install("com.huawei.hwid")
        initialize()
        assertTrue(logs("HiAnalytics", "AGConnectCrash").containsAll(listOf("analyticsEnabled=true", "logEnabled=true", "crashCollection=true")))
    }

    @Test
    fun `the start sends Google's push token to the server`() {
        val deadline = System.currentTimeMillis() + 10_000
        var post: String? = null
        // The start-up post may arrive on another thread, so this polls in 100 ms steps for up to
        // 10 s, skipping posts from other services.
        while (post?.endsWith("&service=gms") != true && System.currentTimeMillis() < deadline) {
            post = posts.poll(100, TimeUnit.MILLISECONDS)
        }
        assertTrue("$post", post?.matches(Regex("token=[0-9a-f-]{36}&service=gms")) == true)
    }

    @Test
    fun `a given push token is sent, an empty one is not, and Huawei's is made for its app id`() {
        sendToken("given")
        sendToken("")
        assertTrue(posts.contains("token=given&service=gms"))
        // An empty token would post as "token=&service=…", so finding none shows it was skipped.
        assertTrue(posts.none { it.startsWith("token=&") })
        install("com.huawei.hwid")
        sendToken(null)
        assertTrue(posts.any { it.matches(Regex("token=104562331:[0-9a-f-]{36}&service=hms")) })
    }

    @Test
    fun `the service's tracker comes before Kibana's and listens to configuration changes`() {
        val trackers = app.assembly.getInstance(AnalyticManager::class.java).trackers
        assertEquals(listOf(FirebaseAnalyticTracker::class.java, KibanaAnalyticTracker::class.java), trackers.map { it.javaClass })
        // Only the first tracker, the service's own, registers for configuration changes.
        assertEquals(listOf(trackers[0]), app.assembly.getInstance(ConfigurationManager::class.java).listeners)
    }

    @Test
    fun `a Google trace logs its attributes and duration when stopped through the same service, and unknown keys are ignored`() {
        val tracker = app.assembly.getInstance(PerformanceTracker::class.java)
        val service = app.assembly.getInstance(MobileService::class.java)
        tracker.startEvent("load", mapOf("screen" to "home"))
        service.performanceTracker.startEvent("open", emptyMap())
        // Trace reads SystemClock.elapsedRealtime, which this shadow moves, so both traces measure
        // exactly 250 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        tracker.stopEvent("load")
        service.performanceTracker.stopEvent("open")
        // A key that was never started logs nothing, so only two lines are expected, in the order
        // they were stopped.
        tracker.stopEvent("never started")
        assertEquals(listOf("load {screen=home} 250 ms", "open {} 250 ms"), logs("FirebasePerformance"))
    }
}
