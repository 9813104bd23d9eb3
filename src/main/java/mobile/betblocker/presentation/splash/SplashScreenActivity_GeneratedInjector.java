/*
 * Declares the single method a Dagger component implements to inject a SplashScreenActivity.
 */
package mobile.betblocker.presentation.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
