package application.login;

import android.support.v7.app.AppCompatActivity;

public class LoginService extends AppCompatActivity {
}
