package unnamed;

import android.Manifest;
import android.view.View;

/**
 * Button handler shared by several screens; the kind names the button. Kind 3: the Camera page's
 * button asks for the camera permission (the page loads the cameras when it resumes).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ActionClickListener(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((CameraInfoFragment) arg).I().requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                break;
        }
    }
}
