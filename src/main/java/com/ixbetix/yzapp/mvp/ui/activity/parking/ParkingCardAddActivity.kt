/*
 * Drives a form for applying for, completing or paying for a parking month card for one or more
 * vehicles, backed by a presenter that answers through the View callbacks. Depending on the intent
 * it either loads an existing card, pre-fills from a saved car or starts blank. Car park, card
 * type and vehicle count feed a debounced price-package request. Submitting validates the form,
 * fills the shared pushMap and chains three steps: end time, then application, then either closing
 * the screen or opening a payment page. The row index in the certificate grid and the selected
 * package both feed into that map.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import ando.widget.pickerview.builder.OptionsPickerBuilder
import ando.widget.pickerview.view.OptionsPickerView

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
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
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityParkingCardAddBinding
import com.ixbetix.yzapp.di.component.DaggerParkingCardAddComponent
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingCardAddPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingCardAddAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingCardAddMenuAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlin.Pair

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import zlc.season.butterfly.Butterfly

/**
 * Holds the selected car park, card rule and upload slot as plain fields, which the presenter
 * callbacks and the picker callbacks overwrite as the user goes.
 */
class ParkingCardAddActivity :
    BaseActivity<ParkingCardAddPresenter, ActivityParkingCardAddBinding>(),
    ParkingCardAddContract.View, View.OnClickListener {
    /**
     * Set only from a loaded card in getCarCard and then sent as "companyId"; it is also part of
     * the houseId built for payment.
     */
    private var companyId: String? = null
    private var parkingId: String? = null
    private var parkingName: String? = null
    private var cardRuleId: String? = null
    private var cardName: String? = null
    /**
     * Names shown by the car park picker, kept in the same order as payEntityList so a picked
     * index maps straight back to an entity.
     */
    var parkingNameList:MutableList<String> = ArrayList()
    /**
     * Card type names, in the same order as cardTypeList, so the picker index selects the matching
     * rule.
     */
    var cardTypeNameList:MutableList<String> = ArrayList()
    private var cardTypeList: List<ParkingPayEntity>? = null
    private var payEntityList: List<ParkingPayEntity>? = null
    private lateinit var addAdapter: ParkingCardAddAdapter
    private lateinit var menuAdapter: ParkingCardAddMenuAdapter
    private lateinit var certificateAdapter: MyCarAdapter
    private lateinit var rvParkingCardAddCard: RecyclerView
    private lateinit var rvParkingCardAddMenu: RecyclerView
    private lateinit var rvParkingCardAddCertificate: RecyclerView
    /**
     * Request body for the submit chain; as a field it keeps every key set earlier, such as
     * carCardId, companyId and monthNum written by getCarCard, across later submit attempts.
     */
    private val pushMap: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!

    private var optionsPickerView: OptionsPickerView<*>? = null
    private var cardTypePickerView: OptionsPickerView<*>? = null
    /**
     * Mode sent with the application and used after it: 1 finishes the screen with a notice, 2
     * goes to payment and labels the submit button for paying; it starts at 0 until a card type or
     * loaded card sets it.
     */
    private var isAddCard: Int = 0
    /**
     * Index of the certificate slot that was last tapped; uploadPhoto writes the returned link
     * into this slot, so a second tap before the upload answers redirects the result.
     */
    private var pos: Int = 0
    private var photoUri: Uri? = null
    /**
     * Injects the presenter through the Dagger component, with this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingCardAddComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Picks one of three start modes: an existing card (load it from the server), a saved car
     * (pre-fill its plate and license images) or a blank form with one empty plate row.
     */
    override fun initData() {
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")
        val entities = intent.getSerializableExtra("entity") as ParkingCardEntity?
        val entity = intent.getSerializableExtra("myCarEntity") as MyCarListEntity?
        //分两种：车卡信息补充，申请月卡
        if (DataTool.isNotEmpty(entities)) {
            // The card id request uses its own base map; the loaded details arrive later in
            // getCarCard, which fills the form and pushMap.
            val map = BaseMap.getInstance()!!.baseMap!!
            map["carCardId"] = entities!!.carCardId
            mPresenter.getCarCard(map)
            // The page title is taken from the card's status text, so the loaded card decides what
            // the header reads.
            topTitle = entities.onthCardStatusText
        } else if (DataTool.isNotEmpty(entity)) {
            addAdapter.add(ParkingCardDetailsEntity(entity!!.carNumber))
            topTitle = "办理月卡"
            // Copies the saved car's license images into a details object only so addCertificate
            // can show them in its three slots; the single other image is wrapped in a list
            // because that field holds a list.
            var parkingCardDetailsEntity = ParkingCardDetailsEntity()
            parkingCardDetailsEntity.licenseFront = entity.licenseFront
            parkingCardDetailsEntity.licenseBack = entity.licenseBack
            var arr = ArrayList<String>()
            arr.add(entity.otherImg)
            parkingCardDetailsEntity.otherImg = arr
            addCertificate(parkingCardDetailsEntity)
        } else {
            // Blank mode: one empty plate row and three empty certificate slots.
            topTitle = "办理月卡"
            addAdapter.add(ParkingCardDetailsEntity())
            addCertificate(null)
        }
        // Listeners are attached after the adapters have their first items, and initView must have
        // run first because the adapters are created there.
        initListener()
    }

    /**
     * Always submits exactly three slots in a fixed order: front license, back license, other
     * image; the submit step maps positions 0, 1 and 2 back to those keys, so the order must not
     * change. With a null entity each slot keeps only its placeholder picture.
     */
    private fun addCertificate(entities: ParkingCardDetailsEntity?) {
        binding.lccvParkingCardAddName.setContent(parkingName)
        val list: MutableList<MyCarEntity> = ArrayList()
        val certificate = MyCarEntity()
        if (DataTool.isNotEmpty(entities)) {
            certificate.url = entities!!.licenseFront
        }
        certificate.errorPic = R.mipmap.icon_my_car_license_front
        list.add(certificate)
        val carKey = MyCarEntity()
        if (DataTool.isNotEmpty(entities)) {
            carKey.url = entities!!.licenseBack
        }
        carKey.errorPic = R.mipmap.icon_my_car_license_back
        list.add(carKey)
        val other = MyCarEntity()
        if (DataTool.isNotEmpty(entities)) {
            // Only the first other image is shown; an empty list leaves the slot at its
            // placeholder.
            if (DataTool.isNotEmpty(entities?.otherImg) && entities?.otherImg!!.size > 0) {
                other.url = entities?.otherImg!![0]
            }
        }
        other.errorPic = R.mipmap.icon_my_car_other_img
        list.add(other)
        certificateAdapter.submitList(list)
    }

    /**
     * Wires single-choice package selection, plate row deletion and certificate image upload.
     */
    fun initListener() {
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick((position))) return@setOnItemClickListener
            // Clears every package before marking the tapped one, so at most one package is
            // selected when submit looks for it.
            for (i in 0 until adapter.items.size) {
                (adapter.getItem(i) as ParkingCardAddEntity).setSelect(false)
            }
            (adapter.getItem(position) as ParkingCardAddEntity).setSelect(true)
            adapter.notifyDataSetChanged()
        }
        // Removes the tapped plate row; zhifu and submit read plates from this adapter, so deleted
        // rows are neither validated nor paid for.
        addAdapter.addOnItemChildClickListener(R.id.txt_parking_card_add_delete) { adapter, _, pos ->
            adapter.remove(adapter.getItem(pos))
        }
        // Opens the media picker for one image; the chosen file is uploaded and the slot at pos is
        // filled when uploadPhoto answers.
        certificateAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            pos = position
            YaUtil.openMedia(this, SelectMimeType.ofImage(), 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val builder = MultipartBody.Builder()
                    //baseMap 中的参数均作为表单字段
                    val baseMap: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
                    // Every base map entry is sent as a text form field next to the file; a null
                    // value is sent as the text "null".
                    for (key in baseMap.keys) {
                        val value = baseMap[key]
                        builder.addFormDataPart(key, value.toString())
                    }
                    for (i in result.indices) {
                        // Prefers the compressed path and falls back to the real path when it is
                        // empty.
                        val compressPath = DataTool.isNotStringEmpty(
                            result[i].compressPath,
                            result[i].realPath
                        )
                        val file = File(compressPath)
                        if (DataTool.isNotEmpty(file)) {
                            builder.setType(MultipartBody.FORM)
                                .addFormDataPart(
                                    "fileList", file.name, file
                                        .asRequestBody(
                                            DataTool.fileToType(file).toMediaTypeOrNull()
                                        )
                                )
                            // Uploads once for each picked file; with a picker limit of 1 this is
                            // one request per tap.
                            mPresenter.uploadPhoto(builder.build())
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Handles the four controls registered in initView by comparing the clicked view with each
     * binding.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.lccvParkingCardAddName -> {
                // Shows the picker at once when the names are already loaded; otherwise fetches
                // them, and listParkingNames then shows the picker or auto-selects.
                if (parkingNameList.size > 0) isShowParkingPayCarPark() else mPresenter.listParkingNames(BaseMap.getInstance()!!.baseMap!!)
            }

            binding.lccvParkingCardAddType -> {
                val map: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
                map["parkingId"] = parkingId
                map["parkingName"] = parkingName
                // The card types are fetched again on every tap for the current car park;
                // listAppCardType handles the answer.
                mPresenter.listAppCardType(map)
            }

            binding.txtApplyCarCardAdd -> {
                // Up to 9 plate rows are allowed; with 9 already present a message is shown
                // instead.
                if (addAdapter.items.size < 9) {
                    addAdapter.add(ParkingCardDetailsEntity())
                } else {
                    showMessage("最多添加9辆车")
                }
            }

            // Checks run in order and stop at the first failure: car park, card type, vehicle
            // count, package, plates. Only then is the request filled and sent.
            binding.txtParkingCardAddSubmit -> {
                if (DataTool.isEmpty(binding.lccvParkingCardAddName.getContent())) {
                    showMessage("请选择车场")
                    return
                }
                if (DataTool.isEmpty(binding.lccvParkingCardAddType.getContent())) {
                    showMessage("请选择月卡类型")
                    return
                }
                if (DataTool.isEmpty(binding.lccvParkingCardAddNum.getContent())) {
                    showMessage("请输入车辆数量")
                    return
                }
                pushMap["parkingNum"] = binding.lccvParkingCardAddNum.getContent()
                // If several items were marked selected, the last one wins, but the menu click
                // handler keeps at most one selected. payMoney and totalMoney both take the
                // package price.
                if (menuAdapter.items.size > 0) {
                    var hasMenu = false
                    for (i in 0 until menuAdapter.items.size) {
                        if ((menuAdapter.getItem(i) as ParkingCardAddEntity).isSelect) {
                            pushMap["monthNum"] =
                                (menuAdapter.getItem(i) as ParkingCardAddEntity).monthNum.toString()
                            pushMap["payMoney"] =
                                (menuAdapter.getItem(i) as ParkingCardAddEntity).price
                            pushMap["totalMoney"] =
                                (menuAdapter.getItem(i) as ParkingCardAddEntity).price
                            hasMenu = true
                        }
                    }
                    if (!hasMenu) {
                        showMessage("请选择办理套餐")
                        return
                    }
                } else {
                    showMessage("请选择办理套餐")
                    return
                }
                // Every plate row must have a number; one empty row stops the submit, and no rows
                // at all is also rejected.
                if (addAdapter.items.size > 0) {
                    val carNumbers: MutableList<String?> = ArrayList()
                    for (i in 0 until addAdapter.items.size) {
                        if (DataTool.isEmpty(addAdapter.getItem(i)!!.numberplate)) {
                            showMessage("请输入已添加的车牌号码")
                            return
                        } else {
                            carNumbers.add(addAdapter.getItem(i)!!.numberplate)
                        }
                    }
                    pushMap["carNumbers"] = carNumbers
                } else {
                    showMessage("请添加车牌号码")
                    return
                }
                // Only slots with an uploaded URL are sent; the position gives the key, e.g. a
                // filled slot 2 becomes "otherImg" wrapped in a one-item list, while slots 0 and 1
                // are sent as plain strings.
                for (i in 0 until certificateAdapter.items.size) {
                    if (DataTool.isNotEmpty(certificateAdapter.getItem(i)!!.url)) {
                        var key: String = ""
                        when (i) {
                            0 -> key = "licenseFront"
                            1 -> key = "licenseBack"
                            2 -> key = "otherImg"
                        }
                        if ("otherImg" == key) {
                            val otherImg: MutableList<String?> = ArrayList()
                            otherImg.add(certificateAdapter.getItem(i)!!.url)
                            pushMap[key] = otherImg
                        } else {
                            pushMap[key] = certificateAdapter.getItem(i)!!.url
                        }
                    }
                }
                if (DataTool.isNotEmpty(binding.editParkingCardAddRemarks.getText().toString())) {
                    pushMap["leavingMessage"] = binding.editParkingCardAddRemarks.text.toString()
                }
                // The person id is sent only together with a project id.
                if (DataTool.isNotEmpty(AppInfo.getInstance().projectId)) {
                    pushMap["projectId"] = AppInfo.getInstance().projectId
                    pushMap["personId"] = AppInfo.getInstance().propertysEntity.personId
                }
                pushMap["cardRuleId"] = cardRuleId
                pushMap["parkingId"] = parkingId
                pushMap["isAddCard"] = isAddCard
                //时间推算
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The start date is tomorrow on the device clock, e.g. a submit on 2024-05-10
                // sends "2024-05-10" plus one day as "2024-05-11"; the server answers with the end
                // time in getCardCarEndTimeApp.
                val c = Calendar.getInstance()
                c.add(Calendar.DATE, 1)
                val tomorrow = sdf.format(c.time)
                pushMap["startTime"] = tomorrow
                mPresenter.getCardCarEndTimeApp(pushMap)
            }

            else -> {}
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Fills the form from a loaded card: car park, rule, mode, count, remark, plates and
     * certificates, and stores carCardId, monthNum and companyId in pushMap so a later submit
     * updates this card.
     */
    override fun getCarCard(entities: ParkingCardDetailsEntity) {
        //补充修改车卡
        pushMap["carCardId"] = entities.carCardId
        // Stored so getMonthPackageList can pre-select the package whose monthNum matches the
        // card's.
        pushMap["monthNum"] = entities.monthNum.toString()
        companyId = entities.companyId
        pushMap["companyId"] = companyId
        parkingId = entities.parkingId
        parkingName = entities.parkingName
        binding.lccvParkingCardAddName.setContent(parkingName)
        cardRuleId = entities.cardRuleId
        cardName = entities.cardTypeName
        binding.lccvParkingCardAddType.setContent(cardName)
        isAddCard = entities.isAddCard!!
        // Mode 2 labels the button for paying, any other value for submitting an application.
        if (isAddCard == 2) {
            binding.txtParkingCardAddSubmit.text = "缴费"
        } else {
            binding.txtParkingCardAddSubmit.text = "提交申请"
        }
        binding.lccvParkingCardAddNum.setContent("" + entities.parkingNum)
        binding.editParkingCardAddRemarks.setText(entities.remark)
        //列表车牌
        if (entities.carNumbers.size > 0) {
            // Plate rows are appended to whatever rows the adapter already holds.
            for (i in 0 until entities.carNumbers.size) {
                addAdapter.add(ParkingCardDetailsEntity(entities.carNumbers[i] as String))
            }
            addAdapter.notifyDataSetChanged()
        }

        //附件上传
        addCertificate(entities)
    }

    /**
     * Rebuilds the name list from the answer; with more than one car park the picker is shown,
     * with exactly one it is chosen without asking, and an empty answer only shows a message.
     */
    override fun listParkingNames(entities: List<ParkingPayEntity>) {
        payEntityList = entities
        if (entities.isNotEmpty()) {
            // Cleared before refilling so repeated loads do not duplicate names.
            if (parkingNameList != null && parkingNameList.size > 0) parkingNameList.clear()
            for (i in entities.indices) {
                parkingNameList.add(entities[i].parkingName)
            }
            if (entities.size > 1) {
                isShowParkingPayCarPark()
            } else {
                parkingId = entities[0].parkingId
                parkingName = entities[0].parkingName
                binding.lccvParkingCardAddName.setContent(parkingName)
            }
        } else {
            showMessage("未查询到车场信息")
        }
    }

    /**
     * Clears the current rule and name first, so with several types and no pick yet, the debounced
     * price request and the submit type check both see nothing chosen.
     */
    override fun listAppCardType(entities: List<ParkingPayEntity>) {
        cardRuleId = ""
        cardName = ""
        cardTypeList = entities
        if (entities.isNotEmpty()) {
            if (cardTypeNameList != null && cardTypeNameList.size > 0) cardTypeNameList.clear()
            for (i in entities.indices) {
                cardTypeNameList.add(entities[i].cardName)
            }
            // With exactly one type it is applied directly and the price packages are requested;
            // with several the picker does this on selection.
            if (entities.size > 1) {
                isShowCardTypeCarPark()
            } else {
                cardRuleId = entities[0].cardRuleId
                isAddCard = entities[0].isAddCard!!
                if (isAddCard == 2) {
                    binding.txtParkingCardAddSubmit.text = "缴费"
                } else {
                    binding.txtParkingCardAddSubmit.text = "提交申请"
                }
                cardName = entities[0].cardName
                binding.lccvParkingCardAddType.setContent(cardName)
                getMonthPackageList()
            }
        } else {
            showMessage("未查询到月卡信息")
        }
    }

    /**
     * Shows the four fixed packages (month, season, half year, year) and pre-selects the one whose
     * monthNum equals pushMap["monthNum"]. Example: a loaded card with monthNum 3 and a season
     * entry of monthNum 3 marks the season package; with no monthNum the value -1 matches none.
     */
    override fun getMonthPackageList(entities: ParkingCardAddEntity) {
        binding.viewParkingCardAddMenu.visibility = View.VISIBLE
        val menuList: MutableList<ParkingCardAddEntity> = ArrayList()
        val currenMonth =
            if (DataTool.isNotEmpty(pushMap["monthNum"])) pushMap["monthNum"].toString().toInt() else -1
        //月卡
        menuList.add(
            ParkingCardAddEntity(
                entities.monthMoney.monthNum,
                entities.monthMoney.price,
                "月卡",
                entities.monthMoney.monthNum != null && currenMonth == entities.monthMoney.monthNum
            )
        )
        //季卡
        menuList.add(
            ParkingCardAddEntity(
                entities.seasonMoney.monthNum,
                entities.seasonMoney.price,
                "季卡",
                entities.seasonMoney.monthNum != null && currenMonth == entities.seasonMoney.monthNum
            )
        )
        //半年卡
        menuList.add(
            ParkingCardAddEntity(
                entities.halfYearMoney.monthNum,
                entities.halfYearMoney.price,
                "半年卡",
                entities.halfYearMoney.monthNum != null && currenMonth == entities.halfYearMoney.monthNum
            )
        )
        //年卡
        menuList.add(
            ParkingCardAddEntity(
                entities.yearMonthMoney.monthNum,
                entities.yearMonthMoney.price,
                "年卡",
                entities.yearMonthMoney.monthNum != null && currenMonth == entities.yearMonthMoney.monthNum
            )
        )
        menuAdapter.submitList(menuList)
    }

    /**
     * Writes the first returned link into the slot chosen by the last tap; an empty answer leaves
     * the slot unchanged.
     */
    override fun uploadPhoto(photoList: List<UploadEntity>) {
        if (photoList.size > 0) {
            certificateAdapter.getItem(pos)!!.url = photoList[0].link
            certificateAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Debounce target for getMonthPackageList; it is built on the looper of the thread
     * constructing the activity. It requests prices only when both a card rule and a vehicle count
     * are present.
     */
    var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val content = binding.lccvParkingCardAddNum.getContent()
            if (DataTool.isNotEmpty(cardRuleId) && DataTool.isNotEmpty(content)) {
                val map = BaseMap.getInstance()!!.baseMap!!
                map["cardRuleId"] = cardRuleId
                map["parkingNum"] = content
                mPresenter.getMonthPackageList(map)
            }
        }
    }

    /**
     * 监听是否输入，输入结束600ms后获取费用
     */
    private fun getMonthPackageList() {
        // Drops any pending request before scheduling a new one, so only the last change within
        // 600 ms triggers a request. Example: typing "1" then "2" quickly sends one request with
        // count "12".
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 600)
    }

    /**
     * Second step of submit: with a non-empty end time the remaining fixed fields are added and
     * the application is sent; an empty end time stops the chain silently.
     */
    override fun getCardCarEndTimeApp(endTime: String) {
        if (ObjectUtils.isNotEmpty(endTime)) {
            pushMap["endTime"] = endTime
            pushMap["applySource"] = "2"
            pushMap["isHasHouse"] = "1"
            pushMap["userPhone"] = AppInfo.getInstance().loginEntity.mobile
            mPresenter.applyCardCarApp(pushMap)
        }
    }

    /**
     * Final step: mode 1 closes the screen with a notice, mode 2 opens payment with the map the
     * server returned; any other mode does nothing.
     */
    override fun applyCardCarApp(entity: MutableMap<String, Any?>) {
        if (isAddCard == 1) {
            ArmsUtils.snackbarTextFinish("信息上传成功，请耐心等待")
            finish()
        } else if (isAddCard == 2) {
            zhifu("msty-parking/parking-card-app/pay-card-order-app", entity)
        }
    }

    /**
     * The pushMap parameter shadows the field, so these keys go into the map returned by the
     * application, not the form's request map.
     */
    private fun zhifu(url: String, pushMap: MutableMap<String, Any?>) {
        pushMap["url"] = MyApplication.getInstance().appUrl() + url
        pushMap["payScence"] = "2"
        // Joins project and company ids, e.g. projectId 5 and companyId 7 give "5==7".
        pushMap["houseId"] = pushMap["projectId"].toString() + "==" + pushMap["companyId"]
        pushMap["type"] = "1"
        pushMap["typePay"] = "1"
        pushMap["parkingName"] = parkingName.toString()
        val sb = StringBuilder()
        // Plates are joined with "/", e.g. rows A1 and B2 give "A1/B2"; the same text is sent as
        // both intoTime and carNumber.
        for (i in 0 until addAdapter.items.size) {
            sb.append(addAdapter.getItem(i)!!.numberplate)
            if (i != addAdapter.items.size - 1) {
                sb.append("/")
            }
        }
        pushMap["intoTime"] = sb.toString()
        pushMap["carNumber"] = sb.toString()
        pushMap["appType"] = "MSTY"
        pushMap["appUserId"] = AppInfo.getInstance().loginEntity.userId
        pushMap["appUserName"] = AppInfo.getInstance().loginEntity.userName
        pushMap["goodsDestial"] = "办理月卡"
        pushMap["yhMoney"] = "0"
        pushMap["userId"] = AppInfo.getInstance().loginEntity.userId
        pushMap["userName"] = AppInfo.getInstance().loginEntity.userName

        pushMap["payMethod"] = "3"
        pushMap["umengEvent"] = "parkingpaysuccesful_page"
        //数据埋点
        val point = HashMap<String, Any?>()
        point["bizId"] = AppInfo.getInstance().loginEntity?.mobile
        point["pageId"] = "appParkingCardCar"
        point["bizType"] = "app_operation"
        point["behaviorType"] = "user_operation"
        PublicApi.getInstance().databoardCollect(point)
        val list: MutableList<Pair<String, String>> = ArrayList()
        // The whole payment map is passed to the payment page as one JSON string under "json".
        list.add(Pair("json", GsonUtils.toJson(pushMap)))
        GotoRouter.getInstance()
            .start(
                activity,
                "mstyopen/UniversalPaymentActivity",
                list,
                object : GotoRouter.OnJumpCallbackListener {
                    // Closes this screen only when the payment page reports isRefresh true;
                    // otherwise the form stays open.
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        //判断是否关闭
                        if (bundle.getBoolean("isRefresh", false)) {
                            killMyself()
                        }
                    }
                })
    }

    /**
     * Creates the three adapters and lists; initData and initListener depend on these being set
     * first.
     */
    override fun initView() {
        rvParkingCardAddCard = binding.rvParkingCardAddCard
        addAdapter = ParkingCardAddAdapter()
        rvParkingCardAddCard.layoutManager = LinearLayoutManager(this)
        rvParkingCardAddCard.adapter = addAdapter
        rvParkingCardAddCertificate = binding.rvParkingCardAddCertificate
        rvParkingCardAddCertificate.layoutManager =
            GridLayoutManager(this, 3)
        certificateAdapter = MyCarAdapter()
        rvParkingCardAddCertificate.adapter = certificateAdapter
        rvParkingCardAddMenu = binding.rvParkingCardAddMenu
        menuAdapter = ParkingCardAddMenuAdapter()
        rvParkingCardAddMenu.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvParkingCardAddMenu.adapter = menuAdapter
        binding.lccvParkingCardAddNum.getContentText()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // Every edit of the vehicle count restarts the 600 ms debounce for the price
                // request.
                override fun afterTextChanged(editable: Editable) {
                    getMonthPackageList()
                }
            })
        // Registers this activity as click listener for the four controls handled in onClick.
        onForClickListener(
            this, binding.txtParkingCardAddSubmit, binding.txtApplyCarCardAdd,
            binding.lccvParkingCardAddName, binding.lccvParkingCardAddType
        )
    }

    /**
     * 月卡类型选择
     */
    private fun isShowCardTypeCarPark() {
        // The picker is built once; its callback reads cardTypeList at tap time, so it follows the
        // latest loaded list, and setPicker refreshes the names on each show.
        if (DataTool.isEmpty(cardTypePickerView)) {
            cardTypePickerView = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, view ->
                cardRuleId = cardTypeList!![options1].cardRuleId
                cardName = cardTypeList!![options1].cardName
                // The picked type sets the mode and button label in the same way as the
                // single-type path.
                isAddCard = cardTypeList!![options1].isAddCard!!
                if (isAddCard == 2) {
                    binding.txtParkingCardAddSubmit.text = "缴费"
                } else {
                    binding.txtParkingCardAddSubmit.text = "提交申请"
                }
                binding.lccvParkingCardAddType.setContent(cardName)
                getMonthPackageList()
            }
                .build<Any>()
        }
        cardTypePickerView!!.setPicker(cardTypeNameList)
        cardTypePickerView!!.show()
    }

    /**
     * 车场选择
     */
    private fun isShowParkingPayCarPark() {
        // Built once like the card type picker; the callback indexes payEntityList, which
        // listParkingNames keeps in the same order as parkingNameList.
        if (DataTool.isEmpty(optionsPickerView)) {
            optionsPickerView = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, view ->
                parkingName = payEntityList!![options1].parkingName
                parkingId = payEntityList!![options1].parkingId
                binding.lccvParkingCardAddName.setContent(parkingName)
                // A new car park triggers a new price request, which uses the current cardRuleId
                // and count.
                getMonthPackageList()
            }
                .build<Any>()
        }
        optionsPickerView!!.setPicker(parkingNameList)
        optionsPickerView!!.show()
    }

    override fun createBinding(): ActivityParkingCardAddBinding {
        return ActivityParkingCardAddBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // Shows the loading dialog only while the activity is still alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Hides any loading dialog when leaving the foreground so it is not left open over other
     * screens.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.setClass(this, cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    /**
     * Leaves through Butterfly with isRefresh true, so the calling screen can tell it should
     * refresh.
     */
    override fun killMyself() {
        Butterfly
            .of(activity)
            .popBack(Pair("isRefresh", true))
    }
}
