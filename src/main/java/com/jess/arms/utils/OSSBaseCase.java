/*
 * Uploads local media files to an object-storage bucket in the background and builds time-limited
 * signed download URLs. setUpload runs on a cached background thread, picks which local path of
 * each LocalMedia to send and which entry of the name list becomes its key, and passes each pair
 * to setPutObject. setPutObject builds the put request and posts percent progress through
 * EventBusManager. For every upload or URL it gets a new client from osslianjie, and it may delete
 * the local file once the upload succeeds. The shared instance is created lazily on first access,
 * with no locking.
 */
package com.jess.arms.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.integration.EventBusManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class OSSBaseCase {
    private static OSSBaseCase ossBaseCase;

    /**
     * Creates the shared instance on the first call when the field is still empty; later calls
     * return the same object.
     */
    public static OSSBaseCase getInstanceOssBaseCase() {
        if (ObjectUtils.isEmpty(ossBaseCase)) {
            ossBaseCase = new OSSBaseCase();
        }
        return ossBaseCase;
    }

    /**
     * Builds a new client from the temporary STS key, secret and token held in OssEmtity, with 60
     * s connect and socket timeouts. Each call makes a separate client; nothing here caches it.
     */
    public OSS osslianjie(final Context context, final OssEmtity ossEmtity) {
            // 将STS服务申请的三个字段传入进客户端
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossEmtity.getAccessKey(), ossEmtity.getSecretKey(), ossEmtity.getToken());
            //设置超时配置
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(60 * 1000); // 连接超时时间
            conf.setSocketTimeout(60 * 1000); // socket超时时间
            conf.setMaxConcurrentRequest(5); // 最大并发请求数

            conf.setMaxErrorRetry(3); // 失败后重试次数
            //创建OSSClient实例
            return new OSSClient(context, ossEmtity.getEndpoint(), credentialProvider, conf);
    }

    /**
     * The name list is read in parallel with localPath, so name.get(i) is the key for item i. A
     * video's thumbnail takes the key at i + 1. Example: one video at index 0 with a compressed
     * file and a thumbnail, and name ["a.mp4", "a.jpg"]: the video goes up as a.mp4 and the
     * thumbnail as a.jpg, since 1 < 2.
     */
    public void setUpload(final Context context, final boolean isShowProgress, final OssEmtity ossEmtity,
                          final List<? extends LocalMedia> localPath, final List<String> name) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {

                // The returned text is only logged in onSuccess and reaches no caller.
                if (DataTool.isNotEmpty(localPath) && !localPath.isEmpty()) {
                    for (int i = 0; i < localPath.size(); i++) {
                        LocalMedia localMedia = (LocalMedia) localPath.get(i);
                        String videoCompressionPath = localMedia.getVideoCompressionPath();
                        String videoThumbPath = localMedia.getVideoThumbnailPath();
                        String compressPath = localMedia.getCompressPath();
                        String path = localMedia.getRealPath();

                        // Picks one source per item in this order: compressed video (plus its
                        // thumbnail), then an existing thumbnail alone, then the compressed image,
                        // then the original file. Any path starting with "http" counts as already
                        // remote and is skipped.
                        if (DataTool.isNotEmpty(videoCompressionPath)) {//视频压缩地址不为空
                            if (!videoCompressionPath.startsWith("http")) {
                                setPutObject(context, isShowProgress, ossEmtity, name.get(i), videoCompressionPath, false);

                            }
                            int lienget = (i + 1);
                            // The size check keeps name.get(lienget) inside the list.
                            if (lienget < name.size() && DataTool.isNotEmpty(videoThumbPath)) {//缩略图不为空
                                if (!videoThumbPath.startsWith("http")) {
                                    setPutObject(context, isShowProgress, ossEmtity, name.get(lienget), videoThumbPath, true);
                                }
                            }
                        } else if (DataTool.isNotEmpty(videoThumbPath) && FileUtils.isFileExists(videoThumbPath)) {//视频缩略图
                            if (!videoThumbPath.startsWith("http")) {
                                // Thumbnail keys use the next index, the same as the thumbnail in
                                // the compressed-video branch.
                                setPutObject(context, isShowProgress, ossEmtity, name.get(i + 1), videoThumbPath, true);
                            }
                        } else if (FileUtils.isFileExists(compressPath)) {//压缩之后的图片
                            if (!compressPath.startsWith("http"))
                                setPutObject(context, isShowProgress, ossEmtity, name.get(i), compressPath, false);
                        } else if (FileUtils.isFileExists(path)) {//原始图片
                            if (!path.startsWith("http"))
                                setPutObject(context, isShowProgress, ossEmtity, name.get(i), path, false);
                        }
                    }
                    return "一共" + localPath.size() + "条数据";

                } else {
                    return "文件不存在,或者没有网络";
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.d("上传线程" + result);
            }
        });
    }

    /**
     * 上传到服务器
     *
     * @param ossEmtity
     * @param name
     * @param filpath
     * @param isdelete  上传后是否删除
     */
    private void setPutObject(final Context context, final boolean isShowProgress, final OssEmtity ossEmtity,
                              String name, final String filpath, final boolean isdelete) {
        // The object key is uploadPath and name joined as they are, so "img/" and "a.jpg" give
        // "img/a.jpg". Any separator has to be part of uploadPath.
        PutObjectRequest objectRequest = new PutObjectRequest(ossEmtity.getBucketName(), ossEmtity.getUploadPath() + name, filpath);
        // A one-element array, so the progress lambda can update the last sent percent while the
        // variable stays effectively final.
        final int[] lastSent = {0};
        objectRequest.setProgressCallback((request, currentSize, totalSize) -> {
            if (isShowProgress && totalSize > 0) {
                // Example: currentSize 512 of totalSize 2048 gives 0.25, which becomes 25 percent.
                double progress = (double) currentSize / totalSize;
                progress = Math.min(100d, progress) * 100d;
                int curProgress = (int) progress;

                StringBuilder builder = new StringBuilder();
                builder.append(curProgress).append("  PutObject   ++++ ");
                builder.append("currentSize: ").append(currentSize).append(" ");
                builder.append("totalSize: ").append(totalSize);
                // Posts only when the whole percent rises above the last one sent, so at most one
                // event per percent. Each upload keeps its own last sent percent, starting from
                // zero.
                if (curProgress > lastSent[0]) {
                    LogUtils.d(builder.toString());
                    lastSent[0] = curProgress;
                    EventBusManager.getInstance().post(new OssProgressEntity(currentSize, totalSize, request.getUploadFilePath(), curProgress));
                }
            }
        });
        // Each upload gets its own client, built from the same OssEmtity.
        OSS oss = osslianjie(context, ossEmtity);
        // 异步上传时可以设置进度回调
        oss.asyncPutObject(objectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("上传成功把: " + new File(request.getUploadFilePath()).getName());
                // Only thumbnails are sent with isdelete true, so they are removed from local
                // storage once stored. The result of delete is ignored.
                if (isdelete) {
                    File file = new File(request.getUploadFilePath());
                    file.delete();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.d("上传失败");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.d("ErrorCode" + serviceException.getErrorCode());
                    LogUtils.d("RequestId" + serviceException.getRequestId());
                    LogUtils.d("HostId" + serviceException.getHostId());
                    LogUtils.d("RawMessage" + serviceException.getRawMessage());
                }
            }
        });

    }

    /**
     * 获取APK的地址
     *
     * @param ossEmtity
     * @param key
     */
    public String getDownloadAPK(Context context, OssEmtity ossEmtity, String key, int time) {
        // The expiry is time minutes given in seconds: time 30 gives 1800 s. If signing throws a
        // ClientException, the empty string is returned.
        OSS oss = osslianjie(context, ossEmtity);
        String url="";
        try {
             url = oss.presignConstrainedObjectURL(ossEmtity.getBucketName(), key, 60L * time);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        return url;
    }

    public interface OnOssUploadListener {
        void onOssUploadListener();
    }
}
