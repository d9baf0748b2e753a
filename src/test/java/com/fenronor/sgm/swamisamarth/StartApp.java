/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, builds it with that same intent, then reads its action bar, its rows and its pixels.
 * Native graphics mode is what lets the decor view draw real pixels into the bitmap. The PNG path
 * is relative to the working directory, and FileOutputStream needs the target directory to exist
 * already.
 */
package com.fenronor.sgm.swamisamarth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, under Robolectric: mvn -B -ntp test -Dtest=StartApp
 * Prints the action bar's title and each row's title, and saves the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast requires the launcher to be an AppCompatActivity, because getSupportActionBar
        // is used below.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        for (int list : new int[] {R.id.adhyay_list, R.id.stotra_list}) {
            RecyclerView recycler = activity.findViewById(list);
            // Only rows attached to each RecyclerView are printed, so rows lying off screen would
            // be missing.
            for (int i = 0; i < recycler.getChildCount(); i++) {
                System.out.println("  " + ((TextView) recycler.getChildAt(i)).getText());
            }
        }

        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a width or height of zero, so the decor view must already have
        // been laid out by setup().
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            // Quality 100 has no effect for PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen saved to target/start.png");
    }
}
