package com.jess.arms.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.databinding.ActivityBaseBinding;
import com.jess.arms.databinding.CommonTopBarBinding;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * ================================================
 * 因为 Java 只能单继承, 所以如果要用到需要继承特定 {@link Activity} 的三方库, 那你就需要自己自定义 {@link Activity}
 * <p>
 * The base of the app's screens. In {@link #onCreate} it: sets up the screen's Dagger component
 * ({@link #setupActivityComponent}, which injects {@link #mPresenter}); lays out the base layout
 * (activity_base: the top bar common_top_bar, then the screen's own binding from {@link #createBinding()}
 * in content_container); registers the screen on the event bus (its {@code @Subscriber} methods); then
 * calls {@link #initView()} and {@link #initData()}. The top bar's back button acts as the system back
 * (so {@link #OnBackPressedCallback(Runnable)} handlers see it too). The top bar stays hidden until the
 * screen sets its title (a screen whose own layout carries a top bar sets none).
 * ================================================
 */
public abstract class BaseActivity<P extends IPresenter, VB extends ViewBinding> extends AppCompatActivity implements IView, Lifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<Lifecycle.Event> mLifecycleSubject = BehaviorSubject.create();
    @Inject
    protected P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null
    private ActivityBaseBinding mBaseBinding;
    private VB mBinding;

    public BaseActivity() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> mLifecycleSubject.onNext(event));
    }

    @NonNull
    @Override
    public final Subject<Lifecycle.Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(mBaseBinding.getRoot());
        mBinding = createBinding();
        if (mBinding != null) {
            View content = mBinding.getRoot();
            mBaseBinding.contentContainer.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // the top bar shows once the screen gives it a title (or calls hideTopBar(false))
        hideTopBar(true);
        getTopBar().btnLeft.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        EventBusManager.getInstance().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给实现类, 进行 Component 依赖
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * The screen's own layout, put below the top bar, e.g. {@code XxxBinding.inflate(LayoutInflater.from(this))}.
     */
    protected abstract VB createBinding();

    /**
     * 初始化 View (the binding and the presenter are there)
     */
    public abstract void initView();

    /**
     * 初始化数据 (after {@link #initView()})
     */
    public abstract void initData();

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshing() {
    }

    /**
     * The screen's own binding (there from {@link #onCreate} on).
     */
    @NonNull
    public VB getBinding() {
        return mBinding;
    }

    /**
     * The presenter, for code outside the screen's class.
     */
    public P getMPresenter() {
        return mPresenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Runs {@code onBack} instead of closing the screen when the user goes back (the system back or the
     * top bar's back button). Named after androidx' {@link androidx.activity.OnBackPressedCallback}, which
     * it registers.
     */
    public void OnBackPressedCallback(Runnable onBack) {
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.run();
            }
        });
    }

    /**
     * Sets each view's click listener to {@code listener}; null views are skipped.
     */
    public void onForClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    private CommonTopBarBinding getTopBar() {
        return mBaseBinding.includedTopBar;
    }

    public void setTopTitle(String title) {
        getTopBar().tvTitle.setText(title);
        hideTopBar(false);
    }

    public String getTopTitle() {
        return getTopBar().tvTitle.getText().toString();
    }

    public void setTopTitleColor(int color) {
        getTopBar().tvTitle.setTextColor(color);
    }

    /**
     * The top bar's background (it reaches under the status bar after {@link #setStatusbar()}).
     */
    public void setTopBgColor(int color) {
        getTopBar().llTopBar.setBackgroundColor(color);
    }

    /**
     * The back button's icon; 0 hides the back button.
     */
    public void setLeftButtonImage(int resId) {
        TextView btnLeft = getTopBar().btnLeft;
        if (resId == 0) {
            btnLeft.setVisibility(View.GONE);
            return;
        }
        btnLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        btnLeft.setVisibility(View.VISIBLE);
    }

    public View getBtnLeft() {
        return getTopBar().btnLeft;
    }

    /**
     * The right-hand text button of the top bar, shown (it is hidden until asked for).
     */
    public TextView getBtnRight() {
        return getBtnRight(true);
    }

    /**
     * The right-hand text button of the top bar; shown when {@code show} is true, else left as it is.
     */
    public TextView getBtnRight(boolean show) {
        TextView btnRight = getTopBar().btnRight;
        if (show) {
            btnRight.setVisibility(View.VISIBLE);
        }
        return btnRight;
    }

    /**
     * Shows the right-hand text button with this text.
     */
    public void setTopBtnRight(String text) {
        getBtnRight(true).setText(text);
    }

    public String getTopBtnRight() {
        return getTopBar().btnRight.getText().toString();
    }

    /**
     * The right-hand image button of the top bar, shown.
     */
    public ImageView getBtnRightImg() {
        ImageView btnRightImg = getTopBar().btnRightImg;
        btnRightImg.setVisibility(View.VISIBLE);
        return btnRightImg;
    }

    /**
     * Hides (true) or shows (false) the whole top bar.
     */
    public void hideTopBar(boolean hide) {
        getTopBar().llTopBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * The title block in the middle of the top bar.
     */
    public View getRvHeader() {
        return getTopBar().rvHeader;
    }

    /**
     * Lays the screen out under a transparent status bar, the top bar growing by the status bar's
     * height so that its background fills it.
     */
    public void setStatusbar() {
        ArmsUtils.statuInScreen(this);
        View statusBar = getTopBar().SysStatusBar;
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = getStatusBarHeight();
        statusBar.setLayoutParams(params);
    }

    public LinearLayout getBaseViewBg() {
        return mBaseBinding.baseViewBg;
    }

    public LinearLayout getContentContainerBg() {
        return mBaseBinding.contentContainer;
    }

    public LinearLayout getLlTopBar() {
        return getTopBar().llTopBar;
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
