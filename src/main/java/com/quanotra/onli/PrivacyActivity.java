/*
 * Shows a privacy policy read from a text asset and rendered as HTML. onCreate picks the asset
 * name by the device language, getAssetsTxt opens it with a .txt suffix, and getString reads the
 * stream into one string line by line.
 */
package com.quanotra.onli;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.item_privacy_text));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String strFileName = "privacyPolicy_gl";

        Locale locale = Locale.getDefault();
        String strLanguage = locale.getLanguage();
        // The Chinese locale constants all share the language code zh, so any Chinese-language
        // device gets privacyPolicy and every other language gets privacyPolicy_gl.
        if (strLanguage.equals(Locale.CHINA.getLanguage()) || strLanguage.equals(Locale.SIMPLIFIED_CHINESE.getLanguage()) || strLanguage.equals(Locale.TRADITIONAL_CHINESE.getLanguage())) {
            strFileName = "privacyPolicy";
        }

        String strFeatures = getAssetsTxt(this, strFileName);
        TextView textView = findViewById(R.id.privacy_text);
        // Html.fromHtml treats the newlines as spaces, so line breaks in the output come from the
        // markup.
        textView.setText(Html.fromHtml(strFeatures));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the text of name.txt from assets, or an empty string if the file can't be opened or
     * read, which renders as a blank view.
     */
    public static String getAssetsTxt(Context context, String name) {
        String result = "";
        try (InputStream is = context.getAssets().open(name+".txt")) {
            result = getString(is);
        } catch (IOException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes as UTF-8 and ends each line, including the last, with a newline; the stream is left
     * open for the caller to close.
     */
    public static String getString(InputStream stream) {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(stream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str = null;
        try {
            while ((str = bufferedReader.readLine()) != null) {
                buffer.append(str);
                buffer.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
