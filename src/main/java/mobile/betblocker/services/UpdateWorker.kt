package mobile.betblocker.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import mobile.betblocker.helpers.DownloadApkManager
import mobile.betblocker.presentation.utils.DataHolder

class UpdateWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Compared as a number, so "15.6" becomes 15.6 and only a larger latest version triggers a
        // download.
        val version = "15.6"
        if((DataHolder.LATEST_APP_VERSION) > version.toDouble()){
            DownloadApkManager(context).downloadApk()
        }
        return Result.success()
    }


}
