/*
 * Dialog button handler that only closes the dialog it was pressed on; the settings activity
 * passed in is not kept.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.dradario.app.appMain.ActivitySetingsMalachi;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(ActivitySetingsMalachi activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
