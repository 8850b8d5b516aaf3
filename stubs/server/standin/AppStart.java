// Stand-in for the device that hosts the app: starts it under Robolectric against the stand-ins.
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.evdera.wms.AppHarness;
import com.evdera.wms.MainActivity;
import com.evdera.wms.R;
import com.evdera.wms.ui.login.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the warehouse server and update server stand-ins on 127.0.0.1, the app's network
 * setting pointed at the first, MainActivity started and its looper run. With -Dwms.user and
 * -Dwms.password it logs in as that user. It prints the texts of the screen in front and writes a
 * screenshot of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        WarehouseServer warehouse = new WarehouseServer(Integer.getInteger("wms.port", 8091));
        warehouse.start();
        UpdateServerStandIn update = new UpdateServerStandIn(80);
        update.start();
        AppHarness.saveNetworkSetting("127.0.0.1:" + warehouse.getPort(), false);
        MainActivity main = AppHarness.startMain();
        LoginActivity login = AppHarness.next(main, LoginActivity.class);
        AppHarness.waitUntil("the connection", () -> AppHarness.text(login, R.id.TimeStatus)
                .equals(login.getString(R.string.Login_Heart_status)));
        android.app.Activity front = login;
        String user = System.getProperty("wms.user");
        if (user != null) {
            ((EditText) login.findViewById(R.id.username)).setText(user);
            ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("wms.password", ""));
            login.findViewById(R.id.login).performClick();
            AppHarness.waitUntil("the login reply", () -> login.isFinishing() || AppHarness.toast() != null);
            front = login.isFinishing() ? main : login;
            if (front == main) {
                AppHarness.waitUntil("the user in the drawer", () -> !AppHarness.text(main, R.id.User_userName).isEmpty());
            }
        }
        System.out.println("== the screen in front: " + front.getClass().getSimpleName());
        System.out.print(AppHarness.texts(front.getWindow().getDecorView()));
        if (AppHarness.toast() != null) {
            System.out.println("== message: " + AppHarness.toast());
        }
        View view = front.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        update.stop();
        warehouse.stop();
    }
}
