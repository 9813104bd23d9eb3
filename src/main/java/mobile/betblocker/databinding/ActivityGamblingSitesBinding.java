/*
 * Holds typed references to the views of the activity_gambling_sites layout: a LinearLayout root
 * with a title, a CheckBox and its text. inflate creates the view tree and passes it to bind,
 * which finds each child by id and returns a binding only if every one exists; otherwise it throws
 * with the name of the first missing id.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.betblocker.R;

public final class ActivityGamblingSitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockGamblingOperatorsTitle;

  @NonNull
  public final CheckBox gamblingWebsiteBlockCheck;

  @NonNull
  public final TextView gamblingWebsiteBlockText;

  /**
   * Private; instances come only from bind once all three child views were found.
   */
  private ActivityGamblingSitesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockGamblingOperatorsTitle, @NonNull CheckBox gamblingWebsiteBlockCheck,
      @NonNull TextView gamblingWebsiteBlockText) {
    this.rootView = rootView;
    this.blockGamblingOperatorsTitle = blockGamblingOperatorsTitle;
    this.gamblingWebsiteBlockCheck = gamblingWebsiteBlockCheck;
    this.gamblingWebsiteBlockText = gamblingWebsiteBlockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamblingSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamblingSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attaching happens separately below,
    // and attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_gambling_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamblingSitesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and id always holds the id being looked up, so a break reports
    // exactly the first absent view, e.g. gambling_website_block_check if the title exists but the
    // CheckBox does not.
    missingId: {
      id = R.id.block_gambling_operators_title;
      TextView blockGamblingOperatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockGamblingOperatorsTitle == null) {
        break missingId;
      }

      id = R.id.gambling_website_block_check;
      CheckBox gamblingWebsiteBlockCheck = ViewBindings.findChildViewById(rootView, id);
      if (gamblingWebsiteBlockCheck == null) {
        break missingId;
      }

      id = R.id.gambling_website_block_text;
      TextView gamblingWebsiteBlockText = ViewBindings.findChildViewById(rootView, id);
      if (gamblingWebsiteBlockText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityGamblingSitesBinding((LinearLayout) rootView, blockGamblingOperatorsTitle,
          gamblingWebsiteBlockCheck, gamblingWebsiteBlockText);
    }
    // Runs only after a break; the resource name makes the NullPointerException message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
