/*
 * Gets a single high-accuracy position fix from the HMS fused location client, converts it, adds
 * an address and reports it as a BaiDuEntity through a callback. startLocationUpdates stores the
 * callback. If permission is granted and fewer than three earlier timeouts are counted, it
 * registers a one-shot request and posts a 5-second timeout on the main looper. A usable fix
 * reaches showGps, which cancels the timeout, caches the entity in AppInfo and reports it. If the
 * timeout fires first, an empty entity is reported, updates stop and the failure count rises.
 */
package com.ixbetix.yzapp.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.GPSTool
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class NativeLocationProvider {
    private val mContext: Context
    private var fusedLocationProviderClient: FusedLocationProviderClient
    private val validationDelayHandler = Handler(Looper.getMainLooper())
    /**
     * This is the timeout task: initializeLocationListener sets it, and a successful showGps or a
     * later start cancels it.
     */
    private var delayedValidationStopRunnable: Runnable? = null
    private var mOnLocationResultCallback: OnLocationResultCallback? = null
    /**
     * Kept so that stopLocationUpdates removes the same callback that was registered.
     */
    private var mLocationCallback: LocationCallback? = null

    interface OnLocationResultCallback {
        fun onLocationResult(duEntity: BaiDuEntity?)
    }

    init {
        mContext = MyApplication.instance.applicationContext
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext)
    }

    /**
     * 启动位置更新请求。
     * 此方法首先检查所需的定位权限，然后通过回调返回位置信息。
     *
     * @param callback 用于处理位置结果的回调。
     */
    fun startLocationUpdates(callback: OnLocationResultCallback) {
        mOnLocationResultCallback = callback
        // Without permission, or once positioningMultipleFailure reaches 3, the callback at once
        // gets an empty BaiDuEntity and no request is made. Only the timeout runnable increments
        // that counter here.
        if (checkLocationPermissions() && MyApplication.instance.positioningMultipleFailure < 3) {
            initializeLocationListener()
        } else {
            mOnLocationResultCallback!!.onLocationResult(BaiDuEntity())
        }
    }

    /**
     * 检查定位所需的权限是否已经授予。
     *
     * @return 如果权限已授予，则返回true；否则返回false。
     */
    private fun checkLocationPermissions(): Boolean {
        // Either fine or coarse permission is enough to attempt a request.
        return ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 停止位置更新请求。
     * 此方法将禁用后台定位请求。
     */
    fun stopLocationUpdates() {
        if (DataTool.isNotEmpty(fusedLocationProviderClient)) {
            fusedLocationProviderClient.disableBackgroundLocation()
            // If no callback has been registered yet, only background location is disabled.
            mLocationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        }
    }

    /**
     * 移除现有的回调，以防止重复执行。
     */
    private fun removeExistingCallbacks() {
        delayedValidationStopRunnable?.let { validationDelayHandler.removeCallbacks(it) }
    }

    /**
     * 初始化位置监听器，并设置延迟停止的任务。
     */
    private fun initializeLocationListener() {
        // Cancels a pending timeout from an earlier start so that it cannot report an empty result
        // for this request.
        removeExistingCallbacks()
        // Runs only if no fix passes showGps's checks within LOCATION_UPDATE_INTERVAL_MS.
        delayedValidationStopRunnable = Runnable {
            mOnLocationResultCallback!!.onLocationResult(BaiDuEntity())
            stopLocationUpdates()
            MyApplication.instance.positioningMultipleFailure++
        }

        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1 // 设置为一次性定位
        }

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (DataTool.isNotEmpty(locationResult)) {
                    showGps(
                        locationResult.lastLocation.latitude,
                        locationResult.lastLocation.longitude
                    )
                }
            }
        }

        mLocationCallback = locationCallback

        // The outcome of the request call is only logged, so if the request fails the timeout
        // reports the empty entity.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
            .addOnSuccessListener { v: Void? ->
                Timber.i("定位接口调用成功  " + v + "」")
            }
            .addOnFailureListener { e: Exception? ->
                Timber.i("定位接口调用失败  " + e.toString() + "」")
            }

        // Posted after the request is made, so the 5-second window starts once updates have been
        // requested.
        validationDelayHandler.postDelayed(
            delayedValidationStopRunnable!!,
            LOCATION_UPDATE_INTERVAL_MS
        )
    }

    /**
     * 显示位置信息。
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    fun showGps(latitude: Double, longitude: Double) {
        // Reuses the entity cached in AppInfo when there is one, so fields not overwritten below
        // keep their earlier values. The success branch force-unwraps the callback and the
        // runnable, so startLocationUpdates must have run first.
        var entity = AppInfo.getInstance().duEntity

        if (DataTool.isEmpty(entity)) {
            entity = BaiDuEntity()
        }
        // Time and raw GPS values are written before the checks, so they change even when the rest
        // of the method is skipped.
        entity.time = System.currentTimeMillis()
        entity.setGpsLat(latitude.toString())
        entity.setGpsLng(longitude.toString())

        val gpsTool = GPSTool()
        val convertedCoord = LocationUtils.convertCoord(latitude, longitude, 1)
        // If coordinate conversion returns null, bd09 is "" and the block below is skipped, leaving
        // the timeout to report failure.
        val bd09 = convertedCoord?.let { gpsTool.gcj02ToBd09(it.longitude, convertedCoord.latitude) } ?: ""

        // A latitude or longitude of zero or below skips the whole block, so nothing is reported
        // here and the timeout later reports an empty entity.
        if (DataTool.isNotEmpty(bd09) && latitude > 0 && longitude > 0) {
            // Relies on bd09 containing a comma; without one, s[1] throws.
            val s = TextUtils.split(bd09, ",")
            Timber.i("拿到的转换经纬度 latitude: " + s[0] + "  longitude" + s[1])

            entity.setLatAndLng(s[1], s[0])

            val geocoder = Geocoder(mContext, Locale.getDefault())
            // A geocoder IOException yields null, which leaves city, areas and address text at
            // their previous values.
            val addresses = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                Timber.e(e)
                null
            }

            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                entity.setCity(address.locality)
                entity.setmAdminArea(address.adminArea)
                entity.setmSubLocality(address.subLocality)
                var detailedAddress: String?= null
                try {
                    // If reading the first address line throws, the feature name is used instead.
                    detailedAddress = address.getAddressLine(0)
                } catch (e: Exception) {
                    detailedAddress = address.getFeatureName()
                    e.printStackTrace()
                }
                entity.setAddrStr(detailedAddress)
            }

            // The timeout is cancelled before the callback, so this fix is not followed by an
            // empty result from the same request.
            validationDelayHandler.removeCallbacks(delayedValidationStopRunnable!!)
            AppInfo.getInstance().duEntity = entity
            mOnLocationResultCallback!!.onLocationResult(entity)
        }
    }

    companion object {
        /**
         * After this many milliseconds without a usable fix, the timeout runnable reports failure.
         */
        private const val LOCATION_UPDATE_INTERVAL_MS = 5000L // 定位超时时间（毫秒）
    }
}
