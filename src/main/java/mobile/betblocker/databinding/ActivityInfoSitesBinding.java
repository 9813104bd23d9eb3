/*
 * Holds typed references to the views of the activity_info_sites layout: a LinearLayout root with
 * a CheckBox, its text and a title. inflate creates the view tree and passes it to bind, which
 * looks each child up by id and either builds the binding or throws with the first missing id's
 * name.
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

public final class ActivityInfoSitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox infoWebsiteBlockCheck;

  @NonNull
  public final TextView infoWebsiteBlockText;

  @NonNull
  public final TextView infoWebsitesTitleText;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private ActivityInfoSitesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox infoWebsiteBlockCheck, @NonNull TextView infoWebsiteBlockText,
      @NonNull TextView infoWebsitesTitleText) {
    this.rootView = rootView;
    this.infoWebsiteBlockCheck = infoWebsiteBlockCheck;
    this.infoWebsiteBlockText = infoWebsiteBlockText;
    this.infoWebsitesTitleText = infoWebsitesTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; it is added below when
    // requested, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_info_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSitesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first failed one breaks out carrying its own id,
    // e.g. info_websites_title_text when only the title is absent.
    missingId: {
      id = R.id.info_website_block_check;
      CheckBox infoWebsiteBlockCheck = ViewBindings.findChildViewById(rootView, id);
      if (infoWebsiteBlockCheck == null) {
        break missingId;
      }

      id = R.id.info_website_block_text;
      TextView infoWebsiteBlockText = ViewBindings.findChildViewById(rootView, id);
      if (infoWebsiteBlockText == null) {
        break missingId;
      }

      id = R.id.info_websites_title_text;
      TextView infoWebsitesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoWebsitesTitleText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityInfoSitesBinding((LinearLayout) rootView, infoWebsiteBlockCheck,
          infoWebsiteBlockText, infoWebsitesTitleText);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
