/*
 * Handles each click on the prank call screen by action code, reading and changing that screen's
 * public fields directly: preview size and visibility, mute, speaker, the report dialog and
 * hang-up. Codes 6 and 7 open the report dialog, and 9 only closes it. Code 0 closes it, shows a
 * toast and then hangs up. Code 5, like any code not listed, releases the player and finishes the
 * screen. CallPlayerListener also uses code 5 when the video ends or fails.
 */
package listeners;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

/**
 * Click listener for the views of CallAc_YoungSunshine; the action selects what a click does.
 */
public final class CallClickListener implements View.OnClickListener {

    private final CallAc_YoungSunshine activity;
    private final int action;

    public CallClickListener(CallAc_YoungSunshine activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1: {
                // Swipe: the preview switches between the overlay (30% of the width, 3:2) and the
                // whole screen.
                ViewGroup.LayoutParams params = activity.previewContainer.getLayoutParams();
                // previewScale holds the state: below 1 means the overlay is showing. For example,
                // a 1080-pixel-wide screen gives an overlay 324 wide and (324/2)*3 = 486 tall.
                // Because the width is halved in integers first, a width of 325 also gives 162*3 =
                // 486.
                if (activity.previewScale < 1f) {
                    activity.previewScale = 1f;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    activity.previewScale = 0.3f;
                    params.width = (int) (0.3 * activity.getResources().getDisplayMetrics().widthPixels);
                    params.height = (params.width / 2) * 3;
                }
                activity.previewContainer.setLayoutParams(params);
                break;
            }
            case 2:
                activity.previewContainer.setVisibility(View.VISIBLE);
                activity.showCameraButton.setVisibility(View.GONE);
                activity.hideCameraButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                activity.previewContainer.setVisibility(View.GONE);
                activity.hideCameraButton.setVisibility(View.GONE);
                activity.showCameraButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                // The button shows selected while the video is muted.
                activity.enabled = !activity.enabled;
                // enabled true means volume 1; each click flips whatever value the screen started
                // with.
                activity.player.setVolume(activity.enabled ? 1f : 0f);
                activity.unmuteButton.setSelected(!activity.enabled);
                break;
            case 6:
            case 7:
                CallAc_YoungSunshine.showReportDialog(activity);
                break;
            case 8: {
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                // The speaker state is read back from AudioManager instead of being kept here, so
                // the button follows what the system reports.
                audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
                activity.speakerButton.setSelected(audioManager.isSpeakerphoneOn());
                break;
            }
            case 9:
                activity.reportDialog.dismiss();
                break;
            case 0:
                activity.reportDialog.dismiss();
                Toast.makeText(activity, "Report sent", Toast.LENGTH_SHORT).show();
                // The report ends the call: falls through to the disconnect.
            case 5:
            default:
                // CallPlayerListener calls this branch with a null view, which is harmless because
                // no branch reads v.
                activity.player.release();
                activity.finish();
                break;
        }
    }
}
