package mobile.betblocker

import android.os.Looper
import java.io.File
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Starts stubs/server/StubServer.java (the stand-in for the backend) once per data file and JVM,
 * and points the app at it through the betblocker.server setting.
 */
object StubServer {
    private const val URL_PROPERTY = "betblocker.stub."
    private const val LOG_PROPERTY = "betblocker.stub.log."

    fun start(data: String = "stubs/server/data.properties"): String {
        val url = System.getProperty(URL_PROPERTY + data) ?: launch(data)
        System.setProperty("betblocker.server", url)
        return url
    }

    private fun launch(data: String): String {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val log = File.createTempFile("stub-server", ".log").apply { deleteOnExit() }
        System.setProperty(LOG_PROPERTY + data, log.path)
        val process = ProcessBuilder(java, "stubs/server/StubServer.java", "0", data)
            .redirectError(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
            ?: error("StubServer did not start: " + log.readText())
        val url = line.substringAfter("listening on ").trim()
        System.setProperty(URL_PROPERTY + data, url)
        return url
    }

    /** The requests that the stub started for [data] has logged, one "METHOD /path" a line. */
    fun log(data: String): List<String> = File(System.getProperty(LOG_PROPERTY + data)).readLines()
}

/** Runs what the main looper holds now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds, while background work (network, IO) goes on. */
fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for $what")
}
