/*
 * Shows a feedback text box; pressing the push button checks that something was typed, then shows
 * a confirmation toast and closes the screen. The action bar's Up arrow also closes it.
 */
package com.quanotra.onli;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.item_feedback_text));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Button btnPush = findViewById(R.id.feedback_push_btn);
        btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read on each click, so the current text is used; an empty string
                // shows the prompt toast and the screen stays open.
                EditText editText = findViewById(R.id.feedback_edit);
                String strData = editText.getText().toString();
                if (TextUtils.isEmpty(strData)) {
                    Toast.makeText(getBaseContext(), R.string.toast_input_content, Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(getBaseContext(), R.string.toast_push_suc, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, not only Up, finishes the activity before the default handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
