// Stand-in for Firebase Crashlytics, which needs a Firebase project and its backend: recorded
// exceptions go to the Android log instead of the crash-report service.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
  }
}
