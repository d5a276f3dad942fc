/*
 * Reply form. It prefills the name and subject from the email passed in the "email" extra, leaves
 * the message empty, and closes when the send action is chosen.
 */
package com.welnevel.android.inbox.reply;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welnevel.android.R;
import com.welnevel.android.ToolBarActivity;
import com.welnevel.android.core.email.Email;

public class ReplyActivity extends ToolBarActivity {

    /**
     * Same key that ReadActivity uses when it starts this screen.
     */
    public static final String EXTRA_EMAIL = "email";

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.name)
    EditText nameView;

    @Bind(R.id.subject)
    EditText subjectView;

    @Bind(R.id.message)
    EditText messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.reply_title);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_EMAIL)) {
            Email email = (Email) getIntent().getSerializableExtra(EXTRA_EMAIL);
            nameView.setText(email.user.name);
            // Puts the cursor after the prefilled name, so typing appends to it.
            nameView.setSelection(email.user.name.length());
            // For example, the subject "Lunch" becomes "Re: Lunch".
            subjectView.setText(String.format("Re: %s", email.subject));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_send) {
            // Send only closes the screen; nothing in this method transmits the reply.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
