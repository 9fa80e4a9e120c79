/*
 * Shows one order's goods, with title and image taken from the intent, and lets the user give a
 * star rating, write text and attach up to selectMax images before submitting the review through
 * the presenter. If the grid is empty, the review is submitted at once. Otherwise the images go to
 * PublicApi.ossInfo first, and its callback builds the file names, starts the upload and then
 * submits with the joined image URLs. On success the presenter calls addDsGoodsRemark(), which
 * swaps the panels and relabels the button, so the next click on that button closes the screen
 * instead of submitting again.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.OSSBaseCase
import com.jess.arms.utils.OssEmtity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityOrderEvaluationBinding
import com.ixbetix.yzapp.di.component.DaggerOrderEvaluationComponent
import com.ixbetix.yzapp.di.module.OrderEvaluationModule
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.presenter.OrderEvaluationPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * 订单评价
 */
class OrderEvaluationActivity :
    BaseActivity<OrderEvaluationPresenter, ActivityOrderEvaluationBinding>(),
    OrderEvaluationContract.View, View.OnClickListener {

    /**
     * Holds the selected images. It stays null until initView builds it, and every later use
     * dereferences it with !!, so initListener must not run before initView.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Image cap, used three times: in the adapter constructor, as the picker's maximum and as
     * adapter.selectMax.
     */
    private var selectMax = 6
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderEvaluationComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderEvaluationModule(OrderEvaluationModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        val title = intent.getStringExtra("title")
        val imgUrl = intent.getStringExtra("imgUrl")
        setTopTitle(title)
        GlideImageLoaderStrategy().loadImage(
            this,
            ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_app_null)//占位符
                .url(imgUrl)//图片的url
                .imageRadius(8)//圆角
                .imageView(binding.ivOrderEvaluationIcon)//需要加载图片的控件
                .build()
        )
        // The starting rating is the top of the five bands labelled in initListener.
        binding.rbOrderEvaluation.rating = 5f
        // Attached images are laid out three per row, so six images fill two rows.
        binding.rvOrderEvaluation.layoutManager = GridLayoutManager(this, 3)
        // The picker is handed the grid's images and allows up to selectMax in all; its result,
        // those and the new ones, replaces the grid's list.
        adapter = GridImageAdapter(this, {
            YaUtil.openMedia(activity, SelectMimeType.ofImage(), selectMax, adapter!!.list, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    adapter!!.setList(result)
                }

                override fun onCancel() {

                }
            })
        }, GridImageAdapter.TYPE_IMAGE, true, selectMax)
        binding.rvOrderEvaluation.adapter = adapter
        // Sets the same cap again after construction, so both the adapter and the picker use
        // selectMax.
        adapter!!.selectMax = selectMax
        onForClickListener(this@OrderEvaluationActivity, binding.materialButtonOrderEvaluation)
    }

    override fun initData() {

        initListener()
    }

    private fun initListener() {
        // Any rating below 1, such as 0 or 0.5, has toInt() == 0 and is reset to 0.5, so the bar
        // never stays at zero stars.
        binding.rbOrderEvaluation.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating.toInt() == 0) {
                binding.rbOrderEvaluation.rating = 0.5f
            }
            // Each band includes its upper bound and excludes its lower one, so 3.0 shows "一般"
            // while 3.5 shows "好". A rating of 0 matches no band and leaves the label unchanged.
            if (rating>0.0f&&rating<= 1.0f) {
                binding.txtRbOrderEvaluation.text = "非常差"
            } else if (rating>1.0f&&rating<= 2.0f) {
                binding.txtRbOrderEvaluation.text = "差"
            } else if (rating>2.0f&&rating<= 3.0f) {
                binding.txtRbOrderEvaluation.text = "一般"
            } else if (rating>3.0f&&rating<= 4.0f) {
                binding.txtRbOrderEvaluation.text = "好"
            } else if (rating>4.0f&&rating<= 5.0f) {
                binding.txtRbOrderEvaluation.text = "非常好"
            }
        }
        // The item at the given position is removed from the adapter's list and the whole grid is
        // redrawn.
        adapter!!.setOnItemDelClickListener { position, _ ->
            adapter!!.list.removeAt(position)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View) {
        // The same button either submits or closes the screen, depending on its current label.
        if(view==binding.materialButtonOrderEvaluation){
            val text = binding.materialButtonOrderEvaluation.text
            val content = binding.txtEditOrderEvaluation.text
            // This label is only set by addDsGoodsRemark after a successful submit.
            if("返回首页" == text){
                killMyself()
            }else{
                val orderNo = intent.getStringExtra("orderNo")
                val goodsId = intent.getStringExtra("goodsId")
                // The review fields are written into the map held by the BaseMap instance, and
                // that same map is what gets submitted.
                val baseMap: BaseMap = BaseMap.getInstance()!!
                val baseMap1 = baseMap.baseMap!!
                baseMap1["goodsId"] = goodsId
                baseMap1["orderId"] = orderNo
                baseMap1["annoFlag"] = 0
                baseMap1["content"] = content.toString()
                // The star value is sent as a Float under the key "store".
                baseMap1["store"] = binding.rbOrderEvaluation.rating
                val size = adapter!!.list!!.size
                // With images attached, submission is deferred until the OSS callback has built
                // the URLs.
                if (size > 0) {
                    val map: MutableMap<String, Any?> = HashMap()
                    map["name"] = "remark";
                    if (adapter != null) {
                        val data = adapter!!.list
                        if (data != null) {
                            PublicApi.getInstance()
                                .ossInfo(data, map, object : PublicApi.OnOssUploadListener {
                                    override fun onOssUploadListener(
                                        emtity: OssEmtity,
                                        localMedia: List<LocalMedia>?
                                    ) {

                                        val sb = StringBuilder()
                                        val list = ArrayList<String>()
                                        // Each file name is the device id, the current time in
                                        // milliseconds and the local file name joined together.
                                        // For example, an uploadPath of "p/" with two images gives
                                        // sb the value "p/<name1>,p/<name2>,".
                                        for (i in localMedia!!.indices) {
                                            val fileName =
                                                DeviceUtils.getUniqueDeviceId() + System.currentTimeMillis() + localMedia[i].fileName
                                            list.add(fileName)
                                            sb.append(emtity.uploadPath).append(fileName).append(",")
                                        }
                                        // Drops the trailing comma. The guard skips the delete
                                        // when localMedia is empty, because sb then has nothing to
                                        // remove.
                                        if (sb.isNotEmpty()) {
                                            sb.delete(sb.length - 1, sb.length)
                                        }
                                        // Starts the upload with the generated names in the same
                                        // order as localMedia, so each URL in sb matches the
                                        // object it names.
                                        OSSBaseCase.getInstanceOssBaseCase().setUpload(
                                            activity,
                                            true,
                                            emtity,
                                            localMedia,
                                            list
                                        )
                                        // The StringBuilder object itself is stored as the value,
                                        // not a String.
                                        baseMap1["imageUrls"] = sb
                                        mPresenter.addDsGoodsRemark(baseMap1)
                                    }
                                })

                        }
                    }
                } else {
                    // With no images, the review is submitted at once and the map has no imageUrls
                    // key.
                    mPresenter.addDsGoodsRemark(baseMap1)
                }
            }
        }

    }

    /**
     * This activity serves as the context for the picker, the upload and the loading dialog.
     */
    override fun getActivity(): Activity? {
        return this
    }

    /**
     * Called after a successful submit. It hides the form panel, shows the result panel and
     * relabels the button to "返回首页", which onClick treats as a request to finish.
     */
    override fun addDsGoodsRemark() {
        binding.view.visibility = View.GONE
        binding.view1.visibility = View.VISIBLE
        setTopTitle("评价成功")
        binding.materialButtonOrderEvaluation.text = "返回首页"
        PublicApi.getInstance().openBlindBox("11")
    }

    override fun showLoading() {
        // The dialog is only shown while the activity is alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Any loading dialog is dismissed whenever the screen is paused, even if a request is still
     * running.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityOrderEvaluationBinding {
        return ActivityOrderEvaluationBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
}
