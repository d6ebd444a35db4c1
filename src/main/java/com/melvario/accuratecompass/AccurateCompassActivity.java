package com.melvario.accuratecompass;

import androidx.fragment.app.FragmentActivity;

/**
 * The main screen; its layout holds the about content.
 */
public class AccurateCompassActivity extends FragmentActivity {
    public AccurateCompassActivity() {
        super(R.layout.accurate_compass);
    }
}
