/*
 * Builds the common request parameter map from DeviceUtils, AppUtils, NetworkUtils and the AppInfo
 * singleton. The map covers device, app version, network type, optional location, logged-in user
 * and selected project fields. getBaseMap and the baseMap property each create a new HashMap and
 * fill it through setBaseMap, which also stores that map in the private hashMap field. A single
 * shared instance is created on first use through the companion's getInstance.
 */
package com.ixbetix.yzapp.mvp.model.entity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.AppInfo
import java.io.Serializable

class BaseMap : Serializable {

    private lateinit var hashMap: HashMap<String, Any?>

    /**
     * Returns a new map on every call, so a caller can add request-specific keys without affecting
     * the map any other request gets.
     */
    fun getBaseMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        setBaseMap(map)
        return map
    }

    /**
     * Kotlin callers read the map as a property; it is the same fresh map getBaseMap() builds.
     */
    val baseMap: HashMap<String, Any?>
        @JvmName("baseMap") get() = getBaseMap()


    /**
     * Fills the given map in place and adds a key only when its source value passes
     * DataTool.isNotEmpty. If any step throws, the keys already written stay and hashMap is still
     * assigned. For example, a login with userId "42" and no mobile gives appUserId, userId and
     * memberId of "42" and no mobile key.
     */
    fun setBaseMap(baseMap: HashMap<String, Any?>) {
        try {
            // Joined with "_", giving a value such as manufacturer_model; version uses the same
            // form as versionName_versionCode.
            baseMap["DeviceModel"] = DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
            baseMap["version"] = AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode()
            baseMap["systemType"] = "android"
            baseMap["mobileType"] = NetworkUtils.getNetworkType().toString()
            baseMap["appType"] = "MSTY"
            val deviceSN = DeviceUtils.getUniqueDeviceId()
            baseMap["identifier"] = deviceSN
            baseMap["systemVersion"] =
                "android" + DeviceUtils.getSDKVersionName() + "--" + DeviceUtils.getSDKVersionCode()
            val loginEntity = AppInfo.getInstance().loginEntity
            // Location is added only when duEntity and its city are both non-empty. The value is
            // written as "lng:lat".
            if (DataTool.isNotEmpty(AppInfo.getInstance().duEntity) && DataTool.isNotEmpty(
                    AppInfo.getInstance().duEntity.city
                )
            ) {
                val duEntity = AppInfo.getInstance().duEntity
                baseMap["lng-lat"] = duEntity.lng + ":" + duEntity.lat
            }
            // The same userId is sent under three keys: appUserId, userId and memberId.
            if (DataTool.isNotEmpty(loginEntity)) {
                if (DataTool.isNotEmpty(loginEntity?.userId)) {
                    baseMap["appUserId"] = loginEntity?.userId
                    baseMap["userId"] = loginEntity?.userId
                    baseMap["memberId"] = loginEntity?.userId
                }
                if (DataTool.isNotEmpty(loginEntity?.userName)) {
                    baseMap["userName"] = loginEntity?.userName
                }
                if (DataTool.isNotEmpty(loginEntity?.mobile)) {
                    baseMap["mobile"] = loginEntity?.mobile
                }
            }
            // The gate checks AppInfo.projectId, but the values are read from propertysEntity.
            // Each key is then written only if its own field passes the check.
            if (DataTool.isNotEmpty(AppInfo.getInstance().projectId)) {
                val propertysEntity = AppInfo.getInstance().propertysEntity
                if (DataTool.isNotEmpty(propertysEntity?.projectId)) {
                    baseMap["projectId"] = propertysEntity?.projectId
                    baseMap["memberProjectId"] = propertysEntity?.projectId
                }
                if (DataTool.isNotEmpty(propertysEntity?.projectName)) {
                    baseMap["projectName"] = propertysEntity?.projectName
                }
                if (DataTool.isNotEmpty(propertysEntity?.fullName)) {
                    baseMap["fullName"] = propertysEntity?.fullName
                }
                if (DataTool.isNotEmpty(propertysEntity?.spaceId)) {
                    baseMap["spaceId"] = propertysEntity?.spaceId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.hashMap = baseMap
    }

    companion object {
        private var baseMap: BaseMap? = null
        @JvmStatic
        fun getInstance(): BaseMap {
            if (baseMap == null) {
                baseMap = BaseMap()
            }
            return baseMap as BaseMap
        }

        val instance: BaseMap
            @JvmName("instance") get() = getInstance()
    }

}
