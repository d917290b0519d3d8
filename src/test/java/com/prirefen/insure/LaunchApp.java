/*
 * Resolves the launcher activity through the package manager, drives it to the resumed state with
 * Robolectric, then walks the decor view tree and prints it before it tries to render anything.
 * The text listing comes first, so it is still printed when the native drawing step throws. The
 * PNG step measures and lays the tree out at its own fixed 1080 by 1920 size instead of relying on
 * any layout Robolectric has already done.
 */
package com.prirefen.insure;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of the start command (start.sh), not a test: starts the manifest's launcher
 * activity in Robolectric, prints its visible views (id and text) and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // setPackage restricts the query to the app's own package, so a launcher activity from
        // another installed package cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        // asSubclass throws ClassCastException right here if the resolved class is not an
        // Activity, instead of letting buildActivity fail later.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + type.getName() + ":");
        print(root, "  ");
        try {
            // Measures and lays out at exactly the bitmap's size, so the drawing fills the 1080 by
            // 1920 PNG one to one.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG written: " + System.getProperty("screen.png", "screen.png"));
        } catch (Throwable t) {
            System.out.println("No PNG (native graphics unavailable here): " + t);
        }
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped along with its whole subtree. Views
     * without an id are not printed, but their children still are. Each level adds two spaces of
     * indent, so a direct child of the decor view prints with four spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                name = String.valueOf(view.getId());
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // EditText extends TextView, so form fields print both their current text and their
            // hint.
            String hint = view instanceof TextView && ((TextView) view).getHint() != null
                    ? " hint=\"" + ((TextView) view).getHint() + "\"" : "";
            System.out.println(indent + name + " (" + view.getClass().getSimpleName() + ")" + text + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
