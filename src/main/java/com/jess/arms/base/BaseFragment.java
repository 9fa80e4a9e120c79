package com.jess.arms.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewbinding.ViewBinding;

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
 * 因为 Java 只能单继承, 所以如果要用到需要继承特定 {@link Fragment} 的三方库, 那你就需要自己自定义 {@link Fragment}
 * <p>
 * The base of the app's fragments: {@link #onCreate} sets up the Dagger component
 * ({@link #setupFragmentComponent}, which injects {@link #mPresenter}); the view is the binding from
 * {@link #createBinding}; once it is made the fragment registers on the event bus, hands the arguments
 * to {@link #getBundle}, and {@link #initView()} and {@link #initData(Bundle)} run. A fragment
 * without a presenter (none injected) is allowed.
 * ================================================
 */
public abstract class BaseFragment<P extends IPresenter, VB extends ViewBinding> extends Fragment implements IView, Lifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<Lifecycle.Event> mLifecycleSubject = BehaviorSubject.create();
    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> mLifecycleSubject.onNext(event);
    protected Context mContext;
    @Inject
    protected P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null
    private VB mBinding;

    @NonNull
    @Override
    public final Subject<Lifecycle.Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // a fragment removed and added again has a new lifecycle: the subject follows each one
        getLifecycle().addObserver(mLifecycleObserver);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container);
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusManager.getInstance().register(this);
        // The arguments are read once the binding is there (some read it) and before initView.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
    }

    /**
     * 提供 AppComponent (提供所有的单例对象) 给实现类, 进行 Component 依赖
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * The fragment's layout, e.g. {@code XxxBinding.inflate(inflater, container, false)}.
     */
    protected abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 初始化 View (the binding and the presenter are there)
     */
    public abstract void initView();

    /**
     * 初始化数据 (after {@link #initView()})
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshing() {
    }

    /**
     * Receives the fragment's arguments (when it has any), once its binding is made, before initView.
     */
    public void getBundle(Bundle bundle) {
    }

    /**
     * 通过此方法可以使 Fragment 能够与外界做一些交互和通信, 比如说外部的 Activity 想让自己持有的某个 Fragment 对象执行一些方法
     */
    public void setData(Object data) {
    }

    /**
     * The fragment's binding (there from {@link #onCreateView} on).
     */
    @NonNull
    public VB getBinding() {
        return mBinding;
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Closes the activity the fragment is in.
     */
    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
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
}
