/*
 * Turns raw post text into tappable spans and opens the media picker and the share sheet. Hashtag,
 * @mention and URL matches become coloured ClickableSpans that route taps through GotoRouter to a
 * search, topic or web screen. The span builders set LinkMovementMethod on the TextView but only
 * return the SpannableString, so the caller must still assign it as the TextView's text. openMedia
 * asks for permissions first and only calls getMedia on success. getMedia configures
 * PictureSelector with sandbox copying, Luban compression, a background video cover and transcode
 * step, and a CameraX capture, then launches it embedded or for result.
 */
package com.ixbetix.yzapp.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.hw.videoprocessor.VideoProcessor
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.GlideEngine
import com.jess.arms.utils.PermissionUtil
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.view.GotoRouter
import java.io.File
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object YaUtil {

    /**
     * Passes isGo = true, so tapping a topic here always opens the search screen.
     */
    fun setTextView(target: String?, tv: TextView): CharSequence {
        return setTextView(target, tv, true)
    }

    /**
     * Colours every #topic# in target with colorPrimary and makes it tappable; the tap opens the
     * search screen only when isGo is true, otherwise the span stays coloured but does nothing.
     */
    @JvmStatic
    fun setTextView(target: String?, tv: TextView, isGo: Boolean): CharSequence {
        // Matches a '#', then one or more characters that are neither '#' nor '|', then a closing
        // '#'. For "a #cat# b", group(1) is "cat".
        val pattern = Pattern.compile("#([^\\#|]+)#")
        val str: String = target.toString()
        var string = SpannableString(target)
        val matcher: Matcher = pattern.matcher(str)
        // This first find only checks whether any topic exists, so the movement method is set only
        // when there is something to tap.
        if (matcher.find()) {
            tv.movementMethod = LinkMovementMethod.getInstance()
            // Rewinds the matcher; without the reset, the while loop below would skip the first
            // match.
            matcher.reset()
        }
        while (matcher.find()) {
            val s = "#" + matcher.group(1) + "#"
            // The start is one before group(1), which is the opening '#'. For "a #cat# b",
            // start(1) = 3, so start = 2 and end = 2 + "#cat#".length = 7, covering both hashes.
            val start = matcher.start(1) - 1
            val end = start + s.length
            // The colour comes from this ForegroundColorSpan, because the ClickableSpan below
            // overrides updateDrawState without applying the link colour.
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.getContext(),
                        R.color.colorPrimary
                    )
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isGo) {
                        val intentPairList: MutableList<Pair<String, Any>> = ArrayList()
                        // The search term passed on is the matched text with both hashes, for
                        // example "#cat#".
                        intentPairList.add(Pair("search", s))
                        GotoRouter.getInstance().start(
                            ActivityUtils.getTopActivity(),
                            "mstyopen/SearchVideoActivity",
                            intentPairList
                        )
                    }
                }

                // Overriding without calling super means the default link colour and underline are
                // not applied; only the underline is cleared explicitly.
                override fun updateDrawState(ds: TextPaint) {
                    // 不显示下划线
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }


    /**
     * topic and topicId are parallel comma-separated lists: the i-th keyword opens the i-th id.
     * topicId needs at least as many entries as topic, because id[i] is read for each keyword.
     * URLs in the text also become tappable and open the in-app web page.
     */
    @JvmStatic
    fun setClickableAndHighlightedKeywords(context: Context, text: String,topic: String, topicId: String, tv: TextView): CharSequence {
        val pattern = Pattern.compile("(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
        val matcher = pattern.matcher(text)
        val spannableString = SpannableString(text)
        tv.movementMethod = LinkMovementMethod.getInstance()
        // dropLastWhile removes only trailing empty entries, so "a,b," gives [a, b] and an empty
        // topic gives no keywords; empty entries in the middle stay and still use up an id.
        val arr = topic.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val id = topicId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in arr.indices) {
            val keyword = arr[i]
            val topicId = id[i]
            // Pattern.quote makes any regex metacharacters in the keyword literal, so only the
            // exact text "#keyword#" matches, and each occurrence gets its own span.
            val matcher1: Matcher = Pattern.compile("#${Pattern.quote(keyword)}#").matcher(spannableString)
            while (matcher1.find()) {
                // 获取匹配到的关键词
                val keywordMatched: String = matcher1.group()

                val start: Int = matcher1.start()
                // The end is clamped to the text length, which keeps setSpan within bounds.
                var end: Int = start + keywordMatched.length
                if (end > text.length) {
                    end = text.length // 确保end索引不超过文本总长度
                }

                // 为关键词添加点击事件
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 在这里处理关键词的点击事件
                        onKeywordClicked(topicId)
                    }

                    // Paints the keyword in colorPrimary without an underline; super is not
                    // called, so the default link styling is replaced.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(
                            ContextCompat.getColor(
                                BaseApplication.getContext(),
                                R.color.colorPrimary
                            )
                        )
                        ds.setUnderlineText(false)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // URL spans are added after the topic spans, on the same SpannableString.
        while (matcher.find()) {
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            // Copies the URL for each match so that each span opens its own address.
            val textstr = text.substring(startIndex, endIndex)
            Timber.i("看看截取后： $textstr")
            //文照把截取的网址文本拿出来
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击链接后执行打开链接操作
                    openUrlInCustomWebView(textstr,context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // URLs get a fixed blue, which sets them apart from the colorPrimary topics.
                    ds.color = Color.parseColor("#4E9DF6")
                    // 不显示下划线
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置TextView的可点击属性
        tv.movementMethod = LinkMovementMethod.getInstance()
        return spannableString
    }

    /**
     * Starts from the current top activity rather than from a passed context, and hands over the
     * topic id under "topicId".
     */
    private fun onKeywordClicked(topicId: String) {
        // 在这里处理关键词的点击事件
        val intentPairList: MutableList<Pair<String, Any>> = ArrayList()
        intentPairList.add(Pair("topicId", topicId))
        GotoRouter.getInstance().start(ActivityUtils.getTopActivity(), "mstyopen/SquareTopicActivity", intentPairList)
    }


    /**
     * Unlike the topic tap, this uses the context given to setClickableAndHighlightedKeywords;
     * "wy_url_public" is always false here.
     */
    private fun openUrlInCustomWebView(url: String,context: Context) {
        //在新的Activity打开链接
        val intentPairList: MutableList<Pair<String, Any>> =
            ArrayList()
        intentPairList.add(Pair("wy_url", url))
        intentPairList.add(Pair("wy_url_public", false))
        GotoRouter.getInstance().start(context, "mstyopen/WebActivity", intentPairList)
    }

    fun setTextViewAt(target: String?, tv: TextView, isGo: Boolean): CharSequence {
        // Matches '@' followed by a run of characters up to the next space or the end of the text.
        val pattern = Pattern.compile("@([^ ]+)")
        val str: String = target.toString()
        var string = SpannableString(target)
        val matcher: Matcher = pattern.matcher(str)
        if (matcher.find()) {
            tv.movementMethod = LinkMovementMethod.getInstance()
            matcher.reset()
        }
        while (matcher.find()) {
            // s includes a trailing space, so the span also covers the space after the name.
            val s = "@" + matcher.group(1) + " "
            val start = matcher.start(1) - 1
            // Clamped because a mention at the very end has no trailing space. For "hi @bob"
            // (length 7): start = 3, s = "@bob " (length 5), end = min(8, 7) = 7. For "@bob x":
            // start = 0 and end = 5.
            val end = (start + s.length).coerceAtMost(str.length)
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.getContext(),
                        R.color.colorPrimary
                    )
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isGo) {
                        val intentPairList: MutableList<Pair<String, Any>> = ArrayList()
                        // The search term keeps the '@' and the trailing space.
                        intentPairList.add(Pair("search", s))
                        GotoRouter.getInstance().start(
                            ActivityUtils.getTopActivity(),
                            "mstyopen/SearchVideoActivity",
                            intentPairList
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // 不显示下划线
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }


    /**
     * Opens the picker with no preselected items, as a full screen that returns its result.
     */
    @JvmStatic
    fun openMedia(context: Context?, type: Int, maxSelectNum: Int, callbackListener: OnResultCallbackListener<LocalMedia>?) {
        openMedia(context, type, maxSelectNum, null, false, callbackListener)
    }

    @JvmStatic
    fun openMedia(
        context: Context?, type: Int, maxSelectNum: Int, selectedList: List<LocalMedia>?,
        callbackListener: OnResultCallbackListener<LocalMedia>?
    ) {
        openMedia(context, type, maxSelectNum, selectedList, false, callbackListener)
    }

    /**
     * context must be a FragmentActivity or null, because of the cast below. The selector opens
     * only after PermissionUtil reports success; on failure, a toast asks the user to grant the
     * permissions.
     */
    @JvmStatic
    fun openMedia(
        context: Context?, type: Int, maxSelectNum: Int, selectedList: List<LocalMedia>?,
        isFragment: Boolean,
        callbackListener: OnResultCallbackListener<LocalMedia>?
    ) {
        PermissionUtil.requestPermission(
            context as FragmentActivity?,
            "需要获取相机 文件 等权限用于打开相机相册,选择照片进行资源选择",
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    getMedia(
                        context,
                        type,
                        maxSelectNum,
                        selectedList,
                        isFragment,
                        callbackListener
                    )
                }

                override fun onRequestPermissionFailed(denied: String) {
                    ArmsUtils.makeText(context, "请先给予权限在使用功能。")
                    return
                }
            },
            MyApplication.getInstance().permissionsStream
        )
    }



    /**
     * Builds and launches the picker right away, so callers should go through openMedia, which
     * checks permissions first. type is a SelectMimeType value, and maxSelectNum picks single or
     * multiple selection.
     */
    fun getMedia(
        context: Context?, type: Int, maxSelectNum: Int, selectedList: List<LocalMedia>?,
        isFragment: Boolean,
        callbackListener: OnResultCallbackListener<LocalMedia>?
    ) {
        val selectorModel = PictureSelector.create(context)
            .openGallery(type)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                if (call != null) {
                    // Copies the picked file into the app sandbox and reports the new path, keyed
                    // by the original srcPath.
                    val result = SandboxTransformUtils.copyPathToSandbox(
                        context, srcPath, mineType
                    )
                    call.onCallback(srcPath, "", result)
                }
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(800)
                    .setCompressListener(object : OnNewCompressListener {
                        // Luban's ignoreBy(800) leaves images at or under 800 KB uncompressed. On
                        // success, the compressed file path is reported for the source.
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            if (call != null) {
                                call.onCallback(source, "", compressFile.absolutePath)
                            }
                        }

                        // On failure, the callback gets null in place of a compressed path.
                        override fun onError(source: String, e: Throwable) {
                            if (call != null) {
                                call.onCallback(source, "", null)
                            }
                        }
                    }).launch()
            }).setVideoThumbnailListener(object : OnVideoThumbnailEventListener {
                // Builds a cover image for the picked video and, for large videos, a transcoded
                // copy. The work runs on ThreadUtils' single-thread executor, off the calling
                // thread.
                override fun onVideoThumbnail(
                    context: Context?,
                    localMedia: LocalMedia?,
                    videoPath: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    //视频缩略图监听器
                    try {
                        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Any>() {
                            @WorkerThread
                            override fun doInBackground(): Any {
                                val retriever: MediaMetadataRetriever =
                                    MediaMetadataRetriever()
                                try {
                                val bitrateIndex: Int =
                                    MediaMetadataRetriever.METADATA_KEY_BITRATE
                                retriever.setDataSource(videoPath)
                                // Falls back to 375 by 500 when localMedia is null.
                                val width =
                                    localMedia?.width ?: 375
                                val height =
                                    localMedia?.height ?: 500
                                // Uses 0 when the bitrate metadata is missing.
                                var bitrate: Int = retriever.extractMetadata(bitrateIndex)
                                    ?.toInt() ?: 0
                                // 旋转的视频是否横屏录制，true为是，false为否
                                val isH: Boolean =
                                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                        ?.toInt()?.rem(180) == 90
                                // 获取本地或网络视频的第一帧
                                var bitmap: Bitmap? = null
                                // Prefers an embedded cover picture; if there is none, it uses a
                                // frame taken from the video.
                                val embeddedPicture: ByteArray? =
                                    retriever.embeddedPicture
                                if (embeddedPicture == null) {
                                    bitmap = retriever.frameAtTime
                                } else {
                                    bitmap = BitmapFactory.decodeByteArray(
                                        embeddedPicture,
                                        0,
                                        embeddedPicture.size
                                    )
                                }
                                // 调整视频大小 宽或高大于1920 进行压缩
                                val w = if (isH) 1080.coerceAtMost(width) else 1920.coerceAtMost(width)
                                // Without rotation, 3840x2160 gives w = min(1920, 3840) = 1920 and
                                // h = min(1920, 2160 × 0.5) = 1080. With a 90° rotation, 2160x3840
                                // gives w = min(1080, 2160) = 1080 and h = 3840 × 0.5 = 1920, and
                                // the output swaps these to 1920 by 1080.
                                val h = if (isH) (height * (w.toFloat() / width)).toInt() else 1920.coerceAtMost((height.toFloat() * (w.toFloat() / width)).toInt())
                                // Caps the bitrate at 3,000,000; a missing bitrate stays 0.
                                if (bitrate >= 3000000) bitrate = 3000000
                                // Transcodes only when the longer side is over 1920. A 1920x1080
                                // video skips to the else branch and keeps its own path.
                                if (Math.max(
                                        width,
                                        height
                                    ) > Math.max(1080, 1920)
                                ) {
                                    // The transcoded file goes under the "video" directory from
                                    // DataHelper, named after the media's fileName.
                                    val outFile = DataHelper.getCustomizeFile(
                                        context,
                                        "video",
                                        localMedia?.fileName,
                                        2
                                    )
                                    val start = System.currentTimeMillis()
                                    // Encodes at 25 fps with the capped bitrate. The callback
                                    // fires only when progress reaches exactly 1, and passes the
                                    // new file as the video and the saved JPEG as the cover.
                                    VideoProcessor.processor(context).input(videoPath)
                                        .output(outFile)
                                        .outWidth(if (isH) h else w)
                                        .outHeight(if (isH) w else h)
                                        .bitrate(bitrate)
                                        .frameRate(25).progressListener({ progress: Float ->
                                            if (progress == 1f) {
                                                val end = System.currentTimeMillis()
                                                val time = end - start
                                                Timber.d(
                                                    "压缩耗时： $time"
                                                )
                                                // Scales the cover bitmap to the source width and
                                                // height and saves it to the album as a JPEG; file!!
                                                // throws if saving returns null.
                                                var file = ImageUtils.save2Album(
                                                    ImageUtils.compressByScale(
                                                        bitmap,
                                                        width,
                                                        height
                                                    ), Bitmap.CompressFormat.JPEG
                                                )
                                                if (null != call) call.onCallback(
                                                    videoPath, outFile, file!!.path
                                                )
                                            }
                                        }).process()
                                } else {
                                    // For videos small enough to skip transcoding, the callback
                                    // gets the original path twice, together with the saved cover.
                                    val file =
                                        ImageUtils.save2Album(
                                            ImageUtils.compressByScale(
                                                bitmap,
                                                width,
                                                height
                                            ), Bitmap.CompressFormat.JPEG
                                        )
                                    if (null != call) call.onCallback(
                                        videoPath, videoPath, file!!.path
                                    )
                                }
                                // The returned retriever is released by the finally block, and
                                // onSuccess ignores the result.
                                return retriever
                                } finally {
                                    retriever.release()
                                }
                            }

                            override fun onSuccess(result: Any?) {
                            }
                        })
                    } catch (ex: Exception) {
                        // This only wraps exceptions thrown while scheduling the task;
                        // doInBackground runs later on the executor thread.
                        throw RuntimeException(ex)
                    }
                }
            })

        // A limit of 1 means single selection; any other value means multiple selection.
        if (maxSelectNum == 1) {
            selectorModel.setSelectionMode(SelectModeConfig.SINGLE)
        } else {
            selectorModel.setSelectionMode(SelectModeConfig.MULTIPLE)
        }
        // Images allow up to maxSelectNum items, while video is always exactly one. The mixed type
        // combines both limits, turns on quick capture and filters out videos longer than 90
        // seconds.
        if (SelectMimeType.ofImage() == type) {
            selectorModel.setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1).isPreviewImage(true)
        } else if (SelectMimeType.ofVideo() == type) {
            selectorModel.setMaxVideoSelectNum(1).setMinVideoSelectNum(1)
                .isPreviewVideo(true)
        } else if (SelectMimeType.ofAll() == type) {
            selectorModel.setMaxSelectNum(maxSelectNum).setMinSelectNum(1)
                .setMaxVideoSelectNum(1).setMinVideoSelectNum(1)
                .isPreviewImage(true).isPreviewVideo(true)
                .isVideoPauseResumePlay(true).isFilterSizeDuration(true)
                .isQuickCapture(true)
                .setFilterVideoMaxSecond(90)
        }
        // Settings shared by every type. Full-screen preview is turned off when the picker is
        // embedded as a fragment, and selectedList pre-checks items the user already chose.
        selectorModel.setImageSpanCount(4)
            .isPreviewFullScreenMode(!isFragment).isCameraRotateImage(true)
            .isMaxSelectEnabledMask(true) // 达到最大值时蒙层
            .isEmptyResultReturn(true)
            .isPreviewZoomEffect(true).isSelectZoomAnim(true)
            .isWithSelectVideoImage(false) // 是否可以同时选择图片与视频数据
            .isDirectReturnSingle(true).isPageStrategy(true)
            .isAutomaticTitleRecyclerTop(true)
             .isFilterSizeDuration(true)
            .setSelectedData(selectedList).isFastSlidingSelect(true)  //是否开起滑动选择
            .setCameraInterceptListener { fragment: Fragment, cameraMode: Int, requestCode: Int ->
                val camera = SimpleCameraX.of()
                // Uses the camera mode the selector asks for; the 90-second recording cap matches
                // the video duration filter above.
                camera.setCameraMode(cameraMode)
                camera.setRecordVideoMaxSecond(90)
                // Camera output goes to the "camera" directory from DataHelper.
                camera.setOutputPathDir(
                    DataHelper.getCustomizeFile(
                        context, "camera", "camera", 1
                    )
                )
                // Loads camera previews with Glide; both context and imageView must be non-null
                // because of the !! operators.
                camera.setImageEngine { context: Context?, url: String?, imageView: ImageView? ->
                    Glide.with(context!!).load(url).into(imageView!!)
                }
                // Starts from the selector's fragment with its requestCode, so the capture result
                // returns to the picker.
                camera.start(fragment.requireActivity(), fragment, requestCode)
            }.setSelectorUIStyle(PictureSelectorStyle().apply {
                // 底部导航条样式
                bottomBarStyle = BottomNavBarStyle().apply {
                    bottomPreviewNarBarBackgroundColor =
                        Color.parseColor("#FFFFFF") // 底部预览导航条背景色
                    bottomNarBarBackgroundColor = Color.parseColor("#FFFFFF") // 底部导航条背景色
                    isBottomPreviewNormalTextGone = true // 隐藏预览
                }
                // 主列表样式
                selectMainStyle = SelectMainStyle().apply {
                    mainListBackgroundColor = Color.parseColor("#FFFFFF") // 列表背景色
                    previewSelectBackground = com.ixbetix.yzapp.R.drawable.ps_checkbox_selector // 预览选择样式
                    selectBackground = com.ixbetix.yzapp.R.drawable.ps_checkbox_selector // 列表选择样式
                    isDarkStatusBarBlack = true //状态栏字体颜色
                }
                // 标题栏样式
                titleBarStyle = TitleBarStyle().apply {
                    titleBackgroundColor = Color.parseColor("#FFFFFF") // 标题栏背景色
                    titleTextColor = Color.parseColor("#333333") // 标题栏文字颜色
                    titleCancelTextColor =  Color.parseColor("#333333")// 标题栏取消按钮文字颜色
                    titleLeftBackResource = com.ixbetix.yzapp.R.drawable.ic_back_black// 标题栏左返回样式
                    titleDrawableRightResource = com.ixbetix.yzapp.R.mipmap.icon_arrow_down // 标题栏列表向下箭头图标
                    // When embedded, the picker's title bar is hidden.
                    if (isFragment) {
                        isHideTitleBar = true
                    }
                }
            })
        // Fragment mode places the picker into R.id.fragment_container, which the host activity's
        // layout must contain; otherwise it opens as its own screen and reports through
        // callbackListener.
        if (isFragment) {
            selectorModel.setIsFragmentBack(true).buildLaunch(R.id.fragment_container, callbackListener)
        } else {
            selectorModel.forResult( callbackListener)
        }
    }




    /**
     * Prefixes the content with a fixed bracketed label and shares it as plain text through a
     * chooser; when no app can receive it, only a toast is shown.
     */
    @JvmStatic
    fun share(context: Context, content: String) {
        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, "【社区密盒】$content")
        //判断是否有应用可以接收该意图
        if (hasApplication(intent, context)) {
            context.startActivity(Intent.createChooser(intent, "分享到"))} else {
            //没有找到可以分享的应用
            ArmsUtils.makeText(context, "没有找到可以分享的应用")
        }
    }

    /**
     * Returns true if at least one activity resolves the intent; a null intent throws because of
     * the !! operator.
     */
    fun hasApplication(intent: Intent?, context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent!!, 0)
        return list.size > 0
    }
}
