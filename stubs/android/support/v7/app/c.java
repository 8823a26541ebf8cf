package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the compat activity: a plain Activity.
 */
public class c extends Activity {
}
