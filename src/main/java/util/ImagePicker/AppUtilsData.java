package util.ImagePicker;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public class AppUtilsData {

    /**
     * The argument is not used. The directory lives on shared external storage.
     */
    public static File getWorkingDirectory(Activity previousActivity) {
        String path =  Environment.getExternalStorageDirectory() + "/Dradario/.Temp";
        File WorkingDirectory = new File(path);
        // mkdirs also creates "Dradario" when it does not exist yet. The return value is not checked.
        if (!WorkingDirectory.exists())
            WorkingDirectory.mkdirs();
        return WorkingDirectory;

    }
}
