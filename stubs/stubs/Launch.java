package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evdetro.hdvideoply.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The app's start under Robolectric, its host here: mvn -B test -Dtest=Launch -Dvideos=FOLDER
 * starts the launcher activity over MediaStoreStub and prints each row that its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Registers MediaStoreStub, lets AsyncTasks run to the end as the main looper idles, and starts
     * the activity that Android starts from the launcher.
     */
    public static Activity startApp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStub.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * What each row of the list shows, its text views joined by a space.
     */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView second = row.findViewById(android.R.id.text2);
            String text = ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
            rows.add(second == null ? text : text + " " + second.getText());
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        for (String row : rows(startApp().findViewById(R.id.album_list))) {
            System.out.println(row);
        }
    }
}
