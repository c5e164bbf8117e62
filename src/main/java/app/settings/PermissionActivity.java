/*
 * Builds the privacy permission screen: onCreate sets up a scroll view around a vertical list, and
 * onResume refills that list each time from the permissions in the app's manifest. addRow looks up
 * each permission, keeps only runtime (dangerous) ones and shows its label with its grant state
 * through addText, which styles a row and appends it. When no row gets added, a grey note says
 * there is nothing to manage.
 */
package app.settings;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.launcher.SettingsIntents;

/**
 * Privacy permission management (隐私权限管理): lists the runtime permissions the app asks for,
 * each with whether it is granted. Tapping a row opens the system permission settings of the app.
 */
public class PermissionActivity extends Activity {

    /**
     * The vertical container that addText appends to; it is created in onCreate, which always runs
     * before onResume fills it.
     */
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私权限管理");
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume, so a change made in the system settings shows on return.
        list.removeAllViews();
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest asks for none; the loop is skipped
            // and the empty note shows.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    addRow(pm, permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Also reached when the package lookup fails or addRow filters out every permission.
        if (list.getChildCount() == 0) {
            addText("没有需要管理的权限", Color.GRAY);
        }
    }

    private void addRow(PackageManager pm, String permission) {
        PermissionInfo permissionInfo;
        try {
            permissionInfo = pm.getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A permission the system cannot resolve gets no row.
            return;
        }
        // Normal and signature permissions are granted at install, so only runtime ones get a row.
        if (permissionInfo.getProtection() != PermissionInfo.PROTECTION_DANGEROUS) {
            return;
        }
        boolean granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        TextView row = addText(permissionInfo.loadLabel(pm) + "：" + (granted ? "已开启" : "未开启"),
                granted ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xC6, 0x28, 0x28));
        // Each row opens the same app-wide permission settings, not a page for one permission.
        row.setOnClickListener(v -> SettingsIntents.openPermissionSettings(this));
    }

    private TextView addText(CharSequence text, int color) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14dp in pixels at the screen density, for example 28 px at density 2.0; the cast
        // truncates any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        list.addView(row);
        return row;
    }
}
