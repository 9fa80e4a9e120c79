/*
 * Builds a social share through ShareAction from a parameter map and launches it. setShare chooses
 * the content by a share code: 1 for video, 2 for image with text (where a base64 "bitmap" entry
 * overrides the image), 3 for image only and 4 for web link. Any other code, including the -1
 * passed by the shorter overload, attaches only the default text. When the "img" entry is missing,
 * the drawable id is used instead. With one platform the share is sent directly; with several a
 * chooser panel opens. decodeBase64ToBitmap also serves saveBitmapAsPNG, which writes the decoded
 * image to the album.
 */
package com.ixbetix.yzapp.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 分享
 */
public class UMShare {

    /**
     * 分享
     * @param activity 活动
     * @param map 分享参数
     * @param id 图标id
     * @param media 图标集合 必加！！！！！
     */
    public static void setShare(Activity activity , Map<String, Object> map, int id,SHARE_MEDIA... media){
        // The -1 matches none of the share codes, so this overload shares the app-name text alone.
        setShare(activity ,map,-1, id,media);
    }
    /**
     * 分享
     * @param activity 活动
     * @param map 分享参数
     * @param share 分享类型
     * @param id 图标id
     * @param media 图标集合 必加！！！！！
     */
    public static void setShare(Activity activity , Map<String, Object> map, int share, int id,SHARE_MEDIA... media){
        ShareAction shareAction= new ShareAction(activity);
        // This text is attached for every share code, before any media is added.
        shareAction.withText(activity.getResources().getString(R.string.app_name) + "为您分享精彩内容.");
        //视频
        if(share==1){
            // String.valueOf turns an absent key into the text "null", so a missing url, title or
            // content reaches the SDK as that word.
            UMVideo video = new UMVideo(String.valueOf(map.get("url")));
            //视频的标题
            video.setTitle(String.valueOf(map.get("title")));
            //视频的缩略图
            video.setThumb(DataTool.isNotEmpty(map.get("img"))?new UMImage(activity,String.valueOf(map.get("img"))):new UMImage(activity,id));
            //视频的描述
            video.setDescription(String.valueOf(map.get("content")));
            shareAction.withMedia(video);
        }else if(share==2){//图文
            UMImage img = null;
            List<UMImage> icons=new ArrayList<>();
            if(DataTool.isNotEmpty(map.get("img"))){
                img=new UMImage(activity, String.valueOf(map.get("img")));
            }else {
                img =new UMImage(activity, id);
            }
            // A non-empty "bitmap" entry wins over both "img" and the drawable id, replacing the
            // image object built just above.
            if(DataTool.isNotEmpty(map.get("bitmap"))) {
                String allPic = map.get("bitmap").toString();
                Bitmap bitmap = decodeBase64ToBitmap(allPic);
                img = new UMImage(activity, bitmap);
            }
            // Scaled compression with PNG output is applied to the image that is shared.
            img.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            img.compressFormat = Bitmap.CompressFormat.PNG;
            // The image serves as its own thumbnail.
            img.setThumb(img);
            img.setDescription(String.valueOf(map.get("content")));
            img.setTitle(String.valueOf(map.get("title")));
            icons.add(img);
            // Only one image is ever added, so the array passed always has length 1.
            shareAction.withMedias(icons.toArray(new UMImage[0]));
        }else if(share==3){//图
            UMImage img = null;
            List<UMImage> icons=new ArrayList<>();
            if(DataTool.isNotEmpty(map.get("img"))){
                img=new UMImage(activity, String.valueOf(map.get("img")));
            }else {
                img =new UMImage(activity, id);
            }
            img.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            img.compressFormat = Bitmap.CompressFormat.PNG;
            img.setThumb(img);
            icons.add(img);
            shareAction.withMedias(icons.toArray(new UMImage[0]));
        }else if(share==4){//网页链接
            UMWeb web = new UMWeb(String.valueOf(map.get("url")));
            //标题
            web.setTitle(String.valueOf(map.get("title")));
            UMImage img=null;
            // The thumbnail is loaded from the "img" URL when present, otherwise from the drawable
            // id.
            if(DataTool.isNotEmpty(map.get("img"))){
                img=new UMImage(activity, String.valueOf(map.get("img")));
            }else {
                img =new UMImage(activity,id);
            }
            //缩略图
            web.setThumb(img);
            //描述
            web.setDescription(String.valueOf(map.get("content")));
            shareAction.withMedia(web);
        }
        // Every callback is empty, so start, success, error and cancel results are ignored.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }
            @Override
            public void onResult(SHARE_MEDIA platform) {
            }
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }
            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
        // A single platform skips the chooser and shares at once; any other count, including zero,
        // goes to the display list and opens the panel.
        if(media.length==1){
            shareAction.setPlatform(media[0]);
            shareAction.share();
        }else {
            shareAction.setDisplayList(media);
            shareAction.open();
        }
    }

    public static Bitmap decodeBase64ToBitmap(String base64String) {
        // 去除 base64 字符串可能存在的前缀（如 "data:image/png;base64,"）
        String pureBase64Encoded = base64String.replace("data:image/png;base64,", "");

        // 解码 base64 字符串为字节数组
        byte[] decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT);

        // 将字节数组转换为 Bitmap 对象
        return BitmapFactory.decodeStream(new ByteArrayInputStream(decodedBytes));
    }

    public static void saveBitmapAsPNG(String base64String, String fileName) {
        Bitmap bitmap = decodeBase64ToBitmap(base64String);
        // An undecodable image returns silently, with no toast.
        if (bitmap == null) {
            return;
        }
        // save2Album returns null on failure, and that result picks which toast is shown.
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }
}
