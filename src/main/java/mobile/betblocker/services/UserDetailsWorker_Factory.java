/*
 * Builds UserDetailsWorker from two runtime arguments, a Context and WorkerParameters, plus a
 * BetblockerRepository taken from the held provider. get asks the provider for the repository at
 * call time, so each worker receives whatever it returns then. newInstance is the plain
 * constructor call, and create only wraps the provider.
 */
package mobile.betblocker.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import mobile.betblocker.domain.repositories.BetblockerRepository;

public final class UserDetailsWorker_Factory {
  private final Provider<BetblockerRepository> repositoryProvider;

  public UserDetailsWorker_Factory(Provider<BetblockerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public UserDetailsWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, repositoryProvider.get());
  }

  public static UserDetailsWorker_Factory create(
      Provider<BetblockerRepository> repositoryProvider) {
    return new UserDetailsWorker_Factory(repositoryProvider);
  }

  public static UserDetailsWorker newInstance(Context context, WorkerParameters parameters,
      BetblockerRepository repository) {
    return new UserDetailsWorker(context, parameters, repository);
  }
}
