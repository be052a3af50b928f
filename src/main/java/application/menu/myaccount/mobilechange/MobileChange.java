package application.menu.myaccount.mobilechange;

import android.support.v7.app.AppCompatActivity;

public class MobileChange extends AppCompatActivity {
}
