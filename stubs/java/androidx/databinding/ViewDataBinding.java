// Stand-in for the data binding runtime's ViewDataBinding (databinding-runtime, not served): the
// base of the generated bindings. It finds their views, schedules their passes and observes LiveData.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
  private final View mRoot;

  private final LiveDataListener[] mLiveDataListeners;

  private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());

  /**
   * Runs the pass requested by requestRebind; stands in for the next frame.
   */
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  /**
   * Runs the passes held back while the lifecycle owner was not started.
   */
  private final LifecycleEventObserver mOnStartListener = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) {
      executePendingBindings();
    }
  };

  private boolean mPendingRebind;

  private LifecycleOwner mLifecycleOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLiveDataListeners = new LiveDataListener[localFieldCount];
  }

  /**
   * Holds the bindings of layouts included with a binding. No layout of this app includes one, so
   * it carries nothing.
   */
  protected static class IncludedLayouts {
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public View getRoot() {
    return mRoot;
  }

  /**
   * Keeps the binding with its root view, where DataBindingUtil.bind finds it.
   */
  protected void setRootTag(View view) {
    view.setTag(this);
  }

  /**
   * Runs the pending pass now.
   */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /**
   * Schedules one pass on the main thread. While the lifecycle owner is not started the pass waits
   * for its start.
   */
  protected void requestRebind() {
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUiThreadHandler.post(mRebindRunnable);
  }

  /**
   * Nothing in the app listens to a binding's own properties, so there is no one to notify.
   */
  protected void notifyPropertyChanged(int fieldId) {
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * The owner whose lifecycle the observed LiveData follow.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLiveDataListeners) {
      if (listener != null) {
        listener.observe(listener.mLiveData);
      }
    }
  }

  /**
   * Observes liveData as local field localFieldId in place of what that field observed before; null
   * stops observing.
   */
  protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
    LiveDataListener listener = mLiveDataListeners[localFieldId];
    if (listener == null) {
      listener = mLiveDataListeners[localFieldId] = new LiveDataListener(localFieldId);
    } else if (listener.mLiveData == liveData) {
      return;
    }
    listener.observe(liveData);
  }

  private class LiveDataListener implements Observer<Object> {
    private final int mLocalFieldId;

    private LiveData<?> mLiveData;

    LiveDataListener(int localFieldId) {
      mLocalFieldId = localFieldId;
    }

    void observe(LiveData<?> liveData) {
      if (mLiveData != null) {
        mLiveData.removeObserver(this);
      }
      mLiveData = liveData;
      if (liveData != null && mLifecycleOwner != null) {
        liveData.observe(mLifecycleOwner, this);
      }
    }

    @Override
    public void onChanged(Object value) {
      if (onFieldChange(mLocalFieldId, mLiveData, 0)) {
        requestRebind();
      }
    }
  }

  /**
   * Finds the views of a layout: by their "layout/..._0" or "binding_N" tags, giving slot 0 or N,
   * and else by their ids in viewsWithIds.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String
        && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
      String name = (String) tag;
      index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
    } else if (viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * A null Boolean counts as false.
   */
  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }
}
