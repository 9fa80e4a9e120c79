/*
 * Runs a screen where the user enters bank card details, uploads two identity-card photos and
 * submits everything through the presenter. initView and initData set up a two-slot photo grid,
 * limits on the input fields and the listeners. Tapping a slot records its index in pos and opens
 * an image picker. The chosen image is uploaded, and the presenter hands pos back to uploadPhoto,
 * which stores the returned link on that slot. The submit button runs onClick, which checks the
 * fields in a fixed order, merges them into the shared base map and calls addAccountBank; on
 * success the screen pops back.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityBankCardAddBinding
import com.ixbetix.yzapp.di.component.DaggerBankCardAddComponent
import com.ixbetix.yzapp.di.module.BankCardAddModule
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity
import com.ixbetix.yzapp.mvp.presenter.BankCardAddPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import zlc.season.butterfly.Butterfly

/**
 * Serves as the contract's View for the presenter, and as the click listener for the submit button
 * only.
 */
class BankCardAddActivity : BaseActivity<BankCardAddPresenter, ActivityBankCardAddBinding>(), BankCardAddContract.View, View.OnClickListener {


    /**
     * Builds the Dagger graph with a module that gets this activity, which fills mPresenter before
     * the presenter calls below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBankCardAddComponent
            .builder()
            .appComponent(appComponent)
            .bankCardAddModule(BankCardAddModule(this))
            .build()
            .inject(this)

    }

    /**
     * Holds exactly two MyCarEntity slots: index 0 is the front of the card and index 1 is the
     * back, as seeded by addCertificate.
     */
    private var certificateAdapter: MyCarAdapter? = null
    private val validationDelayHandler = Handler(Looper.getMainLooper())
    private var delayedValidationRunnable: Runnable? = null
    /**
     * Keeps the map object BaseMap gave at construction; onClick merges form fields into this same
     * reference, not into a copy.
     */
    private val getBaseMap: HashMap<String, Any>?

    init {
        val baseMap = BaseMap.getInstance()!!
        getBaseMap = baseMap.baseMap as HashMap<String, Any>
    }

    override fun initView() {
        setTopTitle("添加银行卡")
        // Two columns, so the two photo slots sit side by side.
        binding.rvBankCertificationInformation.setLayoutManager(GridLayoutManager(this,2))
        certificateAdapter = MyCarAdapter()
        binding.rvBankCertificationInformation.adapter = certificateAdapter
    }

    override fun initData() {
        // The 11-character limit matches the exact-length-11 phone check in onClick.
        binding.lccvBankCardPhone.limitContentTextLength(11)
        binding.lccvBankCardName.limitContentTextLength(200)
        initListener()
        // Must run after initView has created the adapter, or the !! in addCertificate fails.
        addCertificate()
    }

    private fun initListener() {
        onForClickListener(this, binding.buttonBankCard )
        certificateAdapter?.setOnItemClickListener { adapter, view, pos ->
            if (!DoubleClick.isFastClick(pos)) return@setOnItemClickListener
            // Saved on the activity because the upload finishes asynchronously; the presenter
            // passes it back so uploadPhoto knows which slot to fill. Tapping the back slot gives
            // pos 1, so the link lands on item 1.
            this.pos =pos
            YaUtil.openMedia(activity,
                SelectMimeType.ofImage(),
                1,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val builder = MultipartBody.Builder()
                        // The common request parameters go along with the uploaded image
                        val baseMap = BaseMap.getInstance()!!.baseMap!!
                        // Every common parameter is sent as a text form part, using its toString
                        // value.
                        for ((key, value) in baseMap) {
                            builder.addFormDataPart(key, value.toString())
                        }
                        for (i in result.indices) {
                            val compressPath: String = DataTool.isNotStringEmpty(result[i]!!.compressPath,result[i]!!.realPath)
                            var fromFile = File(compressPath)
                            if(DataTool.isNotEmpty(fromFile)){
                                // The media type comes from the file; toMediaTypeOrNull returns
                                // null if that string cannot be parsed.
                                builder.setType(MultipartBody.FORM).addFormDataPart(
                                    "fileList",
                                    fromFile.getName(),
                                    RequestBody.create(
                                        DataTool.fileToType(fromFile).toMediaTypeOrNull(), fromFile
                                    )
                                )
                                // Sends one request for each existing file, carrying all parts
                                // added to the builder so far.
                                mPresenter.uploadPhoto(builder.build(), null,this@BankCardAddActivity.pos)
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * Checks run top to bottom; the first failure shows its message and returns, so the presenter
     * is never called with partial data.
     */
    override fun onClick(view: View) {
        val entity = BankCardListEntity()
        if (DataTool.isEmpty(binding.lccvBankCardName.content)) {
            showMessage(binding.lccvBankCardName.getmHintEdit())
            return
        }
        entity.cardholderName = binding.lccvBankCardName.content

        // The ID number must be non-empty and at least 10 characters long.
        if (DataTool.isEmpty(binding.editBankCardCardId.text.toString())||binding.editBankCardCardId.text.length < 10) {
            showMessage("请输入身份证")
            return
        }
        entity.idCard = binding.editBankCardCardId.text.toString()
        if (DataTool.isEmpty(binding.lccvBankCardOpen.content)) {
            showMessage(binding.lccvBankCardOpen.getmHintEdit())
            return
        }
        entity.bankOpening = binding.lccvBankCardOpen.content
        if (DataTool.isEmpty(binding.lccvBankCardNum.content)) {
            showMessage(binding.lccvBankCardNum.getmHintEdit())
            return
        }
        // The card number needs at least 10 characters, so a 9-digit entry is rejected.
        if (binding.lccvBankCardNum.content.length < 10) {
            showMessage("请输入正确银行卡号")
            return
        }
        entity.cardNo = binding.lccvBankCardNum.content

        if (DataTool.isEmpty(binding.lccvBankCardPhone.content)) {
            showMessage(binding.lccvBankCardPhone.getmHintEdit())
            return
        }

        // The phone must be exactly 11 characters and start with '1': "12345678901" passes,
        // "02345678901" fails.
        if (binding.lccvBankCardPhone.content.length != 11 || binding.lccvBankCardPhone.content[0] != '1') {
            showMessage("请输入正确银行预留手机号")
            return
        }
        entity.phone = binding.lccvBankCardPhone.content
        // A filled slot 0 sets idCardFront and slot 1 sets idCardBack. An empty url in either slot
        // stops submission with its own message. Indices above 1 are ignored.
        for (i in  certificateAdapter!!.items.indices) {
            if (DataTool.isNotEmpty((certificateAdapter!!.getItem(i) as MyCarEntity).url)) {
                when (i) {
                    0 -> {
                        entity.idCardFront = (certificateAdapter!!.getItem(i) as MyCarEntity).url

                    }

                    1 -> {
                        entity.idCardBack = (certificateAdapter!!.getItem(i) as MyCarEntity).url

                    }
                }
            } else {
                when (i) {
                    0 -> {
                        showMessage("请上传身份证头像页")
                        return
                    }

                    1 -> {
                        showMessage("请上传身份证国徽页")
                        return
                    }
                }
            }
        }
        // Serializing to JSON and parsing it back turns the entity's fields into a map. Gson
        // leaves null fields out by default.
        val map = GsonUtils.fromJson(GsonUtils.toJson(entity), MutableMap::class.java) as Map<String, Any>


        // Form entries overwrite any base-map keys with the same name.
        getBaseMap!!.putAll(map!!)
        mPresenter.addAccountBank(getBaseMap)
    }

    /**
     * Both placeholders show only an errorPic and have no url, so submission stays blocked until
     * both photos are uploaded.
     */
    private fun addCertificate() {
        val entities: MutableList<MyCarEntity> = ArrayList()
        entities.add(MyCarEntity().apply {
            this.errorPic = R.mipmap.icon_house_certification_information_front
        })
        entities.add(
            MyCarEntity().apply {
                this.errorPic = R.mipmap.icon_house_certification_information_back
            }
        )
        this.certificateAdapter!!.submitList(entities)
    }

    /**
     * Only the first uploaded entry's link is used. Redrawing the list shows the new image in the
     * slot at pos.
     */
    override fun uploadPhoto(photoList: MutableList<out UploadEntity>, map: Map<String, Any?>?, pos: Int) {
        (certificateAdapter!!.getItem(pos) as MyCarEntity).url = photoList!![0]!!.link
        certificateAdapter!!.notifyDataSetChanged()

    }

    /**
     * Stays -1 until the first slot is tapped.
     */
    var pos=-1

    override fun getActivity(): Activity? {
        return this
    }

    override fun getBankNameByCardNo() {
    }

    /**
     * The returned entity is not read; success just leaves this screen.
     */
    override fun addAccountBank(entity: BankCardListEntity) {
        Butterfly.of(activity).popBack()
    }

    override fun showLoading() {
        // Skips showing the dialog when the activity is no longer alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Closes the loading dialog whenever the screen is paused, so it does not stay over the
        // next screen.
        hideLoading()
    }

    override fun createBinding() =
        ActivityBankCardAddBinding.inflate(LayoutInflater.from(this))


    override fun showMessage(message: String) {
        // All validation and presenter messages appear as a snackbar.
        ArmsUtils.snackbarText(message)

    }


    override fun killMyself() {
        // Lets the presenter close the screen.
        finish()
    }





}
