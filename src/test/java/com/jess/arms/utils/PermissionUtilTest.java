/*
 * Runs PermissionUtil.requestPermission against a Robolectric FragmentActivity and records, in
 * outcome, what the callback reports, one entry per call. One test grants the permission
 * beforehand and expects no system request. The other replays a mixed grant-and-deny result
 * through onRequestPermissionsResult and expects only the denied name.
 */
package com.jess.arms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.TestArmsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class PermissionUtilTest {
    /**
     * Starts empty in every test, because JUnit creates a new instance for each test method.
     */
    private final List<String> outcome = new ArrayList<>();

    private final PermissionUtil.RequestPermission callback = new PermissionUtil.RequestPermission() {
        @Override
        public void onRequestPermissionSuccess() {
            outcome.add("granted");
        }

        @Override
        public void onRequestPermissionFailed(String permissions) {
            // The prefix plus the exact string the util passes, so assertions show which
            // permissions it named.
            outcome.add("denied " + permissions);
        }
    };

    @Test
    public void grantedPermissionsSucceedWithoutAsking() {
        // Granted on the application before the activity exists, so the util's check already sees
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        PermissionUtil.requestPermission(activity, "相机", callback, Arrays.asList(Manifest.permission.CAMERA));

        assertEquals(Arrays.asList("granted"), outcome);
        // A null last request means the util never asked the system.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theFailureNamesOnlyThePermissionsTheUserDenied() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        PermissionUtil.requestPermission(activity, "定位和电话", callback,
                Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // No dialog appears. The test answers itself by calling the activity's result callback
        // with the recorded request code, granting the first permission and denying the second.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // Only the denied CALL_PHONE appears: the granted location permission is left out, and no
        // success is reported.
        assertEquals(Arrays.asList("denied " + Manifest.permission.CALL_PHONE), outcome);
    }
}
