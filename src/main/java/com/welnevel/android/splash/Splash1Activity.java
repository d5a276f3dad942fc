package com.welnevel.android.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevel.android.R;
import com.welnevel.android.main.MainActivity;

/**
 * Launcher screen: the app's name and a Sign in button (button1) that opens the main screen.
 */
public class Splash1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @OnClick(android.R.id.button1)
    public void onSignInClick() {
        startActivity(new Intent(this, MainActivity.class));
        // Back from the main screen leaves the app rather than returning here.
        finish();
    }
}
