package application.menu.myaccount.changepassword;

import android.support.v7.app.AppCompatActivity;

public class ChangePassword extends AppCompatActivity {
}
