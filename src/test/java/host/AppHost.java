package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host: starts the app from the manifest's launcher intent, follows each activity the
 * app starts, prints each screen's visible text and saves a PNG of it to target/screens.
 * -Dhost.click=id1,id2 clicks, in turn, the view with that id name when a screen shows it (for
 * example get_started, then settings). -Dhost.screens=N stops after N screens (default 10).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("host.click", "").split(",")));
        clicks.removeIf(String::isEmpty);
        int maxScreens = Integer.getInteger("host.screens", 10);
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();

        Intent intent = launcherIntent(app);
        for (int screen = 1; intent != null && screen <= maxScreens; screen++) {
            String className = intent.getComponent().getClassName();
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(className).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== stop: " + className + " is not in the build");
                return;
            }
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            settle();
            String name = activityClass.getSimpleName();
            System.out.println(String.format("== screen %d: %s", screen, name));
            View root = activity.getWindow().getDecorView();
            printText(root);
            save(root, new File(dir, String.format("%02d-%s.png", screen, name)));

            Intent next = shadowOf(app).getNextStartedActivity();
            while (next == null && !clicks.isEmpty()) {
                View target = findById(activity, root, clicks.get(0));
                if (target == null) {
                    break;
                }
                System.out.println("== click: " + clicks.remove(0));
                target.performClick();
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            intent = next;
        }
    }

    /** The MAIN/LAUNCHER activity of this package, as the manifest declares it. */
    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return main.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Runs what the main looper has, including delayed work up to a second ahead. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findById(Activity activity, View root, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static void printText(View view) {
        // Only what is on the screen: shown, and not scrolled or paged out of sight.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            printSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("   " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }

    private static void printSemantics(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                System.out.println("   " + text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printSemantics(child);
        }
    }

    private static void save(View root, File file) throws IOException {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width == 0 || height == 0) {
            System.out.println("   (no size to draw)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
