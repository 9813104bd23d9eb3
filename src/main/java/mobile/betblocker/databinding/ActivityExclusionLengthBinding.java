/*
 * Holds typed references to the views of the activity_exclusion_length layout: a LinearLayout root
 * with a calendar button text, a note, a title and a time spinner. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and creates the instance only when all
 * four are found.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.betblocker.R;

public final class ActivityExclusionLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarBtn;

  @NonNull
  public final TextView exclusionPeriodNote;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final Spinner timeSpinner;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ActivityExclusionLengthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarBtn, @NonNull TextView exclusionPeriodNote,
      @NonNull TextView periodTitle, @NonNull Spinner timeSpinner) {
    this.rootView = rootView;
    this.calendarBtn = calendarBtn;
    this.exclusionPeriodNote = exclusionPeriodNote;
    this.periodTitle = periodTitle;
    this.timeSpinner = timeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusionLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exclusion_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusionLengthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first missing view breaks out of the
    // labeled block with that id still set. For example, if time_spinner is absent, the three
    // earlier lookups succeed and the exception names time_spinner.
    missingId: {
      id = R.id.calendar_btn;
      TextView calendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarBtn == null) {
        break missingId;
      }

      id = R.id.exclusion_period_note;
      TextView exclusionPeriodNote = ViewBindings.findChildViewById(rootView, id);
      if (exclusionPeriodNote == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.time_spinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityExclusionLengthBinding((LinearLayout) rootView, calendarBtn,
          exclusionPeriodNote, periodTitle, timeSpinner);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
