/*
 * Turns this app's 39 data-bound layouts into binding objects, working from a layout resource id
 * and the tag on the layout's root view. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 39. getDataBinder switches on that number,
 * checks that the root view's tag is the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId works the other way, from tag string back to layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup and collectDependencies adds
 * one more mapper from the data binding base adapters library. Every table is static and filled
 * once during class initialization, and the constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases
 * and InnerLayoutIdLookup must list the same layouts for both directions to agree.
 */
package com.prirefen.insure;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prirefen.insure.databinding.ActivityAddCarBindingImpl;
import com.prirefen.insure.databinding.ActivityAddPreferenceBindingImpl;
import com.prirefen.insure.databinding.ActivityBottomNavigationBindingImpl;
import com.prirefen.insure.databinding.ActivityCalenderBindingImpl;
import com.prirefen.insure.databinding.ActivityChangePassBindingImpl;
import com.prirefen.insure.databinding.ActivityDetailBindingImpl;
import com.prirefen.insure.databinding.ActivityDriverValidationBindingImpl;
import com.prirefen.insure.databinding.ActivityForGotBindingImpl;
import com.prirefen.insure.databinding.ActivityHelpBindingImpl;
import com.prirefen.insure.databinding.ActivityHomeDetailBindingImpl;
import com.prirefen.insure.databinding.ActivityLoginBindingImpl;
import com.prirefen.insure.databinding.ActivityMyCarDetailsBindingImpl;
import com.prirefen.insure.databinding.ActivityNotificationSettingsBindingImpl;
import com.prirefen.insure.databinding.ActivityProfileSettingsBindingImpl;
import com.prirefen.insure.databinding.ActivitySignUpBindingImpl;
import com.prirefen.insure.databinding.ActivityTripDetailBindingImpl;
import com.prirefen.insure.databinding.ActivityTripDetailsGoogleBindingImpl;
import com.prirefen.insure.databinding.ActivityVehicleDetailBindingImpl;
import com.prirefen.insure.databinding.DesignAddpreferenceBindingImpl;
import com.prirefen.insure.databinding.DesignDashboard2BindingImpl;
import com.prirefen.insure.databinding.DesignDashboardBindingImpl;
import com.prirefen.insure.databinding.DesignDriverlistValidatedBindingImpl;
import com.prirefen.insure.databinding.DesignMyCarBindingImpl;
import com.prirefen.insure.databinding.DesignMyTripBindingImpl;
import com.prirefen.insure.databinding.DesignPolicyBindingImpl;
import com.prirefen.insure.databinding.DialogAddPreferenceBindingImpl;
import com.prirefen.insure.databinding.DialogChatImageBindingImpl;
import com.prirefen.insure.databinding.DialogDriverValidateBindingImpl;
import com.prirefen.insure.databinding.DialogEngineCutoffBindingImpl;
import com.prirefen.insure.databinding.DialogFilterTripBindingImpl;
import com.prirefen.insure.databinding.DialogImageBindingImpl;
import com.prirefen.insure.databinding.DialogSosContactsBindingImpl;
import com.prirefen.insure.databinding.FragHome1BindingImpl;
import com.prirefen.insure.databinding.FragHome2BindingImpl;
import com.prirefen.insure.databinding.FragMycar2BindingImpl;
import com.prirefen.insure.databinding.FragMytrip3BindingImpl;
import com.prirefen.insure.databinding.FragSettings4BindingImpl;
import com.prirefen.insure.databinding.FragmentBottomSheetDialogBindingImpl;
import com.prirefen.insure.databinding.Mytrip4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not handle. Each number
   * must be distinct, since a duplicate value would not compile as a switch label.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 1;

  private static final int LAYOUT_ACTIVITYADDPREFERENCE = 2;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 3;

  private static final int LAYOUT_ACTIVITYCALENDER = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 5;

  private static final int LAYOUT_ACTIVITYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDRIVERVALIDATION = 7;

  private static final int LAYOUT_ACTIVITYFORGOT = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYCARDETAILS = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTRIPDETAILSGOOGLE = 17;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAIL = 18;

  /**
   * Numbers follow the alphabetical order of the layout names (activity_, then design_, dialog_,
   * frag_ and the rest). The code only needs them to be distinct and positive, not to follow any
   * order.
   */
  private static final int LAYOUT_DESIGNADDPREFERENCE = 19;

  private static final int LAYOUT_DESIGNDASHBOARD = 20;

  private static final int LAYOUT_DESIGNDASHBOARD2 = 21;

  private static final int LAYOUT_DESIGNDRIVERLISTVALIDATED = 22;

  private static final int LAYOUT_DESIGNMYCAR = 23;

  private static final int LAYOUT_DESIGNMYTRIP = 24;

  private static final int LAYOUT_DESIGNPOLICY = 25;

  private static final int LAYOUT_DIALOGADDPREFERENCE = 26;

  private static final int LAYOUT_DIALOGCHATIMAGE = 27;

  private static final int LAYOUT_DIALOGDRIVERVALIDATE = 28;

  private static final int LAYOUT_DIALOGENGINECUTOFF = 29;

  private static final int LAYOUT_DIALOGFILTERTRIP = 30;

  private static final int LAYOUT_DIALOGIMAGE = 31;

  private static final int LAYOUT_DIALOGSOSCONTACTS = 32;

  private static final int LAYOUT_FRAGHOME1 = 33;

  private static final int LAYOUT_FRAGHOME2 = 34;

  private static final int LAYOUT_FRAGMYCAR2 = 35;

  private static final int LAYOUT_FRAGMYTRIP3 = 36;

  private static final int LAYOUT_FRAGSETTINGS4 = 37;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 38;

  /**
   * The highest number, 39, equals the count of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_MYTRIP4 = 39;

  /**
   * Keyed by the app's R.layout resource id, valued by the local numbers above. A SparseIntArray
   * stores the int keys without boxing, and a capacity of 39 matches the 39 put calls in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // layout added here also needs a case in the single-view switch and an entry in
    // InnerLayoutIdLookup. A layout put here without a case falls through the switch and yields
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_add_preference, LAYOUT_ACTIVITYADDPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_driver_validation, LAYOUT_ACTIVITYDRIVERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_for_got, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_my_car_details, LAYOUT_ACTIVITYMYCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_trip_details_google, LAYOUT_ACTIVITYTRIPDETAILSGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.activity_vehicle_detail, LAYOUT_ACTIVITYVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_addpreference, LAYOUT_DESIGNADDPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_dashboard, LAYOUT_DESIGNDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_dashboard2, LAYOUT_DESIGNDASHBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_driverlist_validated, LAYOUT_DESIGNDRIVERLISTVALIDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_my_car, LAYOUT_DESIGNMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_my_trip, LAYOUT_DESIGNMYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.design_policy, LAYOUT_DESIGNPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_add_preference, LAYOUT_DIALOGADDPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_chat_image, LAYOUT_DIALOGCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_driver_validate, LAYOUT_DIALOGDRIVERVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_engine_cutoff, LAYOUT_DIALOGENGINECUTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_filter_trip, LAYOUT_DIALOGFILTERTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.dialog_sos_contacts, LAYOUT_DIALOGSOSCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.frag_home1, LAYOUT_FRAGHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.frag_home2, LAYOUT_FRAGHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.frag_mycar2, LAYOUT_FRAGMYCAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.frag_mytrip3, LAYOUT_FRAGMYTRIP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.frag_settings4, LAYOUT_FRAGSETTINGS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
    // Last entry: a new layout takes the next number, 40, and is appended here with its matching
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirefen.insure.R.layout.mytrip4, LAYOUT_MYTRIP4);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For a layoutId that is not
   * in the table, the lookup yields 0 and the method returns null rather than throwing. For a
   * known layout, it throws when the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 11 (LAYOUT_ACTIVITYLOGIN), while an id never put into
    // the table gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a missing tag is an error only when this mapper
      // handles the layout. view itself must be non-null, since getTag is called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". Example:
      // layout 11 with tag "layout/activity_login_0" returns a new ActivityLoginBindingImpl, while
      // the same layout with tag "layout/frag_home1_0" throws IllegalArgumentException naming
      // activity_login and echoing the received tag.
      switch(localizedLayoutId) {
        // Cases appear in the same order as the constants, though switch order has no effect on
        // which case runs.
        case  LAYOUT_ACTIVITYADDCAR: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast, and a tag that is not a String simply fails to match.
          if("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          // Reached only when the tag disagrees with the layout id. The message includes the
          // received tag so the mismatch can be traced to the view that carried it.
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPREFERENCE: {
          if("layout/activity_add_preference_0".equals(tag)) {
            return new ActivityAddPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
          if("layout/activity_bottom_navigation_0".equals(tag)) {
            return new ActivityBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDER: {
          if("layout/activity_calender_0".equals(tag)) {
            return new ActivityCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERVALIDATION: {
          if("layout/activity_driver_validation_0".equals(tag)) {
            return new ActivityDriverValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_validation is invalid. Received: " + tag);
        }
        // The tag spells the name as activity_for_got, the same spelling as
        // R.layout.activity_for_got and the key in InnerLayoutIdLookup. All three must match
        // exactly for this binding to be created.
        case  LAYOUT_ACTIVITYFORGOT: {
          if("layout/activity_for_got_0".equals(tag)) {
            return new ActivityForGotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_got is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDETAIL: {
          if("layout/activity_home_detail_0".equals(tag)) {
            return new ActivityHomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDETAILS: {
          if("layout/activity_my_car_details_0".equals(tag)) {
            return new ActivityMyCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if("layout/activity_trip_detail_0".equals(tag)) {
            return new ActivityTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILSGOOGLE: {
          if("layout/activity_trip_details_google_0".equals(tag)) {
            return new ActivityTripDetailsGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details_google is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEDETAIL: {
          if("layout/activity_vehicle_detail_0".equals(tag)) {
            return new ActivityVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNADDPREFERENCE: {
          if("layout/design_addpreference_0".equals(tag)) {
            return new DesignAddpreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_addpreference is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNDASHBOARD: {
          if("layout/design_dashboard_0".equals(tag)) {
            return new DesignDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNDASHBOARD2: {
          if("layout/design_dashboard2_0".equals(tag)) {
            return new DesignDashboard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_dashboard2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNDRIVERLISTVALIDATED: {
          if("layout/design_driverlist_validated_0".equals(tag)) {
            return new DesignDriverlistValidatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_driverlist_validated is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNMYCAR: {
          if("layout/design_my_car_0".equals(tag)) {
            return new DesignMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNMYTRIP: {
          if("layout/design_my_trip_0".equals(tag)) {
            return new DesignMyTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_my_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNPOLICY: {
          if("layout/design_policy_0".equals(tag)) {
            return new DesignPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPREFERENCE: {
          if("layout/dialog_add_preference_0".equals(tag)) {
            return new DialogAddPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATIMAGE: {
          if("layout/dialog_chat_image_0".equals(tag)) {
            return new DialogChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVERVALIDATE: {
          if("layout/dialog_driver_validate_0".equals(tag)) {
            return new DialogDriverValidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_validate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENGINECUTOFF: {
          if("layout/dialog_engine_cutoff_0".equals(tag)) {
            return new DialogEngineCutoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_engine_cutoff is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERTRIP: {
          if("layout/dialog_filter_trip_0".equals(tag)) {
            return new DialogFilterTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGE: {
          if("layout/dialog_image_0".equals(tag)) {
            return new DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOSCONTACTS: {
          if("layout/dialog_sos_contacts_0".equals(tag)) {
            return new DialogSosContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sos_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME1: {
          if("layout/frag_home1_0".equals(tag)) {
            return new FragHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME2: {
          if("layout/frag_home2_0".equals(tag)) {
            return new FragHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMYCAR2: {
          if("layout/frag_mycar2_0".equals(tag)) {
            return new FragMycar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mycar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMYTRIP3: {
          if("layout/frag_mytrip3_0".equals(tag)) {
            return new FragMytrip3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mytrip3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSETTINGS4: {
          if("layout/frag_settings4_0".equals(tag)) {
            return new FragSettings4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_settings4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
          if("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Last case: a new layout needs its own case here, with the tag string copied exactly from
        // its InnerLayoutIdLookup key.
        case  LAYOUT_MYTRIP4: {
          if("layout/mytrip4_0".equals(tag)) {
            return new Mytrip4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mytrip4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any number that has a
    // table entry but no case in the switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and, for a known layout, requires the first view to carry a tag. It has no
   * switch, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of the 39 listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected, and a null views[0] would throw
      // NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root-view tag back into the app's R.layout id. Example:
   * "layout/mytrip4_0" gives R.layout.mytrip4, while "layout/mytrip4_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its HashMap is built on first use here rather than
    // when DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing the null returned for a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local BR field id to its name through InnerBrLookup. Only id 0, named "_all", is
   * registered, so any other id yields null from SparseArray.get rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper from the base adapters
   * library, so a caller that changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR id names and is read only by convertBrIdToString. Capacity 2 leaves room beyond its
   * single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 with the name "_all" is the one BR id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Its keys are the same tag strings that the single-view
   * getDataBinder compares against, so each tag accepted there maps back to the layout id that
   * selected its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 39 up to 64, whose default resize threshold of 48
     * holds all 39 entries without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key ends in "_0" and each value is an R.layout id. If an entry is missing here,
      // getLayoutId returns 0 for that tag even though getDataBinder would accept it.
      sKeys.put("layout/activity_add_car_0", com.prirefen.insure.R.layout.activity_add_car);
      sKeys.put("layout/activity_add_preference_0", com.prirefen.insure.R.layout.activity_add_preference);
      sKeys.put("layout/activity_bottom_navigation_0", com.prirefen.insure.R.layout.activity_bottom_navigation);
      sKeys.put("layout/activity_calender_0", com.prirefen.insure.R.layout.activity_calender);
      sKeys.put("layout/activity_change_pass_0", com.prirefen.insure.R.layout.activity_change_pass);
      sKeys.put("layout/activity_detail_0", com.prirefen.insure.R.layout.activity_detail);
      sKeys.put("layout/activity_driver_validation_0", com.prirefen.insure.R.layout.activity_driver_validation);
      sKeys.put("layout/activity_for_got_0", com.prirefen.insure.R.layout.activity_for_got);
      sKeys.put("layout/activity_help_0", com.prirefen.insure.R.layout.activity_help);
      sKeys.put("layout/activity_home_detail_0", com.prirefen.insure.R.layout.activity_home_detail);
      sKeys.put("layout/activity_login_0", com.prirefen.insure.R.layout.activity_login);
      sKeys.put("layout/activity_my_car_details_0", com.prirefen.insure.R.layout.activity_my_car_details);
      sKeys.put("layout/activity_notification_settings_0", com.prirefen.insure.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_profile_settings_0", com.prirefen.insure.R.layout.activity_profile_settings);
      sKeys.put("layout/activity_sign_up_0", com.prirefen.insure.R.layout.activity_sign_up);
      sKeys.put("layout/activity_trip_detail_0", com.prirefen.insure.R.layout.activity_trip_detail);
      sKeys.put("layout/activity_trip_details_google_0", com.prirefen.insure.R.layout.activity_trip_details_google);
      sKeys.put("layout/activity_vehicle_detail_0", com.prirefen.insure.R.layout.activity_vehicle_detail);
      sKeys.put("layout/design_addpreference_0", com.prirefen.insure.R.layout.design_addpreference);
      sKeys.put("layout/design_dashboard_0", com.prirefen.insure.R.layout.design_dashboard);
      sKeys.put("layout/design_dashboard2_0", com.prirefen.insure.R.layout.design_dashboard2);
      sKeys.put("layout/design_driverlist_validated_0", com.prirefen.insure.R.layout.design_driverlist_validated);
      sKeys.put("layout/design_my_car_0", com.prirefen.insure.R.layout.design_my_car);
      sKeys.put("layout/design_my_trip_0", com.prirefen.insure.R.layout.design_my_trip);
      sKeys.put("layout/design_policy_0", com.prirefen.insure.R.layout.design_policy);
      sKeys.put("layout/dialog_add_preference_0", com.prirefen.insure.R.layout.dialog_add_preference);
      sKeys.put("layout/dialog_chat_image_0", com.prirefen.insure.R.layout.dialog_chat_image);
      sKeys.put("layout/dialog_driver_validate_0", com.prirefen.insure.R.layout.dialog_driver_validate);
      sKeys.put("layout/dialog_engine_cutoff_0", com.prirefen.insure.R.layout.dialog_engine_cutoff);
      sKeys.put("layout/dialog_filter_trip_0", com.prirefen.insure.R.layout.dialog_filter_trip);
      sKeys.put("layout/dialog_image_0", com.prirefen.insure.R.layout.dialog_image);
      sKeys.put("layout/dialog_sos_contacts_0", com.prirefen.insure.R.layout.dialog_sos_contacts);
      sKeys.put("layout/frag_home1_0", com.prirefen.insure.R.layout.frag_home1);
      sKeys.put("layout/frag_home2_0", com.prirefen.insure.R.layout.frag_home2);
      sKeys.put("layout/frag_mycar2_0", com.prirefen.insure.R.layout.frag_mycar2);
      sKeys.put("layout/frag_mytrip3_0", com.prirefen.insure.R.layout.frag_mytrip3);
      sKeys.put("layout/frag_settings4_0", com.prirefen.insure.R.layout.frag_settings4);
      sKeys.put("layout/fragment_bottom_sheet_dialog_0", com.prirefen.insure.R.layout.fragment_bottom_sheet_dialog);
      // Keep this list in step with INTERNAL_LAYOUT_ID_LOOKUP: a layout listed in only one of them
      // works in only one direction.
      sKeys.put("layout/mytrip4_0", com.prirefen.insure.R.layout.mytrip4);
    }
  }
}
