/*
 * Base for repositories that run suspend calls on the IO dispatcher, either rethrowing failures or
 * wrapping them in NetworkResponse.
 */
package mobile.betblocker.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.betblocker.domain.NetworkResponse
import retrofit2.HttpException

open class BaseRepository {

    /**
     * Only switches thread; any exception from call reaches the caller.
     */
    suspend fun <T> execute(
        call: suspend () -> T
    ): T = withContext(Dispatchers.IO) {
        call()
    }

    /**
     * Returns failures, including HTTP error statuses, as NetworkResponse.Error instead of
     * throwing.
     */
    suspend fun <T : Any> executeNetwork(call: suspend () -> T): NetworkResponse<T> = withContext(Dispatchers.IO) {
        try {
            val response = call()
            NetworkResponse.Success(response)
        } catch (e: HttpException) {
            NetworkResponse.Error(e)
        } catch (e: Exception) {
            NetworkResponse.Error(e)
        }
    }
}
