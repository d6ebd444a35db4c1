/*
 * Inflates the extra about screen and wires its consent button to open ConfirmConsentActivity,
 * where the user confirms or amends consent.
 */
package com.melvario.accuratecompass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ExtraAboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.extra_about_content, container, false);

        // Used without a null check, so the inflated layout must contain this id.
        View consentButton = v.findViewById(R.id.extra_ad_consent);
        consentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), ConfirmConsentActivity.class);
                startActivity(i);
            }
        });

        return v;
    }
}
