/*
 * Shared constants for the app: keys for values kept in local storage, user-role codes, analytics
 * event names and parameter names for behavior reporting. Two nested enums map role codes and
 * relationship codes to Chinese display labels. The person and relationship helpers are the public
 * entry points: each returns an empty string when DataTool reports the input empty, and otherwise
 * asks the matching enum, which falls back to a default label when no code matches.
 */
package com.ixbetix.yzapp.app;

import com.jess.arms.base.BaseAppCode;
import com.jess.arms.utils.DataTool;

public class AppCode extends BaseAppCode {
    public static final String APP_TYPE = "MSTY";
    /**
     * These four role codes are the keys that getTypeUser looks up, so changing one changes which
     * label person returns for it.
     */
    public static final String TENANT = "tenant";
    public static final String OWNER = "owner";
    public static final String TENANT_MEMBER = "tenantMember";
    public static final String OWNER_MEMBER = "ownerMember";
    public static final String Wechat_NAME = "YOUR_WECHAT_NAME";
    public static final String TONG_LIAN_NAME = "YOUR_TONG_LIAN_NAME";
    /*
     *  用户表
     * */
    public final static String USER_ENTITY = "UserEntity";
    /*
     * 登录表
     * */
    public final static String LOGIN_ENTITY = "LoginEntity";
    /*
     * 项目表
     * */
    public final static String PROPERTYS_LIST_ENTITY = "PropertysListEntity";
    /**
     * Storage key for the id of the currently selected project; AppInfo reads it to choose the
     * current project and writes it back when it has to pick one itself.
     */
    public final static String PROJECT_ID = "ProjectId";
    //当前项目
    public final static String PROPERTYS_ENTITY = "PropertysEntity";

    //查询用户类型
    public   enum getTypeUser {
        /**
         * Each entry pairs a role code from the constants above with its display label; the code
         * is matched exactly and is case-sensitive.
         */
        OWNER(AppCode.OWNER, "业主"),
        OWNER_MEMBER(AppCode.OWNER_MEMBER, "业主成员"),
        TENANT(AppCode.TENANT, "租户"),
        TENANT_MEMBER(AppCode.TENANT_MEMBER, "租户成员");

        private final String mKey;
        private final String mValue;

        getTypeUser(String key, String value) {
            this.mKey = key;
            this.mValue = value;
        }

        /**
         * Scans the entries in declaration order and returns the label of the first one whose code
         * equals the argument. An unknown code falls back to the OWNER label, so "tenantMember"
         * gives 租户成员 and "abc" gives 业主. A null argument would throw, which is why callers go
         * through person.
         */
        private static String getType(String INDEX_KEY) {
            for (getTypeUser item : getTypeUser.values()) {
                if (INDEX_KEY.equals(item.mKey)) {
                    return item.mValue;
                }
            }
            return OWNER.mValue;
        }
    }

    //查询用户亲属关系 2父母3夫妻4朋友5同事6子女
    public   enum getTypeUserRelationship {
        /**
         * Codes are numeric strings 2 to 6; there is no entry for any other value.
         */
        FM("2", "父母"),
        FQ("3", "夫妻"),
        PY("4", "朋友"),
        TS("5", "同事"),
        ZY("6", "子女");

        private final String mKey;
        private final String mValue;

        getTypeUserRelationship(String key, String value) {
            this.mKey = key;
            this.mValue = value;
        }

        /**
         * Same lookup as getTypeUser.getType, falling back to the FM label, so "5" gives 同事 while
         * "1" or "7" give 父母.
         */
        private  static String getType(String INDEX_KEY) {
            for (getTypeUserRelationship item : getTypeUserRelationship.values()) {
                if (INDEX_KEY.equals(item.mKey)) {
                    return item.mValue;
                }
            }
            return FM.mValue;
        }
    }
    /**
     * Converts a role code to its label, returning "" for empty input before the lookup can see a
     * null.
     */
    public static String person(String s){
        if (DataTool.isEmpty(s)){
            return "";
        }
        return getTypeUser.getType(s);
    }

    /**
     * Converts a relationship code to its label, returning "" for empty input so the lookup never
     * receives null.
     */
    public static String relationship(String s){
        if (DataTool.isEmpty(s)){
            return "";
        }
        return getTypeUserRelationship.getType(s);
    }

    public static final  String WX_APP_ID ="YOUR_WX_APP_ID";
    public static final  String WX_APP_SECRET ="YOUR_WX_APP_SECRET";

    public static final  String QY_WX_APP_ID ="YOUR_QY_WX_APP_ID";
    public static final  String QY_WX_APP_AGENT_ID ="YOUR_QY_WX_APP_AGENT_ID";
    public static final  String QY_Wechat_SECRET ="YOUR_QY_WECHAT_SECRET";
    public static final  String QY_Wechat_SCHEMA ="YOUR_QY_WECHAT_SCHEMA";

    public static int requestCode;


    //登录注册成功
    public static final String LOGIN_SUCCESFUL = "login_succesful";
    //调出登录
    public static final String SHOW_LOGIN = "show_login";

    //充值成功页面访问
    public static final String CHARGESUCCESFUL_PAGE = "chargesuccesful_page";
    //开门成功页面访问
    public static final String OPENDOORSUCCESFUL_PAGE = "opendoorsuccesful_page";
    //缴费成功页面访问
    public static final String PAYSUCCESFUL_PAGE = "paysuccesful_page";
    //停车缴费成功页面访问
    public static final String PARKINGPAYSUCCESFUL_PAGE = "parkingpaysuccesful_page";


    //访问盲盒
    public static final String BLINDBOX_SHOW = "blindbox_show";
    //点击到家
    public static final String DAOJIACLICK = "daojia_click";
    //点击开门
    public static final String OPENDOOR_CLICK = "opendoor_click";
    //点击缴费
    public static final String PAY_CLICK = "pay_click";
    //点击停车
    public static final String PARKING_CLICK = "parking_click";
    //点击充值
    public static final String CHARGE_CLICK = "charge_click";

    public static final String GENERATE_SIGNATURE_KEY = "YOUR_SIGNATURE_KEY";

    //行为上报参数
    public static final String PAGE_ID = "pageId";
    public static final String BEHAVIOR_TYPE = "behaviorType";
    public static final String BIZ_TYPE = "bizType";
    public static final String BEHAVIOR_VALUE = "behaviorValue";
    public static final String BIZ_ID = "bizId";
}
