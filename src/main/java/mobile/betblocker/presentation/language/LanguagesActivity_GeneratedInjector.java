/*
 * Declares the single method a Dagger component implements to inject a LanguagesActivity.
 */
package mobile.betblocker.presentation.language;

public interface LanguagesActivity_GeneratedInjector {
  void injectLanguagesActivity(LanguagesActivity languagesActivity);
}
