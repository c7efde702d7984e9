/*
 * Turns layout resource ids and root-view tag strings into concrete ViewDataBinding objects for
 * this module's layouts, and turns small integer ids into property name strings. A static
 * SparseIntArray maps each layout id to a local index from 1 to 26. getDataBinder switches on that
 * index, then compares the view's tag with each folder variant of the layout (default,
 * sw600dp-land, sw600dp-port) to choose the binding class to construct. getLayoutId does the
 * reverse lookup from tag string to layout id through a separate static HashMap. All tables are
 * filled once in static initializers and only read afterwards, so the tags in the HashMap and the
 * tags tested in getDataBinder must be kept identical.
 */
package com.belvetro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.databinding.ActivityAirplayBindingImpl;
import com.belvetro.home.databinding.ActivityVideoPlayerBindingImpl;
import com.belvetro.home.databinding.CarouselItemBindingImpl;
import com.belvetro.home.databinding.FragmentUpdateChangeDialogBindingImpl;
import com.belvetro.home.databinding.FragmentUpdateChangeDialogBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityAuthorizeBindingImpl;
import com.belvetro.home.databinding.HomeActivityAuthorizeBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityAuthorizeBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityCaptureBindingImpl;
import com.belvetro.home.databinding.HomeActivityCaptureBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityCaptureBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityCastPermissionsBindingImpl;
import com.belvetro.home.databinding.HomeActivityCastPermissionsBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityCastPermissionsBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityChoiceMirrorBindingImpl;
import com.belvetro.home.databinding.HomeActivityChoiceMirrorBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityChoiceMirrorBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityCodeCaptureCastBindingImpl;
import com.belvetro.home.databinding.HomeActivityCodeCaptureCastBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBindingImpl;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityFabTipBindingImpl;
import com.belvetro.home.databinding.HomeActivityFabTipBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityFabTipBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityMacMirrorBindingImpl;
import com.belvetro.home.databinding.HomeActivityMacMirrorBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivitySettingBindingImpl;
import com.belvetro.home.databinding.HomeActivitySettingBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivitySettingBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeActivityWaitPcAuthorizeBindingImpl;
import com.belvetro.home.databinding.HomeActivityWaitPcAuthorizeBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeActivityWaitPcAuthorizeBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeDialogCastTipsBindingImpl;
import com.belvetro.home.databinding.HomeDialogSearchDeviceBindingImpl;
import com.belvetro.home.databinding.HomeDialogVideoSettingTipBindingImpl;
import com.belvetro.home.databinding.HomeFragmentCastingBindingImpl;
import com.belvetro.home.databinding.HomeFragmentCastingBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeFragmentCastingBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeFragmentHomeBindingImpl;
import com.belvetro.home.databinding.HomeFragmentHomeBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeFragmentHomeBindingSw600dpPortImpl;
import com.belvetro.home.databinding.HomeSearchHistoryDeviceBindingImpl;
import com.belvetro.home.databinding.HomeViewToolbarBindingImpl;
import com.belvetro.home.databinding.HomeViewToolbarBindingSw600dpLandImpl;
import com.belvetro.home.databinding.HomeViewToolbarBindingSw600dpPortImpl;
import com.belvetro.home.databinding.LayoutNoAudioPermissionDialogBindingImpl;
import com.belvetro.home.databinding.LayoutNoWifiNameDialogBindingImpl;
import com.belvetro.home.databinding.LayoutNoWifiNameDialogBindingSw600dpLandImpl;
import com.belvetro.home.databinding.ServerDialogUpdateBindingImpl;
import com.belvetro.home.databinding.ViewDeviceEmptyBindingImpl;
import com.belvetro.home.databinding.ViewDeviceEmptyBindingSw600dpLandImpl;
import com.belvetro.home.databinding.ViewDeviceEmptyBindingSw600dpPortImpl;
import com.belvetro.home.databinding.ViewDeviceEmptySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Each lookup table is static and filled when its class is initialised, so every instance of this
  * mapper shares the same read-only data and creating one costs nothing.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps a layout resource id to the case label used in getDataBinder. The constructor argument
    * is only an initial capacity; the array grows as the 26 entries are added.
    */
   private static final SparseIntArray layoutIdToIndex = new SparseIntArray(24);

   static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
    // layout of this module" in getDataBinder.
    layoutIdToIndex.put(HomeLayoutIds.activity_airplay, 1);

    layoutIdToIndex.put(HomeLayoutIds.activity_video_player, 2);

    layoutIdToIndex.put(HomeLayoutIds.carousel_item, 3);

    layoutIdToIndex.put(HomeLayoutIds.fragment_update_change_dialog, 4);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_authorize, 5);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_capture, 6);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_cast_permissions, 7);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_code_capture_cast, 8);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_code_mirror, 9);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_fab_tip, 10);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_setting, 11);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_wait_pc_authorize, 12);

    layoutIdToIndex.put(HomeLayoutIds.home_dialog_cast_tips, 13);

    layoutIdToIndex.put(HomeLayoutIds.home_dialog_search_device, 14);

    layoutIdToIndex.put(HomeLayoutIds.home_dialog_video_setting_tip, 15);

    layoutIdToIndex.put(HomeLayoutIds.home_fragment_casting, 16);

    layoutIdToIndex.put(HomeLayoutIds.home_fragment_home, 17);

    layoutIdToIndex.put(HomeLayoutIds.home_search_history_device, 18);

    layoutIdToIndex.put(HomeLayoutIds.home_view_toolbar, 19);

    layoutIdToIndex.put(HomeLayoutIds.layout_no_audio_permission_dialog, 20);

    layoutIdToIndex.put(HomeLayoutIds.layout_no_wifi_name_dialog, 21);

    layoutIdToIndex.put(HomeLayoutIds.server_dialog_update, 22);

    layoutIdToIndex.put(HomeLayoutIds.view_device_empty, 23);

    layoutIdToIndex.put(HomeLayoutIds.view_device_empty_search, 24);

    // These two layouts take 25 and 26 although their names sort earlier. Only the pairing with
    // the case labels below matters, not the order of insertion.
    layoutIdToIndex.put(HomeLayoutIds.home_activity_choice_mirror, 25);

    layoutIdToIndex.put(HomeLayoutIds.home_activity_mac_mirror, 26);
  }

  /**
   * Returns the other mappers this one is combined with: the library's base adapters mapper plus
   * three module mappers, in the order added. Each call builds a new list of four new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvetro.baselib.DataBinderMapperImpl());
    result.add(new com.dratalor.account.main.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames. SparseArray.get returns null for an id that was never put, so
   * only ids 0 to 3 give a name, e.g. 3 gives "viewModel" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = null;
    localizedName = BrIdNames.brIdStrings.get(localId);
    return localizedName;
  }

  /**
   * Builds the binding for a single root view. The layout id picks the switch case, and the view's
   * tag picks which screen-size variant class is created. Returns null when the layout id is not
   * in layoutIdToIndex. Throws when the id is known but the tag is missing or matches none of that
   * layout's variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to return
    // null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string naming the layout folder and file, e.g.
      // "layout-sw600dp-land/home_activity_capture_0". It is compared with equals, so any
      // non-string tag fails every branch.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a variant, so this is
      // reported as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the variant checks are exact string comparisons, so a tag can match at
      // most one branch and the order of the ifs does not change the result.
      switch(localizedLayoutId) {
        case  1: {
          // Layouts with one variant accept only the default-folder tag. Any other tag, including
          // a sw600dp one, reaches the throw below.
          if ("layout/activity_airplay_0".equals(tag)) {
            return new ActivityAirplayBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is known but the tag belongs to no variant of it, e.g. a
          // tag from another layout after a wrong id was passed.
          throw new IllegalArgumentException("The tag for activity_airplay is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        // Two variants: the sw600dp-land class for the landscape-tablet folder tag and the plain
        // class for the default folder. A sw600dp-port tag is not handled here and throws.
        case  4: {
          if ("layout-sw600dp-land/fragment_update_change_dialog_0".equals(tag)) {
            return new FragmentUpdateChangeDialogBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_update_change_dialog_0".equals(tag)) {
            return new FragmentUpdateChangeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_change_dialog is invalid. Received: " + tag);
        }
        // Three variants share one layout id. Each tag string constructs its own implementation
        // class, so the binding type returned depends on which resource folder the view was
        // inflated from.
        case  5: {
          if ("layout-sw600dp-land/home_activity_authorize_0".equals(tag)) {
            return new HomeActivityAuthorizeBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/home_activity_authorize_0".equals(tag)) {
            return new HomeActivityAuthorizeBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_activity_authorize_0".equals(tag)) {
            return new HomeActivityAuthorizeBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_authorize is invalid. Received: " + tag);
        }
        // Same three-way choice as above. For example, layoutId = home_activity_capture maps to 6,
        // and the tag "layout-sw600dp-port/home_activity_capture_0" returns
        // HomeActivityCaptureBindingSw600dpPortImpl.
        case  6: {
          if ("layout-sw600dp-port/home_activity_capture_0".equals(tag)) {
            return new HomeActivityCaptureBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_capture_0".equals(tag)) {
            return new HomeActivityCaptureBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/home_activity_capture_0".equals(tag)) {
            return new HomeActivityCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_capture is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout-sw600dp-port/home_activity_cast_permissions_0".equals(tag)) {
            return new HomeActivityCastPermissionsBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_cast_permissions_0".equals(tag)) {
            return new HomeActivityCastPermissionsBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/home_activity_cast_permissions_0".equals(tag)) {
            return new HomeActivityCastPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cast_permissions is invalid. Received: " + tag);
        }
        // Only the default and sw600dp-land variants exist for this layout, matching the two
        // HashMap entries for it.
        case  8: {
          if ("layout-sw600dp-land/home_activity_code_capture_cast_0".equals(tag)) {
            return new HomeActivityCodeCaptureCastBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/home_activity_code_capture_cast_0".equals(tag)) {
            return new HomeActivityCodeCaptureCastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_code_capture_cast is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout-sw600dp-port/home_activity_code_mirror_0".equals(tag)) {
            return new HomeActivityCodeMirrorBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout/home_activity_code_mirror_0".equals(tag)) {
            return new HomeActivityCodeMirrorBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_code_mirror_0".equals(tag)) {
            return new HomeActivityCodeMirrorBindingSw600dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_code_mirror is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout-sw600dp-port/home_activity_fab_tip_0".equals(tag)) {
            return new HomeActivityFabTipBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout/home_activity_fab_tip_0".equals(tag)) {
            return new HomeActivityFabTipBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_fab_tip_0".equals(tag)) {
            return new HomeActivityFabTipBindingSw600dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_fab_tip is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout-sw600dp-port/home_activity_setting_0".equals(tag)) {
            return new HomeActivitySettingBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout/home_activity_setting_0".equals(tag)) {
            return new HomeActivitySettingBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_setting_0".equals(tag)) {
            return new HomeActivitySettingBindingSw600dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_setting is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/home_activity_wait_pc_authorize_0".equals(tag)) {
            return new HomeActivityWaitPcAuthorizeBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_wait_pc_authorize_0".equals(tag)) {
            return new HomeActivityWaitPcAuthorizeBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_activity_wait_pc_authorize_0".equals(tag)) {
            return new HomeActivityWaitPcAuthorizeBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_wait_pc_authorize is invalid. Received: " + tag);
        }
        // Cases 13, 14, 15, 18, 20, 22 and 24 each accept one default-folder tag, so any device
        // configuration has to inflate the same file for these layouts.
        case  13: {
          if ("layout/home_dialog_cast_tips_0".equals(tag)) {
            return new HomeDialogCastTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_cast_tips is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/home_dialog_search_device_0".equals(tag)) {
            return new HomeDialogSearchDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_search_device is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/home_dialog_video_setting_tip_0".equals(tag)) {
            return new HomeDialogVideoSettingTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_video_setting_tip is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_fragment_casting_0".equals(tag)) {
            return new HomeFragmentCastingBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_fragment_casting_0".equals(tag)) {
            return new HomeFragmentCastingBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_fragment_casting_0".equals(tag)) {
            return new HomeFragmentCastingBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_casting is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_search_history_device_0".equals(tag)) {
            return new HomeSearchHistoryDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_search_history_device is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout-sw600dp-land/home_view_toolbar_0".equals(tag)) {
            return new HomeViewToolbarBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/home_view_toolbar_0".equals(tag)) {
            return new HomeViewToolbarBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_view_toolbar_0".equals(tag)) {
            return new HomeViewToolbarBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_view_toolbar is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_no_audio_permission_dialog_0".equals(tag)) {
            return new LayoutNoAudioPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_audio_permission_dialog is invalid. Received: " + tag);
        }
        // Two variants, default and sw600dp-land. A sw600dp-port tag for this layout throws.
        case  21: {
          if ("layout-sw600dp-land/layout_no_wifi_name_dialog_0".equals(tag)) {
            return new LayoutNoWifiNameDialogBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/layout_no_wifi_name_dialog_0".equals(tag)) {
            return new LayoutNoWifiNameDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_wifi_name_dialog is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/server_dialog_update_0".equals(tag)) {
            return new ServerDialogUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for server_dialog_update is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout-sw600dp-port/view_device_empty_0".equals(tag)) {
            return new ViewDeviceEmptyBindingSw600dpPortImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/view_device_empty_0".equals(tag)) {
            return new ViewDeviceEmptyBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout/view_device_empty_0".equals(tag)) {
            return new ViewDeviceEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_device_empty is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_device_empty_search_0".equals(tag)) {
            return new ViewDeviceEmptySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_device_empty_search is invalid. Received: " + tag);
        }
        // The index 25 comes from the entry added near the end of the static block; the case label
        // and that entry must agree, or this layout would fall into the wrong case or none.
        case  25: {
          if ("layout/home_activity_choice_mirror_0".equals(tag)) {
            return new HomeActivityChoiceMirrorBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_choice_mirror_0".equals(tag)) {
            return new HomeActivityChoiceMirrorBindingSw600dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-port/home_activity_choice_mirror_0".equals(tag)) {
            return new HomeActivityChoiceMirrorBindingSw600dpPortImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_choice_mirror is invalid. Received: " + tag);
        }
        // Two variants, default and sw600dp-land, mirroring the two tags registered for this
        // layout in InnerLayoutIdLookup.
        case  26: {
          if ("layout/home_activity_mac_mirror_0".equals(tag)) {
            return new HomeActivityMacMirrorBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/home_activity_mac_mirror_0".equals(tag)) {
            return new HomeActivityMacMirrorBindingSw600dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_mac_mirror is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no index in this module, since every known case either
    // returns or throws.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. Returns 0 for a null tag or a tag not
   * registered in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so the map lookup below never receives a null key.
    if (tag == null) {
      return 0;
    }
    // Several tags map to one id: "layout/home_fragment_home_0",
    // "layout-sw600dp-land/home_fragment_home_0" and "layout-sw600dp-port/home_fragment_home_0"
    // all give home_fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose content is split over several root views. Only the first view's tag
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which keeps that read from
    // throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so an unknown id again gives 0 and
    // the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a known layout must carry a tag on its first root view or
      // a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so after the tag check this overload returns null for every
      // layout in this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout-id table in its own nested class, so the map is filled only when the
   * class is first used, typically on the first getLayoutId call.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder; values are layout resource ids. The
     * 49 is an initial capacity only, and the map grows for the entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Tags follow "<folder>/<layout name>_0", with the folder being "layout" or a qualified
      // folder such as "layout-sw600dp-land".
      sKeys.put("layout/activity_airplay_0", HomeLayoutIds.activity_airplay);
      sKeys.put("layout/activity_video_player_0", HomeLayoutIds.activity_video_player);
      sKeys.put("layout/carousel_item_0", HomeLayoutIds.carousel_item);
      // Variant tags of one layout are listed together, in the same order as their branches in the
      // matching getDataBinder case.
      sKeys.put("layout-sw600dp-land/fragment_update_change_dialog_0", HomeLayoutIds.fragment_update_change_dialog);
      sKeys.put("layout/fragment_update_change_dialog_0", HomeLayoutIds.fragment_update_change_dialog);
      sKeys.put("layout-sw600dp-land/home_activity_authorize_0", HomeLayoutIds.home_activity_authorize);
      sKeys.put("layout/home_activity_authorize_0", HomeLayoutIds.home_activity_authorize);
      sKeys.put("layout-sw600dp-port/home_activity_authorize_0", HomeLayoutIds.home_activity_authorize);
      sKeys.put("layout-sw600dp-port/home_activity_capture_0", HomeLayoutIds.home_activity_capture);
      sKeys.put("layout-sw600dp-land/home_activity_capture_0", HomeLayoutIds.home_activity_capture);
      sKeys.put("layout/home_activity_capture_0", HomeLayoutIds.home_activity_capture);
      sKeys.put("layout-sw600dp-port/home_activity_cast_permissions_0", HomeLayoutIds.home_activity_cast_permissions);
      sKeys.put("layout-sw600dp-land/home_activity_cast_permissions_0", HomeLayoutIds.home_activity_cast_permissions);
      sKeys.put("layout/home_activity_cast_permissions_0", HomeLayoutIds.home_activity_cast_permissions);
      sKeys.put("layout-sw600dp-land/home_activity_code_capture_cast_0", HomeLayoutIds.home_activity_code_capture_cast);
      sKeys.put("layout/home_activity_code_capture_cast_0", HomeLayoutIds.home_activity_code_capture_cast);
      sKeys.put("layout-sw600dp-port/home_activity_code_mirror_0", HomeLayoutIds.home_activity_code_mirror);
      sKeys.put("layout/home_activity_code_mirror_0", HomeLayoutIds.home_activity_code_mirror);
      sKeys.put("layout-sw600dp-land/home_activity_code_mirror_0", HomeLayoutIds.home_activity_code_mirror);
      sKeys.put("layout-sw600dp-port/home_activity_fab_tip_0", HomeLayoutIds.home_activity_fab_tip);
      sKeys.put("layout/home_activity_fab_tip_0", HomeLayoutIds.home_activity_fab_tip);
      sKeys.put("layout-sw600dp-land/home_activity_fab_tip_0", HomeLayoutIds.home_activity_fab_tip);
      sKeys.put("layout-sw600dp-port/home_activity_setting_0", HomeLayoutIds.home_activity_setting);
      sKeys.put("layout/home_activity_setting_0", HomeLayoutIds.home_activity_setting);
      sKeys.put("layout-sw600dp-land/home_activity_setting_0", HomeLayoutIds.home_activity_setting);
      sKeys.put("layout/home_activity_wait_pc_authorize_0", HomeLayoutIds.home_activity_wait_pc_authorize);
      sKeys.put("layout-sw600dp-land/home_activity_wait_pc_authorize_0", HomeLayoutIds.home_activity_wait_pc_authorize);
      sKeys.put("layout-sw600dp-port/home_activity_wait_pc_authorize_0", HomeLayoutIds.home_activity_wait_pc_authorize);
      sKeys.put("layout/home_dialog_cast_tips_0", HomeLayoutIds.home_dialog_cast_tips);
      sKeys.put("layout/home_dialog_search_device_0", HomeLayoutIds.home_dialog_search_device);
      sKeys.put("layout/home_dialog_video_setting_tip_0", HomeLayoutIds.home_dialog_video_setting_tip);
      sKeys.put("layout/home_fragment_casting_0", HomeLayoutIds.home_fragment_casting);
      sKeys.put("layout-sw600dp-land/home_fragment_casting_0", HomeLayoutIds.home_fragment_casting);
      sKeys.put("layout-sw600dp-port/home_fragment_casting_0", HomeLayoutIds.home_fragment_casting);
      sKeys.put("layout/home_fragment_home_0", HomeLayoutIds.home_fragment_home);
      sKeys.put("layout-sw600dp-land/home_fragment_home_0", HomeLayoutIds.home_fragment_home);
      sKeys.put("layout-sw600dp-port/home_fragment_home_0", HomeLayoutIds.home_fragment_home);
      sKeys.put("layout/home_search_history_device_0", HomeLayoutIds.home_search_history_device);
      sKeys.put("layout-sw600dp-land/home_view_toolbar_0", HomeLayoutIds.home_view_toolbar);
      sKeys.put("layout/home_view_toolbar_0", HomeLayoutIds.home_view_toolbar);
      sKeys.put("layout-sw600dp-port/home_view_toolbar_0", HomeLayoutIds.home_view_toolbar);
      sKeys.put("layout/layout_no_audio_permission_dialog_0", HomeLayoutIds.layout_no_audio_permission_dialog);
      sKeys.put("layout-sw600dp-land/layout_no_wifi_name_dialog_0", HomeLayoutIds.layout_no_wifi_name_dialog);
      sKeys.put("layout/layout_no_wifi_name_dialog_0", HomeLayoutIds.layout_no_wifi_name_dialog);
      sKeys.put("layout/server_dialog_update_0", HomeLayoutIds.server_dialog_update);
      sKeys.put("layout-sw600dp-port/view_device_empty_0", HomeLayoutIds.view_device_empty);
      sKeys.put("layout-sw600dp-land/view_device_empty_0", HomeLayoutIds.view_device_empty);
      sKeys.put("layout/view_device_empty_0", HomeLayoutIds.view_device_empty);
      sKeys.put("layout/view_device_empty_search_0", HomeLayoutIds.view_device_empty_search);
      sKeys.put("layout/home_activity_choice_mirror_0", HomeLayoutIds.home_activity_choice_mirror);
      sKeys.put("layout-sw600dp-land/home_activity_choice_mirror_0", HomeLayoutIds.home_activity_choice_mirror);
      sKeys.put("layout-sw600dp-port/home_activity_choice_mirror_0", HomeLayoutIds.home_activity_choice_mirror);
      sKeys.put("layout/home_activity_mac_mirror_0", HomeLayoutIds.home_activity_mac_mirror);
      sKeys.put("layout-sw600dp-land/home_activity_mac_mirror_0", HomeLayoutIds.home_activity_mac_mirror);
    }
  }

  /**
   * Backs convertBrIdToString with a fixed table from integer ids to property names, filled once
   * when the class is first used.
   */
  private abstract static class BrIdNames {
    /**
     * Keys are dense from 0 to 3. Capacity 4 matches the number of entries exactly.
     */
    static final SparseArray<String> brIdStrings = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", so 0 gives a real name rather than a missing entry.
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "moreToolBarViewModel");
      brIdStrings.put(2, "toolbarViewModelMore");
      // An id above 3 has no entry here, so convertBrIdToString returns null for it.
      brIdStrings.put(3, "viewModel");
    }
  }
}
