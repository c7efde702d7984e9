/*
 * Turns layout resource ids and root view tags into generated binding objects for the androidx
 * data binding framework. getDataBinder first maps an R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag string to pick the default,
 * sw600dp-land or sw600dp-port binding class. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString maps BR numbers to their names. collectDependencies hands
 * back the mappers of five other modules. All tables are static and filled once by static
 * initializers, so lookups never modify shared state.
 */
package com.belvetro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.databinding.HomeAdsDialogBindingImpl;
import com.belvetro.main.databinding.HomeFragmentPolicyDialogBindingImpl;
import com.belvetro.main.databinding.MainActivityAmcastPlayBindingImpl;
import com.belvetro.main.databinding.MainActivityMainBindingImpl;
import com.belvetro.main.databinding.MainActivityMainBindingSw600dpLandImpl;
import com.belvetro.main.databinding.MainActivityMainBindingSw600dpPortImpl;
import com.belvetro.main.databinding.MainActivitySplashBindingImpl;
import com.belvetro.main.databinding.MainActivitySplashBindingSw600dpLandImpl;
import com.belvetro.main.databinding.MainActivitySplashBindingSw600dpPortImpl;
import com.belvetro.main.databinding.MainActivityWaitAirplayMirrorBindingImpl;
import com.belvetro.main.databinding.MainActivityWebViewBindingImpl;
import com.belvetro.main.databinding.MainActivityWebViewBindingSw600dpLandImpl;
import com.belvetro.main.databinding.MainActivityWebViewBindingSw600dpPortImpl;
import com.belvetro.main.databinding.MainAmcastMenuBindingImpl;
import com.belvetro.main.databinding.MainAmcastMenuLandBindingImpl;
import com.belvetro.main.databinding.MainAmcastMoreMenuBindingImpl;
import com.belvetro.main.databinding.MainAmcastMoreMenuLandBindingImpl;
import com.belvetro.main.databinding.MainDialogBrushMenuBindingImpl;
import com.belvetro.main.databinding.MainDialogControlGuideBindingImpl;
import com.belvetro.main.databinding.MainDialogControlModleGuideBindingImpl;
import com.belvetro.main.databinding.MainViewToolbarBindingImpl;
import com.belvetro.main.databinding.MainViewToolbarBindingSw600dpLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_HOMEADSDIALOG = 1;

  private static final int LAYOUT_HOMEFRAGMENTPOLICYDIALOG = 2;

  private static final int LAYOUT_MAINACTIVITYAMCASTPLAY = 3;

  private static final int LAYOUT_MAINACTIVITYMAIN = 4;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 5;

  private static final int LAYOUT_MAINACTIVITYWAITAIRPLAYMIRROR = 6;

  private static final int LAYOUT_MAINACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_MAINAMCASTMENU = 8;

  private static final int LAYOUT_MAINAMCASTMENULAND = 9;

  private static final int LAYOUT_MAINAMCASTMOREMENU = 10;

  private static final int LAYOUT_MAINAMCASTMOREMENULAND = 11;

  private static final int LAYOUT_MAINDIALOGBRUSHMENU = 12;

  private static final int LAYOUT_MAINDIALOGCONTROLGUIDE = 13;

  private static final int LAYOUT_MAINDIALOGCONTROLMODLEGUIDE = 14;

  private static final int LAYOUT_MAINVIEWTOOLBAR = 15;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 15. There is one entry per layout
   * even when a layout has several screen variants, since variants are told apart later by tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ads_dialog, LAYOUT_HOMEADSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_policy_dialog, LAYOUT_HOMEFRAGMENTPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_amcast_play, LAYOUT_MAINACTIVITYAMCASTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_wait_airplay_mirror, LAYOUT_MAINACTIVITYWAITAIRPLAYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web_view, LAYOUT_MAINACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_amcast_menu, LAYOUT_MAINAMCASTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_amcast_menu_land, LAYOUT_MAINAMCASTMENULAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_amcast_more_menu, LAYOUT_MAINAMCASTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_amcast_more_menu_land, LAYOUT_MAINAMCASTMOREMENULAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_brush_menu, LAYOUT_MAINDIALOGBRUSHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_control_guide, LAYOUT_MAINDIALOGCONTROLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_control_modle_guide, LAYOUT_MAINDIALOGCONTROLMODLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_toolbar, LAYOUT_MAINVIEWTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this yields 0, the check below fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be a String equal to one of the literals below. A tag of any other type never
      // equals them, so it ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view throws here instead of returning null, so the
        // view must be tagged before it is bound.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because localizedLayoutId can only be one of the 15 values
      // put into the table.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEADSDIALOG: {
          if ("layout/home_ads_dialog_0".equals(tag)) {
            return new HomeAdsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ads_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPOLICYDIALOG: {
          if ("layout/home_fragment_policy_dialog_0".equals(tag)) {
            return new HomeFragmentPolicyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_policy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAMCASTPLAY: {
          if ("layout/main_activity_amcast_play_0".equals(tag)) {
            return new MainActivityAmcastPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_amcast_play is invalid. Received: " + tag);
        }
        // Example: a root tagged "layout-sw600dp-port/main_activity_main_0" for
        // R.layout.main_activity_main gives local number 4 here. It fails the first two
        // comparisons and builds MainActivityMainBindingSw600dpPortImpl. The tags are distinct
        // strings, so the order of checks does not change the result.
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout-sw600dp-land/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingSw600dpLandImpl(component, view);
          }
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWAITAIRPLAYMIRROR: {
          if ("layout/main_activity_wait_airplay_mirror_0".equals(tag)) {
            return new MainActivityWaitAirplayMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wait_airplay_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEBVIEW: {
          if ("layout/main_activity_web_view_0".equals(tag)) {
            return new MainActivityWebViewBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/main_activity_web_view_0".equals(tag)) {
            return new MainActivityWebViewBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/main_activity_web_view_0".equals(tag)) {
            return new MainActivityWebViewBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAMCASTMENU: {
          if ("layout/main_amcast_menu_0".equals(tag)) {
            return new MainAmcastMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_amcast_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAMCASTMENULAND: {
          if ("layout/main_amcast_menu_land_0".equals(tag)) {
            return new MainAmcastMenuLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_amcast_menu_land is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAMCASTMOREMENU: {
          if ("layout/main_amcast_more_menu_0".equals(tag)) {
            return new MainAmcastMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_amcast_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAMCASTMOREMENULAND: {
          if ("layout/main_amcast_more_menu_land_0".equals(tag)) {
            return new MainAmcastMoreMenuLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_amcast_more_menu_land is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGBRUSHMENU: {
          if ("layout/main_dialog_brush_menu_0".equals(tag)) {
            return new MainDialogBrushMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_brush_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCONTROLGUIDE: {
          if ("layout/main_dialog_control_guide_0".equals(tag)) {
            return new MainDialogControlGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_control_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCONTROLMODLEGUIDE: {
          if ("layout/main_dialog_control_modle_guide_0".equals(tag)) {
            return new MainDialogControlModleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_control_modle_guide is invalid. Received: " + tag);
        }
        // Only the default and sw600dp-land variants are listed, so a main_view_toolbar root with
        // any other tag, such as an sw600dp-port one, throws.
        case  LAYOUT_MAINVIEWTOOLBAR: {
          if ("layout/main_view_toolbar_0".equals(tag)) {
            return new MainViewToolbarBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/main_view_toolbar_0".equals(tag)) {
            return new MainViewToolbarBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 15 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout id with a tagged first view the method still
      // falls through and returns null. For a known id with an untagged first view it throws
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Several tags share one R.layout id; all three main_activity_main tags, for example, return
    // R.layout.main_activity_main. A missing tag gives null, which is turned into 0 rather than
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for keys it lacks. So convertBrIdToString(5) returns "viewModel"
    // and convertBrIdToString(7) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each call builds a new list holding new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvetro.baselib.DataBinderMapperImpl());
    result.add(new com.belvetro.more.DataBinderMapperImpl());
    result.add(new com.dratalor.account.main.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built only when convertBrIdToString first touches
   * it, following Java's rule that a class is initialized on first use. It holds the same
   * number-to-name pairs as BR.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filetype");
      sKeys.put(2, "listItem");
      sKeys.put(3, "moreToolBarViewModel");
      sKeys.put(4, "toolbarViewModelMore");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewModel2");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * 22 entries are put below. A HashMap asked for capacity 22 gets a 32-slot table with a resize
     * threshold of 32 × 0.75 = 24, so all of them fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/home_ads_dialog_0", R.layout.home_ads_dialog);
      sKeys.put("layout/home_fragment_policy_dialog_0", R.layout.home_fragment_policy_dialog);
      sKeys.put("layout/main_activity_amcast_play_0", R.layout.main_activity_amcast_play);
      // The keys carry the resource folder name, which lets each screen variant's tag resolve to
      // the one shared layout id.
      sKeys.put("layout-sw600dp-land/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout-sw600dp-port/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout-sw600dp-land/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout-sw600dp-port/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout/main_activity_wait_airplay_mirror_0", R.layout.main_activity_wait_airplay_mirror);
      sKeys.put("layout/main_activity_web_view_0", R.layout.main_activity_web_view);
      sKeys.put("layout-sw600dp-land/main_activity_web_view_0", R.layout.main_activity_web_view);
      sKeys.put("layout-sw600dp-port/main_activity_web_view_0", R.layout.main_activity_web_view);
      sKeys.put("layout/main_amcast_menu_0", R.layout.main_amcast_menu);
      sKeys.put("layout/main_amcast_menu_land_0", R.layout.main_amcast_menu_land);
      sKeys.put("layout/main_amcast_more_menu_0", R.layout.main_amcast_more_menu);
      sKeys.put("layout/main_amcast_more_menu_land_0", R.layout.main_amcast_more_menu_land);
      sKeys.put("layout/main_dialog_brush_menu_0", R.layout.main_dialog_brush_menu);
      sKeys.put("layout/main_dialog_control_guide_0", R.layout.main_dialog_control_guide);
      sKeys.put("layout/main_dialog_control_modle_guide_0", R.layout.main_dialog_control_modle_guide);
      sKeys.put("layout/main_view_toolbar_0", R.layout.main_view_toolbar);
      // This is the only sw600dp toolbar tag, matching the two toolbar variants that getDataBinder
      // can build.
      sKeys.put("layout-sw600dp-land/main_view_toolbar_0", R.layout.main_view_toolbar);
    }
  }
}
