/*
 * Lets the user pick a nearby place and returns it to the previous screen as JSON under the key
 * "PoiInfo" through Butterfly popBack. The search centre is either the location cached in AppInfo
 * or a fresh fix from NativeLocationProvider, and it is kept in baiDuEntity. searchNearby sends a
 * Tianditu search request around that point, converts the coordinates of each result and submits
 * the list to the adapter. Edits in the search box schedule the shared searchRunnable on
 * searchHandler, so that at most one search is ever pending. The loading dialog is shown in
 * initView and hidden when a response arrives or when the screen pauses.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.GPSTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityAddPoiLocationBinding
import com.ixbetix.yzapp.di.component.DaggerAddPoiLocationComponent
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaiDuPoiEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.presenter.AddPoiLocationPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.AddPoiLocationAdapter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import java.net.URLEncoder
import timber.log.Timber
import zlc.season.butterfly.Butterfly

class AddPoiLocationActivity : BaseActivity<AddPoiLocationPresenter, ActivityAddPoiLocationBinding>(),
    AddPoiLocationContract.View, View.OnClickListener {

    private var adapter: AddPoiLocationAdapter? = null
    private var baiDuEntity: BaiDuEntity? = null
    /**
     * Main-looper handler used only to debounce searches; clearing all of its callbacks cancels
     * any pending search.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Reads the search text when it runs, not when it is posted, so a delayed search always uses
     * the latest input.
     */
    private val searchRunnable = Runnable {
        searchNearby(baiDuEntity, binding.searchContent.text.toString())
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddPoiLocationComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("添加地点")
        showLoading()
        binding.rvDynamicPublishPhotos.layoutManager = LinearLayoutManager(this)
        adapter = AddPoiLocationAdapter()
        binding.rvDynamicPublishPhotos.adapter = adapter
        // The state view shows empty_data_null whenever the submitted list is empty, for example
        // when a response carries no pois.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(activity, R.layout.empty_data_null)
    }

    override fun initData() {
        initListener()
    }

    fun initListener() {
        // Serializes the tapped item; row 0 is the placeholder entity from searchNearby, which has
        // only a name set.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            Butterfly.of(activity).popBack(Pair("PoiInfo", GsonUtils.toJson(adapter.getItem(position))))
        }
        // The cached entity is used only when both it and its city are non-empty; otherwise a
        // fresh location is requested.
        if (!DataTool.isNotEmpty(AppInfo.getInstance().getDuEntity()) || !DataTool.isNotEmpty(
                AppInfo.getInstance().getDuEntity()
                    .getCity()
            )
        ) {
            NativeLocationProvider().startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback {
                override fun onLocationResult(duEntity: BaiDuEntity?) {
                    // A result without lat is treated as a failed fix: a message is shown and the
                    // screen closes.
                    if (DataTool.isNotEmpty(duEntity?.lat)) {
                        baiDuEntity = duEntity
                        searchNearby(duEntity, "")
                        Timber.e("poi返回状态:  通过定位进入的")
                    } else {
                        ArmsUtils.snackbarTextFinish("定位失败")
                        killMyself()
                    }
                }
            })
        } else {
            baiDuEntity = AppInfo.getInstance().getDuEntity()
            searchNearby(baiDuEntity, "")
            Timber.e("poi返回状态:  通过上次定位记录进入的")
        }

        // The search action cancels any pending search and runs one after 100 ms; returning true
        // consumes every editor action, not only search.
        binding.searchContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            // 判断是否是搜索操作的标识符（IME_ACTION_SEARCH）
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 在这里处理搜索内容的逻辑
                // 移除之前的回调（如果存在）
                searchHandler.removeCallbacksAndMessages(null)
                // 短暂延迟后执行搜索
                searchHandler.postDelayed(searchRunnable, 100)
            }
            true
        }
        binding.searchContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each edit restarts a 2000 ms timer, so typing three characters 500 ms apart yields
            // one search, 2 s after the last key.
            override fun afterTextChanged(editable: Editable) {
                searchHandler.removeCallbacksAndMessages(null)
                // 延迟2秒执行搜索
                searchHandler.postDelayed(searchRunnable, 2000)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Builds the query parameters as a JSON map, sends it as the URL-encoded postStr value, and
     * replaces the list with the parsed results.
     */
    private fun searchNearby(duEntity: BaiDuEntity?, query: String) {
        val keyWorld = DataTool.isNotStringEmpty(query, "小区")
        val map = mutableMapOf<String, String>()

        map["keyWord"] = keyWorld
        // Search radius around the point, sent as a string like every other parameter.
        map["queryRadius"] = "2000"
        val gpsTool = GPSTool()
        // Longitude comes before latitude; if baiDuEntity is still null, Kotlin interpolation
        // gives "null,null".
        val pointLonlat = "${duEntity?.gpsLng},${duEntity?.gpsLat}"
        map["pointLonlat"] = pointLonlat
        map["queryType"] = "3"
        map["start"] = "0"
        map["count"] = "100"
        map["show"] = "2"
        map["dataTypes"] = "小区"

        val body = URLEncoder.encode(GsonUtils.toJson(map), "UTF-8")
        val url = "http://api.tianditu.gov.cn/v2/search?postStr=$body&type=query&tk=YOUR_TIANDITU_KEY"
        PublicApi.getInstance().urlRequest(url, object : PublicApi.OnUrlRequestListener {
            override fun onUrlRequestListener(body: BaseResponse<Any>?) {
                // A list is submitted even when the body or its pois are empty, so the loading
                // dialog is dismissed in every case.
                val poiEntities = mutableListOf<BaiDuPoiEntity>()
                if (DataTool.isNotEmpty(body)) {
                    if (DataTool.isNotEmpty(body!!.pois)) {
                        val type = object : TypeToken<List<BaiDuPoiEntity>>() {}.type
                        val toJson = GsonUtils.toJson(body.pois)

                        // The placeholder is inserted first so that it always stays at the top of
                        // a non-empty result list.
                        val entity = BaiDuPoiEntity()
                        entity.name = "不显示位置"
                        poiEntities.add(entity)
                        poiEntities.addAll(GsonUtils.fromJson(toJson, type))
                        poiEntities.forEach {
                            // Entries without lonlat, such as the placeholder, keep their value;
                            // the others have their "a,b" parts passed in order to gps84ToBd09,
                            // which replaces the text.
                            if (DataTool.isNotEmpty(it.lonlat)) {
                                val split = TextUtils.split(it.lonlat, ",")
                                it.lonlat = gpsTool.gps84ToBd09(split[0].toDouble(), split[1].toDouble())
                            }
                        }
                    }
                }
                adapter?.submitList(poiEntities)
                hideLoading()
            }
        })
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityAddPoiLocationBinding? {
        return ActivityAddPoiLocationBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Hides the dialog so that it does not outlive the visible screen when a response is still
     * outstanding.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Drops any pending search so that searchRunnable cannot read the binding after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除未执行的回调
        searchHandler.removeCallbacksAndMessages(null)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun onClick(v: View) {
    }
}
