/*
 * Declares the single method a Dagger component implements to inject a RestrictionEditActivity.
 */
package mobile.betblocker.presentation.edit;

public interface RestrictionEditActivity_GeneratedInjector {
  void injectRestrictionEditActivity(RestrictionEditActivity restrictionEditActivity);
}
