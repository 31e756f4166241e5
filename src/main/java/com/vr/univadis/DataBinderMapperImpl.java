/*
 * Turns a layout's root view into its binding object for the 30 layouts listed here. getDataBinder
 * first maps the Android layout resource id to a local index from 1 to 30 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId runs the other
 * way, from that tag string back to the resource id, through the InnerLayoutIdLookup map, and
 * convertBrIdToString resolves binding ids through InnerBrLookup. All three tables are static,
 * filled once in static initialisers and only read after that.
 */
package com.vr.univadis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.databinding.ActivityAboutBindingImpl;
import com.vr.univadis.databinding.ActivityAuthenticationBindingImpl;
import com.vr.univadis.databinding.ActivityGoodAtBindingImpl;
import com.vr.univadis.databinding.ActivityLoginBindingImpl;
import com.vr.univadis.databinding.ActivityMainBindingImpl;
import com.vr.univadis.databinding.ActivityMobileChangeBindingImpl;
import com.vr.univadis.databinding.ActivityOnekeyLoginBindingImpl;
import com.vr.univadis.databinding.ActivityOnekeyRegisterBindingImpl;
import com.vr.univadis.databinding.ActivityPostsDetailBindingImpl;
import com.vr.univadis.databinding.ActivityPostsReleaseBindingImpl;
import com.vr.univadis.databinding.ActivityPostsSearchBindingImpl;
import com.vr.univadis.databinding.ActivityRealynameBindingImpl;
import com.vr.univadis.databinding.ActivityRegisterBindingImpl;
import com.vr.univadis.databinding.ActivitySelectCtiyBindingImpl;
import com.vr.univadis.databinding.ActivitySelectOfficesNameBindingImpl;
import com.vr.univadis.databinding.ActivitySelectPhotoBindingImpl;
import com.vr.univadis.databinding.ActivitySetBindingImpl;
import com.vr.univadis.databinding.ActivityUserlogoutBindingImpl;
import com.vr.univadis.databinding.AdapterHomeItemBindingImpl;
import com.vr.univadis.databinding.AdapterMoreBindingImpl;
import com.vr.univadis.databinding.AdapterOfficeItemBindingImpl;
import com.vr.univadis.databinding.AdapterPostsCmtBindingImpl;
import com.vr.univadis.databinding.AdapterPostsReplayItemBindingImpl;
import com.vr.univadis.databinding.AdapterSetItemBindingImpl;
import com.vr.univadis.databinding.FragmentHomeBindingImpl;
import com.vr.univadis.databinding.FragmentMeBindingImpl;
import com.vr.univadis.databinding.FragmentSchoolBindingImpl;
import com.vr.univadis.databinding.FragmentSchoolH5BindingImpl;
import com.vr.univadis.databinding.SchoolItemBindingImpl;
import com.vr.univadis.databinding.SetHeadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, and each of its five public methods
 * overrides one declared there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 30 with no gaps or repeats. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". Adding a layout takes a new positive constant, a put in the static block, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYGOODAT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMOBILECHANGE = 6;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYONEKEYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYPOSTSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPOSTSRELEASE = 10;

  private static final int LAYOUT_ACTIVITYPOSTSSEARCH = 11;

  private static final int LAYOUT_ACTIVITYREALYNAME = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYSELECTCTIY = 14;

  private static final int LAYOUT_ACTIVITYSELECTOFFICESNAME = 15;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 16;

  private static final int LAYOUT_ACTIVITYSET = 17;

  private static final int LAYOUT_ACTIVITYUSERLOGOUT = 18;

  private static final int LAYOUT_ADAPTERHOMEITEM = 19;

  private static final int LAYOUT_ADAPTERMORE = 20;

  private static final int LAYOUT_ADAPTEROFFICEITEM = 21;

  private static final int LAYOUT_ADAPTERPOSTSCMT = 22;

  private static final int LAYOUT_ADAPTERPOSTSREPLAYITEM = 23;

  private static final int LAYOUT_ADAPTERSETITEM = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTME = 26;

  private static final int LAYOUT_FRAGMENTSCHOOL = 27;

  private static final int LAYOUT_FRAGMENTSCHOOLH5 = 28;

  private static final int LAYOUT_SCHOOLITEM = 29;

  /**
   * Highest index; it equals the entry count passed as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SETHEADLAYOUT = 30;

  /**
   * Keyed by the app's R.layout resource id, valued by the local index above; the capacity of 30
   * matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once during class initialisation, so every lookup in getDataBinder sees all 30
    // entries; nothing writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_at, LAYOUT_ACTIVITYGOODAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_change, LAYOUT_ACTIVITYMOBILECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onekey_register, LAYOUT_ACTIVITYONEKEYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts_detail, LAYOUT_ACTIVITYPOSTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts_release, LAYOUT_ACTIVITYPOSTSRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts_search, LAYOUT_ACTIVITYPOSTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realyname, LAYOUT_ACTIVITYREALYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ctiy, LAYOUT_ACTIVITYSELECTCTIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_offices_name, LAYOUT_ACTIVITYSELECTOFFICESNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userlogout, LAYOUT_ACTIVITYUSERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_item, LAYOUT_ADAPTERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_more, LAYOUT_ADAPTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_office_item, LAYOUT_ADAPTEROFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_posts_cmt, LAYOUT_ADAPTERPOSTSCMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_posts_replay_item, LAYOUT_ADAPTERPOSTSREPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_item, LAYOUT_ADAPTERSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school, LAYOUT_FRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_h5, LAYOUT_FRAGMENTSCHOOLH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item, LAYOUT_SCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_head_layout, LAYOUT_SETHEADLAYOUT);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 30 layouts
   * here. For example, R.layout.activity_login gives local index 4. A view tagged
   * "layout/activity_login_0" then yields a new ActivityLoginBindingImpl, while any other non-null
   * tag throws IllegalArgumentException naming the tag it received. Each call builds a new
   * binding; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0, which the next test sends straight
    // to the null return without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may have no tag and
      // still get a plain null.
      final Object tag = view.getTag();
      // A known layout with no tag at all raises a RuntimeException, which is different from the
      // null returned for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals, so the tag must be exactly "layout/<name>_0". Any
      // other suffix, or a tag that is not a String, falls through to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message adds the received tag by string concatenation, so a tag that is not a
          // String shows as its toString form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODAT: {
          if("layout/activity_good_at_0".equals(tag)) {
            return new ActivityGoodAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILECHANGE: {
          if("layout/activity_mobile_change_0".equals(tag)) {
            return new ActivityMobileChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if("layout/activity_onekey_login_0".equals(tag)) {
            return new ActivityOnekeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYREGISTER: {
          if("layout/activity_onekey_register_0".equals(tag)) {
            return new ActivityOnekeyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onekey_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSDETAIL: {
          if("layout/activity_posts_detail_0".equals(tag)) {
            return new ActivityPostsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSRELEASE: {
          if("layout/activity_posts_release_0".equals(tag)) {
            return new ActivityPostsReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSSEARCH: {
          if("layout/activity_posts_search_0".equals(tag)) {
            return new ActivityPostsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALYNAME: {
          if("layout/activity_realyname_0".equals(tag)) {
            return new ActivityRealynameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realyname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCTIY: {
          if("layout/activity_select_ctiy_0".equals(tag)) {
            return new ActivitySelectCtiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_ctiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOFFICESNAME: {
          if("layout/activity_select_offices_name_0".equals(tag)) {
            return new ActivitySelectOfficesNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_offices_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGOUT: {
          if("layout/activity_userlogout_0".equals(tag)) {
            return new ActivityUserlogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userlogout is invalid. Received: " + tag);
        }
        // The adapter item layouts from here on pass the same exact-tag check as the activity
        // layouts above.
        case  LAYOUT_ADAPTERHOMEITEM: {
          if("layout/adapter_home_item_0".equals(tag)) {
            return new AdapterHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMORE: {
          if("layout/adapter_more_0".equals(tag)) {
            return new AdapterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROFFICEITEM: {
          if("layout/adapter_office_item_0".equals(tag)) {
            return new AdapterOfficeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_office_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOSTSCMT: {
          if("layout/adapter_posts_cmt_0".equals(tag)) {
            return new AdapterPostsCmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_posts_cmt is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOSTSREPLAYITEM: {
          if("layout/adapter_posts_replay_item_0".equals(tag)) {
            return new AdapterPostsReplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_posts_replay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETITEM: {
          if("layout/adapter_set_item_0".equals(tag)) {
            return new AdapterSetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_set_item is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern: one accepted tag string, otherwise an
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOL: {
          if("layout/fragment_school_0".equals(tag)) {
            return new FragmentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLH5: {
          if("layout/fragment_school_h5_0".equals(tag)) {
            return new FragmentSchoolH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLITEM: {
          if("layout/school_item_0".equals(tag)) {
            return new SchoolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETHEADLAYOUT: {
          if("layout/set_head_layout_0".equals(tag)) {
            return new SetHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_head_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because the lookup holds only the values 1 to 30,
    // and each of those cases either returns or throws.
    return null;
  }

  /**
   * Variant for a layout bound across several root views. A null or empty array gives null. For a
   * known layout, the first view's tag must be non-null, but the switch below has no cases, so
   * past that check the result is null for every layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view variant; a result of 0 skips the tag check
    // completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no cases, so control always drops to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout resource id. For example,
   * "layout/fragment_me_0" returns R.layout.fragment_me, while "layout/fragment_me_1", any unknown
   * string or a null tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without initialising InnerLayoutIdLookup. HashMap.get(null) would also
    // return null here, so the result would be the same.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initialiser, which fills all 30
    // entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxed only when non-null; a missing tag gives 0, the same "absent" value
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name: 0 gives "_all", the value of BR._all. Any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base adapters
   * library's mapper; the capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by the language's class-initialisation rules, its table is built on the first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity of 1 for the single id registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all; the two must stay equal for convertBrIdToString to return a name
      // for that id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId and built on first access just as
   * InnerBrLookup is.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder cases compare against, and values are the
     * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so both tables must list the same
     * 30 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key ends in _0, the only suffix the getDataBinder cases accept.
      sKeys.put("layout/activity_about_0", com.vr.univadis.R.layout.activity_about);
      sKeys.put("layout/activity_authentication_0", com.vr.univadis.R.layout.activity_authentication);
      sKeys.put("layout/activity_good_at_0", com.vr.univadis.R.layout.activity_good_at);
      sKeys.put("layout/activity_login_0", com.vr.univadis.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.vr.univadis.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_change_0", com.vr.univadis.R.layout.activity_mobile_change);
      sKeys.put("layout/activity_onekey_login_0", com.vr.univadis.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_onekey_register_0", com.vr.univadis.R.layout.activity_onekey_register);
      sKeys.put("layout/activity_posts_detail_0", com.vr.univadis.R.layout.activity_posts_detail);
      sKeys.put("layout/activity_posts_release_0", com.vr.univadis.R.layout.activity_posts_release);
      sKeys.put("layout/activity_posts_search_0", com.vr.univadis.R.layout.activity_posts_search);
      sKeys.put("layout/activity_realyname_0", com.vr.univadis.R.layout.activity_realyname);
      sKeys.put("layout/activity_register_0", com.vr.univadis.R.layout.activity_register);
      sKeys.put("layout/activity_select_ctiy_0", com.vr.univadis.R.layout.activity_select_ctiy);
      sKeys.put("layout/activity_select_offices_name_0", com.vr.univadis.R.layout.activity_select_offices_name);
      sKeys.put("layout/activity_select_photo_0", com.vr.univadis.R.layout.activity_select_photo);
      sKeys.put("layout/activity_set_0", com.vr.univadis.R.layout.activity_set);
      sKeys.put("layout/activity_userlogout_0", com.vr.univadis.R.layout.activity_userlogout);
      sKeys.put("layout/adapter_home_item_0", com.vr.univadis.R.layout.adapter_home_item);
      sKeys.put("layout/adapter_more_0", com.vr.univadis.R.layout.adapter_more);
      sKeys.put("layout/adapter_office_item_0", com.vr.univadis.R.layout.adapter_office_item);
      sKeys.put("layout/adapter_posts_cmt_0", com.vr.univadis.R.layout.adapter_posts_cmt);
      sKeys.put("layout/adapter_posts_replay_item_0", com.vr.univadis.R.layout.adapter_posts_replay_item);
      sKeys.put("layout/adapter_set_item_0", com.vr.univadis.R.layout.adapter_set_item);
      sKeys.put("layout/fragment_home_0", com.vr.univadis.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.vr.univadis.R.layout.fragment_me);
      sKeys.put("layout/fragment_school_0", com.vr.univadis.R.layout.fragment_school);
      sKeys.put("layout/fragment_school_h5_0", com.vr.univadis.R.layout.fragment_school_h5);
      sKeys.put("layout/school_item_0", com.vr.univadis.R.layout.school_item);
      // Last of the 30 entries, matching the initial capacity given to the map.
      sKeys.put("layout/set_head_layout_0", com.vr.univadis.R.layout.set_head_layout);
    }
  }
}
