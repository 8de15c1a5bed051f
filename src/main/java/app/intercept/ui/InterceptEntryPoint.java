package app.intercept.ui;

import com.garritec.app.intercept.InterceptActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for InterceptActivity in the activity component: injects InterceptActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InterceptActivity.class)
@GeneratedEntryPoint
public interface InterceptEntryPoint {
    void injectInterceptActivity(InterceptActivity interceptActivity);
}
