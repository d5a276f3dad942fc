package com.welnevel.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The README's start command; its name is not a test's, so `mvn test` leaves it out. It starts
 * the app from the manifest's launcher activity and carries out the comma-separated steps of
 * -Dsteps: "Label" taps it, "Hint=text" types into that field, "swipe:Label" swipes its row open.
 * Then it prints the texts on the screen and draws it into the PNG file -Dpng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        App app = App.launch();
        for (String step : System.getProperty("steps", "").split(",")) {
            String[] parts = step.trim().split("=", 2);
            if (parts.length == 2) {
                app.type(parts[0], parts[1]);
            } else if (parts[0].startsWith("swipe:")) {
                app.swipe(parts[0].substring("swipe:".length()));
            } else if (!parts[0].isEmpty()) {
                app.tap(parts[0]);
            }
        }

        System.out.println("Screen: " + app.current().getClass().getSimpleName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }

        View decor = app.current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

}
