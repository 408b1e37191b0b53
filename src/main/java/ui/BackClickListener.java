package ui;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Click listener for the permission screen's allow button (2) and the policy screen's back
 * button (3); the action selects what a click does.
 */
public final class BackClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int action;

    public BackClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 2: {
                // The call screen needs the camera and microphone; below Android 13 storage too,
                // under a code other than 1234, whose result branch checks four answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1234);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1235);
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
