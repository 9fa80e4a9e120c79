/*
 * Shows an app-update popup with release notes and a version, and starts an AppUpdater download of
 * the given url when the action text is tapped. The action label doubles as state: while it reads
 * "正在下载", taps are ignored, and once it reads "点击安装", a tap installs apkFile through the app's
 * FileProvider authority. updateType 1 is the forced path: the close icon is hidden, the popup
 * stays open and the callback drives the progress bar and label. Any other value starts the
 * download and dismisses the popup at once.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.ixbetix.yzapp.R;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class AppUpPop extends BasePopupWindow {

    /**
     * Set only by onFinish on the forced path, and read only when the label has switched to the
     * install text.
     */
    private File apkFile;

    public AppUpPop(Context context, String content, String url, int updateType, String version) {
        super(context);
        this.init(content, url, updateType, version);
    }

    private void init(String content, String url, int updateType, String version) {
        setContentView(R.layout.pop_app_up);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ProgressBar prob_home_up_bar = findViewById(R.id.prob_home_up_bar);

        TextView txt_pop_app_up = findViewById(R.id.txt_pop_app_up);
        TextView txtContent = findViewById(R.id.txt_pop_app_up_content);

        TextView txt_Version = findViewById(R.id.txt_pop_app_up_version);
        txt_Version.setText(version);

        ImageView ivClose = findViewById(R.id.iv_cross);

        txtContent.setText(content);

        if (updateType == 1) {
            ivClose.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(v -> dismiss());
        txt_pop_app_up.setOnClickListener(v -> {
            if ("正在下载".equals(txt_pop_app_up.getText().toString().trim())) {
                return;
            }
            if ("点击安装".equals(txt_pop_app_up.getText().toString().trim())) {
                com.king.app.updater.util.AppUtils.installApk(getContext(), apkFile, AppUtils.getAppPackageName() + ".AppUpdaterFileProvider");
                return;
            }

            AppUpdater appUpdater = new AppUpdater(getContext(), url);
            if (updateType == 1) {
                // Keeps the label as it was before the download so onError can put it back,
                // letting the user tap again to retry.
                final CharSequence idleLabel = txt_pop_app_up.getText();

                appUpdater.setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onStart(String url) {
                        prob_home_up_bar.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onDownloading(boolean isDownloading) {

                    }

                    @Override
                    public void onFinish(File file) {
                        apkFile = file;
                        txt_pop_app_up.setText("点击安装");
                    }

                    @Override
                    public void onError(Exception e) {
                        prob_home_up_bar.setVisibility(View.GONE);
                        txt_pop_app_up.setText(idleLabel);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Converts bytes to a percentage, e.g. 3 MB of 12 MB gives 25; the 1.0
                        // forces floating-point division so the ratio is not truncated to 0.
                        prob_home_up_bar.setProgress((int) (progress * 1.0 / total * 100));
                    }

                    @Override
                    public void onCancel() {
                    }
                });

                // Set after the callback is attached and before start, so a second tap during the
                // download hits the early return above.
                txt_pop_app_up.setText("正在下载");
            }
            appUpdater.start();
            // On the non-forced path no callback is set, so the popup closes right after the
            // download is started.
            if (updateType != 1) {
                dismiss();
            }
        });

    }
}
