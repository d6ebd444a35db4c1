/*
 * Splash screen that runs the consent flow from its base class, then hands off to the main compass
 * activity and closes itself.
 */
package com.melvario.accuratecompass;

import android.content.Intent;
import android.os.Bundle;

import com.gartetec.gdpr.ConsentSplashActivity;

public class SplashActivity extends ConsentSplashActivity {

    @Override
    protected void onConsentComplete() {
        Intent i = new Intent(this, AccurateCompassActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so views the base class creates use it.
        setTheme(R.style.AdConsentTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getRationale() {
        return getString(R.string.gdpr_pro_rationale);
    }

    @Override
    protected void openProVersion() {
        com.gartetec.common.PlayStore.showApp(this, getString(R.string.app_package_pro), null, null);
    }
}
