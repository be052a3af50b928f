package application.menu.myaccount.accountoverview;

import android.support.v7.app.AppCompatActivity;

public class AccountOverview extends AppCompatActivity {
}
