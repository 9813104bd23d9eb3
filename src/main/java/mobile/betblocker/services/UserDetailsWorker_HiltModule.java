/*
 * Dagger module that puts UserDetailsWorker's assisted factory into a map keyed by the worker's
 * fully qualified class name, where Hilt's worker factory looks it up to build the worker.
 */
package mobile.betblocker.services;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserDetailsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("mobile.betblocker.services.UserDetailsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UserDetailsWorker_AssistedFactory factory);
}
