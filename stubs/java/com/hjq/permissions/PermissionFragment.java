// Part of the XXPermissions stand-in (com.hjq.permissions): the headless fragment that asks Android
// for the permissions not yet held, one request for the runtime ones, then each settings page for
// the special ones, and reports when done. Not called by the app.
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2B6;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private final ArrayDeque<String> specialQueue = new ArrayDeque<>();

    static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system without a caller to report to.
            remove();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isGranted(requireContext(), permission)) {
                continue;
            }
            if (XXPermissions.isSpecial(permission)) {
                specialQueue.add(permission);
            } else {
                runtime.addAll(XXPermissions.runtimeNames(permission));
            }
        }
        if (runtime.isEmpty()) {
            nextSpecial();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            nextSpecial();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            nextSpecial();
        }
    }

    private void nextSpecial() {
        String permission = specialQueue.poll();
        if (permission == null) {
            finish();
            return;
        }
        try {
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), permission), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            nextSpecial();
        }
    }

    private void finish() {
        OnPermissionCallback result = callback;
        callback = null;
        FragmentActivity activity = requireActivity();
        remove();
        if (result != null) {
            XXPermissions.report(activity, activity, permissions, result);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
