/*
 * Lets the user add or edit a car by entering a plate number on a popup plate keyboard, picking a
 * plate colour, and attaching three photos shown in a three-column grid. Each picked photo is sent
 * through the presenter as a multipart upload, and the returned link is written into its grid slot
 * and into baseMap under a key chosen by the tapped position. Submitting adds the plate and colour
 * to the same map and sends it whole. The reply either pops back with a refresh flag or opens a
 * captcha popup, which sends the map again.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import ando.widget.pickerview.builder.OptionsPickerBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityMyCarBinding
import com.ixbetix.yzapp.di.component.DaggerMyCarComponent
import com.ixbetix.yzapp.mvp.contract.MyCarContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity
import com.ixbetix.yzapp.mvp.presenter.MyCarPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ParkingAddMyCarPop
import com.dortatec.keyboard.OnInputChangedListener
import com.dortatec.keyboard.PopupKeyboard
import com.dortatec.keyboard.view.InputView
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import zlc.season.butterfly.Butterfly

class MyCarActivity : BaseActivity<MyCarPresenter, ActivityMyCarBinding?>(),
    MyCarContract.View, View.OnClickListener, View.OnTouchListener {

    //停放车辆车牌信息
    var request: MyCarListEntity? = null
    var mInputView: InputView? = null
    private var mPopupKeyboard: PopupKeyboard? = null
    /**
     * Parameters gathered across this screen (mineCarId, photo links, carNumber, carColour,
     * captcha) and passed whole to saveUpdateMineCar.
     */
    private val baseMap: MutableMap<String, Any?>? = BaseMap.getInstance()!!.baseMap as MutableMap<String, Any?>?
    private var rvMyCar: RecyclerView? = null
    private var adapter: MyCarAdapter? = null
    /**
     * Grid position of the last tapped photo slot, which uploadPhoto later reads to decide where
     * the returned link goes; a second tap before the reply arrives moves the link to the new
     * slot.
     */
    private var pos: Int = 0

    /**
     * Colour code sent to the server: "1" blue, "2" green, "3" yellow, as mapped in initView and
     * the picker; it stays "2" if the user never picks.
     */
    private var carColour: String = "2"

    /**
     * The list order must match the codes, because the picker stores index + 1; choosing "黄牌" at
     * index 2 gives "3".
     */
    private val carColourStr = mutableListOf("蓝牌", "绿牌", "黄牌")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCarComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        request = intent.getSerializableExtra("request") as MyCarListEntity?
        mInputView = binding!!.inputView
        rvMyCar = binding!!.rvMyCar
        // Three columns fit the three photo slots in one row.
        rvMyCar!!.layoutManager = GridLayoutManager(this, 3)
        adapter = MyCarAdapter()
        rvMyCar!!.adapter = adapter
        keyboard()
        // The slot order is fixed (0 licence front, 1 licence back, 2 other image) and must match
        // the key mapping in uploadPhoto.
        val submit = mutableListOf<MyCarEntity>()
        submit.add(MyCarEntity().apply {
            if (DataTool.isNotEmpty(request)) url = request!!.licenseFront
            errorPic = R.mipmap.icon_my_car_license_front
        })
        submit.add(MyCarEntity().apply {
            if (DataTool.isNotEmpty(request)) url = request!!.licenseBack
            errorPic = R.mipmap.icon_my_car_license_back
        })
        submit.add(MyCarEntity().apply {
            if (DataTool.isNotEmpty(request)) url = request!!.otherImg
            errorPic = R.mipmap.icon_my_car_other_img
        })
        adapter!!.submitList(submit)
        if (DataTool.isNotEmpty(request)) {
            // Stored so every later save request carries the existing car's id.
            baseMap!!["mineCarId"] = request!!.mineCarId
            mInputView!!.updateNumber(request!!.carNumber)
            carColour = request!!.carColour
            // An unknown code leaves the label blank, but carColour still keeps the value from the
            // request.
            val carColourName = when (carColour) {
                "1" -> "蓝牌"
                "2" -> "绿牌"
                "3" -> "黄牌"
                else -> ""
            }
            binding!!.txtMyCatCarPark.text = carColourName
            binding!!.txtMyCatInquire.text = "修改车辆"
        }
        onForClickListener(
            this,
            binding!!.viewItem,
            binding!!.txtMyCatCarPark,
            binding!!.txtMyCatInquire
        )
        OnBackPressedCallback {
            if (DataTool.isNotEmpty(mPopupKeyboard) && mPopupKeyboard!!.isShown) {
                mPopupKeyboard!!.dismiss(this)
            }
        }
    }

    //键盘
    fun keyboard() {
        // Attaches the plate keyboard to mInputView; OK key hidden, debug and switch verification
        // off.
        mPopupKeyboard = PopupKeyboard(this).also {
            it.attach(mInputView, this)
            it.keyboardEngine.setHideOKKey(true)
            it.controller.setDebugEnabled(false)
                .setSwitchVerify(false)
            // Shows the eighth input cell so eight-character plates can be entered.
            mInputView!!.set8thVisibility(true)
            // Both callbacks close the keyboard once the plate is complete, whether the user typed
            // it all or it was auto-completed.
            it.controller.addOnInputChangedListener(object : OnInputChangedListener {
                override fun onCompleted(number: String, isAutoCompleted: Boolean) {
                    mPopupKeyboard!!.dismiss(this@MyCarActivity)
                }

                override fun onChanged(number: String, isCompleted: Boolean) {
                    if (isCompleted) {
                        mPopupKeyboard!!.dismiss(this@MyCarActivity)
                    }
                }
            })
        }
    }

    override fun initData() {
        setTopTitle("添加车辆")
        initListener()
    }

    fun initListener() {
        // Taps that DoubleClick.isFastClick rejects for this position are ignored before pos is
        // updated.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            pos = position
            YaUtil.openMedia(activity, SelectMimeType.ofImage(), 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Every entry of BaseMap's map is first added as a text part, so the upload
                    // carries the same parameters as the save request.
                    var mBody = MultipartBody.Builder()
                    BaseMap.getInstance()!!.baseMap!!.keys.forEach {
                        mBody.addFormDataPart(it, BaseMap.getInstance()!!.baseMap!![it].toString())
                    }
                    result.indices.forEach {
                        // The path comes from DataTool choosing between the compressed path and
                        // the real path.
                        val path = DataTool.isNotStringEmpty(
                            result[it].compressPath, result[it].realPath
                        )
                        val file = File(path)
                        if (DataTool.isNotEmpty(file)) {
                            mBody.setType(MultipartBody.FORM)
                                .addFormDataPart(
                                    "fileList",
                                    file.name,
                                    file.asRequestBody(DataTool.fileToType(file).toMediaTypeOrNull())
                                )
                            // The picker is opened with a limit of 1, so a tap normally produces a
                            // single upload request.
                            mPresenter!!.uploadPhoto(mBody.build())
                        }
                    }
                }

                override fun onCancel() {

                }

            })
        }
    }

    override fun onClick(view: View) {
        // The keyboard is closed on every click before the clicked view is checked.
        if (mPopupKeyboard!!.isShown) {
            mPopupKeyboard!!.dismiss(this)
        }
        if (view === binding!!.txtMyCatInquire) {
            // An empty plate stops the submit with a message; no other plate check is done here.
            if (DataTool.isEmpty(mInputView!!.number)) {
                showMessage("请输入车牌号")
                return
            }
            baseMap!!["carNumber"] = mInputView!!.number
            baseMap["carColour"] = carColour
            mPresenter!!.saveUpdateMineCar(baseMap)
            //页面行为埋点（我的车辆页）
            val pageParam: MutableMap<String, Any> = HashMap()
            pageParam["bizId"] = AppInfo.getInstance().loginEntity!!.mobile
            pageParam["pageId"] = "appParkingMyCar"
            pageParam["bizType"] = "app_operation"
            pageParam["behaviorType"] = "user_operation"
            PublicApi.getInstance().databoardCollect(pageParam)
        }
        if (binding!!.txtMyCatCarPark === view) {
            val po = OptionsPickerBuilder(this) { option1, option2, option3, v ->
                binding!!.txtMyCatCarPark.text = carColourStr.get(option1)
                // option1 is the zero-based index into carColourStr.
                carColour = (option1 + 1).toString() // 1: 蓝牌,  2: 绿牌,  3: 黄牌
            }.build<String>()
            po.setPicker(carColourStr, null, null)
            po.show()
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun saveUpdateMineCar(baseResponse: Map<String, Any>) {
        // The value is compared as text, so a Double 2.0 matches but an Integer 2 would print "2"
        // and take the captcha branch.
        if ("2.0" == baseResponse["pageJump"].toString()) {
            // Returns to the previous page with isRefresh = true.
            Butterfly.of(activity).popBack("isRefresh" to true)
        } else {
            // A missing key yields the text "null", which is passed to the popup as-is.
            val monthPhone = baseResponse["monthPhone"].toString()
            //验证码弹窗
            val pop = ParkingAddMyCarPop(this, monthPhone, object : ParkingAddMyCarPop.OnParkingAddMyCarListener {
                override fun onParkingAddMyCarCamcleListener() {
                    // Resends without a captcha; the reply comes back here and may open the popup
                    // again.
                    baseMap!!.remove("captcha")
                    mPresenter!!.saveUpdateMineCar(baseMap)
                }

                override fun onParkingAddMyCarSuccessListener(code: String) {
                    // The captcha stays in baseMap, so later submits from this screen also carry
                    // it.
                    baseMap!!["captcha"] = code
                    mPresenter!!.saveUpdateMineCar(baseMap)
                }

            })
            // Back and outside taps are disabled, so the popup closes only through one of the two
            // listener paths, each of which resends the request.
            pop.setBackPressEnable(false)
            pop.setOutSideDismiss(false)
            pop.setPopupGravity(Gravity.CENTER)
            pop.showPopupWindow()
        }
    }

    /**
     * Returns false, so touches are never consumed here.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun uploadPhoto(photoList: List<UploadEntity>) {
        if (photoList.size > 0) {
            // Only the first returned link is used; getItem(pos) must exist, which holds for the
            // three slots.
            adapter!!.getItem(pos)!!.url = photoList[0].link
            val str = when (pos) {
                0 -> "licenseFront"
                1 -> "licenseBack"
                2 -> "otherImg"
                else -> ""
            }
            // The key follows the slot order set in initView; e.g. a tap on position 1 stores the
            // link under "licenseBack".
            baseMap!![str] = adapter!!.getItem(pos)!!.url
            // Redraws the whole grid so the new image shows in its slot.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Contract callbacks this screen takes no action on.
     */
    override fun queryCardContinueMoneyApp(num: String) {
    }

    override fun queryMineCarList(entities: List<MyCarListEntity>) {
    }

    override fun getCarCard(entity: ParkingCardDetailsEntity) {
    }

    override fun createBinding(): ActivityMyCarBinding {
        return ActivityMyCarBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // Shown only while the activity is alive, so no dialog is opened on a finishing activity.
        if (ActivityUtils.isActivityAlive(activity)) LoadingDialog.getInstance(this).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog on pause so it doesn't stay up while this screen is in the
        // background.
        hideLoading()
    }

    //显示信息
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        // Copies the given bundle into an explicit intent for cls and starts it through ArmsUtils.
        val intent = Intent()
        intent.setClass(this, cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    //关闭当页
    override fun killMyself() {
        finish()
    }
}
