// Stand-in for PermissionGen (kr.co.namee.permissiongen.PermissionGen): a small working
// replacement written for this build, holding only the members the app calls.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** 链式申请运行时权限：只为尚未授予的权限调用 Activity.requestPermissions，结果回到 Activity。 */
public class PermissionGen {
    /**
     * Builds one runtime permission request in steps: with binds the activity, permissions and
     * addRequestCode store the list and code, and request must come last.
     */
    private final Activity activity;
    private String[] permissions = new String[0];
    private int requestCode;

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When every permission is already granted, this stub makes no call at all, unlike
        // PermissionGen, which then invokes the activity's @PermissionSuccess method at once.
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
        }
    }
}
