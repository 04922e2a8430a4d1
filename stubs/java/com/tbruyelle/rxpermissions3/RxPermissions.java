/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): asks Android for runtime
 * permissions through a headless fragment and emits the outcome as Permission objects. Permissions
 * already held are reported at once without asking.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Checks each name against the context and answers at once with all granted when all are held;
 * otherwise it adds the retained headless fragment once and asks the system through it, reading
 * each grant state back when the answer arrives.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";

    private final FragmentManager fragmentManager;
    private final Context context;

    public RxPermissions(@NonNull FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        context = activity;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
        context = fragment.requireContext();
    }

    /**
     * One Permission per name, in the order asked.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> request(permissions, results -> {
            for (Permission p : results) {
                emitter.onNext(p);
            }
            emitter.onComplete();
        }));
    }

    /**
     * One Permission for all the names together.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> request(permissions, results -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : results) {
                if (names.length() > 0) names.append(", ");
                names.append(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            emitter.onNext(new Permission(names.toString(), granted, rationale));
            emitter.onComplete();
        }));
    }

    interface Results {
        void on(List<Permission> results);
    }

    private void request(String[] permissions, Results callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> all = new ArrayList<>();
            for (String p : permissions) all.add(new Permission(p, true, false));
            callback.on(all);
            return;
        }
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.ask(permissions, callback);
    }

    /**
     * Headless fragment that carries one request at a time to the system.
     */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private String[] asked;
        private Results pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        /**
         * Only one callback is pending here, so a second request made before the first answers
         * replaces it and the first observable never emits; the library instead keeps a subject
         * per permission.
         */
        void ask(String[] permissions, Results callback) {
            asked = permissions;
            pending = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            List<Permission> results = new ArrayList<>();
            for (String name : asked) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            Results callback = pending;
            pending = null;
            callback.on(results);
        }
    }
}
