/*
 * Declares the one member-injection method a Hilt component exposes for DetailsFragment instances.
 */
package mobile.betblocker.presentation.activation;

/**
 * Injects {@link mobile.betblocker.presentation.activation.DetailsFragment}.
 */
public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
