/*
 * Process-wide, in-memory holder for the logged-in session, the user profile, the list of
 * properties or projects, the currently selected project, a free-form dictionary map and a
 * BaiDuEntity that expires after a set time. Login, profile and project list are filled lazily
 * from JSON strings stored in MyApplication.getMv() under AppCode keys whenever the field is
 * empty. Setters change only memory and never write back to storage. getPropertysListEntity does
 * the central work: it rebuilds the list from storage and chooses the current project as a side
 * effect, sometimes saving the chosen project id. getPropertysEntity and getProjectId trigger that
 * rebuild on demand.
 */
package com.ixbetix.yzapp.app;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfo {
   /**
    * Created by the first getInstance call and then reused; every accessor below works on this one
    * object.
    */
   private static AppInfo instance;
    private LoginEntity loginEntity;
    private PropertysListEntity.PropertysList propertysEntity;
    private BaiDuEntity duEntity;
    private List<PropertysListEntity.PropertysList> propertysListEntities;
    private PersonalVideoDetailsEntity userEntity;
    private Map<String, Object> dictmap = new HashMap<>();


    /**
     * Goes through getPropertysEntity, so the first call may load the project list from storage.
     * It returns "" when no project is selected or the selected one has an empty id.
     */
    public String getProjectId(){
        return DataTool.isNotEmpty(getPropertysEntity()) && DataTool.isNotEmpty(propertysEntity.getProjectId()) ? propertysEntity.getProjectId() : "";
    }


    public static AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }
        return instance;
    }

    public Map<String, Object> getDictmap() {
        return dictmap;
    }

    public void setDictmap(Map<String, Object> dictmap) {
        this.dictmap = dictmap;
    }

    /**
     * The entity is treated as stale once more than getIsReleaseTime milliseconds have passed
     * since getTime. For example, getTime 1000 and getIsReleaseTime 600000 with the clock at
     * 700000 give 699000 > 600000, so the field is cleared and null is returned.
     */
    public BaiDuEntity getDuEntity() {
        if (DataTool.isNotEmpty(duEntity)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - duEntity.getTime() > duEntity.getIsReleaseTime()) {
                duEntity = null;
            }
        }
        return duEntity;
    }

    public void setDuEntity(BaiDuEntity duEntity) {
        this.duEntity = duEntity;
    }

    /**
     * Decodes the stored login JSON only while the field is empty. When nothing is stored, it
     * returns null and reads storage again on the next call.
     */
    public LoginEntity getLoginEntity() {
        if (DataTool.isEmpty(loginEntity)) {
            String userinfo = MyApplication.getMv().decodeString(AppCode.LOGIN_ENTITY);
            if (DataTool.isNotEmpty(userinfo)) {
                loginEntity = GsonUtils.fromJson(userinfo, LoginEntity.class);
            }
        }
        return loginEntity;
    }

    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }

    /**
     * Same lazy decoding as getLoginEntity, but for the profile stored under USER_ENTITY.
     */
    public PersonalVideoDetailsEntity getUserEntity() {
        if (DataTool.isEmpty(userEntity)) {
            String userinfo = MyApplication.getMv().decodeString(AppCode.USER_ENTITY);
            if (DataTool.isNotEmpty(userinfo)) {
                userEntity = GsonUtils.fromJson(userinfo, PersonalVideoDetailsEntity.class);
            }
        }
        return userEntity;
    }

    public void setUserEntity(PersonalVideoDetailsEntity userEntity) {
        this.userEntity = userEntity;
    }

    public List<PropertysListEntity.PropertysList> getPropertysListEntities() {
        if (DataTool.isEmpty(propertysListEntities)) {
            getPropertysListEntity();
        }
        return propertysListEntities;
    }

    /**
     * Calls getPropertysListEntity first, so the current project and the stored PROJECT_ID are
     * recomputed from the stored list, not from the argument. The argument then replaces the
     * in-memory list.
     */
    public void setPropertysListEntities(List<PropertysListEntity.PropertysList> propertysListEntities) {
        getPropertysListEntity();
        this.propertysListEntities = propertysListEntities;
    }

    public List<PropertysListEntity.PropertysList> getPropertysListEntity() {

        // Stays an empty list when nothing usable is stored, so callers of this method get an
        // empty list rather than null.
        List<PropertysListEntity.PropertysList> lists = new ArrayList<>();
        String userinfo = MyApplication.getMv().decodeString(AppCode.PROPERTYS_LIST_ENTITY);
        if (DataTool.isNotEmpty(userinfo)) {
            PropertysListEntity propertysListEntities = GsonUtils.fromJson(userinfo, PropertysListEntity.class);
            if (DataTool.isNotEmpty(propertysListEntities) && DataTool.isNotEmpty(propertysListEntities.getPropertyList())) {
                lists = propertysListEntities.getPropertyList();
                // A project id is already saved: every entry with that id is selected in turn.
                // There is no break, so the last match wins.
                if (DataTool.isNotEmpty(MyApplication.getMv().decodeString(AppCode.PROJECT_ID))) {
                    boolean isUiUpdataHaveProject = false;
                    String projectid = MyApplication.getMv().decodeString(AppCode.PROJECT_ID);
                    for (int i = 0; i < lists.size(); i++) {
                        if (projectid.equals(lists.get(i).getProjectId())) {
                            isUiUpdataHaveProject = true;
                            setPropertysEntity(lists.get(i));
                        }

                    }
                    // The saved id no longer appears in the list: the first entry with state 1
                    // becomes current and its id replaces the saved one. If no entry has state 1,
                    // the previous selection is kept.
                    if (!isUiUpdataHaveProject && lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).getState() == 1) {
                                setPropertysEntity(lists.get(i));
                                MyApplication.getMv().encode(AppCode.PROJECT_ID, propertysEntity.getProjectId());
                                break;
                            }
                        }
                    }

                } else {
                    // No saved id: the first entry with state 1 or group 1 becomes current and its
                    // id is saved. If none qualifies, nothing is selected.
                    if (lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).getState() == 1 || lists.get(i).getGroup() == 1) {
                                setPropertysEntity(lists.get(i));
                                MyApplication.getMv().encode(AppCode.PROJECT_ID, propertysEntity.getProjectId());
                                break;
                            }
                        }
                    }
                }
            }

        }
        this.propertysListEntities = lists;
        return propertysListEntities;
    }

    /**
     * Triggers the full list rebuild only while no project is selected, so the stored selection is
     * resolved once and then served from memory.
     */
    public PropertysListEntity.PropertysList getPropertysEntity() {
        if (DataTool.isEmpty(propertysEntity)) {
            getPropertysListEntity();
        }
        return propertysEntity;
    }

    public void setPropertysEntity(PropertysListEntity.PropertysList propertysEntity) {
        this.propertysEntity = propertysEntity;
    }

    /**
     * Compares the logged-in user's id with the argument and returns false when there is no login.
     * A null argument also gives false, because equals(null) is false.
     */
    public boolean isMyself(String userId) {
        if (DataTool.isNotEmpty(getInstance().getLoginEntity())) {
            return getInstance().getLoginEntity().getUserId().equals(userId);
        }

        return false;
    }


}
