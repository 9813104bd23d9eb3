/*
 * Maps each of 25 Android layout resources to its view-binding class, and maps small
 * binding-variable IDs to names, for the androidx data binding runtime. getDataBinder first turns
 * a resource ID into a local index from 1 to 25 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource ID through
 * InnerLayoutIdLookup, so both tables must list the same layouts. All tables are filled once,
 * during class initialization, and are only read afterward.
 */
package mobile.betblocker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.betblocker.databinding.ActivityAccessDeniedBindingImpl;
import mobile.betblocker.databinding.ActivityClearCacheBindingImpl;
import mobile.betblocker.databinding.ActivityDashboardBindingImpl;
import mobile.betblocker.databinding.ActivityEditRestrictionBindingImpl;
import mobile.betblocker.databinding.ActivityLanguagesBindingImpl;
import mobile.betblocker.databinding.ActivityMain2BindingImpl;
import mobile.betblocker.databinding.ActivityRestrictionSetupBindingImpl;
import mobile.betblocker.databinding.ActivitySplashScreenBindingImpl;
import mobile.betblocker.databinding.DialogChromeDnsVideoBindingImpl;
import mobile.betblocker.databinding.DialogContactUsBindingImpl;
import mobile.betblocker.databinding.DialogCustomMessageBindingImpl;
import mobile.betblocker.databinding.DialogHyperlinkBindingImpl;
import mobile.betblocker.databinding.DialogPassword2BindingImpl;
import mobile.betblocker.databinding.DialogSuggestWebsiteBindingImpl;
import mobile.betblocker.databinding.DialogVideoBindingImpl;
import mobile.betblocker.databinding.FragmentDetailsBindingImpl;
import mobile.betblocker.databinding.FragmentExclusionLengthBindingImpl;
import mobile.betblocker.databinding.FragmentGamblingSitesBindingImpl;
import mobile.betblocker.databinding.FragmentInfoSitesBindingImpl;
import mobile.betblocker.databinding.FragmentPasswordBindingImpl;
import mobile.betblocker.databinding.FragmentPornoSitesBindingImpl;
import mobile.betblocker.databinding.FragmentProgressDialogBindingImpl;
import mobile.betblocker.databinding.FragmentRestrctionLengthTypeBindingImpl;
import mobile.betblocker.databinding.FragmentRestrictionRemovalBindingImpl;
import mobile.betblocker.databinding.ItemSelectLanguageBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper. The binding runtime supplies the
 * component, root view and layout resource ID, and this class returns the concrete binding or
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A 0
   * result therefore means "not one of these layouts", and the `> 0` checks in both getDataBinder
   * overloads depend on that. Each constant must stay unique, or two layouts would share a switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYACCESSDENIED = 1;

  private static final int LAYOUT_ACTIVITYCLEARCACHE = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYEDITRESTRICTION = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGES = 5;

  private static final int LAYOUT_ACTIVITYMAIN2 = 6;

  private static final int LAYOUT_ACTIVITYRESTRICTIONSETUP = 7;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 8;

  private static final int LAYOUT_DIALOGCHROMEDNSVIDEO = 9;

  private static final int LAYOUT_DIALOGCONTACTUS = 10;

  private static final int LAYOUT_DIALOGCUSTOMMESSAGE = 11;

  private static final int LAYOUT_DIALOGHYPERLINK = 12;

  private static final int LAYOUT_DIALOGPASSWORD2 = 13;

  private static final int LAYOUT_DIALOGSUGGESTWEBSITE = 14;

  private static final int LAYOUT_DIALOGVIDEO = 15;

  private static final int LAYOUT_FRAGMENTDETAILS = 16;

  private static final int LAYOUT_FRAGMENTEXCLUSIONLENGTH = 17;

  private static final int LAYOUT_FRAGMENTGAMBLINGSITES = 18;

  private static final int LAYOUT_FRAGMENTINFOSITES = 19;

  private static final int LAYOUT_FRAGMENTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTPORNOSITES = 21;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 22;

  private static final int LAYOUT_FRAGMENTRESTRCTIONLENGTHTYPE = 23;

  private static final int LAYOUT_FRAGMENTRESTRICTIONREMOVAL = 24;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 25;

  /**
   * Keys are R.layout resource IDs and values are the local indexes above. The initial capacity of
   * 25 matches the number of layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Adding a layout takes four matching edits: a new constant, an entry here, a switch case in
    // getDataBinder, and an entry in InnerLayoutIdLookup. Without the entry here, getDataBinder
    // would return null for that layout even if its case existed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_access_denied, LAYOUT_ACTIVITYACCESSDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_clear_cache, LAYOUT_ACTIVITYCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_edit_restriction, LAYOUT_ACTIVITYEDITRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_languages, LAYOUT_ACTIVITYLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_restriction_setup, LAYOUT_ACTIVITYRESTRICTIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_chrome_dns_video, LAYOUT_DIALOGCHROMEDNSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_custom_message, LAYOUT_DIALOGCUSTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_hyperlink, LAYOUT_DIALOGHYPERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_password2, LAYOUT_DIALOGPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_suggest_website, LAYOUT_DIALOGSUGGESTWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.dialog_video, LAYOUT_DIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_exclusion_length, LAYOUT_FRAGMENTEXCLUSIONLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_gambling_sites, LAYOUT_FRAGMENTGAMBLINGSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_info_sites, LAYOUT_FRAGMENTINFOSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_porno_sites, LAYOUT_FRAGMENTPORNOSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_restrction_length_type, LAYOUT_FRAGMENTRESTRCTIONLENGTHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.fragment_restriction_removal, LAYOUT_FRAGMENTRESTRICTIONREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.betblocker.R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unknown
      // layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its expected string with equals on the literal. A tag that is not a
      // String, or that names another layout or suffix, falls through to that case's
      // IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSDENIED: {
          // The "_0" suffix is part of the exact string match, so a tag with any other suffix is
          // rejected for this layout.
          if ("layout/activity_access_denied_0".equals(tag)) {
            return new ActivityAccessDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARCACHE: {
          if ("layout/activity_clear_cache_0".equals(tag)) {
            return new ActivityClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRESTRICTION: {
          if ("layout/activity_edit_restriction_0".equals(tag)) {
            return new ActivityEditRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGES: {
          if ("layout/activity_languages_0".equals(tag)) {
            return new ActivityLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTRICTIONSETUP: {
          if ("layout/activity_restriction_setup_0".equals(tag)) {
            return new ActivityRestrictionSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restriction_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHROMEDNSVIDEO: {
          if ("layout/dialog_chrome_dns_video_0".equals(tag)) {
            return new DialogChromeDnsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chrome_dns_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTUS: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMESSAGE: {
          if ("layout/dialog_custom_message_0".equals(tag)) {
            return new DialogCustomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHYPERLINK: {
          if ("layout/dialog_hyperlink_0".equals(tag)) {
            return new DialogHyperlinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hyperlink is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORD2: {
          if ("layout/dialog_password2_0".equals(tag)) {
            return new DialogPassword2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUGGESTWEBSITE: {
          if ("layout/dialog_suggest_website_0".equals(tag)) {
            return new DialogSuggestWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggest_website is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEO: {
          if ("layout/dialog_video_0".equals(tag)) {
            return new DialogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCLUSIONLENGTH: {
          if ("layout/fragment_exclusion_length_0".equals(tag)) {
            return new FragmentExclusionLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusion_length is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMBLINGSITES: {
          if ("layout/fragment_gambling_sites_0".equals(tag)) {
            return new FragmentGamblingSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gambling_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOSITES: {
          if ("layout/fragment_info_sites_0".equals(tag)) {
            return new FragmentInfoSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORNOSITES: {
          if ("layout/fragment_porno_sites_0".equals(tag)) {
            return new FragmentPornoSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_porno_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
          if ("layout/fragment_progress_dialog_0".equals(tag)) {
            return new FragmentProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTRCTIONLENGTHTYPE: {
          if ("layout/fragment_restrction_length_type_0".equals(tag)) {
            return new FragmentRestrctionLengthTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restrction_length_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTRICTIONREMOVAL: {
          if ("layout/fragment_restriction_removal_0".equals(tag)) {
            return new FragmentRestrictionRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restriction_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          if ("layout/item_select_language_0".equals(tag)) {
            return new ItemSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must stay ahead of the unboxing, since auto-unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its sKeys table is built only when the class is first initialized, which is the
   * first time convertBrIdToString reads it. Under Java's class-initialization rules the static
   * block runs exactly once, and its results are visible to every thread that reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // ID 0 is the entry "_all". The names are stored in ID order, and the capacity of 8 matches
      // the eight entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "isEditMode");
      sKeys.put(2, "isFixedPeriod");
      sKeys.put(3, "isParental");
      sKeys.put(4, "period");
      sKeys.put(5, "sharedViewModel");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact root-view tag string and holding
   * R.layout IDs. Like InnerBrLookup, it is filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character. Otherwise
      // a tag could resolve to a layout ID here yet be rejected there.
      sKeys.put("layout/activity_access_denied_0", mobile.betblocker.R.layout.activity_access_denied);
      sKeys.put("layout/activity_clear_cache_0", mobile.betblocker.R.layout.activity_clear_cache);
      sKeys.put("layout/activity_dashboard_0", mobile.betblocker.R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_restriction_0", mobile.betblocker.R.layout.activity_edit_restriction);
      sKeys.put("layout/activity_languages_0", mobile.betblocker.R.layout.activity_languages);
      sKeys.put("layout/activity_main2_0", mobile.betblocker.R.layout.activity_main2);
      sKeys.put("layout/activity_restriction_setup_0", mobile.betblocker.R.layout.activity_restriction_setup);
      sKeys.put("layout/activity_splash_screen_0", mobile.betblocker.R.layout.activity_splash_screen);
      sKeys.put("layout/dialog_chrome_dns_video_0", mobile.betblocker.R.layout.dialog_chrome_dns_video);
      sKeys.put("layout/dialog_contact_us_0", mobile.betblocker.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_custom_message_0", mobile.betblocker.R.layout.dialog_custom_message);
      sKeys.put("layout/dialog_hyperlink_0", mobile.betblocker.R.layout.dialog_hyperlink);
      sKeys.put("layout/dialog_password2_0", mobile.betblocker.R.layout.dialog_password2);
      sKeys.put("layout/dialog_suggest_website_0", mobile.betblocker.R.layout.dialog_suggest_website);
      sKeys.put("layout/dialog_video_0", mobile.betblocker.R.layout.dialog_video);
      sKeys.put("layout/fragment_details_0", mobile.betblocker.R.layout.fragment_details);
      sKeys.put("layout/fragment_exclusion_length_0", mobile.betblocker.R.layout.fragment_exclusion_length);
      sKeys.put("layout/fragment_gambling_sites_0", mobile.betblocker.R.layout.fragment_gambling_sites);
      sKeys.put("layout/fragment_info_sites_0", mobile.betblocker.R.layout.fragment_info_sites);
      sKeys.put("layout/fragment_password_0", mobile.betblocker.R.layout.fragment_password);
      sKeys.put("layout/fragment_porno_sites_0", mobile.betblocker.R.layout.fragment_porno_sites);
      sKeys.put("layout/fragment_progress_dialog_0", mobile.betblocker.R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_restrction_length_type_0", mobile.betblocker.R.layout.fragment_restrction_length_type);
      sKeys.put("layout/fragment_restriction_removal_0", mobile.betblocker.R.layout.fragment_restriction_removal);
      sKeys.put("layout/item_select_language_0", mobile.betblocker.R.layout.item_select_language);
    }
  }
}
