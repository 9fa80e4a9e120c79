/*
 * Checks the BaseFragment contract by adding a Page to a plain FragmentActivity. Page logs each
 * hook into calls and injects a presenter whose model sets modelDestroyed when destroyed. The test
 * asserts the hook order when the fragment is attached and that destroying the host activity ends
 * the presenter's model.
 */
package com.jess.arms.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.TestArmsApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs under TestArmsApplication, which supplies the framework's small test configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment<BasePresenter<IModel, IView>, ViewBinding> {
        final List<String> calls = new ArrayList<>();
        boolean modelDestroyed;

        @Override
        public void setupFragmentComponent(@NonNull AppComponent appComponent) {
            calls.add("setupFragmentComponent");
            // The presenter gets this page as its view and a model lambda that raises the flag on
            // destruction.
            BaseFragment_MembersInjector.injectMPresenter(this, new BasePresenter<>(() -> modelDestroyed = true, this));
        }

        @Override
        public void getBundle(Bundle bundle) {
            // Receives the fragment's arguments; the TYPE value set by the test is recorded to
            // prove they arrived.
            calls.add("getBundle " + bundle.getString("TYPE"));
        }

        @Override
        protected ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
            // The root frame uses the inflater's context, so it belongs to the host activity.
            FrameLayout root = new FrameLayout(inflater.getContext());
            return () -> root;
        }

        @Override
        public void initView() {
            // Both flags must be true: the binding and the presenter are ready before initView.
            calls.add("initView with binding " + (getBinding() != null) + " and presenter " + (mPresenter != null));
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
            calls.add("initData");
        }

        @Override
        public void showMessage(@NonNull String message) {
        }
    }

    @Test
    public void theArgumentsArriveBeforeTheViewAndTheFragmentsEndEndsItsPresenter() {
        // The host is set up to resumed, so the added fragment runs its full creation at once.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        Bundle args = new Bundle();
        args.putString("TYPE", "1");
        page.setArguments(args);

        // commitNow runs the transaction synchronously, so calls is complete when the next line
        // reads it.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(List.of("setupFragmentComponent", "getBundle 1", "initView with binding true and presenter true", "initData"), page.calls);
        // Destroying the host destroys the fragment, which ends the presenter and thus its model.
        controller.pause().stop().destroy();
        assertTrue(page.modelDestroyed);
    }
}
