/*
 * String and int constants grouped under one final holder class, with nested annotation types and
 * classes for small enumerated sets. The strings are compile-time constants, so their literal text
 * is copied into the code that uses them. Changing a value therefore needs every user recompiled,
 * and text already saved under the old value will no longer match.
 */
package com.ixrivia.ad.config;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

/**
 * It has only static members and declares no constructor, so the compiler's public default
 * constructor still allows empty instances.
 */
public final class IntentKey {
    /**
     * Each of these lower-case constants holds exactly its own name as its value.
     */
    public static final String data_code_begin = "data_code_begin";
    public static final String data_code_end = "data_code_end";
    /**
     * The value is the lower-case form of the name, so matching must use the constant rather than
     * retyping the name.
     */
    public static final String VERITY_TYPE = "verity_type";


    public static final String VIP = "vip";
    public static final String VIP_LIGHT = "vip_light";
    public static final String VIP_LEVEL = "vip_level";
    /**
     * VIP_SUP holds "vip_supreme", which is longer than its own name.
     */
    public static final String VIP_SUP = "vip_supreme";
    public static final String VIP_FLAG_SHIP = "vip_flag_ship";
    /**
     * The two values differ only by the "child" part, so swapping them compiles without any error.
     */
    public static final String BANGDAN_INDEX = "bangdan_index";
    public static final String BANGDAN_CHILD_INDEX = "bangdan_child_index";

    public static final String ACCOUNT_LOGIN_ONLY_TYPE_MENU = "account_login_only_type_menu";

    public static final String Location_Bean = "Location_Bean";
    public static final String SORTFIELD = "sort_field";
    /**
     * SALE holds the plural "sales", and SORTFIELD above holds "sort_field".
     */
    public static final String SALE = "sales";


    /**
     * These values keep the mixed case of their names. String comparison is case-sensitive, so
     * "Fragment" and "fragment" are different values.
     */
    public static final String fromCommActivity = "fromCommActivity";
    public static final String Fragment = "Fragment";
    public static final String FUNC_HOME3 = "FUNC_HOME3";
    public static final String FUNC_PRACTICAL2 = "FUNC_PRACTICAL2";
    public static final String FUNC_TOOL3 = "FUNC_TOOL3";
    public static final String COMMON = "COMMON";
    public static final String FUNC_DATA = "FUNC_DATA";
    public static final String SPLASH_PERMISSION = "SPLASH_PERMISSION";
    public static final String VALUE = "value";


    public static final String LV_TYPE = "LV_TYPE";
    public static final String ADD_LIST = "add_list";
    public static final String NAV_LIST = "nav_list";
    /**
     * The constant is spelled NORMOL_LIST, but its value is "normal_list".
     */
    public static final String NORMOL_LIST = "normal_list";
    public static final String DIALOG_VIEW = "dialog_view";
    public static final String FOOT_VIEW = "foot_view";

    /**
     * These four payment strings are separate from the int codes in payType below, and nothing in
     * this class maps one set to the other.
     */
    public static final String BALANCE_PAY = "balance_pay";
    public static final String WECHAT_PAY = "wechat_pay";
    public static final String UNION_PAY = "union_pay";
    public static final String ALI_PAY = "ali_pay";


    public static final String Life_Location_Histore = "Life_Location_Histore";
    public static final String SEARCH = "search";
    public static final String REQUEST = "request";
    public static final String REQUEST2 = "request2";
    public static final String RELOAD = "RELOAD";
    public static final String HISTORE_SEARCH_JUEJIN = "HISTORE_SEARCH_JUEJIN";

    /**
     * The value is camel case ("hasNum"), unlike the upper-case name.
     */
    public static final String HASNUM = "hasNum";
    public static final String COUNT = "count";
    public static final String LIVING = "LIVING";
    public static final String KEY = "KEY";
    public static final String INDEX = "index";
    public static final String SEO_CID = "seo_cid";


    public static final String ID = "id";
    public static final String VIDEO = "video";
    public static final String LIVE_TAG_HISTORY = "LIVE_TAG_HISTORY";
    public static final String VOICE = "voice";
    public static final String ROOM_ID = "ROOM_ID";
    public static final String BEAN = "bean";
    public static final String FIRST_OPEN = "FIRST_OPEN";
    public static final String ONE_KEY_LOGIN_WECHAT = "ONE_KEY_LOGIN_WECHAT";
    public static final String FIRST_OPEN_NOTIFY = "FIRST_OPEN_NOTIFY";//是否开启通知
    /**
     * The value is "uId" with a lower-case u, not the constant's name.
     */
    public static final String UID = "uId";
    public static final String IS_LOGIN = "isLogin";
    public static final String REMARK = "remark";
    public static final String UUID = "UUID";
    public static final String OAID = "OAID";
    public static final String AID = "AID";
    public static final String FILE = "file";
    public static final String AREA = "area";
    public static final String NAME = "name";
    public static final String PERMISSION = "PERMISSION";
    public static final String PATH = "path";
    public static final String POSITION = "position";
    public static final String TEXT = "text";
    public static final String CODE = "code";
    public static final String URL = "url";
    public static final String FLAG = "flag";
    public static final String PAGER = "pager";
    public static final String TYPE = "type";
    public static final String PHOTO = "photo";
    /**
     * IMAGE holds "picture", while PHOTO holds "photo", so the two never match each other.
     */
    public static final String IMAGE = "picture";
    public static final String TITLE = "title";
    public static final String SEX = "sex";
    public static final String AGE = "age";
    public static final String CONSTELLATION = "constellation";
    public static final String PASSWORD = "password";
    public static final String AMOUNT = "amount";
    public static final String PHONE = "phone";
    /**
     * DATA_CODE and DATE_CODE differ by one letter in both name and value, so a typo selects the
     * other constant with no compiler error.
     */
    public static final String DATA_CODE = "DATA_CODE";
    public static final String DATA_CODE2 = "DATA_CODE2";
    public static final String DATE_CODE = "DATE_CODE";
    public static final String DATE_YMD = "DATE_YMD";
    public static final String BALANCE = "balance";
    public static final String DESCRIBE = "describe";
    public static final String AWEME_ID = "aweme_id";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String PERIOD = "period";
    public static final String keyWord = "keyWord";
    public static final String ORDER = "order";
    public static final String OTHER = "other";
    public static final String STATUS = "status";
    public static final String TOKEN = "token";
    public static final String OPEN_ID = "open_id";
    public static final String BODY = "body";
    public static final String VERSION = "version";
    public static final String RESET_PSW_TYPE = "RESET_PSW_TYPE";
    public static final String ADDRESS = "address";
    public static final String TIME = "time";
    public static final String CHECK = "CHECK";
    public static final String PRIVACY_POLICY = "privacyPolicy";
    public static final String BINDING_WECHAT_KEY = "BINDING_WECHAT_KEY";
    public static final String material_type = "material_type";
    public static final String SEO_SEARCH_HISTORY = "SEO_SEARCH_HISTORY";
    public static final String experience = "experience";



    @StringDef({listDetailType.DEFAULT, listDetailType.LIVE, listDetailType.DAREN, listDetailType.SHOP,
            listDetailType.VIDEO, listDetailType.STORE, listDetailType.BRAND, listDetailType.SEO_DETAIL,
            listDetailType.LIVE_SCRENN})
    public @interface listDetailType {
        // Members of an annotation type are implicitly public static final, so these are plain
        // String constants reached as IntentKey.listDetailType.LIVE.
        String LIVE = "1";//大屏播放页
        String DAREN = "2";
        String SHOP = "3";
        String VIDEO = "4";
        String STORE = "5";
        String BRAND = "6";
        // DEFAULT holds "7", in the middle of the range "1" to "9", not the first or zero value.
        String DEFAULT = "7";
        String SEO_DETAIL = "8";
        String LIVE_SCRENN = "9";//小屏播放页
    }

    /**
     * Here each value equals its member name.
     */
    @StringDef({WechatType.WX_ONE_KEY_LOGIN, WechatType.WX_OTHER_LOGIN, WechatType.WX_BINDING})
    public @interface WechatType {
        String WX_ONE_KEY_LOGIN = "WX_ONE_KEY_LOGIN";
        String WX_OTHER_LOGIN = "WX_OTHER_LOGIN";
        String WX_BINDING = "WX_BINDING";
    }


    /**
     * These inner classes hold only compile-time int constants, read through the class name with
     * no IntentKey instance. The same number recurs across groups: 0 in Search, resetPswType and
     * OnclickType, and 1 in inputType, VerityType, resetPswType, OnclickType and payType. A value
     * alone therefore does not show which group it came from.
     */
    public class Search {
        public static final int onSearch = 0;
    }

    public class inputType {
        public static final int nonnull = 1;
        public static final int number = 2;
    }


    public class VerityType {
        public static final int PhoneLogin = 1;
        public static final int WXBind = 2;
    }

    public class resetPswType {
        public static final int findPsw = 0;
        public static final int userCenterSetPsw = 1;
    }

    /**
     * This three-way result runs -1, 0, 1, so Confirm is the only positive value.
     */
    public class OnclickType {
        public static final int Cancle = -1;
        public static final int Close = 0;
        public static final int Confirm = 1;
    }

    /**
     * The codes start at 1 with no 0 member, so a zero int matches no pay type here.
     */
    public class payType {
        public static final int wetch = 1;
        public static final int ali = 2;

    }

    @IntDef({BindingWechatType.ONE_KEY_BINDING_WECHAT, BindingWechatType.PHONE_NUMBER_BINDING_WECHAT})
    public @interface BindingWechatType {
        int ONE_KEY_BINDING_WECHAT = 0x1;
        int PHONE_NUMBER_BINDING_WECHAT = 0x2;
    }


    public static final int LifeLocation = 101;


    /**
     * -2 stays clear of the platform's Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_ERROR = -2;

    /**
     * In decimal the values are 1, 4, 3, 5, 7 and 11. They are neither contiguous nor in
     * declaration order, so they cannot serve as array indexes or be stepped through by counting.
     */
    @IntDef({BangDanType.RE_MEN_SHI_PIN, BangDanType.DOU_YIN_RE_XIAO, BangDanType.DAI_HUO_DA_REN,
            BangDanType.DA_REN_ZHANG_FEN, BangDanType.RE_XIAO_XIAO_DIAN, BangDanType.RE_XIAO_PIN_PAI})
    public @interface BangDanType {
        int RE_MEN_SHI_PIN = 0x1;
        int DOU_YIN_RE_XIAO = 0x4;
        int DAI_HUO_DA_REN = 0x3;
        int DA_REN_ZHANG_FEN = 0x5;
        int RE_XIAO_XIAO_DIAN = 0x7;
        int RE_XIAO_PIN_PAI = 0xB;
    }


}
