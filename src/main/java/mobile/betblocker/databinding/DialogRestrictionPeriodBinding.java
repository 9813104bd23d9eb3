/*
 * View binding for the dialog_restriction_period layout that holds the root LinearLayout, apply
 * and cancel buttons, a text view and a MaterialCalendarView. Unlike the data bindings beside it,
 * it has no dirty flags or rebind step: inflate creates the tree, and bind looks up each required
 * child by id once and keeps the views it finds. A missing child stops bind with a
 * NullPointerException naming the absent id.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import mobile.betblocker.R;

public final class DialogRestrictionPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyChangesBtn;

  @NonNull
  public final TextView autoRemoveDatesTxt;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final Button cancelBtn;

  private DialogRestrictionPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyChangesBtn, @NonNull TextView autoRemoveDatesTxt,
      @NonNull MaterialCalendarView calendarView, @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.applyChangesBtn = applyChangesBtn;
    this.autoRemoveDatesTxt = autoRemoveDatesTxt;
    this.calendarView = calendarView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestrictionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestrictionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still gives the parent for
    // layout parameters; attachToParent true requires a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_restriction_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestrictionPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // not found; for example, if calendar_view is missing, id holds R.id.calendar_view and the two
    // views already found are discarded.
    missingId: {
      id = R.id.apply_changes_btn;
      Button applyChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyChangesBtn == null) {
        break missingId;
      }

      id = R.id.auto_remove_dates_txt;
      TextView autoRemoveDatesTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoRemoveDatesTxt == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new DialogRestrictionPeriodBinding((LinearLayout) rootView, applyChangesBtn,
          autoRemoveDatesTxt, calendarView, cancelBtn);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
