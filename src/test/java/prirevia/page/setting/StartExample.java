package prirevia.page.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import prirevia.page.main.MainActivity;

import java.io.FileOutputStream;

/** Start example, not a test: starts the app against api.url, prints the header, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment fragment = (SettingFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SettingTest.await(() -> fragment.imgThumb.getDrawable() != null && fragment.imgBackGround.getDrawable() != null);
        System.out.println(fragment.txtNickname.getText() + " " + fragment.txtDisposition.getText() + " " + fragment.txtHeight.getText() + " " + fragment.txtWeight.getText());
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
