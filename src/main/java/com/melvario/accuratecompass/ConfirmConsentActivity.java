package com.melvario.accuratecompass;

import com.gartetec.gdpr.ConsentActivity;

/**
 * An activity displayed for the user to confirm or amend their consent
 */
public class ConfirmConsentActivity extends ConsentActivity {
    /**
     * returns the rationale
     */
    @Override
    protected String getRationale() {
        // Same rationale string as SplashActivity, so the first-run prompt and the later review
        // show identical wording.
        return getString(R.string.gdpr_pro_rationale);
    }

    @Override
    protected void openProVersion() {
        com.gartetec.common.PlayStore.showApp(this, getString(R.string.app_package_pro), null, null);
    }
}
