/*
 * Forwards the Context and WorkerParameters supplied when work runs to UserDetailsWorker_Factory,
 * which adds the injected repository. The static create wraps one instance in an InstanceFactory,
 * so every lookup through that provider returns the same factory object.
 */
package mobile.betblocker.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserDetailsWorker_AssistedFactory_Impl implements UserDetailsWorker_AssistedFactory {
  private final UserDetailsWorker_Factory delegateFactory;

  UserDetailsWorker_AssistedFactory_Impl(UserDetailsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserDetailsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UserDetailsWorker_AssistedFactory> create(
      UserDetailsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserDetailsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
