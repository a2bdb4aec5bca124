package util.ImagePicker;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public class AppUtilsData {

    /**
     * The argument is not used. The directory lives on shared external storage.
     */
    public static File getWorkingDirectory(Activity activity) {
        File workingDirectory = new File(Environment.getExternalStorageDirectory() + "/Dradario/.Temp");
        // mkdirs also creates "Dradario" when it does not exist yet. The return value is not checked.
        if (!workingDirectory.exists())
            workingDirectory.mkdirs();
        return workingDirectory;

    }
}
