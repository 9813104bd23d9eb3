/*
 * Declares the one member-injection method a Hilt component exposes for RestrictionSetupActivity,
 * filling its injected fields.
 */
package mobile.betblocker.presentation.activation;

/**
 * Injects {@link mobile.betblocker.presentation.activation.RestrictionSetupActivity}.
 */
public interface RestrictionSetupActivity_GeneratedInjector {
  void injectRestrictionSetupActivity(RestrictionSetupActivity restrictionSetupActivity);
}
