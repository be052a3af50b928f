package application.menu.myaccount.gamelimit;

import android.support.v7.app.AppCompatActivity;

public class GameLimit extends AppCompatActivity {
}
