/*
 * Shows one or more images full screen in a swipeable pager, with one ImageShowFragment per image.
 * initView reads four extras from the launching Intent: the start index, a comma-separated URL
 * list, a single URL and an image type. initData then splits the list, lets the single URL replace
 * it, builds the pages and jumps to the start index. The title is a one-based "current/total"
 * counter, which the listener added in initListener keeps up to date, or a fixed caption when no
 * list is given. onActivityResult resolves a file path from a returned image or from a "params"
 * extra.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.UriUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.databinding.ActivityImageShowBinding;
import com.ixbetix.yzapp.di.component.DaggerImageShowComponent;
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;
import com.ixbetix.yzapp.mvp.presenter.ImageShowPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.PagerNoTitleFragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Description: 图片预览</p>
 */

public class ImageShowActivity extends BaseActivity<ImageShowPresenter, ActivityImageShowBinding> implements ImageShowContract.View, MediaPlayer.OnCompletionListener {
    private ViewPager view_pager_image;
    private String imageUrlList = "";
    /**
     * Zero-based index of the first page to show; initView overwrites this default, and a missing
     * extra gives 0.
     */
    private int getPosition = 1;
    /**
     * Image URLs, one per page; the title counter uses its size as the total.
     */
    private List<String> data = new ArrayList<>();
    private String imageUrl;
    private int getImageType;

    public static final String POSITION = "getPosition";
    public static final String IMAGE_URL_LIST = "imageUrlList";
    //单张图片
    public static final String IMAGE_URL = "imageUrl";
    public static final String IMAGE_TYPE = "imageType";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageShowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        view_pager_image = getBinding().viewPagerImage;
        // All extras are read here, before initData uses them; missing strings stay null and
        // missing ints become 0.
        getPosition = getIntent().getIntExtra(POSITION, 0);
        imageUrlList = getIntent().getStringExtra(IMAGE_URL_LIST);
        imageUrl = getIntent().getStringExtra(IMAGE_URL);
        getImageType = getIntent().getIntExtra(IMAGE_TYPE, 0);
    }


    @Override
    public void initData() {
        // The stored index is zero-based while the title is one-based, so start index 2 with
        // "a,b,c" gives the title "3/3".
        int pos = getPosition + 1;
        if (DataTool.isNotEmpty(imageUrlList) && !imageUrlList.isEmpty()) {
            // TextUtils.split yields a fixed-size list, so on this path data is only replaced and
            // never appended to.
            data = Arrays.asList(TextUtils.split(imageUrlList, ","));
            setTopTitle(pos + "/" + data.size());
        } else {
            setTopTitle("查看图片");
        }
        // A single URL replaces any list, so the pager then holds exactly one page.
        if (DataTool.isNotEmpty(imageUrl)) {
            data = new ArrayList<>();
            data.add(imageUrl);
        }
        List<Fragment> fragments = new ArrayList<>();
        // Each URL gets its own fragment, and every fragment shares the same image type; an empty
        // data list gives an empty pager.
        for (int i = 0; i < data.size(); i++) {
            fragments.add(ImageShowFragment.newInstance(data.get(i), getImageType));
        }
        PagerNoTitleFragmentAdapter adapter = new PagerNoTitleFragmentAdapter(getSupportFragmentManager(), fragments);
        view_pager_image.setAdapter(adapter);
        // Stops the ViewPager from saving and restoring its own state, so a recreated screen
        // starts again from the extras.
        view_pager_image.setSaveEnabled(false);
        // Must come after setAdapter so the index has pages to land on; false jumps there without
        // a scroll animation.
        view_pager_image.setCurrentItem(getPosition, false);

        initListener();
    }


    public void initListener() {
        view_pager_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, so swiping to the second of four pages shows "2/4".
                setTopTitle(position + 1 + "/" + data.size());
            }
        });
    }

    @Override
    protected ActivityImageShowBinding createBinding() {
        return ActivityImageShowBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses any loading dialog still showing when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, className);
        if (bundle != null)
            intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Closes the screen once a MediaPlayer that reports to this listener finishes playback.
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DataTool.isNotEmpty(data)) {
            String url = "";
            // Request 2002 returns a content Uri; the path is read from the MediaStore DATA
            // column, with UriUtils as the fallback when that column holds null.
            if (requestCode == 2002) {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = this.getContentResolver().query(data.getData(), proj, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        url = cursor.getString(columnIndex);
                        if (url == null) {
                            url = UriUtils.uri2File(data.getData()).getPath();
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if
                    // getColumnIndexOrThrow throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (requestCode == 1000) {
                // Request 1000 carries the path directly in the "params" extra.
                url = data.getStringExtra("params");
            }
            if (DataTool.isNotEmpty(url)) {
                File file = new File(url);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
