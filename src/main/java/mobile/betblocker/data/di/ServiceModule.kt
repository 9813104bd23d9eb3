/*
 * Binds BetblockerRepositoryImpl as the single BetblockerRepository instance, so consumers depend
 * on the interface while Hilt builds the implementation.
 */
package mobile.betblocker.data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import mobile.betblocker.data.repositories.BetblockerRepositoryImpl
import mobile.betblocker.domain.repositories.BetblockerRepository

@Module
abstract class ServiceModule {
    @Binds
    @Singleton
    abstract fun provideBetblockerRepository(
        betblockerRepositoryImpl: BetblockerRepositoryImpl,
    ): BetblockerRepository
}
