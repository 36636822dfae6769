package com.ixrivia.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.databinding.AcitivtyVideoDetailBindingImpl;
import com.ixrivia.ad.databinding.AcitivtyVideoDetailListBindingImpl;
import com.ixrivia.ad.databinding.ActivityAboutUsBindingImpl;
import com.ixrivia.ad.databinding.ActivityAccountSettingBindingImpl;
import com.ixrivia.ad.databinding.ActivityArmDetailBindingImpl;
import com.ixrivia.ad.databinding.ActivityBindPhone2BindingImpl;
import com.ixrivia.ad.databinding.ActivityBindPhoneBindingImpl;
import com.ixrivia.ad.databinding.ActivityChangePhoneSendCodeBindingImpl;
import com.ixrivia.ad.databinding.ActivityDeleteAccountBindingImpl;
import com.ixrivia.ad.databinding.ActivityFindPsdBindingImpl;
import com.ixrivia.ad.databinding.ActivityKeywordDetailBindingImpl;
import com.ixrivia.ad.databinding.ActivityMyOrderBindingImpl;
import com.ixrivia.ad.databinding.ActivityPswLoginBindingImpl;
import com.ixrivia.ad.databinding.ActivitySearchBindingImpl;
import com.ixrivia.ad.databinding.ActivitySearchLiveBindingImpl;
import com.ixrivia.ad.databinding.ActivitySetPswBindingImpl;
import com.ixrivia.ad.databinding.ActivitySplashBindingImpl;
import com.ixrivia.ad.databinding.ActivityVerifyLogin2BindingImpl;
import com.ixrivia.ad.databinding.ActivityVerifyLoginBindingImpl;
import com.ixrivia.ad.databinding.ActivityVipBindingImpl;
import com.ixrivia.ad.databinding.BrowserActivityBindingImpl;
import com.ixrivia.ad.databinding.DialogAddDouyinBottomBindingImpl;
import com.ixrivia.ad.databinding.DialogAddKeywordBindingImpl;
import com.ixrivia.ad.databinding.DialogArmBottomEditBindingImpl;
import com.ixrivia.ad.databinding.DialogCollectBottomEditBindingImpl;
import com.ixrivia.ad.databinding.DialogEditNickNameBindingImpl;
import com.ixrivia.ad.databinding.DialogLoginProblemBindingImpl;
import com.ixrivia.ad.databinding.DialogOpenVipBindingImpl;
import com.ixrivia.ad.databinding.DialogOtherLoginBindingImpl;
import com.ixrivia.ad.databinding.DialogSearchLiveMoreBindingImpl;
import com.ixrivia.ad.databinding.DialogSearchMoreBindingImpl;
import com.ixrivia.ad.databinding.DialogServicesBindingImpl;
import com.ixrivia.ad.databinding.DialogUpdateBindingImpl;
import com.ixrivia.ad.databinding.DialogVideoDetailBindingImpl;
import com.ixrivia.ad.databinding.FrgArmChildBindingImpl;
import com.ixrivia.ad.databinding.FrgArmCollectBindingImpl;
import com.ixrivia.ad.databinding.FrgArmDetailListBindingImpl;
import com.ixrivia.ad.databinding.FrgCollectChildBindingImpl;
import com.ixrivia.ad.databinding.FrgHomeArmBindingImpl;
import com.ixrivia.ad.databinding.FrgHomeBindingImpl;
import com.ixrivia.ad.databinding.FrgHomeChildBindingImpl;
import com.ixrivia.ad.databinding.FrgHomeMineBindingImpl;
import com.ixrivia.ad.databinding.FrgSearchBindingImpl;
import com.ixrivia.ad.databinding.FrgVideoDetailBindingImpl;
import com.ixrivia.ad.databinding.HomeActivityBindingImpl;
import com.ixrivia.ad.databinding.ItemArmBindingImpl;
import com.ixrivia.ad.databinding.ItemArmKeywordBindingImpl;
import com.ixrivia.ad.databinding.ItemCommonLableBindingImpl;
import com.ixrivia.ad.databinding.ItemDouyinNumberBindingImpl;
import com.ixrivia.ad.databinding.ItemMyOrderBindingImpl;
import com.ixrivia.ad.databinding.ItemVideoCollectBindingImpl;
import com.ixrivia.ad.databinding.ItemVideoDetailBindingImpl;
import com.ixrivia.ad.databinding.ItemVideoHomeBindingImpl;
import com.ixrivia.ad.databinding.LayoutWebGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes and back, so views can be bound
 * by layout id or by tag. Each layout appears in four places that must agree: a LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in
 * InnerLayoutIdLookup. If a layout is added to only some of them, it either binds as null or fails
 * its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That lets
   * 0 mean "this layout is not handled here". Giving any constant the value 0 would make that
   * layout look foreign, and it would never bind.
   */
  private static final int LAYOUT_ACITIVTYVIDEODETAIL = 1;

  private static final int LAYOUT_ACITIVTYVIDEODETAILLIST = 2;

  private static final int LAYOUT_ACTIVITYABOUTUS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 4;

  private static final int LAYOUT_ACTIVITYARMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE2 = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESENDCODE = 8;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYFINDPSD = 10;

  private static final int LAYOUT_ACTIVITYKEYWORDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMYORDER = 12;

  private static final int LAYOUT_ACTIVITYPSWLOGIN = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSEARCHLIVE = 15;

  private static final int LAYOUT_ACTIVITYSETPSW = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN2 = 19;

  private static final int LAYOUT_ACTIVITYVIP = 20;

  private static final int LAYOUT_BROWSERACTIVITY = 21;

  private static final int LAYOUT_DIALOGADDDOUYINBOTTOM = 22;

  private static final int LAYOUT_DIALOGADDKEYWORD = 23;

  private static final int LAYOUT_DIALOGARMBOTTOMEDIT = 24;

  private static final int LAYOUT_DIALOGCOLLECTBOTTOMEDIT = 25;

  private static final int LAYOUT_DIALOGEDITNICKNAME = 26;

  private static final int LAYOUT_DIALOGLOGINPROBLEM = 27;

  private static final int LAYOUT_DIALOGOPENVIP = 28;

  private static final int LAYOUT_DIALOGOTHERLOGIN = 29;

  private static final int LAYOUT_DIALOGSEARCHLIVEMORE = 30;

  private static final int LAYOUT_DIALOGSEARCHMORE = 31;

  private static final int LAYOUT_DIALOGSERVICES = 32;

  private static final int LAYOUT_DIALOGUPDATE = 33;

  private static final int LAYOUT_DIALOGVIDEODETAIL = 34;

  private static final int LAYOUT_FRGARMCHILD = 35;

  private static final int LAYOUT_FRGARMCOLLECT = 36;

  private static final int LAYOUT_FRGARMDETAILLIST = 37;

  private static final int LAYOUT_FRGCOLLECTCHILD = 38;

  private static final int LAYOUT_FRGHOME = 39;

  private static final int LAYOUT_FRGHOMEARM = 40;

  private static final int LAYOUT_FRGHOMECHILD = 41;

  private static final int LAYOUT_FRGHOMEMINE = 42;

  private static final int LAYOUT_FRGSEARCH = 43;

  private static final int LAYOUT_FRGVIDEODETAIL = 44;

  private static final int LAYOUT_HOMEACTIVITY = 45;

  private static final int LAYOUT_ITEMARM = 46;

  private static final int LAYOUT_ITEMARMKEYWORD = 47;

  private static final int LAYOUT_ITEMCOMMONLABLE = 48;

  private static final int LAYOUT_ITEMDOUYINNUMBER = 49;

  private static final int LAYOUT_ITEMMYORDER = 50;

  private static final int LAYOUT_ITEMVIDEOCOLLECT = 51;

  private static final int LAYOUT_ITEMVIDEODETAIL = 52;

  private static final int LAYOUT_ITEMVIDEOHOME = 53;

  /**
   * The highest local id equals the number of layouts (54). It must match the capacity given to
   * both lookup tables below, or they grow at runtime.
   */
  private static final int LAYOUT_LAYOUTWEBGUIDE = 54;

  /**
   * Sized for exactly the 54 entries put in the static block, so filling it never reallocates.
   * More entries still work; the array just grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Keys are R.layout values, which are only known at runtime, so the table is filled here
    // rather than in a switch on the resource ids. Each value must be a distinct LAYOUT_ constant,
    // because a second put with the same key replaces the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivty_video_detail, LAYOUT_ACITIVTYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivty_video_detail_list, LAYOUT_ACITIVTYVIDEODETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arm_detail, LAYOUT_ACTIVITYARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone2, LAYOUT_ACTIVITYBINDPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_send_code, LAYOUT_ACTIVITYCHANGEPHONESENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_psd, LAYOUT_ACTIVITYFINDPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_detail, LAYOUT_ACTIVITYKEYWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psw_login, LAYOUT_ACTIVITYPSWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_live, LAYOUT_ACTIVITYSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_psw, LAYOUT_ACTIVITYSETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login2, LAYOUT_ACTIVITYVERIFYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_activity, LAYOUT_BROWSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_douyin_bottom, LAYOUT_DIALOGADDDOUYINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_keyword, LAYOUT_DIALOGADDKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_arm_bottom_edit, LAYOUT_DIALOGARMBOTTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_bottom_edit, LAYOUT_DIALOGCOLLECTBOTTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_nick_name, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_problem, LAYOUT_DIALOGLOGINPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_login, LAYOUT_DIALOGOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_live_more, LAYOUT_DIALOGSEARCHLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_more, LAYOUT_DIALOGSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_services, LAYOUT_DIALOGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_detail, LAYOUT_DIALOGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_arm_child, LAYOUT_FRGARMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_arm_collect, LAYOUT_FRGARMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_arm_detail_list, LAYOUT_FRGARMDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_child, LAYOUT_FRGCOLLECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_arm, LAYOUT_FRGHOMEARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_child, LAYOUT_FRGHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_mine, LAYOUT_FRGHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search, LAYOUT_FRGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_video_detail, LAYOUT_FRGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arm, LAYOUT_ITEMARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arm_keyword, LAYOUT_ITEMARMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_lable, LAYOUT_ITEMCOMMONLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_douyin_number, LAYOUT_ITEMDOUYINNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collect, LAYOUT_ITEMVIDEOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail, LAYOUT_ITEMVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home, LAYOUT_ITEMVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_guide, LAYOUT_LAYOUTWEBGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id not registered above, including ids from other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not handled here fall through to return null. That null, rather than an exception,
    // lets the caller try the mappers from collectDependencies for those ids.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file the inflated view came from. It is read before the
      // switch because every case needs it.
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched to a binding class, so this fails
      // loudly instead of returning null. Returning null here would be read as "not my layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the lookup has a case here. An id present in the lookup but missing from
      // this switch would silently drop to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACITIVTYVIDEODETAIL: {
          // The tag must equal the exact string "layout/<name>_0", the same key used in
          // InnerLayoutIdLookup. equals is called on the literal, so a non-String tag just fails
          // the match rather than throwing ClassCastException.
          if ("layout/acitivty_video_detail_0".equals(tag)) {
            return new AcitivtyVideoDetailBindingImpl(component, view);
          }
          // A tag that names a different or unexpected layout means the view does not fit this
          // binding class. The received tag is included in the message to show which layout it
          // actually came from.
          throw new IllegalArgumentException("The tag for acitivty_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITIVTYVIDEODETAILLIST: {
          if ("layout/acitivty_video_detail_list_0".equals(tag)) {
            return new AcitivtyVideoDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitivty_video_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARMDETAIL: {
          if ("layout/activity_arm_detail_0".equals(tag)) {
            return new ActivityArmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE2: {
          if ("layout/activity_bind_phone2_0".equals(tag)) {
            return new ActivityBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONESENDCODE: {
          if ("layout/activity_change_phone_send_code_0".equals(tag)) {
            return new ActivityChangePhoneSendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPSD: {
          if ("layout/activity_find_psd_0".equals(tag)) {
            return new ActivityFindPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYWORDDETAIL: {
          if ("layout/activity_keyword_detail_0".equals(tag)) {
            return new ActivityKeywordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyword_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSWLOGIN: {
          if ("layout/activity_psw_login_0".equals(tag)) {
            return new ActivityPswLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psw_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIVE: {
          if ("layout/activity_search_live_0".equals(tag)) {
            return new ActivitySearchLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPSW: {
          if ("layout/activity_set_psw_0".equals(tag)) {
            return new ActivitySetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLOGIN: {
          if ("layout/activity_verify_login_0".equals(tag)) {
            return new ActivityVerifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLOGIN2: {
          if ("layout/activity_verify_login2_0".equals(tag)) {
            return new ActivityVerifyLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERACTIVITY: {
          if ("layout/browser_activity_0".equals(tag)) {
            return new BrowserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDDOUYINBOTTOM: {
          if ("layout/dialog_add_douyin_bottom_0".equals(tag)) {
            return new DialogAddDouyinBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_douyin_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDKEYWORD: {
          if ("layout/dialog_add_keyword_0".equals(tag)) {
            return new DialogAddKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARMBOTTOMEDIT: {
          if ("layout/dialog_arm_bottom_edit_0".equals(tag)) {
            return new DialogArmBottomEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_arm_bottom_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTBOTTOMEDIT: {
          if ("layout/dialog_collect_bottom_edit_0".equals(tag)) {
            return new DialogCollectBottomEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_bottom_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNICKNAME: {
          if ("layout/dialog_edit_nick_name_0".equals(tag)) {
            return new DialogEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINPROBLEM: {
          if ("layout/dialog_login_problem_0".equals(tag)) {
            return new DialogLoginProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERLOGIN: {
          if ("layout/dialog_other_login_0".equals(tag)) {
            return new DialogOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHLIVEMORE: {
          if ("layout/dialog_search_live_more_0".equals(tag)) {
            return new DialogSearchLiveMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_live_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHMORE: {
          if ("layout/dialog_search_more_0".equals(tag)) {
            return new DialogSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICES: {
          if ("layout/dialog_services_0".equals(tag)) {
            return new DialogServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEODETAIL: {
          if ("layout/dialog_video_detail_0".equals(tag)) {
            return new DialogVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARMCHILD: {
          if ("layout/frg_arm_child_0".equals(tag)) {
            return new FrgArmChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_arm_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARMCOLLECT: {
          if ("layout/frg_arm_collect_0".equals(tag)) {
            return new FrgArmCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_arm_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARMDETAILLIST: {
          if ("layout/frg_arm_detail_list_0".equals(tag)) {
            return new FrgArmDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_arm_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOLLECTCHILD: {
          if ("layout/frg_collect_child_0".equals(tag)) {
            return new FrgCollectChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_collect_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOME: {
          if ("layout/frg_home_0".equals(tag)) {
            return new FrgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOMEARM: {
          if ("layout/frg_home_arm_0".equals(tag)) {
            return new FrgHomeArmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_arm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOMECHILD: {
          if ("layout/frg_home_child_0".equals(tag)) {
            return new FrgHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOMEMINE: {
          if ("layout/frg_home_mine_0".equals(tag)) {
            return new FrgHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSEARCH: {
          if ("layout/frg_search_0".equals(tag)) {
            return new FrgSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGVIDEODETAIL: {
          if ("layout/frg_video_detail_0".equals(tag)) {
            return new FrgVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARM: {
          if ("layout/item_arm_0".equals(tag)) {
            return new ItemArmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARMKEYWORD: {
          if ("layout/item_arm_keyword_0".equals(tag)) {
            return new ItemArmKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arm_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLABLE: {
          if ("layout/item_common_lable_0".equals(tag)) {
            return new ItemCommonLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUYINNUMBER: {
          if ("layout/item_douyin_number_0".equals(tag)) {
            return new ItemDouyinNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_douyin_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOLLECT: {
          if ("layout/item_video_collect_0".equals(tag)) {
            return new ItemVideoCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAIL: {
          if ("layout/item_video_detail_0".equals(tag)) {
            return new ItemVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOME: {
          if ("layout/item_video_home_0".equals(tag)) {
            return new ItemVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBGUIDE: {
          if ("layout/layout_web_guide_0".equals(tag)) {
            return new LayoutWebGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every handled id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for layouts whose root yields several views. A null or empty array gives null before
   * any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: 0 means the layout is not handled by this
    // mapper.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table has a multi-view case, so every path ends here with null. For a
    // known layout the only other outcome is the missing-tag exception above.
    return null;
  }

  /**
   * Reverses a view tag into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown" value as an unregistered tag, so callers test only
    // for 0. This also avoids a null lookup into the HashMap.
    if (tag == null) {
      return 0;
    }
    // Unknown tags yield null from the map. They are turned into 0 instead of being auto-unboxed,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-resource id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so callers must handle null. Only id 0
    // ("_all") is registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts this one returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are created on every call, so nothing is shared
    // between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Refers to the library's own DataBinderMapperImpl by full name, because its simple name
    // clashes with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class so this table is built only when convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to "_all", the name used for "every property".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class so the tag-to-id map is built only when getLayoutId first runs, not when the
   * mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 54 up to a table of 64. With the default load factor of 0.75,
     * that table resizes after 48 entries (64 × 0.75). So filling all 54 entries triggers one
     * resize, to 128.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Keys must be the same strings the switch in getDataBinder compares against. The "_0"
      // suffix is part of the tag text and must not be dropped. A mismatch makes getLayoutId
      // return 0 for a view that getDataBinder would accept.
      sKeys.put("layout/acitivty_video_detail_0", R.layout.acitivty_video_detail);
      sKeys.put("layout/acitivty_video_detail_list_0", R.layout.acitivty_video_detail_list);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_arm_detail_0", R.layout.activity_arm_detail);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone2_0", R.layout.activity_bind_phone2);
      sKeys.put("layout/activity_change_phone_send_code_0", R.layout.activity_change_phone_send_code);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_find_psd_0", R.layout.activity_find_psd);
      sKeys.put("layout/activity_keyword_detail_0", R.layout.activity_keyword_detail);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_psw_login_0", R.layout.activity_psw_login);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_live_0", R.layout.activity_search_live);
      sKeys.put("layout/activity_set_psw_0", R.layout.activity_set_psw);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_verify_login_0", R.layout.activity_verify_login);
      sKeys.put("layout/activity_verify_login2_0", R.layout.activity_verify_login2);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/browser_activity_0", R.layout.browser_activity);
      sKeys.put("layout/dialog_add_douyin_bottom_0", R.layout.dialog_add_douyin_bottom);
      sKeys.put("layout/dialog_add_keyword_0", R.layout.dialog_add_keyword);
      sKeys.put("layout/dialog_arm_bottom_edit_0", R.layout.dialog_arm_bottom_edit);
      sKeys.put("layout/dialog_collect_bottom_edit_0", R.layout.dialog_collect_bottom_edit);
      sKeys.put("layout/dialog_edit_nick_name_0", R.layout.dialog_edit_nick_name);
      sKeys.put("layout/dialog_login_problem_0", R.layout.dialog_login_problem);
      sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_other_login_0", R.layout.dialog_other_login);
      sKeys.put("layout/dialog_search_live_more_0", R.layout.dialog_search_live_more);
      sKeys.put("layout/dialog_search_more_0", R.layout.dialog_search_more);
      sKeys.put("layout/dialog_services_0", R.layout.dialog_services);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_video_detail_0", R.layout.dialog_video_detail);
      sKeys.put("layout/frg_arm_child_0", R.layout.frg_arm_child);
      sKeys.put("layout/frg_arm_collect_0", R.layout.frg_arm_collect);
      sKeys.put("layout/frg_arm_detail_list_0", R.layout.frg_arm_detail_list);
      sKeys.put("layout/frg_collect_child_0", R.layout.frg_collect_child);
      sKeys.put("layout/frg_home_0", R.layout.frg_home);
      sKeys.put("layout/frg_home_arm_0", R.layout.frg_home_arm);
      sKeys.put("layout/frg_home_child_0", R.layout.frg_home_child);
      sKeys.put("layout/frg_home_mine_0", R.layout.frg_home_mine);
      sKeys.put("layout/frg_search_0", R.layout.frg_search);
      sKeys.put("layout/frg_video_detail_0", R.layout.frg_video_detail);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/item_arm_0", R.layout.item_arm);
      sKeys.put("layout/item_arm_keyword_0", R.layout.item_arm_keyword);
      sKeys.put("layout/item_common_lable_0", R.layout.item_common_lable);
      sKeys.put("layout/item_douyin_number_0", R.layout.item_douyin_number);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_video_collect_0", R.layout.item_video_collect);
      sKeys.put("layout/item_video_detail_0", R.layout.item_video_detail);
      sKeys.put("layout/item_video_home_0", R.layout.item_video_home);
      sKeys.put("layout/layout_web_guide_0", R.layout.layout_web_guide);
    }
  }
}
