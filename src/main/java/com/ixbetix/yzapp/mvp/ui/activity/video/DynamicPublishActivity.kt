/*
 * Collects a new post (title, text with topic tags, up to nine images or one mp4 video, a vote, a
 * location and a visibility scope) and either publishes it or saves it as a draft. Every choice is
 * written into the shared pushMap. initView seeds it from BaseMap, and draftDynamic fills it when
 * an existing post or draft is loaded. setPushMap then adds the text, type and topic ids. With
 * media attached, it uploads through PublicApi.ossInfo and calls the presenter's addDynamic only
 * inside that callback, and for images only after Glide reports the first image's size. The same
 * setPushMap path serves both publishing (false) and the save choice in killMyself's exit dialog
 * (true).
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.http.imageloader.glide.ImageSizeFetcher
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.OSSBaseCase
import com.jess.arms.utils.OssEmtity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityDynamicPublishBinding
import com.ixbetix.yzapp.di.component.DaggerDynamicPublishComponent
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuPoiEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.model.entity.VoteOptionListEntity
import com.ixbetix.yzapp.mvp.presenter.DynamicPublishPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.mentions.edit.Tag
import com.ixbetix.yzapp.view.pop.DynamicPublishPop
import com.ixbetix.yzapp.view.pop.DynamicPublishVotePop
import com.ixbetix.yzapp.view.pop.TextPop
import java.io.File
import java.lang.reflect.Type
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * Acts as the MVP view for DynamicPublishPresenter, which calls back into draftDynamic and
 * topicHotList, and as the single click listener for every option row and the submit button.
 */
class DynamicPublishActivity : BaseActivity<DynamicPublishPresenter, ActivityDynamicPublishBinding>(), DynamicPublishContract.View,View.OnClickListener{
    /**
     * Image cap for both pickers; initListener restores it after a delete because video mode
     * lowers the adapter's selectMax to 1.
     */
    private val maxSelectNum=9
    /**
     * Its list is the one record of the chosen media: the submit check, the post type, the upload,
     * the cover size and the exit prompt all read it.
     */
    var imageAdapter:GridImageAdapter?=null
    private var videoAdapter:SearchVideoAdapter?=null
    /**
     * Request body built up across handlers. Location keys and voteBo are removed when those
     * choices are cleared; other keys stay once set.
     */
    var pushMap: HashMap<String, Any?>?=null
    /**
     * Kept so that reopening the vote pop shows the options chosen earlier.
     */
    private var voteList: MutableList<VoteOptionListEntity>?=null
    /**
     * Set only by draftDynamic. setPushMap puts its topicIds first, and killMyself's delete path
     * sends its id.
     */
    private var entity:VideoViewpagerEntity?=null
    /**
     * Every Tag inserted into the content editor is appended here, as are the tags rebuilt from a
     * draft.
     */
    private val tagList:MutableList<Tag> = ArrayList()
    /**
     * Topic passed in by the caller; initData inserts it into the content as a tag when it has an
     * id.
     */
    var jsonTopic: SquareTopicEntity?=null
    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter; every
     * later mPresenter!! call depends on this.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDynamicPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * Reads three extras: dynamicId (an existing post to load), json (a preselected LocalMedia
     * list) and data (a serialized draft). pushMap must be assigned first, because every later
     * handler writes into it.
     */
    override fun initView() {
        pushMap= BaseMap.getInstance()!!.baseMap
        val dynamicId=intent.getStringExtra("dynamicId")
        val json=intent.getStringExtra("json")
        val draft=intent.getStringExtra("data")
        // The id is written into pushMap before both presenter calls, so the hot-topic request
        // below carries it too.
        if(DataTool.isNotEmpty(dynamicId)){
            pushMap!!["id"]=dynamicId
            mPresenter!!.dynamicSelectById(pushMap)
        }
        // The result comes back through topicHotList and fills the horizontal topic strip.
        mPresenter!!.topicHotList(pushMap)
        binding!!.rvDynamicPublishPhotos.layoutManager = GridLayoutManager(activity,3)
        // Add-media click. Member types 2 and 3 go to a routed material screen that gets the
        // current list as JSON and returns the new list as JSON. All other users get the picker
        // capped at maxSelectNum.
        imageAdapter= GridImageAdapter(activity) {
            if(2== AppInfo.getInstance().userEntity.memberType
                || 3== AppInfo.getInstance().userEntity.memberType) {
                val list:MutableList<Pair<String, Any>> = ArrayList()
                list.add(Pair("isOpenPhoto",true))
                list.add(Pair("isReturn",true))
                list.add(Pair("list",GsonUtils.toJson(imageAdapter!!.list)))
                GotoRouter.getInstance().start(activity, "mstyopen/MaterialVideoActivity", list,object:GotoRouter.OnJumpCallbackListener{
                    override fun onJumpCallbackListener(extras: Bundle) {
                        val jsonData = extras.getString("json")
                        // The returned JSON is parsed back into LocalMedia. An empty or missing
                        // result leaves the current list untouched because of the check below.
                        val list1: MutableList<LocalMedia?>? =  GsonUtils.fromJson(
                            jsonData,
                            object : com.google.gson.reflect.TypeToken<MutableList<LocalMedia?>?>() {}.type
                        )
                        if(DataTool.isNotEmpty(list1)){
                            imageAdapter!!.setList(list1)
                            // When the first item is an mp4, the adapter switches to video mode
                            // (TYPE_VIDEO) with a single slot.
                            if("video/mp4"==list1!![0]!!.mimeType){
                                imageAdapter!!.type = GridImageAdapter.TYPE_VIDEO
                                imageAdapter!!.selectMax = 1
                            }
                        }

                    }

                })
            }else{
                // The current list is passed along, and onResult replaces the whole adapter list
                // with the picker's result.
                YaUtil.openMedia(
                    activity, SelectMimeType.ofAll(), maxSelectNum,
                    imageAdapter!!.list, object : OnResultCallbackListener<LocalMedia> {

                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            imageAdapter!!.setList(result)
                            // Only the first item's mime type decides the mode. For example, a
                            // result of [jpg, mp4] stays in image mode with selectMax 9.
                            val mimeType = result?.get(0)?.mimeType
                            if ("video/mp4" == mimeType) {
                                imageAdapter!!.type = GridImageAdapter.TYPE_VIDEO
                                imageAdapter!!.selectMax = 1
                            }
                        }
                        // Cancelling keeps the previous selection as it was.
                        override fun onCancel() {

                        }
                    })
            }

        }
        binding!!.rvDynamicPublishPhotos.adapter = imageAdapter
        // The default of 9 is set here, and the json extra or a draft below may lower it to 1.
        imageAdapter!!.selectMax = maxSelectNum
        // Lets long text scroll inside the editor, which the touch listener below depends on
        // through canScrollVertically.
        binding!!.editDynamicPublishContent.movementMethod = ScrollingMovementMethod.getInstance()
        val manager= LinearLayoutManager(activity)
        manager.orientation = RecyclerView.HORIZONTAL
        binding!!.layoutTopic.rvDynamicPublishTopic.layoutManager=manager
        videoAdapter= SearchVideoAdapter(5)
        binding!!.layoutTopic.rvDynamicPublishTopic.adapter=videoAdapter
        //输入框可滚动时不让父布局拦截滑动
        binding!!.editDynamicPublishContent.setOnTouchListener { v: View, event: MotionEvent ->
            if (binding!!.editDynamicPublishContent.canScrollVertically(1)
                || binding!!.editDynamicPublishContent.canScrollVertically(-1)) {
                // The parent is asked not to steal the gesture for each event while the text can
                // scroll either way, and is released on ACTION_UP.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText itself, so cursor placement and
            // selection still work.
            false
        }
        //输入框#触发弹出话题框
        binding!!.editDynamicPublishContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            // Only single-character insertions are checked, so pasted text containing '#' does not
            // open the picker.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (count == 1 && !TextUtils.isEmpty(charSequence)) {
                    // The typed '#' is removed using selectionStart, which sits just past it. For
                    // example, '#' typed at index 4 leaves the cursor at 5, and delete(4, 5)
                    // removes it.
                    val currentChar = charSequence.toString()[start]
                    val cursorPositon: Int = binding!!.editDynamicPublishContent.selectionStart
                    if (currentChar == '#') {
                        val editable: Editable = binding!!.editDynamicPublishContent.getText()!!
                        editable.delete(cursorPositon - 1, cursorPositon)
                        gotoChooseTopic()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // The topic icon turns active whenever any '#' remains, such as in inserted
                // "#name#" tags, and turns inactive once none are left.
                if (editable.contains("#")) {
                    setIvIcon(1,true)
                } else {
                    setIvIcon(1,false)
                }
            }
        })
        binding!!.editDynamicPublishTitle.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {



            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Typed or pasted titles over 30 characters are cut to the first 30. The setText
                // call runs this watcher again, but at length 30 the check fails, so it does not
                // loop.
                if(s.length>30){
                    binding!!.editDynamicPublishTitle.setText(s.toString().substring(0,30))
                    // The cursor is moved to the end, because setText would otherwise leave it at
                    // the start.
                    binding!!.editDynamicPublishTitle.setSelection(binding!!.editDynamicPublishTitle.text.length)
                    showMessage("最多输入30个字～")
                }
            }
        })

        // Default visibility: with a property entity that has a personId, scope 2 is paired with
        // the community label; otherwise scope 0 is paired with the all-visible label. A draft may
        // override this later.
        if(DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity)
            && DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity.personId)) {
            pushMap!!["viewScope"] = 2
            binding!!.layoutPublic.txtContent.text = "社区可见"
            binding!!.layoutPublic.txtContent.visibility = View.VISIBLE
        }else{
            pushMap!!["viewScope"] = 0
            binding!!.layoutPublic.txtContent.text = "全部可见"
            binding!!.layoutPublic.txtContent.visibility = View.VISIBLE
        }

        // Preselected media from the caller, using the same first-item mp4 rule as the pickers.
        if(DataTool.isNotEmpty(json)) {
            val list1: MutableList<LocalMedia?>? =  GsonUtils.fromJson(
                json,
                object : com.google.gson.reflect.TypeToken<MutableList<LocalMedia?>?>() {}.type
            )
            imageAdapter!!.setList(list1)
            if("video/mp4"==list1!![0]!!.mimeType){
                imageAdapter!!.type = GridImageAdapter.TYPE_VIDEO
                imageAdapter!!.selectMax = 1
            }
        }

        // Initial row states: topic icon inactive, topic strip shown, default label.
        setIvIcon(1,false)
        binding!!.layoutTopic.rvDynamicPublishTopic.visibility=View.VISIBLE
        binding!!.layoutTopic.name.text="选择话题"

        setIvIcon(2,false)
        // The vote row icon is shrunk to 14dp square; the other rows keep their layout size.
        val voteParams=binding!!.layoutVote.ivIcon.layoutParams
        voteParams.height = DataTool.dp2px(14f)
        voteParams.width = DataTool.dp2px(14f)
        binding!!.layoutVote.ivIcon.layoutParams=voteParams

        // Shows the user's avatar, circular, in the vote preview, with a placeholder while loading
        // or when no avatar is set.
        ArmsUtils.obtainAppComponentFromContext(activity).imageLoader()
            .loadImage(
                activity,
                ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_user_avatar)
                    .url(AppInfo.getInstance().userEntity.avatar)
                    .isCircle(true)
                    .isCoil(false)
                    .imageView(binding!!.layoutVote.ivVote)
                    .build()
            )

        setIvIcon(3,false)
        binding!!.layoutLocation.name.text="添加地点"

        binding!!.layoutPublic.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_public)
        binding!!.layoutPublic.name.text="可见范围"

        // The draft goes through the same draftDynamic the presenter calls. It runs after the
        // defaults above, so its title, media, scope label and vote win.
        if(DataTool.isNotEmpty(draft)) {
            val entity=GsonUtils.fromJson(
                draft,
                VideoViewpagerEntity::class.java)
            draftDynamic(entity)
        }

        // Taps only act in video mode. The tapped item goes to a frame picker, and the returned
        // frame's realPath, width and height become the thumbnail data of item 0.
        imageAdapter!!.setOnItemClickListener { position, _ ->
            if(imageAdapter!!.type==GridImageAdapter.TYPE_VIDEO){
                val list:MutableList<Pair<String, Any?>> = ArrayList()
                list.add(Pair("json",GsonUtils.toJson(imageAdapter!!.list[position])))
                GotoRouter.getInstance().start(activity, "mstyopen/VideoFramePickerActivity", list, object:GotoRouter.OnJumpCallbackListener{
                    override fun onJumpCallbackListener(extras: Bundle) {
                        val jsonData = extras.getString("json")
                        val media= GsonUtils.fromJson(
                            jsonData,
                            LocalMedia::class.java
                        )
                        if(DataTool.isNotEmpty(media)){
                            val local1=imageAdapter!!.list[0]
                            local1.videoThumbnailPath=media.realPath
                            local1.width=media.width
                            local1.height=media.height
                            val localMediaList:MutableList<LocalMedia> = ArrayList()
                            localMediaList.add(local1)
                            // The list is rebuilt with just the updated item so the adapter
                            // redraws the new thumbnail.
                            imageAdapter!!.setList(localMediaList)
                        }
                    }
                })
            }
        }

        OnBackPressedCallback {
            killMyself()
        }
    }

    /**
     * The listeners attached here use the adapters created in initView, so initView has to run
     * before this.
     */
    override fun initData() {
        setTopTitle("发动态")
        initListener()
        onForClickListener(this,
            getBtnRight(),
            binding!!.layoutVote.root,
            binding!!.layoutVote.ivVoteDelete,
            binding!!.layoutLocation.root,
            binding!!.layoutPublic.root,
            binding!!.txtParkingCardAddSubmit,
            binding!!.layoutTopic.root)
        // If the extra is absent the cast yields null, and the check below skips it.
        jsonTopic = intent.getSerializableExtra("jsonTopic") as SquareTopicEntity?
        if(DataTool.isNotEmpty(jsonTopic)){
            if(DataTool.isNotEmpty(jsonTopic!!.id)){
                // Checks id but tags with topicId; the visible text is wrapped as "#name#".
                val tag = Tag("#"+jsonTopic!!.topicName + "#", jsonTopic!!.topicId)
                tagList.add(tag)
                binding!!.editDynamicPublishContent.insert(tag)
            }
        }
    }

    /**
     * type 1 sets the topic icon, 2 sets the vote icon and its label, and 3 sets the location
     * icon. true selects the active image, and any other type does nothing.
     */
    private fun setIvIcon(type:Int,boolean: Boolean) {
        if(1==type){
            if(!boolean) {
                binding!!.layoutTopic.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_topic_no)
            }else {
                binding!!.layoutTopic.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_topic)
            }
        }

        if(2==type){
            if(!boolean) {
                binding!!.layoutVote.name.text="添加投票"
                binding!!.layoutVote.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_vote_no)
            }else{
                binding!!.layoutVote.name.text="查看投票"
                binding!!.layoutVote.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_vote)
            }
        }

        if(3==type){
            if(!boolean) {
                binding!!.layoutLocation.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_local_no)
            }else {
                binding!!.layoutLocation.ivIcon.setImageResource(R.mipmap.icon_dynamic_publish_local)
            }
        }

    }



    /**
     * Tapping a hot topic inserts a "#name#" Tag carrying that topic's id at the cursor.
     */
    fun initListener(){
        videoAdapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)!!
            val tag = Tag("#"+item.topicName + "#", item.id)
            tagList.add(tag)
            binding!!.editDynamicPublishContent.insert(tag)
        }
        // Any delete returns the adapter to image mode with nine slots, even if the deleted item
        // was the video.
        imageAdapter!!.setOnItemDelClickListener { position, _ ->
            imageAdapter!!.list.removeAt(position)
            imageAdapter!!.notifyItemRemoved(position)
            imageAdapter!!.selectMax = maxSelectNum
            imageAdapter!!.type=0
        }
    }

    /**
     * Compares the clicked view by identity with each registered target, and only one branch runs.
     */
    override fun onClick(view: View) {
        if (view === binding!!.layoutLocation.root){
            // Location result: lonlat is split on the comma as longitude, latitude. For example,
            // "116.40,39.90" gives longitude "116.40" and latitude "39.90".
            GotoRouter.getInstance().start(activity, "mstyopen/AddPoiLocationActivity", object:GotoRouter.OnJumpCallbackListener{
                override fun onJumpCallbackListener(extras: Bundle) {
                    val poiInfo = extras.getString("PoiInfo")
                    val baiDuPoiEntity= GsonUtils.fromJson<BaiDuPoiEntity>(poiInfo, BaiDuPoiEntity::class.java)
                    if(DataTool.isNotEmpty(baiDuPoiEntity) && DataTool.isNotEmpty(baiDuPoiEntity.lonlat)) {
                        val lonlat=TextUtils.split(baiDuPoiEntity.lonlat,",")
                        pushMap!!["areaCode"] = baiDuPoiEntity.adcode
                        pushMap!!["longitude"] = lonlat[0]
                        pushMap!!["latitude"] = lonlat[1]
                        pushMap!!["location"] = baiDuPoiEntity.name
                        pushMap!!["city"] = baiDuPoiEntity.city
                        pushMap!!["area"] = baiDuPoiEntity.area
                        setIvIcon(3,true)
                        binding!!.layoutLocation.txtContent.text=baiDuPoiEntity.name
                        binding!!.layoutLocation.txtContent.visibility=View.VISIBLE
                    }else{
                        // An empty or invalid result clears all six location keys, so no earlier
                        // location is sent with the post.
                        pushMap!!.remove("areaCode")
                        pushMap!!.remove("longitude")
                        pushMap!!.remove("latitude")
                        pushMap!!.remove("location")
                        pushMap!!.remove("city")
                        pushMap!!.remove("area")
                        setIvIcon(3,false)
                        binding!!.layoutLocation.txtContent.visibility=View.GONE
                    }

                }
            })
        }else if(view === binding!!.layoutPublic.root){
            // The pop gets the current label. The position it returns is stored directly as
            // viewScope, and the returned text becomes the label.
            DynamicPublishPop(activity,binding!!.layoutPublic.txtContent.text.toString(),object:DynamicPublishPop.OnDynamicPublishListener{
                override fun onDynamicPublishListener(txtContent: String?, position: Int) {
                    pushMap!!["viewScope"]=position
                    binding!!.layoutPublic.txtContent.text=txtContent
                }
            }).setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }else if(view === binding!!.layoutVote.root){
            // The earlier options are handed back into the pop. The result is stored as voteBo,
            // holding voteTitle and voteOptionList.
            DynamicPublishVotePop(activity,binding!!.layoutVote.txtVoteContent.text.toString(),voteList,object:DynamicPublishVotePop.OnDynamicPublishListener{
                override fun onDynamicPublishListener(txtContent: String?, voteList1: MutableList<VoteOptionListEntity>?) {
                    voteList=voteList1
                    val voteMap:MutableMap<String, Any?> = HashMap()
                    voteMap["voteTitle"]=txtContent
                    voteMap["voteOptionList"]=voteList
                    pushMap!!["voteBo"]=voteMap
                    binding!!.layoutVote.viewVote.visibility=View.VISIBLE
                    binding!!.layoutVote.txtVoteContent.text=txtContent
                    binding!!.layoutVote.txtVoteContent.requestLayout()
                    setIvIcon(2,true)

                }
            }).setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }else if(view === binding!!.layoutVote.ivVoteDelete){
            // Deleting the vote resets the icon and label, hides the preview and removes voteBo
            // from the request.
            setIvIcon(2,false)
            binding!!.layoutVote.viewVote.visibility=View.GONE
            pushMap!!.remove("voteBo")
            binding!!.layoutVote.txtVoteContent.text=""
            voteList!!.clear()
        }else if(view === binding!!.txtParkingCardAddSubmit){
            // Submission passes when the title or content is non-empty or at least one media item
            // is present; the loop sets the flag for any item.
            var notEmpty = DataTool.isNotEmpty(binding!!.editDynamicPublishTitle.text.toString())||
                    DataTool.isNotEmpty(binding!!.editDynamicPublishContent.text.toString())
            if(imageAdapter!!.list.size>0) {
                for (i in imageAdapter!!.list.indices){
                    val compressPath=imageAdapter!!.list[i].availablePath
                    notEmpty=true
                }
            }
            if(!notEmpty){
                showMessage("请提交标题，内容，图片，视频其中任意一项") 
                return
            }
            // The loading dialog is shown before the upload starts; hideLoading is called from
            // onPause.
            showLoading()
            setPushMap(false)
        }else if(view === binding!!.layoutTopic.root){
            gotoChooseTopic()
        }
    }

    /**
     * false means publish (draftStatus and isSubmit set to 1), true means save from the exit
     * dialog (both 0). type is 1 when the first item is an mp4, otherwise 2, including when there
     * is no media.
     */
    private fun setPushMap(boolean: Boolean) {
        if(imageAdapter!!.list.isNotEmpty()){
            if ("video/mp4" == imageAdapter!!.list[0].mimeType) {
                pushMap!!["type"] = 1
            } else {
                pushMap!!["type"] = 2
            }
        }else{
            pushMap!!["type"] = 2
        }
        pushMap!!["memberType"]=AppInfo.getInstance().userEntity.memberType
        pushMap!!["title"]= binding!!.editDynamicPublishTitle.text.toString()
        pushMap!!["content"]= binding!!.editDynamicPublishContent.text.toString()
        pushMap!!["draftStatus"]=if(!boolean)1 else 0
        pushMap!!["isSubmit"]=if(!boolean)1 else 0
        val strBuilder=StringBuilder()
        // The content's formatted text marks each inserted topic as a <tag id="..."> element, and
        // the ids are collected here. The topicIds of the draft or post this screen opened go first
        // (not the map's, which a failed publish already filled). For instance, the draft's "5"
        // plus tags 7 and 9 build "5,7,9,".
        val elementsByTag: Elements = Jsoup.parse(binding!!.editDynamicPublishContent.getFormatCharSequence().toString()).getElementsByTag("tag")
        if(DataTool.isNotEmpty(entity?.topicIds))
            strBuilder.append(entity!!.topicIds).append(",")
        for (i in elementsByTag) {
            strBuilder.append(i!!.attr("id")).append(",")
        }

        // The trailing comma is trimmed, so "5,7,9," becomes "5,7,9". With no ids the value is an
        // empty string.
        if(strBuilder.isNotEmpty())
            strBuilder.delete(strBuilder.length - 1, strBuilder.length)
        pushMap!!["topicIds"]=strBuilder.toString()
        // Passed to ossInfo together with the media list.
        val map2:MutableMap<String,Any> = HashMap()
        map2["name"] = "community"
        if(imageAdapter!!.list.isNotEmpty()){
            try {
                PublicApi.getInstance().ossInfo(
                    imageAdapter!!.list,
                    map2,object : PublicApi.OnOssUploadListener {
                        // Each item gets a name made of the device id, the current millis and its
                        // file name. Its URL is an existing http videoCompressionPath, else an
                        // http realPath, else uploadPath plus that name. The URLs are joined with
                        // commas.
                        override fun onOssUploadListener(emtity: OssEmtity,list:List<LocalMedia>?) {
                            val strBuild=StringBuilder()
                            val fileList:MutableList<String > = java.util.ArrayList()
                            for (i in list!!.indices){
                                // The prefix is recomputed for each item, so items handled in
                                // different milliseconds get different prefixes.
                                val prefix=DeviceUtils.getUniqueDeviceId()+System.currentTimeMillis()
                                val fileName=prefix+list[i].fileName
                                fileList.add(fileName)
                                if (DataTool.isNotEmpty(list[i].videoCompressionPath) && list[i].videoCompressionPath.contains("http")){
                                    strBuild.append(list[i].videoCompressionPath + ",");
                                }else if (DataTool.isNotEmpty(list[i].realPath) && list[i].realPath.contains("http")){
                                    strBuild.append(list[i].realPath + ",");
                                }else{
                                    strBuild.append(emtity.uploadPath).append(fileName).append(",");
                                }
                                // Video cover: an http thumbnail is reused. Otherwise a name is
                                // built from the prefix, "cover" and the file name with .mp4
                                // changed to .jpg (for example "a.mp4" gives
                                // prefix+"cover"+"a.jpg"), added to fileList, and sent as
                                // uploadPath plus that name.
                                if ("video/mp4" == list[i].mimeType && DataTool.isNotEmpty(list[i].videoThumbnailPath)) {
                                    if (DataTool.isNotEmpty(list[i].videoThumbnailPath) && list[i].videoThumbnailPath.contains("http")){
                                        pushMap!!["cover"]= list[i].videoThumbnailPath
                                    }else{
                                        val videoFileName=list[i].fileName.replace(".mp4", ".jpg")
                                        val fileCover=prefix+"cover"+videoFileName
                                        fileList.add(fileCover)
                                        pushMap!!["cover"]=emtity.uploadPath + fileCover
                                    }
                                    // Video cover size is sent as the fixed strings "375" and
                                    // "500", not the frame's size.
                                    pushMap!!["coverWidth"]="375"
                                    pushMap!!["coverHeight"]="500"
                                }
                            }
                            if(strBuild.isNotEmpty()){
                                strBuild.delete(strBuild.length-1,strBuild.length)
                            }
                            // Receives the names generated above in order, with each cover name
                            // right after its video's name.
                            OSSBaseCase.getInstanceOssBaseCase().setUpload(activity, true, emtity, list, fileList)
                            // The StringBuilder itself is stored rather than its string.
                            pushMap!!["resourceUrl"]= strBuild
                            // Video posts are sent right away. Image posts first load the first
                            // image through Glide, and addDynamic runs only once onSizeReady
                            // reports its width and height as Ints.
                            if ("video/mp4" == list[0].mimeType) {
                                mPresenter!!.addDynamic(pushMap,boolean)
                            } else {
                                Glide.with(activity!!).asDrawable().load(imageAdapter!!.list[0].realPath).into(
                                    ImageSizeFetcher(object : ImageSizeFetcher.Callback {
                                        override fun onSizeReady(w: Int, h: Int) {
                                            pushMap!!["coverWidth"] = w
                                            pushMap!!["coverHeight"] = h
                                            mPresenter!!.addDynamic(pushMap,boolean)
                                        }
                                    })
                                )
                            }
                        }
                    },
                )
            } catch (e: Exception) {
                // Any exception from ossInfo is rethrown wrapped in a RuntimeException and is not
                // caught in this class.
                throw RuntimeException(e)
            }
        }else{
            // With no media the request is sent immediately, with no resourceUrl or cover keys set
            // by this call.
            mPresenter!!.addDynamic(pushMap,boolean)
        }

    }

    /**
     * Opens the topic chooser. The returned "entity" JSON becomes a Tag whose text is the
     * topicName as given, with no '#' added, unlike the other two insert paths. Results with no
     * topicName are ignored.
     */
    private fun gotoChooseTopic() {
        GotoRouter.getInstance().start(activity, "mstyopen/ChooseTopicActivity", object:GotoRouter.OnJumpCallbackListener{
            override fun onJumpCallbackListener(extras: Bundle) {
                val entity = extras.getString("entity")
                val baiDuPoiEntity= GsonUtils.fromJson<SearchVideoEntity>(entity, SearchVideoEntity::class.java)
                if(DataTool.isNotEmpty(baiDuPoiEntity) && DataTool.isNotEmpty(baiDuPoiEntity.topicName)){
                    val tag = Tag(baiDuPoiEntity.topicName, baiDuPoiEntity.id)
                    tagList.add(tag)
                    binding!!.editDynamicPublishContent.insert(tag)
                }
            }
        })
    }

    /**
     * Loads a draft or existing post. Every field is copied into pushMap through a Gson round
     * trip, so keys such as id and topicIds go out with the next request; untyped JSON numbers
     * come back as Double.
     */
    override fun draftDynamic(entity: VideoViewpagerEntity) {
        this.entity=entity
        pushMap!!.putAll(GsonUtils.fromJson(GsonUtils.toJson(entity),HashMap::class.java) as HashMap<String, Any?>)
        // projectId is filled from AppInfo only when the entity lacks one and a property entity
        // exists.
        if(DataTool.isEmpty(pushMap!!.get("projectId")) && DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity))
            pushMap!!.put("projectId",AppInfo.getInstance().projectId)
        // A video draft becomes one mp4 item whose remote resourceUrl and cover are stored as
        // videoCompressionPath and thumbnail. setPushMap's http checks then reuse those URLs.
        if (1 == entity.type) {
            val list:MutableList<LocalMedia> = ArrayList()
            val local= LocalMedia()
            local.fileName =entity.fileName
            local.mimeType="video/mp4"
            local.videoThumbnailPath=entity.cover
            local.videoCompressionPath = entity.resourceUrl
            list.add(local)
            imageAdapter!!.list=list
            imageAdapter!!.type=GridImageAdapter.TYPE_VIDEO
            imageAdapter!!.selectMax=1
        }else{
            if (DataTool.isNotEmpty(entity.resourceUrl)) {
                // Image URLs are split on commas, dropping trailing empties. Each URL becomes path
                // and realPath, with fileName taken from its last segment (for example ".../p.jpg"
                // gives "p.jpg"). No mime type is set, so setPushMap sends type 2.
                val split = entity.resourceUrl.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                val list:MutableList<LocalMedia> = ArrayList()
                for (s in split){
                    val temp=File(s)
                    val local= LocalMedia()
                    local.fileName=temp.name
                    local.path=s
                    local.realPath=s
                    list.add(local)
                    imageAdapter!!.list=list
                }
            }
        }
        binding!!.editDynamicPublishTitle.setText(entity.title)
        // Tags are rebuilt by pairing topicIds and topic by index. For example, "5,7" and "A,B"
        // give "#A#"/5 and "#B#"/7. They go only into tagList, while the editor text comes from
        // content.
        val fromCache = TextUtils.split(entity.topicIds, ",")
        val fromData = TextUtils.split(entity.topic, ",")
        for (i in fromCache.indices) {
            tagList.add(Tag("#"+fromData[i] + "#", fromCache[i].toString()))
        }
        if(DataTool.isNotEmpty(entity.content)){
            // The stored content is converted by YaUtil.setTextView before being placed in the
            // editor.
            binding!!.editDynamicPublishContent.setText(YaUtil.setTextView(entity.content, binding!!.editDynamicPublishContent as TextView,false))
        }
        if(DataTool.isNotEmpty(entity.location)){
            binding!!.layoutLocation.txtContent.text=entity.location
            binding!!.layoutLocation.txtContent.visibility=View.VISIBLE
        }else{
            binding!!.layoutLocation.txtContent.visibility=View.GONE
        }
        // Only the label is set here, since putAll already copied the draft's viewScope: "0" shows
        // all-visible, "3" city-visible, and any other value community. With no scope, the same
        // defaults as initView apply.
        if(DataTool.isNotEmpty(entity.viewScope)) {
            val scope: String = when (entity.viewScope) {
                "0" -> {
                    "全部可见"
                }
                "3" -> {
                    "同城可见"
                }
                else -> {
                    "社区可见"
                }
            }
            binding!!.layoutPublic.txtContent.text = scope
            binding!!.layoutPublic.txtContent.visibility = View.VISIBLE
        }else{
            if(DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity)
                && DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity.personId)) {
                pushMap!!["viewScope"] = 2
                binding!!.layoutPublic.txtContent.text = "社区可见"
                binding!!.layoutPublic.txtContent.visibility = View.VISIBLE
            }else{
                pushMap!!["viewScope"] = 0
                binding!!.layoutPublic.txtContent.text = "全部可见"
                binding!!.layoutPublic.txtContent.visibility = View.VISIBLE
            }
        }
        // Restoring a vote copies each option's view into viewStr, keeps a mutable copy in
        // voteList, and rebuilds voteBo in the same shape the vote pop handler writes.
        if(DataTool.isNotEmpty(entity.vote)){
            binding!!.layoutVote.viewVote.visibility=View.VISIBLE
            setIvIcon(2,true)
            binding!!.layoutVote.txtVoteContent.text=entity.vote.voteTitle
            val voteMap:MutableMap<String, Any> = HashMap()
            voteMap["voteTitle"]=entity.vote.voteTitle
            for (i in entity.vote.voteOptionList){
                i.viewStr=i.view
            }
            voteList=entity.vote.voteOptionList.toMutableList()
            voteMap["voteOptionList"]=voteList!!
            pushMap!!["voteBo"]=voteMap
        }
    }

    /**
     * The hot list is converted into SearchVideoEntity items through a Gson round trip and
     * submitted to the topic strip.
     */
    override fun topicHotList(entityList: TopicSearchVideoEntity) {
        val type: Type = object : TypeToken<MutableList<SearchVideoEntity?>?>() {}.type
        val list=GsonUtils.fromJson<MutableList<SearchVideoEntity>>(GsonUtils.toJson(entityList.hot),type)
        videoAdapter!!.submitList(list)
    }

    /**
     * Inflates the view binding that every binding!! access in this class reads.
     */
    override fun createBinding(): ActivityDynamicPublishBinding {
        val binding=ActivityDynamicPublishBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    /**
     * Shown before uploading in the submit branch.
     */
    override fun showLoading() {
        LoadingDialog.getInstance(activity).show()
    }

    /**
     * Dismisses the shared loading dialog.
     */
    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * The dialog is dismissed whenever the screen pauses, for example when a picker or routed
     * screen opens.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Shows messages as a snackbar, including the empty-submit and 30-character-limit notices.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starts the given class with the bundle as extras.
     */
    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent=Intent()
        intent.setClass(this,cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    /**
     * When a title, content or any media is present, asks whether to keep the edit. Keep saves
     * through setPushMap(true) on the same upload path. Discard sends deleteDraft with the loaded
     * entity's id when there is one. Neither choice calls finish here; with nothing entered, the
     * screen simply finishes.
     */
    override fun killMyself() {
        val title= binding!!.editDynamicPublishTitle.text.toString()
        val content= binding!!.editDynamicPublishContent.text.toString()
        if(DataTool.isNotEmpty(title) ||
            DataTool.isNotEmpty(content) ||
            imageAdapter!!.list.isEmpty()==false) {
            TextPop(activity, "", "将此次编辑保留?", "保留", "不保留", object : TextPop.OnTextListener {
                override fun onTextCamcleListener() {
                    val map=BaseMap.getInstance()!!.baseMap
                    if(DataTool.isNotEmpty(entity)){
                        if(DataTool.isNotEmpty(entity!!.id))
                            map!!["id"]=entity!!.id
                    }
                    mPresenter!!.deleteDraft(map)
                }

                override fun onTextSuccessListener() {
                    setPushMap(true)
                }
            }).setPopupGravity(Gravity.CENTER).showPopupWindow()
        }else{
            finish()
        }
    }

    /**
     * Returns this activity, used as the Context for routing, pops, pickers and image loading.
     */
    override fun getActivity(): DynamicPublishActivity {
        return this
    }
}
