package mobile.betblocker.helpers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment

/**
 * Downloads the newest APK from the server with the system DownloadManager and, once it has
 * arrived, offers it for install.
 */
class DownloadApkManager(private val context: Context) {

    fun downloadApk() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(serverUrl(Utils.API_BASE_URL + APK_PATH)))
            .setMimeType(APK_MIME_TYPE)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_NAME)
        val downloadId = downloadManager.enqueue(request)

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
                context.unregisterReceiver(this)
                // Null when the download failed, and then nothing is offered.
                downloadManager.getUriForDownloadedFile(downloadId)?.let {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW).setDataAndType(it, APK_MIME_TYPE).addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }
            }
        }
        // The completion broadcast comes from the download provider, another app, so the
        // receiver is exported where the platform asks for the choice.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    companion object {
        private const val APK_PATH = "download/app-release.apk"
        private const val APK_NAME = "app-release.apk"
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    }
}
