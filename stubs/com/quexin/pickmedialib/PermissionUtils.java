/*
 * Stand-in for the permission helper, which no registry serves: runs the callback when every
 * permission is granted; else shows the tip and asks the system through a headless fragment.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PermissionUtils {

    public interface OnGranted {
        void onGranted();
    }

    public static void requestPermissions(FragmentManager manager, Activity activity, String tip, OnGranted callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
        Request request = new Request();
        request.callback = callback;
        manager.beginTransaction().add(request, null).commitNow();
        request.requestPermissions(permissions, 1);
    }

    public static class Request extends Fragment {

        private OnGranted callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            callback.onGranted();
        }
    }
}
