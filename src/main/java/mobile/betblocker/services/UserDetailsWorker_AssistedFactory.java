/*
 * Assisted factory through which Hilt's WorkManager support creates UserDetailsWorker instances.
 */
package mobile.betblocker.services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UserDetailsWorker_AssistedFactory extends WorkerAssistedFactory<UserDetailsWorker> {
}
