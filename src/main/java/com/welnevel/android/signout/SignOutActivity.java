/*
 * Shows a sign-out confirmation layout whose two views with standard ids are bound by ButterKnife.
 * Confirming starts the first splash screen in a fresh task; cancelling just closes this screen.
 */
package com.welnevel.android.signout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevel.android.R;
import com.welnevel.android.splash.Splash1Activity;

public class SignOutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signout);
        ButterKnife.bind(this);
    }

    @OnClick(android.R.id.button1)
    public void onSignOutClick() {
        Intent intent = new Intent(SignOutActivity.this, Splash1Activity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
        // MainActivity included, so back cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(android.R.id.text1)
    public void onCancelClick() {
        finish();
    }
}
