package application.menu.logout;

import android.support.v7.app.AppCompatActivity;

public class SessionLogout extends AppCompatActivity {
}
