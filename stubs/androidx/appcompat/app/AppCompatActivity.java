// Stand-in for androidx.appcompat's AppCompatActivity, which Maven Central does not serve:
// a plain Activity, since the app calls nothing that Activity lacks.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the AndroidX class, which builds on FragmentActivity and adds a
 * support action bar.
 */
public class AppCompatActivity extends Activity {
}
