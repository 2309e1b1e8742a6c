/*
 * Sets the login layout and, on a fresh start only, places a LoginFragment in the frame, tagged
 * with the fragment's simple class name so it can be found by that tag later.
 */
package com.tortario.android.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fastrac.R;
import com.tortario.android.fragment.LoginFragment;

/**
 * The launcher: hosts the login-side screens and opens on the login screen.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the fragment manager restores the fragment that was already there;
        // replacing it again would throw that restored instance away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_login_framelayout, new LoginFragment(), LoginFragment.class.getSimpleName())
                    .commit();
        }
    }
}
