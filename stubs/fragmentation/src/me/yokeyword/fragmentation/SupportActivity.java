package me.yokeyword.fragmentation;

/*
 * Stand-in for Fragmentation, which is not served: back presses go through
 * onBackPressedSupport(), which pops the fragment back stack or finishes the activity.
 */

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
