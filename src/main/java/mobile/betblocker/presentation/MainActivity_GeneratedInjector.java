/*
 * Declares the one member-injection method a Hilt component exposes for MainActivity.
 */
package mobile.betblocker.presentation;

/**
 * Injects {@link mobile.betblocker.presentation.MainActivity}.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
