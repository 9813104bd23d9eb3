/*
 * Integer ids for bindable variables: bindings compare them in setVariable and pass them to
 * notifyPropertyChanged, for example 7 for viewModel.
 */
package mobile.betblocker;

public class BR {
  public static final int _all = 0;

  public static final int isEditMode = 1;

  public static final int isFixedPeriod = 2;

  public static final int isParental = 3;

  public static final int period = 4;

  public static final int sharedViewModel = 5;

  public static final int title = 6;

  public static final int viewModel = 7;
}
