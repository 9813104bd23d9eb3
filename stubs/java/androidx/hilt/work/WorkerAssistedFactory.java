// Stand-in for androidx.hilt:hilt-work (not served): builds one kind of worker with the context and
// parameters WorkManager supplies.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters parameters);
}
