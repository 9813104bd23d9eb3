/*
 * Runs two workers synchronously through the factory from MyApplication's WorkManager
 * configuration and checks what each does. run builds WorkerParameters around a direct executor
 * and blocks on the worker's future. The user-details test captures the HTTP client's log lines to
 * check the request and the reply. The update test sets DataHolder's latest version and counts
 * DownloadManager requests.
 */
package mobile.betblocker

import android.app.DownloadManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import mobile.betblocker.presentation.utils.DataHolder
import mobile.betblocker.presentation.utils.getUserId
import mobile.betblocker.services.UpdateWorker
import mobile.betblocker.services.UserDetailsWorker
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The workers, built by MyApplication's WorkManager configuration. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    private fun run(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        // A direct executor runs every task in the calling thread, so the worker's work happens
        // inside startWork and get.
        val executor = Executor(Runnable::run)
        // The progress and foreground updaters throw, so a worker that reports progress or asks to
        // run in the foreground fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The !! fails if no worker is built, and get throws after 15 seconds.
        return app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(app, worker.name, params)!!
            .startWork().get(15, TimeUnit.SECONDS)
    }

    @Test
    fun userDetailsWorkerSendsTheDetailsToTheServer() {
        StubServer.start()
        // What the app's HTTP client logs: the request with its body, then the server's answer.
        val log = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is removed in finally so later tests do not keep adding to this list.
        val logger = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(handler) }
        try {
            assertEquals(ListenableWorker.Result.success(), run(UserDetailsWorker::class.java))
        } finally {
            logger.removeHandler(handler)
        }
        // The port is matched by \d+ because StubServer launches its server on port 0, which picks
        // any free port.
        assertTrue(log.toString(), log.any { it.matches(Regex("--> POST http://127.0.0.1:\\d+/api/user-activity")) })
        val details = "{\"user_id\":\"${getUserId(app)}\",\"app_version\":\"15.6\",\"platform_version\":\"15\"," +
            "\"device_info\":\"Robolectric\",\"app_type\":\"android\"}"
        assertTrue(log.toString(), details in log)
        assertTrue(log.toString(), log.any { it.startsWith("<-- 200") } && "{\"app_version_android\":\"15.6\"}" in log)
    }

    @Test
    fun updateWorkerDownloadsOnlyANewerApk() {
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // With 16.0 above the app's 15.6, exactly one download from the betblocker.server URL is
        // expected.
        DataHolder.LATEST_APP_VERSION = "16.0"
        assertEquals(ListenableWorker.Result.success(), run(UpdateWorker::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(System.getProperty("betblocker.server") + "download/app-release.apk",
            shadowOf(downloads.getRequest(0)).uri.toString())

        DataHolder.LATEST_APP_VERSION = "15.6"
        // With an equal version, the count stays at 1, so no second download is queued.
        run(UpdateWorker::class.java)
        assertEquals(1, downloads.requestCount)
    }
}
