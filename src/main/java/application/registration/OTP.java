package application.registration;

import android.support.v7.app.AppCompatActivity;

public class OTP extends AppCompatActivity {
}
