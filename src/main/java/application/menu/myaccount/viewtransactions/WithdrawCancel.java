package application.menu.myaccount.viewtransactions;

import android.support.v7.app.AppCompatActivity;

public class WithdrawCancel extends AppCompatActivity {
}
