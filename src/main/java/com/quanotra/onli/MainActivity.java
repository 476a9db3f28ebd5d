/*
 * Sets up the launcher screen, in which a drawer switches among four top-level destinations and
 * the options menu starts the feedback and privacy activities. onCreate publishes the instance in
 * the static field, inflates the layout and then ties the drawer, the action bar and the
 * NavigationView to one NavController with a shared AppBarConfiguration. onSupportNavigateUp
 * reuses that configuration, so the Up arrow and the drawer toggle agree on which screens count as
 * top level.
 */
package com.quanotra.onli;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

/**
 * Launcher: a drawer over the navigation host (Home, food types, search, favourites) and an
 * options menu that opens the feedback and privacy screens. The data managers read activity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance; each onCreate overwrites it, and StartTest checks
     * that it is the activity just built.
     */
    public static MainActivity activity;

    private AppBarConfiguration mAppBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView, so code that runs while the layout and its fragments
        // inflate already finds this instance.
        activity = this;
        setContentView(R.layout.activity_main);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // These four destinations are top level: they show the drawer toggle instead of an Up
        // arrow. setOpenableLayout lets that toggle open the drawer.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_food_type, R.id.nav_search, R.id.nav_collect)
                .setOpenableLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Makes a tap on a drawer item navigate to the destination with the same id; the action
        // bar title follows the current destination.
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to end dispatch; any other id falls through to the
        // superclass.
        if (item.getItemId() == R.id.item_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.item_privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Lets NavigationUI either open the drawer or pop the back stack; the superclass runs only
        // when that did nothing.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
