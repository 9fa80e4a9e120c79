/*
 * Activity-scoped Dagger component shared by the face collection list and details screens. Both
 * get bindings from FaceCollectionModule and AppComponent, with the view supplied to the builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.FaceCollectionModule;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FaceCollectionModule.class, dependencies = AppComponent.class)
public interface FaceCollectionComponent {
    void inject(FaceCollectionActivity activity);

    /**
     * Injected through the same component type as FaceCollectionActivity, so the details screen
     * also relies on a FaceCollectionContract view.
     */
    void inject(FaceCollectionDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's view into the graph; a null argument is rejected.
         */
        @BindsInstance
        Builder view(FaceCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        FaceCollectionComponent build();
    }
}
