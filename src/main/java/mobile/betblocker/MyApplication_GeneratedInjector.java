/*
 * Interface with one method that takes a MyApplication instance to inject into and returns
 * nothing.
 */
package mobile.betblocker;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication unsafeCastedThis);
}
