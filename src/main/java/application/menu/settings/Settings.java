/*
 * Hosts the settings preference fragment under a header that shows the user's name and real-chip
 * balance, and wires up an eight-button floating action menu. onCreate inflates the layout, binds
 * the menu buttons, starts a Mixpanel instance identified by the device ID and runs the login
 * check. It then reads the name and chips from the "USER_DATA" preferences and places a new
 * SettingFagment in the content container. Every menu button shares one click listener, which maps
 * the button's view id to a number from 1 to 8 and passes it to
 * CommonFloatingActionsActivity.callToAction. Mixpanel's queued events are flushed when the
 * activity is destroyed.
 */
package application.menu.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import application.checkloginandrprofile.CheckPBLogin;
import application.checkloginandrprofile.CommonButtonClick;
import application.constants.Config;
import application.floatingactionmenu.CommonFloatingActionsActivity;
import application.sharedpreference.MySharedPreference;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import valrorio.wyz.fun.R;

public class Settings extends AppCompatActivity {
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6, fab7,fab8;
    FloatingActionMenu fabMenu;
    MySharedPreference sharedPreference;
    String realChips, user_name;
    String uID;
    MixpanelAPI mixpanel;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // Runs right after setContentView because the findViewById calls in fabCalls need the
        // inflated layout; called any earlier, they would return null.
        fabCalls();
        mixpanel = MixpanelAPI.getInstance(Settings.this, "YOUR_MIXPANEL_TOKEN");
        // Identifying by the Android device ID ties the events recorded by this instance to the
        // device.
        mixpanel.identify(Config.getAndroidDeviceID(this.getApplicationContext()));
        Config.showMixpanelNotification(mixpanel,Settings.this);
        new CheckPBLogin(this).isLoggedin();
        ImageView header_add_cash = (ImageView) findViewById(R.id.iv_header_addcash);
        header_add_cash.setOnClickListener(new CommonButtonClick(this));
        sharedPreference = new MySharedPreference(this);
        // Missing values fall back to "0" chips, "Name" and an empty user id, so the header still
        // renders before any login data is stored.
        realChips = sharedPreference.getValFromPref("USER_DATA","USER_REAL_CHIPS","0");
        user_name = sharedPreference.getValFromPref("USER_DATA","USER_NAME","Name");
        uID = sharedPreference.getValFromPref("USER_DATA","USER_ID","");
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(user_name);
        username.setTextColor(Color.parseColor("#ffffff"));
        TextView cash = (TextView) findViewById(R.id.cash);
        // The balance is the rs1 string resource with the raw stored value appended, e.g. a stored
        // "250" shows as that resource text followed by 250.
        cash.setText(getResources().getString(R.string.rs1) + realChips);
        cash.setTextColor(Color.parseColor("#ffffff"));
        SettingFagment MyReview = new SettingFagment();
        // replace swaps out any fragment already in the container, so a recreated activity ends up
        // with one settings fragment rather than two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, MyReview).commit();
    }
    private void fabCalls() {
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu_labels_right);
        fab1 = (FloatingActionButton) findViewById(R.id.menu1);
        fab2 = (FloatingActionButton) findViewById(R.id.menu2);
        fab3 = (FloatingActionButton) findViewById(R.id.menu3);
        fab4 = (FloatingActionButton) findViewById(R.id.menu4);
        fab5 = (FloatingActionButton) findViewById(R.id.menu5);
        fab6 = (FloatingActionButton) findViewById(R.id.menu6);
        fab7 = (FloatingActionButton) findViewById(R.id.menu7);
        fab8 = (FloatingActionButton) findViewById(R.id.menu8);
        fab1.setEnabled(true);
        fab2.setEnabled(true);
        fab3.setEnabled(true);
        fab4.setEnabled(true);
        fab5.setEnabled(true);
        fab6.setEnabled(true);
        fab7.setEnabled(true);
        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);
        fab7.setOnClickListener(clickListener);
        fab8.setEnabled(true);
        fab8.setOnClickListener(clickListener);
    }
    /**
     * Initialized along with the instance, before onCreate runs, so it is non-null by the time
     * fabCalls registers it on each button. An id outside menu1 to menu8 matches no case, and such
     * a click does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonFloatingActionsActivity cfloat = new CommonFloatingActionsActivity();
            switch (v.getId()) {
                case R.id.menu1:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 1);
                    break;
                case R.id.menu2:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 2);
                    break;
                case R.id.menu3:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 3);
                    break;
                case R.id.menu4:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 4);
                    break;
                case R.id.menu5:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 5);
                    break;
                case R.id.menu6:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 6);
                    break;
                case R.id.menu7:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 7);
                    break;
                case R.id.menu8:
                    cfloat.callToAction(Settings.this.getApplicationContext(), 8);
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends any events Mixpanel still holds in its queue before the activity goes away.
        mixpanel.flush();
    }
}
