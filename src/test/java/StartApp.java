import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dradario.app.AppTest;
import com.dradario.app.appMain.SplashScreenActivityDataShareElliott;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the backend replacement on a loopback port, the launcher screen started through the
 * Application class, followed screen by screen to the main screen. Prints each screen it reaches with
 * its visible texts and saves a PNG of it under target/screens/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivityDataShareElliott.class).setup().get();
        for (int screen = 0; screen < 5; screen++) {
            show(activity);
            Activity current = activity;
            Intent[] next = new Intent[1];
            waitUntil(() -> (next[0] = shadowOf(current.getApplication()).getNextStartedActivity()) != null);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
            activity = controller.setup().get();
            if (activity.getClass().getSimpleName().equals("MainHashSufiStatusAntonio")) {
                Activity main = activity;
                int[] steps = {0};
                waitUntil(() -> ++steps[0] > 60); // lets the home feed's first page arrive
                show(main);
                return;
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity)) System.out.println("   " + text.replace('\n', ' '));
        View root = activity.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
