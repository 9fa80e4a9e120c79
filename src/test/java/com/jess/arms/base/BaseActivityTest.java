/*
 * Checks the BaseActivity contract through a minimal Screen subclass. Screen logs each hook into
 * calls, so tests can assert the order of the setup steps. It takes its presenter from a static
 * field that @After clears. The tests cover the top bar's visibility rules, the back button,
 * teardown of the presenter and model, and how RxLifecycleUtils ends streams at lifecycle events.
 */
package com.jess.arms.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.TestArmsApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/**
 * Runs under TestArmsApplication, so the framework starts with the small test ConfigModule instead
 * of the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class BaseActivityTest {

    /** A screen that records its hooks; the presenter in {@link #sPresenter} is injected into it. */
    public static class Screen extends BaseActivity<BasePresenter<IModel, IView>, ViewBinding> {
        /**
         * This is static because Robolectric constructs the activity itself, so the test can only
         * hand it a presenter through a class field.
         */
        static BasePresenter<IModel, IView> sPresenter;
        final List<String> calls = new ArrayList<>();
        FrameLayout content;

        @Override
        public void setupActivityComponent(@NonNull AppComponent appComponent) {
            calls.add("setupActivityComponent");
            // When no presenter is set, mPresenter stays null, which is the case
            // aScreenWithoutPresenterIsDestroyedWithoutFault relies on.
            if (sPresenter != null) {
                BaseActivity_MembersInjector.injectMPresenter(this, sPresenter);
            }
        }

        @Override
        protected ViewBinding createBinding() {
            content = new FrameLayout(this);
            // ViewBinding's only method is getRoot, so a lambda returning the frame serves as the
            // binding; content is kept so tests can check where it was attached.
            return () -> content;
        }

        @Override
        public void initView() {
            // Recording the presenter shows that injection already happened by the time initView
            // runs.
            calls.add("initView with presenter " + mPresenter);
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void showMessage(@NonNull String message) {
        }
    }

    @After
    public void forgetPresenter() {
        Screen.sPresenter = null;
    }

    @Test
    public void theComponentIsSetUpBeforeTheViewAndTheScreensLayoutGoesBelowTheTopBar() {
        BasePresenter<IModel, IView> presenter = new BasePresenter<>(null, null);
        Screen.sPresenter = presenter;

        Screen screen = Robolectric.setupActivity(Screen.class);

        // The expected order is component setup, then initView seeing the injected presenter, then
        // initData.
        assertEquals(List.of("setupActivityComponent", "initView with presenter " + presenter, "initData"), screen.calls);
        // The binding root is attached inside the content container, not directly to the window.
        assertSame(screen.getContentContainerBg(), screen.content.getParent());
        assertSame(screen.content, screen.getBinding().getRoot());
    }

    @Test
    public void theTopBarShowsOnceTheScreenSetsItsTitle() {
        Screen screen = Robolectric.setupActivity(Screen.class);
        assertEquals(View.GONE, screen.getLlTopBar().getVisibility());

        screen.setTopTitle("我的卡包");

        assertEquals(View.VISIBLE, screen.getLlTopBar().getVisibility());
    }

    @Test
    public void theRightButtonStaysHiddenUntilAScreenAsksForIt() {
        Screen screen = Robolectric.setupActivity(Screen.class);
        // The same TextView is checked after the calls below, so visibility changes made on it are
        // observed.
        TextView btnRight = screen.getBtnRight(false);
        assertEquals(View.GONE, btnRight.getVisibility());

        screen.setTopBtnRight("完成");
        screen.setTopTitle("我的卡包");

        assertEquals(View.VISIBLE, btnRight.getVisibility());
        assertEquals("完成", screen.getTopBtnRight());
        assertEquals("我的卡包", screen.getTopTitle());
        // An image resource of 0 hides the left button.
        screen.setLeftButtonImage(0);
        assertEquals(View.GONE, screen.getBtnLeft().getVisibility());
    }

    @Test
    public void theBackButtonClosesTheScreenUnlessABackHandlerIsSet() {
        Screen plain = Robolectric.setupActivity(Screen.class);
        plain.getBtnLeft().performClick();
        assertTrue(plain.isFinishing());

        Screen handled = Robolectric.setupActivity(Screen.class);
        // With a back handler set, the left button calls it instead of finishing the screen.
        handled.OnBackPressedCallback(() -> handled.calls.add("back"));
        handled.getBtnLeft().performClick();
        assertFalse(handled.isFinishing());
        assertEquals("back", handled.calls.get(handled.calls.size() - 1));
    }

    @Test
    public void destroyingTheScreenEndsItsPresenterAndModel() {
        boolean[] modelDestroyed = {false};
        // The model is given as a lambda that sets the flag, so its destruction is visible after
        // the activity is destroyed.
        Screen.sPresenter = new BasePresenter<>(() -> modelDestroyed[0] = true, null);
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();

        controller.pause().stop().destroy();

        assertTrue(modelDestroyed[0]);
    }

    @Test
    public void aScreenWithoutPresenterIsDestroyedWithoutFault() {
        // This has no assertion and passes as long as destroying with a null presenter throws
        // nothing.
        Robolectric.buildActivity(Screen.class).setup().pause().stop().destroy();
    }

    @Test
    public void aBoundStreamEndsAtTheEventThatUndoesTheOneItWasSubscribedIn() {
        // Only created here, so the first stream is subscribed in the CREATED state.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).create();
        TestObserver<Object> sinceCreate = Observable.never()
                .compose(RxLifecycleUtils.bindToLifecycle(controller.get())).test();
        controller.start().resume();
        TestObserver<Object> sinceResume = Observable.never()
                .compose(RxLifecycleUtils.bindToLifecycle(controller.get())).test();

        // Pause undoes resume, so only the stream subscribed after resume completes; the one from
        // create keeps running until destroy.
        controller.pause();
        sinceResume.assertComplete();
        sinceCreate.assertNotComplete();

        controller.stop().destroy();
        sinceCreate.assertComplete();
    }
}
