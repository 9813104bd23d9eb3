/*
 * Binds the activity_custom_websites layout with plain view binding instead of the data binding
 * library: inflate builds the view tree and bind locates the four required child views by id. A
 * binding is created only when every view is found, so its fields are never null, and the root
 * must be a LinearLayout.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.betblocker.R;

public final class ActivityCustomWebsitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCustomWebsiteButton;

  @NonNull
  public final EditText addCustomWebsiteEdt;

  @NonNull
  public final TextView customUrlTitle;

  @NonNull
  public final EditText websitesListEdt;

  private ActivityCustomWebsitesBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCustomWebsiteButton, @NonNull EditText addCustomWebsiteEdt,
      @NonNull TextView customUrlTitle, @NonNull EditText websitesListEdt) {
    this.rootView = rootView;
    this.addCustomWebsiteButton = addCustomWebsiteButton;
    this.addCustomWebsiteEdt = addCustomWebsiteEdt;
    this.customUrlTitle = customUrlTitle;
    this.websitesListEdt = websitesListEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebsitesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout lacking both
      // custom_url_title and websites_list_edt reports only custom_url_title.
      id = R.id.add_custom_website_button;
      Button addCustomWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomWebsiteButton == null) {
        break missingId;
      }

      id = R.id.add_custom_website_edt;
      EditText addCustomWebsiteEdt = ViewBindings.findChildViewById(rootView, id);
      if (addCustomWebsiteEdt == null) {
        break missingId;
      }

      id = R.id.custom_url_title;
      TextView customUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (customUrlTitle == null) {
        break missingId;
      }

      id = R.id.websites_list_edt;
      EditText websitesListEdt = ViewBindings.findChildViewById(rootView, id);
      if (websitesListEdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCustomWebsitesBinding((LinearLayout) rootView, addCustomWebsiteButton,
          addCustomWebsiteEdt, customUrlTitle, websitesListEdt);
    }
    // Reached only through break missingId, when id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
