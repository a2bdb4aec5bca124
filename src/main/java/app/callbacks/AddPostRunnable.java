package app.callbacks;

import com.dradario.app.appMain.AddUserPostSufiVideoJude;

public class AddPostRunnable implements Runnable {

    public final AddUserPostSufiVideoJude activity;

    public AddPostRunnable(AddUserPostSufiVideoJude activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The publish button takes taps again once the guard delay has passed.
        activity.canPreview = true;
    }
}
