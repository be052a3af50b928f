package application.registration;

import android.support.v7.app.AppCompatActivity;

public class MobileNumberVerificationProcess3 extends AppCompatActivity {
}
