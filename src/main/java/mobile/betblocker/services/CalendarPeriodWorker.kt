/*
 * A background worker that makes sure the VPN service is running. It starts the service only when
 * ServiceHelper reports that it is not running, and it always reports success.
 */
package mobile.betblocker.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class CalendarPeriodWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        startVpnService()
        return Result.success()
    }

    private fun startVpnService() {
        val isRunning = ServiceHelper.isMyServiceRunning(applicationContext, VPNService::class.java)
        if (!isRunning) {
            VPNService.startVService(applicationContext)
        }
    }
}
