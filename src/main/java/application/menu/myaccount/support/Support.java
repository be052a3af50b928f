package application.menu.myaccount.support;

import android.support.v7.app.AppCompatActivity;

public class Support extends AppCompatActivity {
}
