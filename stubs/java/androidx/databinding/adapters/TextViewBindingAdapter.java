// Stand-in for the data binding adapters' TextViewBindingAdapter (databinding-adapters, not
// served): sets a TextView's text and reports its edits back to the binding.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.WeakHashMap;

public class TextViewBindingAdapter {
  private static final WeakHashMap<TextView, TextWatcher> sTextWatchers = new WeakHashMap<>();

  /**
   * Sets the text only when it differs, so the cursor of a field being typed in stays put. Null
   * counts as empty.
   */
  public static void setText(TextView view, CharSequence text) {
    if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
      view.setText(text);
    }
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /**
   * Watches the view's text in place of the watcher set here before, calling the given listeners
   * and textAttrChanged on each change.
   */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
        if (before != null) {
          before.beforeTextChanged(s, start, count, afterCount);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
        if (on != null) {
          on.onTextChanged(s, start, beforeCount, count);
        }
        if (textAttrChanged != null) {
          textAttrChanged.onChange();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (after != null) {
          after.afterTextChanged(s);
        }
      }
    };
    TextWatcher oldWatcher = sTextWatchers.put(view, watcher);
    if (oldWatcher != null) {
      view.removeTextChangedListener(oldWatcher);
    }
    view.addTextChangedListener(watcher);
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
