/*
 * A background worker that downloads a new APK through DownloadApkManager when
 * DataHolder.LATEST_APP_VERSION is newer than the version hardcoded below.
 */
package mobile.betblocker.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import mobile.betblocker.helpers.DownloadApkManager
import mobile.betblocker.helpers.isNewerVersion
import mobile.betblocker.presentation.utils.DataHolder

class UpdateWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Compared number by number, so only a later version than 15.6 triggers a download.
        val version = "15.6"
        if(isNewerVersion(DataHolder.LATEST_APP_VERSION, version)){
            DownloadApkManager(context).downloadApk()
        }
        // Success is returned whether or not a download was started, so WorkManager does not retry
        // this run.
        return Result.success()
    }


}
