/*
 * Declares the one member-injection method a Hilt component exposes for DashboardActivity
 * instances.
 */
package mobile.betblocker.presentation.dashboard;

/**
 * Injects {@link mobile.betblocker.presentation.dashboard.DashboardActivity}.
 */
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
