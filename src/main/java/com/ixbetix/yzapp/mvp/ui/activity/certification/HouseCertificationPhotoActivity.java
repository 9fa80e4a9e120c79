/*
 * Runs a CameraX preview and photo capture, normalizes each shot, lets the user review it, and
 * then submits it in one of two ways. startCamera binds the preview and an ImageCapture to the
 * lifecycle, and takePhoto writes the shot to a cache file. The capture callback re-rotates,
 * recompresses and flips the shot, saves it to the album as photoFile, and switches the layout
 * into review mode. Pressing the submit button shrinks photoFile further, then either hands its
 * path back to the calling screen or posts it, with form fields, through the presenter's
 * updateFace. cameraSelector is read both when binding and when orienting each shot, so it must
 * stay in step with the bound camera.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationPhotoBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationPresenter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import zlc.season.butterfly.Butterfly;

@SuppressWarnings("deprecation")
public class HouseCertificationPhotoActivity extends BaseActivity<HouseCertificationPresenter, ActivityHouseCertificationPhotoBinding>
        implements HouseCertificationContract.View, View.OnClickListener {

    /**
     * Base of the capture folder; the msty subfolder is created on demand in takePhoto before each
     * shot.
     */
    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();//应用内部缓存目录
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/msty";//保存的确切位置
    /**
     * Every capture is written to this same fixed path before it is copied into the album.
     */
    String syPath = SAVE_REAL_PATH + "/renxiang.jpg";
    /**
     * Stays null until startCamera's listener has bound the camera on the main executor; until
     * then takePhoto does nothing.
     */
    private ImageCapture imageCapture;
    /**
     * Set to the album copy after each capture, then replaced on submit by the smaller
     * recompressed copy that is actually sent.
     */
    private File photoFile;

    /**
     * On submit, entity is checked first; faceCollection is used only when entity is empty, so
     * entity decides which path a submit takes.
     */
    HouseCertificationIdentificationEntity.SpaceListBean entity;//认证房屋入参实体(绑定资料入参)
    FaceCollectionEntity faceCollection;//认证房屋入参实体(重新拍照入参)
    /**
     * Compared by reference to the CameraSelector DEFAULT_FRONT_CAMERA and DEFAULT_BACK_CAMERA
     * constants, so it must only ever hold one of those two.
     */
    private CameraSelector cameraSelector; // 定义 CameraSelector 对象，用于选择摄像头

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // startCamera binds whichever camera this field holds, so it has to be set before the
        // camera is started.
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA; //设置前置摄像头
        onForClickListener(this,
                getBinding().takePhoto,
                getBinding().cameraSwap,
                getBinding().ivBackWhite,
                getBinding().takePhotoPush
        );
    }

    @Override
    public void initData() {
        // Extras are read by the keys "entity" and "FaceCollection"; which one is present selects
        // the submit path.
        entity = (HouseCertificationIdentificationEntity.SpaceListBean)getIntent().getSerializableExtra("entity");
        faceCollection = (FaceCollectionEntity) this.getIntent().getSerializableExtra("FaceCollection");
        initListener();
    }

    public void initListener() {
        startCamera();
    }

    @Override
    protected ActivityHouseCertificationPhotoBinding createBinding() {
        return ActivityHouseCertificationPhotoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading dialog still showing when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The callbacks below belong to the shared contract; this screen leaves them empty.
     */
    @Override
    public void listProjects(int total, List<HouseCertificationEntity> list) {

    }

    @Override
    public void listSortCitys(List<HouseCertificationCityEntity> list) {

    }

    @Override
    public void judgeUserAuditSetting(HouseCertificationEntity entity) {

    }


    private void startCamera() {
        // The provider arrives as a future, and the listener runs on the main executor, so binding
        // happens on the UI thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // The preview targets portrait 1080x1920, while the capture targets 1920x1080 with
                // ROTATION_90; the capture callback turns the saved image upright again.
                Preview preview = new Preview.Builder()
                        .setTargetResolution(new Size(1080, 1920))
                        .build();
                preview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());
                imageCapture = new ImageCapture
                        .Builder()
                        .setTargetRotation(Surface.ROTATION_90)
                        .setTargetResolution(new Size(1920, 1080))
                        .build();

                // Unbinding first lets a camera switch replace the earlier use cases instead of
                // binding a second set.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            } catch (Exception exc) {
                // A bind failure is only logged; imageCapture keeps whatever value it had before.
                Timber.e("用例绑定失败！" + exc);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The front camera gets a vertical flip (scale 1,-1). The back camera gets scale -1,-1, which
     * is a 180° turn; createBitmap moves the result back into positive coordinates.
     */
    public Bitmap rotateImage(Bitmap source) {
        Matrix matrix = new Matrix();
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA){
            matrix.postScale(1f, -1f);
        } else {
            matrix.postScale(-1f, -1f);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void takePhoto() {
        if (imageCapture != null) {
            String path = SAVE_REAL_PATH;
            // The parent folder must exist before CameraX can write syPath.
            if (!FileUtils.isFileExists(path)) {
                File file = new File(path);
                file.mkdirs();
            }

            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(new File(syPath)).build();

            imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    // The output options name a File, so the saved Uri is a file Uri whose path is
                    // syPath.
                    String path = outputFileResults.getSavedUri().getPath();
                    // The EXIF degree is adjusted by the camera in use. For example, an EXIF value
                    // of 90 becomes a 180° rotation on the front camera and 0° on the back camera;
                    // rotateImage then adds its flip.
                    int degree = ImageUtils.getRotateDegree(path);
                    Bitmap bitmap = null;
                    if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA){
                        bitmap = ImageUtils.rotate(ImageUtils.getBitmap(path), degree += 90, 0, 0);
                    } else {
                        bitmap = ImageUtils.rotate(ImageUtils.getBitmap(path), degree -= 90, 0, 0);
                    }
                    // The shot is re-encoded as JPEG at quality 50 and decoded again, so the saved
                    // copy already carries that compression.
                    byte[] bytes = ImageUtils.compressByQuality(bitmap, 50);
                    bitmap = ImageUtils.bytes2Bitmap(bytes);
                    bitmap = rotateImage(bitmap);
                    photoFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                    // An empty result from the album save is reported to the user as a storage
                    // permission problem, and the UI stays in capture mode.
                    if (DataTool.isEmpty(photoFile)){
                        showMessage("拍照失败，请检查手机存储权限");
                        return;
                    }
                    // The saved copy is shown in ivCollectBgPush. The lines below switch to review
                    // mode: the viewfinder and shutter are hidden, submit is shown, and cameraSwap
                    // takes its retake icon.
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                            .loadImage(getActivity(), ImageConfigImpl.builder()
                                    .url(photoFile.getPath())
                                    .imageView(getBinding().ivCollectBgPush)
                                    .build());
                    getBinding().cameraSwap.setImageResource(R.mipmap.ic_collect_break);
                    getBinding().ivCollectBg.setImageResource(R.mipmap.ic_collect_bg_push);
                    getBinding().ivCollectBgPush.setVisibility(View.VISIBLE);
                    getBinding().viewFinder.setVisibility(View.GONE);
                    getBinding().takePhoto.setVisibility(View.GONE);
                    getBinding().takePhotoPush.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    // A capture error is only logged; the screen stays in capture mode.
                    Timber.e("Photo capture failed: " + exception.getMessage());
                }
            });
        }
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view == getBinding().takePhoto){
            takePhoto();
        }else if (view == getBinding().cameraSwap){
            // cameraSwap has two roles. In capture mode it toggles the camera and rebinds. In
            // review mode it restores the capture layout without rebinding, because the camera was
            // only hidden.
            if (getBinding().takePhoto.getVisibility() == View.VISIBLE){
                if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA){
                    cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                } else {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                }
                startCamera();
            } else {
                getBinding().cameraSwap.setImageResource(R.mipmap.ic_collect_qiehuan);
                getBinding().ivCollectBg.setImageResource(R.mipmap.ic_collect_bg);
                getBinding().takePhoto.setVisibility(View.VISIBLE);
                getBinding().takePhotoPush.setVisibility(View.GONE);
                getBinding().ivCollectBgPush.setVisibility(View.GONE);
                getBinding().viewFinder.setVisibility(View.VISIBLE);
            }
        }else if (view == getBinding().ivBackWhite) {
            finish();
        }
        //人脸上传
        else if (view == getBinding().takePhotoPush) {
            // Form fields collect here; the file part is appended only on the updateFace path.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Starts from BaseMap's shared fields and adds either the entity fields or the
            // faceCollection fields.
            HashMap<String, Object> baseMapCertification = BaseMap.getInstance().getBaseMap();
            if (DataTool.isNotEmpty(entity)){
                if (DataTool.isNotEmpty(this.entity.getProjectId())){
                    baseMapCertification.put("projectId", this.entity.getProjectId());
                }
                if (DataTool.isNotEmpty(this.entity.getMobile())){
                    baseMapCertification.put("mobile",this.entity.getMobile());
                }
            } else {
                // An id of "-1" is sent as an empty personId, and a missing faceId is sent as an
                // empty string.
                baseMapCertification.put("personId", "-1".equals(faceCollection.getId()) ? "" : faceCollection.getId());
                baseMapCertification.put("faceId", ObjectUtils.isNotEmpty(faceCollection.getFaceId()) ? faceCollection.getFaceId() : "");
                baseMapCertification.put("fullCode",faceCollection.getFullCodeUrl());
            }

            Iterator iterator = baseMapCertification.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Each value goes through String.valueOf, so a null value is sent as the text
                // "null".
                builder.addFormDataPart(key, String.valueOf(baseMapCertification.get(key)));
            }

            // The album photo is halved in both dimensions, then JPEG quality starts at 90 and
            // drops by 10 until the bytes fit within 260 KiB (266,240). For example, 400 KB at 90
            // and 250 KB at 80 stops at quality 80.
            Bitmap bmp = BitmapFactory.decodeFile(photoFile.getPath());
            int quality = 90;
            //压缩50%
            Bitmap result = ImageUtils.compressByScale(bmp, bmp.getWidth() / 2, bmp.getHeight() / 2);
            byte[] temp = ImageUtils.compressByQuality(result, quality); //初始化压缩
            int file = temp.length;  //初始化文件大小
            int allowSize = 260 * 1024;
            while (file > allowSize) {
                quality -= 10;
                temp.clone();
                temp = ImageUtils.compressByQuality(result, quality);
                file = temp.length;
            }
            Bitmap complete = ImageUtils.bytes2Bitmap(temp);
            // photoFile now points to the recompressed album copy, and both submit paths use it.
            photoFile = ImageUtils.save2Album(complete, Bitmap.CompressFormat.JPEG, true);
            //绑定资料
            if (DataTool.isNotEmpty(entity)){
                upUserFaceFile(photoFile.getPath());
            }
            //重新拍照
            else if (DataTool.isNotEmpty(faceCollection)) {
                // The form is typed multipart/form-data, and the photo is added as "file" with a
                // MIME type taken from DataTool.fileToType.
                mPresenter.updateFace(builder.setType(MultipartBody.FORM)
                        .addFormDataPart("file", photoFile.getName(),
                                RequestBody.create(MediaType.parse(DataTool.fileToType(photoFile)), photoFile)).build());
            }
        }
    }

    @Override
    public void upUserFaceFile(String url) {
        // Returns the photo path under the key "photoFile" to the screen that opened this one,
        // through Butterfly's popBack.
        Butterfly.INSTANCE.of(getActivity())
                .popBack(new Pair("photoFile",url));
    }

}
