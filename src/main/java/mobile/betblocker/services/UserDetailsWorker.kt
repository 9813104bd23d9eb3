/*
 * A worker that sends the user ID, app version, OS version, device name and the platform label
 * "android" to the repository. Its context and worker parameters are passed in as assisted
 * arguments when the worker is created, while the repository is injected.
 */
package mobile.betblocker.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import mobile.betblocker.data.network.models.UserDetailsRequest
import mobile.betblocker.domain.NetworkResponse
import mobile.betblocker.domain.repositories.BetblockerRepository
import mobile.betblocker.presentation.utils.getDeviceName
import mobile.betblocker.presentation.utils.getOSVersion
import mobile.betblocker.presentation.utils.getUserId
import mobile.betblocker.presentation.utils.getVersionName

class UserDetailsWorker @AssistedInject constructor(
    @Assisted val context: Context, @Assisted workerParams: WorkerParameters,
    private val repository: BetblockerRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val detail = UserDetailsRequest(getUserId(context),  context.getVersionName(), getOSVersion(), getDeviceName(), "android")
        // Both response branches are empty and success is returned either way, so a failed send is
        // neither retried by WorkManager nor reported anywhere.
        when(repository.sendUserActivityDetails(detail)){
            is NetworkResponse.Success -> {}
            is NetworkResponse.Error -> {}
        }
        return Result.success()
    }
}
