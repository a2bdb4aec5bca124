/*
 * Calls a host Activity or Fragment forwards to a picker so it sees activity results, permission
 * results and destruction.
 */
package util.ImagePicker;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface LifeCycleCallBackManagerData {
    void onStartActivity();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onDestroy();
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

}
