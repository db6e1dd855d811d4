/*
 * Single screenshot-style run of the launcher activity: it lets startup requests settle, walks the
 * visible view tree for texts and renders the decor view to a file.
 */
package com.rennolix.volunteer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app's launcher, MainActivity, under Robolectric against the backend replacement,
 * prints the texts its screen shows and saves a PNG of it (mvn test -Dtest=AppStart, see the README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        // waitFor returns only once three seconds have passed and no NetManager call is in flight,
        // so late replies have already filled the screen.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen texts:" + texts);
        // Sized to the laid-out decor view; the class's native graphics mode makes drawing produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under target in the working directory and is replaced
        // on each run.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static void collect(View v, StringBuilder texts) {
        // Hidden views and their whole subtrees are skipped; non-empty texts are gathered
        // depth-first in child order.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
